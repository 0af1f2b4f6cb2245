/*
 * The lifecycle runs in this order. onCreate makes the screen current in AppManager and registers
 * it with EventBus. setContentView binds the views. onResume makes the screen current again.
 * onDestroy undoes all three.
 */
package com.zalterix.base.frame.base;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.zalterix.log.AppManager;
import com.zalterix.sdk.permission.YXTPermissionsBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The app's screens: ButterKnife bindings after setContentView, every EventBus event handed to
 * onEventBase, the screen in front known to AppManager, permission results handed to the builder.
 */
public class BaseActivity extends AppCompatActivity {
    protected YXTPermissionsBuilder permissionsBuilder;
    private Unbinder unbinder;
    private View imageLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().setNowContext(this);
        // Registering is paired with the unregister in onDestroy, not with onStop, so events still
        // arrive while the screen is in the background. onEventBase gives every subclass the
        // subscriber method that EventBus requires.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Only this overload binds views. With other setContentView overloads, unbinder stays
        // null, which the check in onDestroy allows for.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the user returns to this screen from another one, it becomes the current context
        // again.
        AppManager.getAppManager().setNowContext(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        // The context is cleared only if this screen is still current. That way, when an older
        // screen is destroyed later, it does not clear a newer one.
        if (AppManager.getAppManager().getNowContext() == this) {
            AppManager.getAppManager().setNowContext(null);
        }
        super.onDestroy();
    }

    public Context getMbContext() {
        return this;
    }

    public Resources getRes() {
        return getResources();
    }

    /**
     * Receives every event posted on EventBus while the screen lives; screens override it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBase(Object event) {
    }

    /**
     * Shows a loading indicator over the given view (inside it when it is a group).
     */
    public void showImageLoading(View view) {
        // Removing the previous indicator first keeps at most one per activity.
        hideImageLoading();
        // For a view that is not a group, no indicator is shown and imageLoading stays null.
        if (view instanceof ViewGroup) {
            imageLoading = new ProgressBar(this);
            ((ViewGroup) view).addView(imageLoading);
        }
    }

    public void hideImageLoading() {
        // The parent check lets hideImageLoading be called repeatedly, or before anything was
        // shown.
        if (imageLoading != null && imageLoading.getParent() != null) {
            ((ViewGroup) imageLoading.getParent()).removeView(imageLoading);
        }
        imageLoading = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A subclass sets permissionsBuilder. While it is null, results reach only the framework.
        if (permissionsBuilder != null) {
            permissionsBuilder.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
