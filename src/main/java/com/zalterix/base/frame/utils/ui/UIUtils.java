/*
 * Finds the Activity behind a view and colours its status bar.
 */
package com.zalterix.base.frame.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public class UIUtils {
    private static final UIUtils INSTANCE = new UIUtils();

    public static UIUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Colours the status bar of the screen that holds the view.
     */
    public void setStatusBar(View view, int color) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        // A view's context may be a wrapper around the activity, so base contexts are followed
        // until an Activity appears or the chain ends.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // When no Activity is found, the call does nothing.
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setStatusBarColor(color);
        }
    }
}
