/*
 * Binds a ScanLoginPCActivity's views into its fields and sends taps on three buttons to its
 * onViewClicked, which receives the tapped view so it can tell the buttons apart. unbind clears
 * the six view fields, detaches the three listeners through references held here, and throws if it
 * is called again.
 */
package com.zenletix.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletix.R;
import com.zhy.autolayout.AutoRelativeLayout;

import skin.support.widget.SkinCompatButton;

public class ScanLoginPCActivity_ViewBinding<T extends ScanLoginPCActivity> implements Unbinder {
  protected T target;
  /**
   * Separate references to the clickable views, so that unbind can remove their listeners after
   * the activity fields are cleared.
   */
  private View viewBtScanLogin;
  private View viewScanCancelLogin4pc;
  private View viewBtScanRelogin;
  @UiThread
  public ScanLoginPCActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.qrcodeGuoqi = Utils.findRequiredViewAsType(source, R.id.qrcode_guoqi, "field 'qrcodeGuoqi'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_scan_login, "field 'btScanLogin' and method 'onViewClicked'");
    target.btScanLogin = Utils.castView(view, R.id.bt_scan_login, "field 'btScanLogin'", SkinCompatButton.class);
    viewBtScanLogin = view;
    // Debounced so that a rapid double tap does not run onViewClicked twice; the two buttons below
    // use the same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
        });
    view = Utils.findRequiredView(source, R.id.scan_cancel_login4pc, "field 'scanCancelLogin4pc' and method 'onViewClicked'");
    target.scanCancelLogin4pc = Utils.castView(view, R.id.scan_cancel_login4pc, "field 'scanCancelLogin4pc'", SkinCompatButton.class);
    viewScanCancelLogin4pc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
        });
    target.zhengchangdenglu = Utils.findRequiredViewAsType(source, R.id.zhengchangdenglu, "field 'zhengchangdenglu'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_scan_relogin, "field 'btScanRelogin' and method 'onViewClicked'");
    target.btScanRelogin = Utils.castView(view, R.id.bt_scan_relogin, "field 'btScanRelogin'", SkinCompatButton.class);
    viewBtScanRelogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
        });
    target.chongxinsaoma = Utils.findRequiredViewAsType(source, R.id.chongxinsaoma, "field 'chongxinsaoma'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so a second call is rejected here rather than
    // dereferencing the listener views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qrcodeGuoqi = null;
    target.btScanLogin = null;
    target.scanCancelLogin4pc = null;
    target.zhengchangdenglu = null;
    target.btScanRelogin = null;
    target.chongxinsaoma = null;

    // Detaching matters because each anonymous listener captures target. If a listener were left
    // attached, its view would keep the activity reachable.
    viewBtScanLogin.setOnClickListener(null);
    viewBtScanLogin = null;
    viewScanCancelLogin4pc.setOnClickListener(null);
    viewScanCancelLogin4pc = null;
    viewBtScanRelogin.setOnClickListener(null);
    viewBtScanRelogin = null;

    this.target = null;
  }
}
