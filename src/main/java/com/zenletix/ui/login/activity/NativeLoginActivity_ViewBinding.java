/*
 * Binds a NativeLoginActivity to its layout. The constructor fills twenty-five target fields from
 * views under source and attaches a debounced click listener to nine views, each forwarding to
 * target.onClick. unbind clears the fields, then detaches and forgets those listeners. Eight of
 * the clicked views are also target fields; the ninth, switch_login_kind_linear, is looked up only
 * for its listener and is referenced solely by this binding. Every listener captures target, so
 * the views keep the activity reachable until unbind runs once, after which a further call throws.
 */
package com.zenletix.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletix.R;
import com.zenletix.widget.NullMenuEditText;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import skin.support.widget.SkinCompatButton;
import skin.support.widget.SkinCompatTextView;

public class NativeLoginActivity_ViewBinding<T extends NativeLoginActivity> implements Unbinder {
  /**
   * Nulled at the end of unbind; that null is the guard against unbinding twice.
   */
  protected T target;

  /**
   * The binding's own references to the nine clicked views, kept so that unbind can remove each
   * listener after the target fields are cleared.
   */
  private View tvDomainOkView;

  private View tvBlackTechnologyView;

  private View tvSwitchAccountDomainView;

  private View btLoginGetPhoneCodeView;

  private View tvLoginView;

  private View ceshianniuView;

  private View ivGetImageCodeView;

  private View linearLoginForgetView;

  /**
   * Has no matching target field. This is the only reference unbind can use to detach the listener
   * on that view.
   */
  private View switchLoginKindLinearView;

  /**
   * target is final so the anonymous listeners can capture it. Construction belongs on the UI
   * thread, because it touches views.
   */
  @UiThread
  public NativeLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Holds the untyped result of each clickable lookup. It is stored for unbind before or
    // alongside the class-checked cast into the target field.
    View view;
    // Each typed lookup throws if the id is missing under source or the view is not of the named
    // class. The quoted text identifies the field in that error, so the layout must supply every
    // id bound here.
    target.etInputDomain = Utils.findRequiredViewAsType(source, R.id.et_input_domain, "field 'etInputDomain'", EditText.class);
    target.linearDomainEdittext = Utils.findRequiredViewAsType(source, R.id.linear_domain_edittext, "field 'linearDomainEdittext'", AutoLinearLayout.class);
    target.tvDomainTips = Utils.findRequiredViewAsType(source, R.id.tv_domain_tips, "field 'tvDomainTips'", TextView.class);
    // The description covers both the field and onClick, so a missing id reports both uses of the
    // view.
    view = Utils.findRequiredView(source, R.id.tv_domain_ok, "field 'tvDomainOk' and method 'onClick'");
    target.tvDomainOk = Utils.castView(view, R.id.tv_domain_ok, "field 'tvDomainOk'", SkinCompatButton.class);
    tvDomainOkView = view;
    // The debounced listener drops a click that lands while its shared flag is still off after a
    // previous click, until the main thread re-enables it. All nine views call the same onClick
    // with the clicked view, so any difference in handling has to come from that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_black_technology, "field 'tvBlackTechnology' and method 'onClick'");
    target.tvBlackTechnology = Utils.castView(view, R.id.tv_black_technology, "field 'tvBlackTechnology'", TextView.class);
    tvBlackTechnologyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_account_domain, "field 'tvSwitchAccountDomain' and method 'onClick'");
    // castView requires this view to be a SkinCompatTextView rather than a plain TextView; a
    // layout with another class fails here.
    target.tvSwitchAccountDomain = Utils.castView(view, R.id.tv_switch_account_domain, "field 'tvSwitchAccountDomain'", SkinCompatTextView.class);
    tvSwitchAccountDomainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relativeInputDomain = Utils.findRequiredViewAsType(source, R.id.relative_input_domain, "field 'relativeInputDomain'", AutoRelativeLayout.class);
    target.relativePlatformOutOfDate = Utils.findRequiredViewAsType(source, R.id.relative_platform_out_of_date, "field 'relativePlatformOutOfDate'", AutoLinearLayout.class);
    target.etLoginAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'etLoginAccount'", EditText.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    target.linearUseAccount = Utils.findRequiredViewAsType(source, R.id.linear_use_account, "field 'linearUseAccount'", AutoRelativeLayout.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", NullMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login_get_phone_code, "field 'btLoginGetPhoneCode' and method 'onClick'");
    target.btLoginGetPhoneCode = Utils.castView(view, R.id.bt_login_get_phone_code, "field 'btLoginGetPhoneCode'", SkinCompatButton.class);
    btLoginGetPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etLoginPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_login_phone_code, "field 'etLoginPhoneCode'", EditText.class);
    target.linearUseCode = Utils.findRequiredViewAsType(source, R.id.linear_use_code, "field 'linearUseCode'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", SkinCompatButton.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener. The click handler in this group goes on switch_login_kind_linear,
    // bound at the end.
    target.switchLoginKind = Utils.findRequiredViewAsType(source, R.id.switch_login_kind, "field 'switchLoginKind'", SkinCompatTextView.class);
    target.tvLoginForget = Utils.findRequiredViewAsType(source, R.id.tv_login_forget, "field 'tvLoginForget'", SkinCompatTextView.class);
    // Binding goes by id, not by name, so linearLogin is filled from R.id.all. Renaming either
    // side alone breaks nothing here as long as the id still exists.
    target.linearLogin = Utils.findRequiredViewAsType(source, R.id.all, "field 'linearLogin'", AutoRelativeLayout.class);
    target.loginLayoutRelative = Utils.findRequiredViewAsType(source, R.id.login_layout_relative, "field 'loginLayoutRelative'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ceshianniu, "field 'ceshianniu' and method 'onClick'");
    target.ceshianniu = Utils.castView(view, R.id.ceshianniu, "field 'ceshianniu'", Button.class);
    ceshianniuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginPictureCode = Utils.findRequiredViewAsType(source, R.id.login_picture_code, "field 'loginPictureCode'", NullMenuEditText.class);
    // The field is filled from iv_get_login_image_code. The names differ, but only the id matters
    // for the lookup.
    view = Utils.findRequiredView(source, R.id.iv_get_login_image_code, "field 'ivGetImageCode' and method 'onClick'");
    target.ivGetImageCode = Utils.castView(view, R.id.iv_get_login_image_code, "field 'ivGetImageCode'", ImageView.class);
    ivGetImageCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.anniu = Utils.findRequiredViewAsType(source, R.id.anniu, "field 'anniu'", AutoRelativeLayout.class);
    // A layout, not a button, takes clicks here. Its cast still checks for AutoLinearLayout.
    view = Utils.findRequiredView(source, R.id.linear_login_forget, "field 'linearLoginForget' and method 'onClick'");
    target.linearLoginForget = Utils.castView(view, R.id.linear_login_forget, "field 'linearLoginForget'", AutoLinearLayout.class);
    linearLoginForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description mentions only the method because no target field receives this view. It is
    // stored solely in this binding for later listener removal.
    view = Utils.findRequiredView(source, R.id.switch_login_kind_linear, "method 'onClick'");
    switchLoginKindLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A subclass override must call this so the bindings here are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if bindings were already cleared, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // These nulls must mirror the twenty-five constructor assignments, or the activity keeps
    // references to views of the old layout.
    target.etInputDomain = null;
    target.linearDomainEdittext = null;
    target.tvDomainTips = null;
    target.tvDomainOk = null;
    target.tvBlackTechnology = null;
    target.tvSwitchAccountDomain = null;
    target.relativeInputDomain = null;
    target.relativePlatformOutOfDate = null;
    target.etLoginAccount = null;
    target.etLoginPwd = null;
    target.linearUseAccount = null;
    target.etLoginPhone = null;
    target.btLoginGetPhoneCode = null;
    target.etLoginPhoneCode = null;
    target.linearUseCode = null;
    target.tvLogin = null;
    target.switchLoginKind = null;
    target.tvLoginForget = null;
    target.linearLogin = null;
    target.loginLayoutRelative = null;
    target.ceshianniu = null;
    target.loginPictureCode = null;
    target.ivGetImageCode = null;
    target.anniu = null;
    target.linearLoginForget = null;

    // Each listener is detached before its reference is dropped. The listeners capture target, so
    // leaving one set would keep the activity reachable from its view.
    tvDomainOkView.setOnClickListener(null);
    tvDomainOkView = null;
    tvBlackTechnologyView.setOnClickListener(null);
    tvBlackTechnologyView = null;
    tvSwitchAccountDomainView.setOnClickListener(null);
    tvSwitchAccountDomainView = null;
    btLoginGetPhoneCodeView.setOnClickListener(null);
    btLoginGetPhoneCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ceshianniuView.setOnClickListener(null);
    ceshianniuView = null;
    ivGetImageCodeView.setOnClickListener(null);
    ivGetImageCodeView = null;
    linearLoginForgetView.setOnClickListener(null);
    linearLoginForgetView = null;
    // This view has no target field, so this is the only place its listener is removed.
    switchLoginKindLinearView.setOnClickListener(null);
    switchLoginKindLinearView = null;

    // Cleared last, so the guard above rejects any later unbind call.
    this.target = null;
  }
}
