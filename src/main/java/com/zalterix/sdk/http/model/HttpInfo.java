package com.zalterix.sdk.http.model;

/**
 * What was asked of the server: the address and the method.
 */
public class HttpInfo {
    private final String url;
    private final String method;

    public HttpInfo(String url, String method) {
        this.url = url;
        this.method = method;
    }
}
