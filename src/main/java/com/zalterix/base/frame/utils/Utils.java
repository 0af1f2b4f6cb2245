package com.zalterix.base.frame.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Utils {

    /**
     * Null, "" and whitespace-only text such as "  " all count as empty.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static void hideSystemKeyBoard(Context context, View view) {
        // With a null context or view, nothing happens. Otherwise the keyboard is closed for the
        // view's window.
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
