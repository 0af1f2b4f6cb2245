package com.zalterix.sdk.webview.proxy;

import android.view.View;

import com.zalterix.sdk.webview.model.ProtocolModel;

import org.json.JSONException;

/**
 * What a screen does for the page's protocol calls: one method per host; by default nothing.
 */
public abstract class OnProxyCallBack {

    public void device_audio_startrecord(View webView, ProtocolModel protocolModel) throws JSONException {
    }

    public void device_audio_stoprecord(View webView, ProtocolModel protocolModel) throws JSONException {
    }
}
