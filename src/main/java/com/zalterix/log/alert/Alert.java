/*
 * Shows toasts and a single reusable progress dialog on the context AppManager reports as the
 * front screen. The text lives in a field, so it can be set before or while the dialog shows.
 */
package com.zalterix.log.alert;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.zalterix.log.AppManager;

/**
 * Toasts and the one progress dialog with a text, shown over the screen in front.
 */
public class Alert {
    private static final Alert INSTANCE = new Alert();
    private ProgressDialog dialog;
    private String dialogText = "";

    public static Alert getInstance() {
        return INSTANCE;
    }

    public void showToast(String msg) {
        Toast.makeText(AppManager.getAppManager().getNowContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void setDialogText(String text) {
        dialogText = text;
        if (dialog != null) {
            dialog.setMessage(text);
        }
    }

    public void showDialog() {
        Context context = AppManager.getAppManager().getNowContext();
        // Does nothing when the front context is not an Activity (the application context, for
        // example) or is finishing.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // The dialog is tied to the activity it was built on. When the front activity changes, the
        // old dialog is dismissed and a new one is built.
        if (dialog == null || dialog.getOwnerActivity() != context) {
            hideDialog();
            dialog = new ProgressDialog(context);
            dialog.setOwnerActivity((Activity) context);
        }
        dialog.setMessage(dialogText);
        dialog.show();
    }

    public void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
