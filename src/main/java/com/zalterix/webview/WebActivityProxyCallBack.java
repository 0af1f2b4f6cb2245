/*
 * Handles the web page's audio recording start and stop bridge calls; each handler only logs the
 * call's host and parameter at warning level, and the activity passed in at construction is kept
 * in a field.
 */
package com.zalterix.webview;

import android.view.View;

import com.zalterix.log.Log;
import com.zalterix.sdk.webview.model.ProtocolModel;
import com.zalterix.sdk.webview.proxy.OnProxyCallBack;

import org.json.JSONException;

/**
 * JS回调处理接口
 *
 */
class WebActivityProxyCallBack extends OnProxyCallBack {

    private final WebActivity webActivity;

    WebActivityProxyCallBack(WebActivity webActivity) {
        this.webActivity = webActivity;
    }


    /**
     * Fired when the page asks to start recording; nothing is recorded here, the request is only
     * logged.
     */
    @Override
    public void device_audio_startrecord(View webView, ProtocolModel protocolModel) throws JSONException {
        //录音开始
        Log.w("device_audio_startrecord:" + protocolModel.getHost() + "+++++++++++++" + protocolModel.getParam());

    }

    @Override
    public void device_audio_stoprecord(View webView, ProtocolModel protocolModel) throws JSONException {
        //录音结束
        Log.w("device_audio_stoprecord:" + protocolModel.getHost() + "+++++++++++++" + protocolModel.getParam());
    }
}
