/*
 * Turns a LogEnum action into a JSON body holding the constant's name and posts it to the
 * action-log path through HttpUtil.
 */
package com.zalterix.http.log;

import com.zalterix.http.ApiSuffix;
import com.zalterix.http.HttpUtil;
import com.zalterix.http.JsonHttpHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends one user action to the server's action log.
 */
public class LogSubmit {
    private static final LogSubmit INSTANCE = new LogSubmit();

    public static LogSubmit getInstance() {
        return INSTANCE;
    }

    public void setLogBody(LogEnum action) {
        Map<String, Object> body = new HashMap<>();
        body.put("action", action.name());
        // The handler's methods are all empty, so the reply and any failure have no effect.
        HttpUtil.post(ApiSuffix.ACTION_LOG, body, new JsonHttpHandler());
    }
}
