package com.zalterix.sdk.webview.model;

/**
 * A call from the page through a protocol URL: the host names the method, param carries its
 * arguments (JSON).
 */
public class ProtocolModel {
    private String host;
    private String param;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
