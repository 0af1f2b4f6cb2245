package com.zenletix.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import com.zenletix.view.IMainWebView
import com.zalterix.webview.basewebview.BaseWebViewFragment

/**
 * Silences lint because the only constructor takes an argument, not none.
 */
@SuppressLint("ValidFragment")
class MainWebViewFragment(u:String) : BaseWebViewFragment(), IMainWebView{
    private val u = u

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingUrl(u)
    }
}
