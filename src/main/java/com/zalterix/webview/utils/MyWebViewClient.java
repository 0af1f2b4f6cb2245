/*
 * Ties the page load cycle to the shimmer placeholder. onPageStarted shows and starts it, and
 * onPageFinished stops and hides it. shouldOverrideUrlLoading keeps web and file URLs loading in
 * the view itself.
 */
package com.zalterix.webview.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The page's client: the shimmer placeholder shows from page start to page finish; web pages load
 * in the view itself.
 */
public class MyWebViewClient extends WebViewClient {
    protected final Context context;
    private final View shimmerViewContainer;
    private final ShimmerFrameLayout shimmerLayout;

    public MyWebViewClient(Context context, View shimmerViewContainer, ShimmerFrameLayout shimmerLayout) {
        this.context = context;
        this.shimmerViewContainer = shimmerViewContainer;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        shimmerViewContainer.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmerAnimation();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return !(url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:"));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Stops the pulse before hiding the container. A page that never finishes leaves the
        // placeholder showing.
        shimmerLayout.stopShimmerAnimation();
        shimmerViewContainer.setVisibility(View.GONE);
    }
}
