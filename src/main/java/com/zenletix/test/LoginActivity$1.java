package com.zenletix.test;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Opens the PDF for the tapped row. The position indexes activity.data, so that list must line up
 * with the adapter's rows.
 */
@NBSInstrumented
class LoginActivity$1 implements AdapterView.OnItemClickListener {
    final LoginActivity activity;

    LoginActivity$1(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The enter and exit calls bracket the handler for tracing and must stay paired.
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        activity.openPdf(activity.data.get(position));
        NBSEventTraceEngine.onItemClickExit();
    }
}
