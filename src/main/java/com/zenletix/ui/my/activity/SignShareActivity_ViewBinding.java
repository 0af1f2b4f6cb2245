/*
 * Binds a SignShareActivity's share views onto its fields and makes the share button call its
 * no-argument onViewClicked. Two SignShareView instances are bound, one from sign_share_view and
 * one from sign_share_view_big, along with image views, text views, a grid and an
 * AutoRelativeLayout. Only the button gets a listener, so it alone is kept in a private field for
 * unbind to detach; unbind throws if run twice.
 */
package com.zenletix.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletix.R;
import com.zenletix.ui.my.view.SignShareView;
import com.zalterix.sdk.ui.layout.CButton;
import com.zhy.autolayout.AutoRelativeLayout;

public class SignShareActivity_ViewBinding<T extends SignShareActivity> implements Unbinder {
  protected T target;

  private View viewSignShareBtn;

  @UiThread
  public SignShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.signShareView = Utils.findRequiredViewAsType(source, R.id.sign_share_view, "field 'signShareView'", SignShareView.class);
    target.signShareGridView = Utils.findRequiredViewAsType(source, R.id.sign_share_gridview, "field 'signShareGridView'", GridView.class);
    // The button is both a field and a click target, so it is found once and cast to CButton; the
    // cast throws if the layout holds another class under this id.
    View view = Utils.findRequiredView(source, R.id.sign_share_btn, "field 'signShareBtn' and method 'onViewClicked'");
    target.signShareBtn = Utils.castView(view, R.id.sign_share_btn, "field 'signShareBtn'", CButton.class);
    viewSignShareBtn = view;
    // Taps arriving before the main thread re-enables clicks are dropped, so a double tap calls
    // onViewClicked once. The listener captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These lookups come after the listener setup but still run before the constructor returns; a
    // missing id throws here and leaves the remaining fields unbound.
    target.signShareViewBig = Utils.findRequiredViewAsType(source, R.id.sign_share_view_big, "field 'signShareViewBig'", SignShareView.class);
    target.signShareHead = Utils.findRequiredViewAsType(source, R.id.sign_share_head, "field 'signShareHead'", ImageView.class);
    target.signShareName = Utils.findRequiredViewAsType(source, R.id.sign_share_name, "field 'signShareName'", TextView.class);
    target.signShareTime = Utils.findRequiredViewAsType(source, R.id.sign_share_time, "field 'signShareTime'", TextView.class);
    target.signShareQrcode = Utils.findRequiredViewAsType(source, R.id.sign_share_qrcode, "field 'signShareQrcode'", ImageView.class);
    target.signShareOrgName = Utils.findRequiredViewAsType(source, R.id.sign_share_org_name, "field 'signShareOrgName'", TextView.class);
    target.signShareLayout = Utils.findRequiredViewAsType(source, R.id.sign_share_layout, "field 'signShareLayout'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.signShareView = null;
    target.signShareGridView = null;
    target.signShareBtn = null;
    target.signShareViewBig = null;
    target.signShareHead = null;
    target.signShareName = null;
    target.signShareTime = null;
    target.signShareQrcode = null;
    target.signShareOrgName = null;
    target.signShareLayout = null;

    // Removing the listener releases the button's hold on the captured target before the reference
    // is dropped.
    viewSignShareBtn.setOnClickListener(null);
    viewSignShareBtn = null;
    this.target = null;
  }
}
