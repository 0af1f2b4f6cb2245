package com.zalterix.http;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The answer of one request, on the main thread: a JSON object body goes to onSuccessJSONObject,
 * a JSON array to onSuccessJSONArray, any other 2xx body (empty too) to onSuccess; errors to
 * onFailure; onFinish last.
 */
public class JsonHttpHandler {

    public void onSuccessJSONObject(int statusCode, JSONObject response) {
    }

    public void onSuccessJSONArray(int statusCode, JSONArray response) {
    }

    public void onSuccess(int statusCode, String response) {
    }

    public void onFailure(int statusCode, String error_msg) {
    }

    public void onFinish() {
    }
}
