/*
 * Binds a MySettingActivity's recycler view and exit layout onto its fields and sends taps on the
 * exit layout to its no-argument onViewClicked. The exit layout is also kept privately so that
 * unbind, which may run only once, can detach its listener before clearing the fields and the
 * target.
 */
package com.zenletix.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletix.R;

public class MySettingActivity_ViewBinding<T extends MySettingActivity> implements Unbinder {
  protected T target;

  private View viewSettingExitLayout;

  @UiThread
  public MySettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.settingRecyclerView = Utils.findRequiredViewAsType(source, R.id.setting_recyclerview, "field 'settingRecyclerView'", RecyclerView.class);
    // Found once and then cast to LinearLayout, so the field and the listener share the same view
    // instance.
    View view = Utils.findRequiredView(source, R.id.setting_exit_layout, "field 'settingExitLayout' and method 'onViewClicked'");
    target.settingExitLayout = Utils.castView(view, R.id.setting_exit_layout, "field 'settingExitLayout'", LinearLayout.class);
    viewSettingExitLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since this binding attaches only one listener.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.settingRecyclerView = null;
    target.settingExitLayout = null;

    viewSettingExitLayout.setOnClickListener(null);
    viewSettingExitLayout = null;
    this.target = null;
  }
}
