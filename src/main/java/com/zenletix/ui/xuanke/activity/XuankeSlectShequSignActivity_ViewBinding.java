/*
 * Binds four views of XuankeSlectShequSignActivity from its layout: the sign flow layout, the
 * signs root, a loading image and an empty-state layout. unbind clears them so the activity's
 * fields no longer hold the views.
 */
package com.zenletix.ui.xuanke.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenletix.R;
import com.zalterix.community.views.FlowLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class XuankeSlectShequSignActivity_ViewBinding<T extends XuankeSlectShequSignActivity> implements Unbinder {
  protected T target;

  @UiThread
  public XuankeSlectShequSignActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type, so
    // the layout must contain all four views.
    target.shequSelectSignGridView = Utils.findRequiredViewAsType(source, R.id.shequ_select_sign_gridView, "field 'shequSelectSignGridView'", FlowLayout.class);
    target.signsRoot = Utils.findRequiredViewAsType(source, R.id.signs_root, "field 'signsRoot'", AutoLinearLayout.class);
    target.commentDefaultLoading = Utils.findRequiredViewAsType(source, R.id.xuanke_sign_default_loading, "field 'commentDefaultLoading'", ImageView.class);
    target.xuankeEmptyLayout = Utils.findRequiredViewAsType(source, R.id.xuanke_empty_layout_shequ, "field 'xuankeEmptyLayout'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shequSelectSignGridView = null;
    target.signsRoot = null;
    target.commentDefaultLoading = null;
    target.xuankeEmptyLayout = null;

    // Dropping the target reference releases the activity, and the null check above uses it to
    // detect a repeated call.
    this.target = null;
  }
}
