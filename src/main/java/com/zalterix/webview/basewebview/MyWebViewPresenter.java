/*
 * Turns protocol URLs loaded by the page into method calls on the screen's OnProxyCallBack.
 * overWriteUrl parses the URL into a ProtocolModel and uses reflection to find a callback method
 * named after the host. Failures are only logged and never reach the page.
 */
package com.zalterix.webview.basewebview;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.tencent.smtt.sdk.WebView;
import com.zalterix.log.Log;
import com.zalterix.sdk.webview.model.ProtocolModel;
import com.zalterix.sdk.webview.proxy.OnProxyCallBack;
import com.zalterix.webview.MyWebView;

import java.lang.reflect.Method;

/**
 * Reads the page's protocol calls: a URL "zenletix://HOST?param=JSON" becomes a ProtocolModel and
 * goes to the web view's proxy callback method named HOST.
 */
public class MyWebViewPresenter {
    public static final String PROTOCOL_SCHEME = "zenletix";
    private final IMyWebView myWebView;
    private final Context context;

    public MyWebViewPresenter(IMyWebView myWebView, Context context) {
        this.myWebView = myWebView;
        this.context = context;
    }

    public void overWriteUrl(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if (!PROTOCOL_SCHEME.equals(uri.getScheme()) || !(view instanceof MyWebView)) {
            return;
        }
        ProtocolModel protocolModel = new ProtocolModel();
        protocolModel.setHost(uri.getHost());
        protocolModel.setParam(uri.getQueryParameter("param"));
        OnProxyCallBack callBack = ((MyWebView) view).getProxyCallBack();
        if (callBack == null) {
            return;
        }
        try {
            // getMethod finds only public methods, inherited ones included, whose parameters are
            // exactly (View, ProtocolModel). The do-nothing defaults in OnProxyCallBack therefore
            // answer the hosts they name. A null host throws NullPointerException, which the
            // generic catch below handles.
            Method method = callBack.getClass().getMethod(protocolModel.getHost(), View.class, ProtocolModel.class);
            // the screen's callback class need not be public
            method.setAccessible(true);
            method.invoke(callBack, view, protocolModel);
        } catch (NoSuchMethodException e) {
            // An unknown host only logs a warning.
            Log.w("no protocol method " + protocolModel.getHost());
        } catch (Exception e) {
            // Anything the called method throws, such as a JSONException, arrives wrapped in
            // InvocationTargetException and is logged, not rethrown.
            Log.e("protocol " + protocolModel.getHost() + ": " + e);
        }
    }

    public void onWebViewStart(WebView view, String url) {
        Log.w("page start: " + url);
    }
}
