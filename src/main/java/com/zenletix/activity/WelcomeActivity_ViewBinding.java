/*
 * Binds a WelcomeActivity's four view fields to views found by id in the given source view. It
 * also routes clicks on one jump view to onViewClicked. That clickable view is held only so unbind
 * can clear its listener. unbind nulls the fields, clears the listener and then the target, and a
 * second call throws.
 */
package com.zenletix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletix.R;
import com.zenletix.widget.DownLoadRoundProgressBar;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  private View welcomeJumpView;

  @UiThread
  public WelcomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.iv_welcome = Utils.findRequiredViewAsType(source, R.id.welcome, "field 'iv_welcome'", ImageView.class);
    target.welcomeAdv = Utils.findRequiredViewAsType(source, R.id.welcome_adv, "field 'welcomeAdv'", ImageView.class);
    // This field needs the custom DownLoadRoundProgressBar type. A different view class at this id
    // makes the lookup fail.
    target.jumpProgressBar = Utils.findRequiredViewAsType(source, R.id.jumpProgressBar, "field 'jumpProgressBar'", DownLoadRoundProgressBar.class);
    target.welcomeAdvLayout = Utils.findRequiredViewAsType(source, R.id.welcome_adv_layout, "field 'welcomeAdvLayout'", RelativeLayout.class);
    // The jump view is looked up but not stored on the activity. Only its click, passed on with
    // the view, reaches the activity.
    View view = Utils.findRequiredView(source, R.id.welcome_jump, "method 'onViewClicked'");
    welcomeJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null after the first unbind, so repeating the call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_welcome = null;
    target.welcomeAdv = null;
    target.jumpProgressBar = null;
    target.welcomeAdvLayout = null;

    welcomeJumpView.setOnClickListener(null);
    welcomeJumpView = null;

    this.target = null;
  }
}
