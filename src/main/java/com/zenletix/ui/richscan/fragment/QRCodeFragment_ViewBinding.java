/*
 * Binds QRCodeFragment's scan view field from the inflated layout and clears it again when
 * unbound.
 */
package com.zenletix.ui.richscan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.zenletix.R;

public class QRCodeFragment_ViewBinding<T extends QRCodeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public QRCodeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a QRCodeView.
    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.scan_zbar_view, "field 'mQRCodeView'", QRCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once per binding; a second call throws because the target was cleared to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mQRCodeView = null;

    this.target = null;
  }
}
