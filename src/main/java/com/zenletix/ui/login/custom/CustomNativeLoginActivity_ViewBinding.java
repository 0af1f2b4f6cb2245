/*
 * Binds the login form's views into a CustomNativeLoginActivity and routes taps on six views to
 * its single onClick handler. The constructor assigns seventeen view fields on the activity. It
 * also keeps its own reference to each clickable view; one of these, switch_login_kind_linear,
 * gets a listener but no activity field. unbind clears the seventeen fields, removes the six
 * listeners through the kept references, and rejects a repeat call.
 */
package com.zenletix.ui.login.custom;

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

/**
 * Fields on T are assigned directly from this class, so they cannot be private in the activity.
 * The generic bound lets subclasses share this binding.
 */
public class CustomNativeLoginActivity_ViewBinding<T extends CustomNativeLoginActivity> implements Unbinder {
    protected T target;

    private View viewTvBlackTechnology;
    private View viewBtLoginGetPhoneCode;
    private View viewTvLogin;
    private View viewCeshianniu;
    private View viewIvGetLoginImageCode;
    /**
     * This is the only handle unbind has on switch_login_kind_linear, because that view has no
     * matching field in the activity.
     */
    private View viewSwitchLoginKindLinear;

    @UiThread
    public CustomNativeLoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_black_technology, "field 'tvBlackTechnology' and method 'onClick'");
        target.tvBlackTechnology = Utils.castView(view, R.id.tv_black_technology, "field 'tvBlackTechnology'", TextView.class);
        viewTvBlackTechnology = view;
        // All six listeners call the same onClick with the tapped view, so adding a clickable view
        // here also means handling its id there. The debouncing wrapper drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.relativePlatformOutOfDate = Utils.findRequiredViewAsType(source, R.id.relative_platform_out_of_date, "field 'relativePlatformOutOfDate'", AutoLinearLayout.class);
        target.etLoginAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'etLoginAccount'", EditText.class);
        target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
        target.linearUseAccount = Utils.findRequiredViewAsType(source, R.id.linear_use_account, "field 'linearUseAccount'", AutoRelativeLayout.class);
        target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", NullMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.bt_login_get_phone_code, "field 'btLoginGetPhoneCode' and method 'onClick'");
        target.btLoginGetPhoneCode = Utils.castView(view, R.id.bt_login_get_phone_code, "field 'btLoginGetPhoneCode'", SkinCompatButton.class);
        viewBtLoginGetPhoneCode = view;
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
        viewTvLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.switchLoginKind = Utils.findRequiredViewAsType(source, R.id.switch_login_kind, "field 'switchLoginKind'", SkinCompatTextView.class);
        // The field name and the id differ here: linearLogin is filled from R.id.all. Renaming
        // that id in the layout breaks this line, not the field.
        target.linearLogin = Utils.findRequiredViewAsType(source, R.id.all, "field 'linearLogin'", AutoRelativeLayout.class);
        target.loginLayoutRelative = Utils.findRequiredViewAsType(source, R.id.login_layout_relative, "field 'loginLayoutRelative'", AutoRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ceshianniu, "field 'ceshianniu' and method 'onClick'");
        target.ceshianniu = Utils.castView(view, R.id.ceshianniu, "field 'ceshianniu'", Button.class);
        viewCeshianniu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.loginPictureCode = Utils.findRequiredViewAsType(source, R.id.login_picture_code, "field 'loginPictureCode'", NullMenuEditText.class);
        // Likewise, ivGetImageCode comes from iv_get_login_image_code, and the saved view
        // reference below follows the id's name rather than the field's.
        view = Utils.findRequiredView(source, R.id.iv_get_login_image_code, "field 'ivGetImageCode' and method 'onClick'");
        target.ivGetImageCode = Utils.castView(view, R.id.iv_get_login_image_code, "field 'ivGetImageCode'", ImageView.class);
        viewIvGetLoginImageCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.anniu = Utils.findRequiredViewAsType(source, R.id.anniu, "field 'anniu'", AutoRelativeLayout.class);
        // Looked up only for its click handler. The description names just the method, and no cast
        // or field assignment follows.
        view = Utils.findRequiredView(source, R.id.switch_login_kind_linear, "method 'onClick'");
        viewSwitchLoginKindLinear = view;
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
        // A cleared target means unbind already ran. Throwing here prevents null dereferences on
        // the listener views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBlackTechnology = null;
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
        target.linearLogin = null;
        target.loginLayoutRelative = null;
        target.ceshianniu = null;
        target.loginPictureCode = null;
        target.ivGetImageCode = null;
        target.anniu = null;

        // Listeners are detached through the saved views because the activity fields were nulled
        // above, and switch_login_kind_linear never had a field at all. Each listener holds
        // target, so leaving them attached would keep the activity reachable.
        viewTvBlackTechnology.setOnClickListener(null);
        viewTvBlackTechnology = null;
        viewBtLoginGetPhoneCode.setOnClickListener(null);
        viewBtLoginGetPhoneCode = null;
        viewTvLogin.setOnClickListener(null);
        viewTvLogin = null;
        viewCeshianniu.setOnClickListener(null);
        viewCeshianniu = null;
        viewIvGetLoginImageCode.setOnClickListener(null);
        viewIvGetLoginImageCode = null;
        viewSwitchLoginKindLinear.setOnClickListener(null);
        viewSwitchLoginKindLinear = null;

        // Leaves the binding in the state that the check at the top rejects.
        this.target = null;
    }
}
