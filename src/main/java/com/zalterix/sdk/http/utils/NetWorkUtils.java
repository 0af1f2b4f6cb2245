/*
 * Posts a URL-encoded form synchronously on the calling thread and reports the reply to a
 * TextHttpResponseHandler. When the server setting shared with HttpUtil is present, the request
 * goes to that server with the original path and query. A 2xx status goes to onSuccess with the
 * body and response message, any other status to onFailure with the body, and an IOException to
 * onFailure with the error and no body. onFinish runs after each of these.
 */
package com.zalterix.sdk.http.utils;

import android.content.Context;

import com.zalterix.http.HttpUtil;
import com.zalterix.sdk.http.Interface.TextHttpResponseHandler;
import com.zalterix.sdk.http.model.HttpInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The SDK's plain HTTP client, for senders that already run off the main thread (the crash
 * sender): the request runs on the calling thread. When the app's server setting is given, the
 * request goes to that server with the same path.
 */
public class NetWorkUtils {
    private static final NetWorkUtils INSTANCE = new NetWorkUtils();

    public static NetWorkUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Posts params as a form, with the given headers (may be null).
     */
    public void post(Context context, String url, Map<String, String> headers, Map<String, Object> params,
                     TextHttpResponseHandler handler) {
        // Read on every call, so setting or clearing the property takes effect on the next send.
        String server = System.getProperty(HttpUtil.SERVER_SETTING);
        int status = 0;
        HttpInfo info = new HttpInfo(url, "POST");
        try {
            if (server != null) {
                // Trailing slashes on the server are stripped, and getFile supplies the path plus
                // query, so a setting ending in "//" and a URL with file "/crash?x=1" join as
                // server + "/crash?x=1".
                url = server.replaceAll("/+$", "") + new URL(url).getFile();
                info = new HttpInfo(url, "POST");
            }
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                // Values go through String.valueOf, so a null value is sent as "null".
                form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    // These are set after Content-Type, so a caller's own Content-Type header
                    // replaces the form type.
                    conn.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            status = conn.getResponseCode();
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                in.transferTo(body);
            }
            String text = body.toString("UTF-8");
            if (status >= 200 && status < 300) {
                handler.onSuccess(status, info, text, conn.getResponseMessage());
            } else {
                handler.onFailure(status, info, text, null);
            }
        } catch (IOException e) {
            handler.onFailure(status, info, null, e);
        }
        handler.onFinish();
    }
}
