package com.zenletix.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import com.zenletix.view.IMainWebView
import com.zalterix.webview.basewebview.BaseWebViewFragment

/**
 * Silences lint because the constructor takes an argument. The page is kept in the arguments, so
 * that the fragment manager can make the fragment again with the empty constructor.
 */
@SuppressLint("ValidFragment")
class MainWebViewFragment(u:String = "") : BaseWebViewFragment(), IMainWebView{
    init {
        arguments = Bundle().apply { putString("u", u) }
    }

    private val u: String get() = arguments?.getString("u") ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingUrl(u)
    }
}
