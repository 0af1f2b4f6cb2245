/*
 * Wires a BindPhoneActivity to its layout. The constructor assigns seventeen views from source to
 * target fields and gives seven of them a debounced click listener that forwards to
 * target.onClick; unbind reverses both steps. The clickable views are also kept in private fields
 * of this binding, because unbind needs them to detach the listeners after the target's own fields
 * are nulled. Each anonymous listener captures target, so until unbind runs the views keep the
 * activity reachable.
 */
package com.zenletix.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletix.R;
import com.zenletix.widget.NullMenuEditText;
import com.zhy.autolayout.AutoLinearLayout;

import skin.support.widget.SkinCompatButton;

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind; that null tells a later call that the bindings were already
   * cleared.
   */
  protected T target;

  /**
   * The binding's own reference to each view that gets a listener. It remains set after the
   * matching target field is nulled, so unbind can still reach the view to remove its listener.
   */
  private View btGetBindPhoneCodeView;

  private View etBindPhoneCodeView;

  private View tvJumpBindView;

  private View tvBindView;

  private View tvForcedModifyPwdView;

  private View ivGetBingImageCodeView;

  private View tvJumpModifyView;

  /**
   * target is final because each anonymous listener below captures it. Must be constructed on the
   * UI thread, since it sets listeners on views.
   */
  @UiThread
  public BindPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable lookup. The untyped view is stored for unbind, while castView
    // checks its class before the target field is assigned.
    View view;
    target.etBindPhone = Utils.findRequiredViewAsType(source, R.id.et_bind_phone, "field 'etBindPhone'", NullMenuEditText.class);
    // The description names both the field and onClick, so a missing id yields an error that names
    // both uses of this view.
    view = Utils.findRequiredView(source, R.id.bt_get_bind_phone_code, "field 'btGetBindPhoneCode' and method 'onClick'");
    target.btGetBindPhoneCode = Utils.castView(view, R.id.bt_get_bind_phone_code, "field 'btGetBindPhoneCode'", SkinCompatButton.class);
    btGetBindPhoneCodeView = view;
    // DebouncingOnClickListener ignores a click that arrives while its shared flag is still off
    // after an earlier click, until the main thread turns the flag back on. Every click here
    // reaches the same onClick with the clicked view, so that method must tell the sources apart
    // from the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The code input also gets the click listener, so clicks on this EditText reach onClick as
    // well.
    view = Utils.findRequiredView(source, R.id.et_bind_phone_code, "field 'etBindPhoneCode' and method 'onClick'");
    target.etBindPhoneCode = Utils.castView(view, R.id.et_bind_phone_code, "field 'etBindPhoneCode'", EditText.class);
    etBindPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jump_bind, "field 'tvJumpBind' and method 'onClick'");
    target.tvJumpBind = Utils.castView(view, R.id.tv_jump_bind, "field 'tvJumpBind'", SkinCompatButton.class);
    tvJumpBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onClick'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", SkinCompatButton.class);
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain bindings, with no listener, need only the target field. Nothing is kept in this
    // binding for them.
    target.bindPhoneLayout = Utils.findRequiredViewAsType(source, R.id.bind_phone_layout, "field 'bindPhoneLayout'", AutoLinearLayout.class);
    target.etForcedNewPwd = Utils.findRequiredViewAsType(source, R.id.et_forced_new_pwd, "field 'etForcedNewPwd'", EditText.class);
    target.etForcedNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_forced_new_pwd_again, "field 'etForcedNewPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forced_modify_pwd, "field 'tvForcedModifyPwd' and method 'onClick'");
    target.tvForcedModifyPwd = Utils.castView(view, R.id.tv_forced_modify_pwd, "field 'tvForcedModifyPwd'", SkinCompatButton.class);
    tvForcedModifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvForcedModifyPwdLayout = Utils.findRequiredViewAsType(source, R.id.tv_forced_modify_pwd_layout, "field 'tvForcedModifyPwdLayout'", AutoLinearLayout.class);
    target.tvOldPasswd = Utils.findRequiredViewAsType(source, R.id.old_passwd, "field 'tvOldPasswd'", AutoLinearLayout.class);
    target.etForcedOldPwd = Utils.findRequiredViewAsType(source, R.id.et_forced_old_pwd, "field 'etForcedOldPwd'", EditText.class);
    target.bindPictureCode = Utils.findRequiredViewAsType(source, R.id.bind_picture_code, "field 'bindPictureCode'", NullMenuEditText.class);
    // The cast requires an ImageView here, not a button, yet clicks are forwarded the same way.
    view = Utils.findRequiredView(source, R.id.iv_get_bing_image_code, "field 'ivGetBingImageCode' and method 'onClick'");
    target.ivGetBingImageCode = Utils.castView(view, R.id.iv_get_bing_image_code, "field 'ivGetBingImageCode'", ImageView.class);
    ivGetBingImageCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvModifyPwdTip = Utils.findRequiredViewAsType(source, R.id.tv_modify_pwd_tip, "field 'tvModifyPwdTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jump_modify, "field 'tvJumpModify' and method 'onClick'");
    target.tvJumpModify = Utils.castView(view, R.id.tv_jump_modify, "field 'tvJumpModify'", SkinCompatButton.class);
    tvJumpModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBindYxtSupport = Utils.findRequiredViewAsType(source, R.id.tv_bind_yxt_support, "field 'tvBindYxtSupport'", TextView.class);
  }

  /**
   * A subclass override must call this so that the fields and listeners here are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared first. The private view references survive this step and are still valid
    // for removing the listeners below.
    target.etBindPhone = null;
    target.btGetBindPhoneCode = null;
    target.etBindPhoneCode = null;
    target.tvJumpBind = null;
    target.tvBind = null;
    target.bindPhoneLayout = null;
    target.etForcedNewPwd = null;
    target.etForcedNewPwdAgain = null;
    target.tvForcedModifyPwd = null;
    target.tvForcedModifyPwdLayout = null;
    target.tvOldPasswd = null;
    target.etForcedOldPwd = null;
    target.bindPictureCode = null;
    target.ivGetBingImageCode = null;
    target.tvModifyPwdTip = null;
    target.tvJumpModify = null;
    target.tvBindYxtSupport = null;

    // Removing each listener breaks the chain from view to listener to captured activity. The
    // private reference is then dropped as well.
    btGetBindPhoneCodeView.setOnClickListener(null);
    btGetBindPhoneCodeView = null;
    etBindPhoneCodeView.setOnClickListener(null);
    etBindPhoneCodeView = null;
    tvJumpBindView.setOnClickListener(null);
    tvJumpBindView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
    tvForcedModifyPwdView.setOnClickListener(null);
    tvForcedModifyPwdView = null;
    ivGetBingImageCodeView.setOnClickListener(null);
    ivGetBingImageCodeView = null;
    tvJumpModifyView.setOnClickListener(null);
    tvJumpModifyView = null;

    // Cleared last, so that any repeat call hits the guard above.
    this.target = null;
  }
}
