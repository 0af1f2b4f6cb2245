package com.zalterix.webview;

import android.os.Bundle;

import com.zalterix.webview.basewebview.BaseWebViewActivity;

/**
 * The web screen: loads the URL its intent carries, and answers the page's protocol calls through
 * WebActivityProxyCallBack.
 */
public class WebActivity extends BaseWebViewActivity {
    public static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMyWebView().setProxyCallBack(new WebActivityProxyCallBack(this));
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            loadingUrl(url);
        }
    }
}
