/*
 * Fragment version of the web view activity. It finds the pull-to-refresh container and its web
 * view, and swaps in a no-network view when a page reaches full load while there is no connection
 * or an outage. It also ends the refresh indicator when a page finishes and loads URLs with a
 * default source and token header. The public fields refreshView and myWebView are set in
 * initEventAndData, so loadingUrl and setCanRefresh work only after that runs.
 */
package com.zalterix.webview.basewebview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.smtt.sdk.WebView;
import com.zalterix.base.frame.base.BaseFragment;
import com.zalterix.base.frame.utils.ZenletixDbUtils;
import com.zalterix.sdk.networkstate.util.CommitteeNetworkStatus;
import com.zalterix.sdk.networkstate.util.NetWorkUtils;
import com.zalterix.webview.MyWebView;
import com.zalterix.webview.R;
import com.zalterix.webview.RefreshWebViewNew;
import com.zalterix.webview.utils.MyWebChromeClient;
import com.zalterix.webview.utils.MyWebViewClient;

import java.util.HashMap;
import java.util.Map;

public class BaseWebViewFragment extends BaseFragment {
    private RelativeLayout baseWebViewFGMRoot;
    public RefreshWebViewNew refreshView;
    public MyWebView myWebView;

    @Override
    protected int getLayout() {
        // Turns off the base fragment's status setting before returning the layout id.
        setSetStatus(false);
        return R.layout.activity_base_web_view_fragment;
    }

    @Override
    protected void initEventAndData(View rootView, Bundle savedInstanceState) {
        baseWebViewFGMRoot = rootView.findViewById(R.id.baseWebViewFGMRoot);
        refreshView = rootView.findViewById(R.id.baseWebViewNewFGM);
        myWebView = refreshView.getMyWebView();
        myWebView.setWebChromeClient(new MyWebChromeClient( refreshView) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    // At progress 100 the network status is read for the current context;
                    // NO_NETWORK or OUTAGE shows the no-network view instead of the web view, and
                    // any other status restores the web view.
                    if (NetWorkUtils.getInstance(com.zalterix.log.AppManager.getAppManager().getNowContext()).nowNetStatus(com.zalterix.log.AppManager.getAppManager().getNowContext()) == CommitteeNetworkStatus.NO_NETWORK
                            || NetWorkUtils.getInstance(com.zalterix.log.AppManager.getAppManager().getNowContext()).nowNetStatus(com.zalterix.log.AppManager.getAppManager().getNowContext()) == CommitteeNetworkStatus.OUTAGE) {
                        refreshView.getNoNetwork().setVisibility(View.VISIBLE);
                        myWebView.setVisibility(View.GONE);
                    } else {
                        myWebView.setVisibility(View.VISIBLE);
                        refreshView.getNoNetwork().setVisibility(View.GONE);
                    }
                }
            }
        });
        myWebView.setWebViewClient(new MyWebViewClient(mbContext,refreshView.getShimmer_view_container(),refreshView.getShimmer_layout()) {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Only delegates to the base client; unlike the activity, it adds no presenter
                // hook and leaves pull-to-refresh unchanged.
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Stops the refresh indicator and clears the web view's refresh flag before the
                // base client's handling.
                refreshView.refreshComplete();
                myWebView.setRefresh(false);
                super.onPageFinished(view, url);
            }
        });
    }


    /**
     * 默认加载 Url
     *
     * @param url
     */
    public void loadingUrl(String url) {
        Map<String, String> extraHeaders = new HashMap<>();
        // Default headers are source 503 and the stored token.
        extraHeaders.put("source", "503");
        extraHeaders.put("token", ZenletixDbUtils.getInstance().getToken());
        loadingUrl(url, extraHeaders);
    }

    /**
     * 默认加载 Url
     *
     * @param url
     */
    public void loadingUrl(String url, Map<String, String> extraHeaders) {
        myWebView.loadUrl(url, extraHeaders);
    }


    @Override
    public void onDestroyView() {
        if (myWebView != null) {
            // Same teardown as the activity: software layer, resume with timers, detach from the
            // parent, drop child views, then destroy, all before the base onDestroyView.
            myWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            myWebView.onResume();

            myWebView.resumeTimers();
            final ViewGroup parent = (ViewGroup) myWebView.getParent();
            if (parent != null) {
                parent.removeView(myWebView);
            }
            myWebView.removeAllViews();
            myWebView.destroy();
        }
        super.onDestroyView();
    }


    /**
     * 设置是否能刷新
     *
     * @param isAllowRefresh
     */
    public void setCanRefresh(boolean isAllowRefresh) {
        // Needs initEventAndData to have set refreshView first.
        refreshView.setAllowRefresh(isAllowRefresh);
    }
}
