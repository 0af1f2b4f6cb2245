package com.ixranix.justmoment.activity;

import android.os.Bundle;

import com.zalterix.webview.WebActivity;

/**
 * The web screen of a moment page: loads its intent's MOMENT_WEBVIEW_URL.
 */
public class JustMomentWebViewActivity extends WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingUrl(getIntent().getStringExtra("MOMENT_WEBVIEW_URL"));
    }
}
