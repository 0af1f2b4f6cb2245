package com.networkbench.agent.impl.instrumentation;

import android.view.View;

/**
 * Stand-in for the APM agent's click tracing (the agent is not served): the calls have no effect.
 */
public class NBSEventTraceEngine {

    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }

    public static void onItemClickEnter(View view, int position, Object listener) {
    }

    public static void onItemClickExit() {
    }
}
