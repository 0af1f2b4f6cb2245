package com.networkbench.agent.impl.instrumentation;

import org.json.JSONObject;

/**
 * Stand-in for the APM agent's JSONObject wrapper (the agent is not served): gives what
 * JSONObject gives.
 */
public class NBSJSONObjectInstrumentation {

    public static String toString(JSONObject json) {
        return json.toString();
    }
}
