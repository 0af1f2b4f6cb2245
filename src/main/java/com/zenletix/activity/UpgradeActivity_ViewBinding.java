/*
 * Binds an UpgradeActivity's view fields to views found by id under a source view, and sends
 * clicks on three buttons to the activity's onClick. The constructor fills eight fields and keeps
 * each clickable view so that unbind can later detach its listener. unbind nulls those fields,
 * removes the listeners and drops the target. A second unbind throws.
 */
package com.zenletix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletix.R;

public class UpgradeActivity_ViewBinding<T extends UpgradeActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind. Once unbind sets it to null, any further unbind call
   * fails.
   */
  protected T target;

  /**
   * The button views are kept only so unbind can remove their listeners. The activity gets no
   * field for them.
   */
  private View btnJumpView;

  private View btnUpgradeView;

  private View btnUpgradeAgainView;

  /**
   * The quoted strings name the member that appears in ButterKnife's error when a required id is
   * missing or its view has the wrong type.
   */
  @UiThread
  public UpgradeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvUpgradeInfo = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_info, "field 'tvUpgradeInfo'", TextView.class);
    target.timeSpeed = Utils.findRequiredViewAsType(source, R.id.time_speed, "field 'timeSpeed'", TextView.class);
    target.jump = Utils.findRequiredViewAsType(source, R.id.jump, "field 'jump'", LinearLayout.class);
    target.jumpAndUpgrade = Utils.findRequiredViewAsType(source, R.id.jump_and_upgrade, "field 'jumpAndUpgrade'", LinearLayout.class);
    target.upgradeProgress = Utils.findRequiredViewAsType(source, R.id.upgrade_progress, "field 'upgradeProgress'", ProgressBar.class);
    target.nowSize = Utils.findRequiredViewAsType(source, R.id.now_size, "field 'nowSize'", TextView.class);
    target.allSize = Utils.findRequiredViewAsType(source, R.id.all_size, "field 'allSize'", TextView.class);
    target.upgradeProgressLayout = Utils.findRequiredViewAsType(source, R.id.upgrade_progress_layout, "field 'upgradeProgressLayout'", RelativeLayout.class);
    // All three buttons call the same onClick with the clicked view, so the activity has to tell
    // them apart by that view.
    View view = Utils.findRequiredView(source, R.id.btn_jump, "method 'onClick'");
    btnJumpView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before it re-enables
    // clicking on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upgrade, "method 'onClick'");
    btnUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upgrade_again, "method 'onClick'");
    btnUpgradeAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The check reads the local copy, so unbinding twice fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUpgradeInfo = null;
    target.timeSpeed = null;
    target.jump = null;
    target.jumpAndUpgrade = null;
    target.upgradeProgress = null;
    target.nowSize = null;
    target.allSize = null;
    target.upgradeProgressLayout = null;

    // Clearing each listener breaks the link from the button to the anonymous listener, which
    // captures the activity.
    btnJumpView.setOnClickListener(null);
    btnJumpView = null;
    btnUpgradeView.setOnClickListener(null);
    btnUpgradeView = null;
    btnUpgradeAgainView.setOnClickListener(null);
    btnUpgradeAgainView = null;

    this.target = null;
  }
}
