package com.zalterix.webview.utils;

import com.tencent.smtt.sdk.WebChromeClient;
import com.zalterix.webview.RefreshWebViewNew;

/**
 * The page's chrome client, for the refreshable web view it serves.
 */
public class MyWebChromeClient extends WebChromeClient {
    protected final RefreshWebViewNew refreshWebView;

    public MyWebChromeClient(RefreshWebViewNew refreshWebView) {
        this.refreshWebView = refreshWebView;
    }
}
