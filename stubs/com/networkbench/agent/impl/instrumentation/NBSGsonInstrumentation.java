package com.networkbench.agent.impl.instrumentation;

import com.google.gson.Gson;

/**
 * Stand-in for the APM agent's Gson wrapper (the agent is not served): gives what Gson gives.
 */
public class NBSGsonInstrumentation {

    public static String toJson(Gson gson, Object src) {
        return gson.toJson(src);
    }
}
