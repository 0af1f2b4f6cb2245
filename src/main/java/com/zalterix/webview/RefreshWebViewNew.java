/*
 * Builds a pull-to-refresh web page in code. A single frame inside the refresh layout stacks the
 * web view, a hidden no-network text and a hidden shimmer placeholder. Callers reach the inner
 * views through the getters; MyWebViewClient is what shows and hides the shimmer. A pull sets the
 * web view's refresh flag and reloads, and refreshComplete ends the spinner.
 */
package com.zalterix.webview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalterix.webview.utils.ShimmerFrameLayout;

/**
 * A web page with pull-to-refresh: the web view, the no-network view over it, and the shimmer
 * placeholder shown while the page loads.
 */
public class RefreshWebViewNew extends SwipeRefreshLayout {
    private final MyWebView myWebView;
    private final TextView noNetwork;
    private final FrameLayout shimmerViewContainer;
    private final ShimmerFrameLayout shimmerLayout;

    public RefreshWebViewNew(Context context) {
        this(context, null);
    }

    public RefreshWebViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SwipeRefreshLayout works on one child, so all three views sit in this single frame. The
        // frame draws later children on top: the shimmer covers the text, which covers the page.
        FrameLayout content = new FrameLayout(context);
        myWebView = new MyWebView(context);
        content.addView(myWebView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        noNetwork = new TextView(context);
        noNetwork.setText(R.string.webview_no_network);
        noNetwork.setGravity(Gravity.CENTER);
        // Stays hidden until a caller shows it through getNoNetwork.
        noNetwork.setVisibility(View.GONE);
        content.addView(noNetwork, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        shimmerViewContainer = new FrameLayout(context);
        shimmerLayout = new ShimmerFrameLayout(context);
        shimmerLayout.setBackgroundColor(Color.LTGRAY);
        shimmerViewContainer.addView(shimmerLayout, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Starts hidden. MyWebViewClient, when given these views, shows it at page start and hides
        // it at page finish.
        shimmerViewContainer.setVisibility(View.GONE);
        content.addView(shimmerViewContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Marks the web view as refreshing before the reload, so code reading isRefresh during the
        // reload knows it came from a pull. The spinner keeps turning until refreshComplete.
        setOnRefreshListener(() -> {
            myWebView.setRefresh(true);
            myWebView.reload();
        });
    }

    public MyWebView getMyWebView() {
        return myWebView;
    }

    public View getNoNetwork() {
        return noNetwork;
    }

    public View getShimmer_view_container() {
        return shimmerViewContainer;
    }

    public ShimmerFrameLayout getShimmer_layout() {
        return shimmerLayout;
    }

    /**
     * Whether pull-to-refresh is on.
     */
    public void setAllowRefresh(boolean allowRefresh) {
        // refreshComplete turns pulling on again, so turning it off here lasts only until the next
        // finished page.
        setEnabled(allowRefresh);
    }

    /**
     * The page finished: the refresh spinner stops and pull-to-refresh is on again.
     */
    public void refreshComplete() {
        setRefreshing(false);
        setEnabled(true);
    }
}
