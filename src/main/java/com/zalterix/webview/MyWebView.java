package com.zalterix.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.zalterix.sdk.webview.model.ProtocolModel;
import com.zalterix.sdk.webview.proxy.OnProxyCallBack;

import org.json.JSONObject;

/**
 * The app's X5 web view: knows whether a pull-to-refresh reload is running, keeps the screen's
 * proxy callback for the page's protocol calls, and answers those calls back to the page.
 */
public class MyWebView extends WebView {
    private boolean refresh;
    private OnProxyCallBack proxyCallBack;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setProxyCallBack(OnProxyCallBack proxyCallBack) {
        this.proxyCallBack = proxyCallBack;
    }

    public OnProxyCallBack getProxyCallBack() {
        return proxyCallBack;
    }

    /**
     * Calls the page's callback for a protocol call with its result (a JSON text).
     */
    public void callBackJs(boolean success, ProtocolModel protocolModel, String data) {
        String callback = "callback";
        try {
            callback = new JSONObject(protocolModel.getParam()).optString("callback", callback);
        } catch (Exception e) {
            // no callback named in the call: the default one
        }
        loadUrl("javascript:" + callback + "(" + success + "," + JSONObject.quote(data) + ")");
    }
}
