/*
 * Requests runtime permissions through an object made by its Builder. requestPermissions sends the
 * system only the permissions not yet granted. The screen's result must then be passed to
 * onRequestPermissionsResult, which calls the granted listener only when every result is a grant.
 * The Builder's request code ties the two calls together, and results carrying any other code are
 * ignored.
 */
package com.zalterix.sdk.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for runtime permissions: the granted listener runs once all are granted (at once when they
 * already are); a refusal shows the rationale. The screen hands its permission results back
 * through onRequestPermissionsResult.
 */
public class YXTPermissionsBuilder {

    public interface OnGrantedListener {
        void onGranted(int requestCode, List<String> perms);
    }

    private final Activity activity;
    private OnGrantedListener grantedListener;
    private String rationale4NeverAskAgain;
    /**
     * Stays 0 when the Builder never sets it. onRequestPermissionsResult only acts on results
     * carrying this value.
     */
    private int requestCode;

    private YXTPermissionsBuilder(Builder builder) {
        activity = builder.activity;
        grantedListener = builder.grantedListener;
        rationale4NeverAskAgain = builder.rationale4NeverAskAgain;
        requestCode = builder.requestCode;
    }

    /**
     * Example: with CAMERA and RECORD_AUDIO asked for and CAMERA already granted, only
     * RECORD_AUDIO goes to the system. When nothing is missing, including a call with no
     * permissions at all, the listener runs at once with the full list passed in.
     */
    public void requestPermissions(String... perms) {
        List<String> missing = new ArrayList<>();
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                missing.add(perm);
            }
        }
        if (missing.isEmpty()) {
            granted(Arrays.asList(perms));
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    /**
     * Stops at the first denied result, so the listener never runs for a partial grant. The list
     * handed on comes from the system's result, so it holds only the permissions that were
     * actually asked for, not ones granted earlier. If grantResults is empty the loop does nothing
     * and the listener still runs.
     */
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        if (code != requestCode) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                if (rationale4NeverAskAgain != null) {
                    Toast.makeText(activity, rationale4NeverAskAgain, Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
        granted(Arrays.asList(permissions));
    }

    /**
     * With no listener set, a grant does nothing.
     */
    private void granted(List<String> perms) {
        if (grantedListener != null) {
            grantedListener.onGranted(requestCode, perms);
        }
    }

    public static class Builder {
        private final Activity activity;
        private OnGrantedListener grantedListener;
        private String rationale4NeverAskAgain;
        private int requestCode;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setOnGrantedListener(OnGrantedListener listener) {
            grantedListener = listener;
            return this;
        }

        public Builder setRationale4NeverAskAgain(String rationale) {
            rationale4NeverAskAgain = rationale;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public YXTPermissionsBuilder build() {
            return new YXTPermissionsBuilder(this);
        }
    }
}
