/*
 * Binds the password-reset screen's views into a PwdForgetActivity and routes taps back to it. The
 * constructor looks up each view under the given root and stores it into the activity's own field.
 * Five of those views get a debouncing click listener, and all five call the same target.onClick,
 * so that method has to tell the views apart by the view it receives. unbind reverses the work: it
 * clears the activity's fields, detaches the listeners through references kept here, and then
 * refuses a second call.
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
import com.zhy.autolayout.AutoRelativeLayout;

import skin.support.widget.SkinCompatButton;

/**
 * The generic bound lets a subclass of PwdForgetActivity reuse this binding. Its fields are
 * written directly from this class, so they must be visible to this package rather than private.
 */
public class PwdForgetActivity_ViewBinding<T extends PwdForgetActivity> implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Kept apart from the activity's field for the same view so that unbind can still detach the
     * listener after that field is cleared; the four fields below do the same for their views.
     */
    private View viewIvGetImageCode;
    private View viewTvForgetPwdNext;
    private View viewTvModifyPwdDomainOk;
    private View viewBtRegetPhoneCode;
    private View viewTvResetOk;

    @UiThread
    public PwdForgetActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.et_forget_pwd_phone_email = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_phone_email, "field 'et_forget_pwd_phone_email'", EditText.class);
        target.et_forget_pwd_input_image_code = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_input_image_code, "field 'et_forget_pwd_input_image_code'", NullMenuEditText.class);
        View view;
        // Fetched as a plain View first so the same reference can be cast into the typed field and
        // also remembered for unbinding. A widget of another type in the layout makes castView
        // throw.
        view = Utils.findRequiredView(source, R.id.iv_get_image_code, "field 'iv_get_image_code' and method 'onClick'");
        target.iv_get_image_code = Utils.castView(view, R.id.iv_get_image_code, "field 'iv_get_image_code'", ImageView.class);
        viewIvGetImageCode = view;
        // The debouncing wrapper keeps a quick burst of taps from reaching onClick more than once.
        // p0 is the tapped view, which is what lets the shared handler tell this view from the
        // other four.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd_next, "field 'tv_forget_pwd_next' and method 'onClick'");
        target.tv_forget_pwd_next = Utils.castView(view, R.id.tv_forget_pwd_next, "field 'tv_forget_pwd_next'", SkinCompatButton.class);
        viewTvForgetPwdNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_forget_layout1 = Utils.findRequiredViewAsType(source, R.id.ll_forget_layout1, "field 'll_forget_layout1'", AutoLinearLayout.class);
        target.et_modify_pwd_input_domain = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd_input_domain, "field 'et_modify_pwd_input_domain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_modify_pwd_domain_ok, "field 'tv_modify_pwd_domain_ok' and method 'onClick'");
        target.tv_modify_pwd_domain_ok = Utils.castView(view, R.id.tv_modify_pwd_domain_ok, "field 'tv_modify_pwd_domain_ok'", SkinCompatButton.class);
        viewTvModifyPwdDomainOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.relative_modify_pwd_input_domain = Utils.findRequiredViewAsType(source, R.id.relative_modify_pwd_input_domain, "field 'relative_modify_pwd_input_domain'", AutoRelativeLayout.class);
        target.tv_reset_tips = Utils.findRequiredViewAsType(source, R.id.tv_reset_tips, "field 'tv_reset_tips'", TextView.class);
        target.tv_show_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_show_phone_number, "field 'tv_show_phone_number'", TextView.class);
        target.et_reset_input_phone_code = Utils.findRequiredViewAsType(source, R.id.et_reset_input_phone_code, "field 'et_reset_input_phone_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_reget_phone_code, "field 'bt_reget_phone_code' and method 'onClick'");
        target.bt_reget_phone_code = Utils.castView(view, R.id.bt_reget_phone_code, "field 'bt_reget_phone_code'", SkinCompatButton.class);
        viewBtRegetPhoneCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_new_pwd_number = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_number, "field 'et_new_pwd_number'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_reset_ok, "field 'tv_reset_ok' and method 'onClick'");
        target.tv_reset_ok = Utils.castView(view, R.id.tv_reset_ok, "field 'tv_reset_ok'", SkinCompatButton.class);
        viewTvResetOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_forget_layout2 = Utils.findRequiredViewAsType(source, R.id.ll_forget_layout2, "field 'll_forget_layout2'", AutoLinearLayout.class);
        target.etPwdForgetYxtSupport = Utils.findRequiredViewAsType(source, R.id.et_pwd_forget_yxt_support, "field 'etPwdForgetYxtSupport'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so that the null check and the clearing below work on the same
        // reference.
        T target = this.target;
        // A second unbind fails here. Without this check, it would reach the listener views below,
        // which are null by then, and throw a NullPointerException instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the activity's references lets its views be released along with the layout.
        target.et_forget_pwd_phone_email = null;
        target.et_forget_pwd_input_image_code = null;
        target.iv_get_image_code = null;
        target.tv_forget_pwd_next = null;
        target.ll_forget_layout1 = null;
        target.et_modify_pwd_input_domain = null;
        target.tv_modify_pwd_domain_ok = null;
        target.relative_modify_pwd_input_domain = null;
        target.tv_reset_tips = null;
        target.tv_show_phone_number = null;
        target.et_reset_input_phone_code = null;
        target.bt_reget_phone_code = null;
        target.et_new_pwd_number = null;
        target.tv_reset_ok = null;
        target.ll_forget_layout2 = null;
        target.etPwdForgetYxtSupport = null;

        // Listeners are removed through the saved views because the activity fields above were
        // just nulled. Left attached, each anonymous listener would keep holding target.
        viewIvGetImageCode.setOnClickListener(null);
        viewIvGetImageCode = null;
        viewTvForgetPwdNext.setOnClickListener(null);
        viewTvForgetPwdNext = null;
        viewTvModifyPwdDomainOk.setOnClickListener(null);
        viewTvModifyPwdDomainOk = null;
        viewBtRegetPhoneCode.setOnClickListener(null);
        viewBtRegetPhoneCode = null;
        viewTvResetOk.setOnClickListener(null);
        viewTvResetOk = null;

        // Marks the binding as spent, so the check at the top rejects any later call.
        this.target = null;
    }
}
