package com.zenletix.fragment

import android.annotation.SuppressLint

import com.zenletix.view.IMainWebView
import com.zalterix.webview.basewebview.BaseWebViewFragment

/**
 * Silences lint because the only constructor takes an argument, not none.
 */
@SuppressLint("ValidFragment")
class MainWebViewFragment(u:String) : BaseWebViewFragment(), IMainWebView{
}
