package com.zalterix.webview.basewebview;

/**
 * A screen that shows a web page.
 */
public interface IMyWebView {

    void backImgClick(String tagOrTitle);
}
