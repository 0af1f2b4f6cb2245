/*
 * Sends JSON requests to the app's server off the main thread and hands each answer back on the
 * main thread. The public get, post and delete methods build the query or body and pass it to
 * send, which queues request on a three-thread pool. request opens the connection, sets the token
 * and source headers, writes the body, reads the reply and sorts it by status. 2xx replies are
 * parsed on the worker thread and dispatched through MAIN to the matching JsonHttpHandler method.
 * Other statuses and I/O errors go through deliverFailure, and onFinish runs after either
 * callback.
 */
package com.zalterix.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zalterix.base.frame.utils.ZenletixDbUtils;
import com.zalterix.log.Log;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's HTTP client. Requests run on a background thread with the "source" and "token"
 * headers; the handler is called on the main thread. Paths are relative to the server set by the
 * "zenletix.server" setting (a system property).
 */
public class HttpUtil {
    public static final String SERVER_SETTING = "zenletix.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8099/";
    private static final Gson GSON = new Gson();
    /**
     * There are three worker threads, so at most three requests run at once and later ones wait in
     * the pool's queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Gson getGson() {
        return GSON;
    }

    public static String getBaseUrl() {
        String base = System.getProperty(SERVER_SETTING, DEFAULT_SERVER);
        // Adds a missing trailing slash so a setting written with or without it gives the same
        // base.
        return base.endsWith("/") ? base : base + "/";
    }

    public static void get(String url, JsonHttpHandler handler) {
        get(url, null, handler);
    }

    public static void get(String url, Map<String, String> params, JsonHttpHandler handler) {
        StringBuilder query = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                query.append(query.length() == 0 ? "" : "&").append(encode(e.getKey())).append('=').append(encode(e.getValue()));
            }
        }
        // Example: url "knowledge/search" with params {q: "a b"} becomes "knowledge/search?q=a+b".
        // If url already holds a "?", the query is joined with "&" instead. Null or empty params
        // leave url unchanged.
        String full = query.length() == 0 ? url : url + (url.contains("?") ? "&" : "?") + query;
        send("GET", full, null, "application/json", null, handler);
    }

    public static void post(String url, Map<String, Object> params, JsonHttpHandler handler) {
        send("POST", url, GSON.toJson(params).getBytes(StandardCharsets.UTF_8), "application/json", null, handler);
    }

    public static void post(String url, String body, JsonHttpHandler handler) {
        send("POST", url, body.getBytes(StandardCharsets.UTF_8), "application/json", null, handler);
    }

    public static void delete(String url, String body, JsonHttpHandler handler) {
        send("DELETE", url, body.getBytes(StandardCharsets.UTF_8), "application/json", null, handler);
    }

    /**
     * Uploads the file at localPath as the raw body, with the given token and source headers.
     */
    public static void uploadFileToBaiduProgress(String localPath, String url, String filePath, String token,
                                                 String source, JsonHttpHandler handler) {
        // The file is read on a pool thread, not the caller's. If reading fails, the handler gets
        // onFailure with status 0 and no request is sent.
        EXECUTOR.execute(() -> {
            byte[] data;
            try (InputStream in = new FileInputStream(filePath)) {
                data = readAll(in);
            } catch (IOException e) {
                deliverFailure(handler, 0, e.toString());
                return;
            }
            // The auth array is {token, source} in that order; request reads it by index in place
            // of the stored token and the fixed source value.
            request("PUT", url, data, "application/octet-stream", new String[]{token, source}, handler);
        });
    }

    private static void send(String method, String url, byte[] body, String contentType, String[] auth, JsonHttpHandler handler) {
        EXECUTOR.execute(() -> request(method, url, body, contentType, auth, handler));
    }

    private static void request(String method, String url, byte[] body, String contentType, String[] auth, JsonHttpHandler handler) {
        // A url starting with "http" is used as is; otherwise it is joined to the base, which is
        // read again on every request so a changed setting applies at once.
        String full = url.startsWith("http") ? url : getBaseUrl() + url;
        // Stays 0 when the exception comes before a response code is read, so onFailure then
        // reports 0.
        int status = 0;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(full).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            conn.setRequestProperty("token", auth != null ? auth[0] : ZenletixDbUtils.getInstance().getToken());
            conn.setRequestProperty("source", auth != null ? auth[1] : "503");
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            status = conn.getResponseCode();
            // For status 400 and above the body is on the error stream, which may be null and then
            // gives empty text.
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            String text = in == null ? "" : new String(readAll(in), StandardCharsets.UTF_8);
            conn.disconnect();
            final int code = status;
            if (code >= 200 && code < 300) {
                Object json = parse(text);
                MAIN.post(() -> {
                    if (json instanceof JSONObject) {
                        handler.onSuccessJSONObject(code, (JSONObject) json);
                    } else if (json instanceof JSONArray) {
                        handler.onSuccessJSONArray(code, (JSONArray) json);
                    } else {
                        handler.onSuccess(code, text);
                    }
                    handler.onFinish();
                });
            } else {
                deliverFailure(handler, code, text);
            }
        } catch (IOException e) {
            Log.e(method + " " + full + ": " + e);
            deliverFailure(handler, status, e.toString());
        }
    }

    private static Object parse(String text) {
        try {
            // nextValue returns the first JSON value in the text: "{...}" gives a JSONObject and
            // "[...]" a JSONArray. "42" or a bare word gives a number or string, which request
            // routes to onSuccess with the raw text. Empty or malformed text throws, maps to null
            // and also lands in onSuccess.
            return new JSONTokener(text).nextValue();
        } catch (Exception e) {
            return null;
        }
    }

    private static void deliverFailure(JsonHttpHandler handler, int code, String msg) {
        // Failure and finish are posted as one task, so onFinish follows onFailure on the main
        // thread.
        MAIN.post(() -> {
            handler.onFailure(code, msg);
            handler.onFinish();
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String encode(String s) {
        try {
            // A null key or value is encoded as an empty string, so {k: null} gives "k=".
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
