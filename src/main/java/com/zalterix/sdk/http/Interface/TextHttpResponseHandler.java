package com.zalterix.sdk.http.Interface;

import com.zalterix.sdk.http.model.HttpInfo;

/**
 * The text answer of a request: success (2xx) or failure (any other status, or no answer), then
 * onFinish.
 */
public abstract class TextHttpResponseHandler {

    public abstract void onSuccess(int statusCode, HttpInfo info, String responseBodyAsString, String msg);

    public abstract void onFailure(int statusCode, HttpInfo info, String responseBodyAsString, Throwable error);

    public abstract void onFinish();
}
