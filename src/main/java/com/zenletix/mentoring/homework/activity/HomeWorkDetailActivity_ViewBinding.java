/*
 * Binds thirteen views of the homework detail layout into the target activity's fields and wires
 * two clickable views, the back view and the score button, to one shared handler. Both listeners
 * pass the clicked view to onViewClicked, so that view is the only thing the handler receives to
 * tell the two sources apart. unbind undoes the fields and both listeners in one pass and may only
 * be called once per binding.
 */
package com.zenletix.mentoring.homework.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletix.mentoring.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomeWorkDetailActivity_ViewBinding<T extends HomeWorkDetailActivity> implements Unbinder {
    protected T target;

    private View view2131494140;
    private View view2131494151;

    @UiThread
    public HomeWorkDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type, and it names the
        // field from the description string. A failure here leaves earlier fields assigned and
        // later ones unset.
        target.homework_conent = Utils.findRequiredViewAsType(source, R.id.homework_conent, "field 'homework_conent'", TextView.class);
        target.master_name = Utils.findRequiredViewAsType(source, R.id.master_name, "field 'master_name'", TextView.class);
        target.master_reviews = Utils.findRequiredViewAsType(source, R.id.master_reviews, "field 'master_reviews'", TextView.class);
        target.homework_photo_gridView = Utils.findRequiredViewAsType(source, R.id.homework_photo_gridView, "field 'homework_photo_gridView'", RecyclerView.class);
        target.homework_reviews = Utils.findRequiredViewAsType(source, R.id.homework_reviews, "field 'homework_reviews'", AutoRelativeLayout.class);
        target.homeworkScore = Utils.findRequiredViewAsType(source, R.id.homework_score, "field 'homeworkScore'", TextView.class);
        target.homeworkStatus = Utils.findRequiredViewAsType(source, R.id.homework_status, "field 'homeworkStatus'", TextView.class);
        target.workStruts = Utils.findRequiredViewAsType(source, R.id.work_struts, "field 'workStruts'", ImageView.class);
        target.materEditBtn = Utils.findRequiredViewAsType(source, R.id.mater_edit_btn, "field 'materEditBtn'", Button.class);
        target.materEditRoot = Utils.findRequiredViewAsType(source, R.id.mater_edit_root, "field 'materEditRoot'", AutoLinearLayout.class);
        target.masterViewRoot = Utils.findRequiredViewAsType(source, R.id.master_view_root, "field 'masterViewRoot'", AutoRelativeLayout.class);
        target.homework_detail_root = Utils.findRequiredViewAsType(source, R.id.homework_detail_root, "field 'homework_detail_root'", AutoRelativeLayout.class);
        target.lable_yanqi = Utils.findRequiredViewAsType(source, R.id.lable_yanqi, "field 'lable_yanqi'", TextView.class);
        // These two views get no field on the activity. The binding alone keeps them, in
        // view2131494140 and view2131494151, so that unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.homework_back, "method 'onViewClicked'");
        view2131494140 = view;
        // Debouncing drops a repeat click that arrives before the main thread re-enables clicks,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.homework_score_btn, "method 'onViewClicked'");
        view2131494151 = view;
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
        // Reading this.target into a local first lets the null check and the clearing use one
        // value. this.target is nulled last, which is what makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.homework_conent = null;
        target.master_name = null;
        target.master_reviews = null;
        target.homework_photo_gridView = null;
        target.homework_reviews = null;
        target.homeworkScore = null;
        target.homeworkStatus = null;
        target.workStruts = null;
        target.materEditBtn = null;
        target.materEditRoot = null;
        target.masterViewRoot = null;
        target.homework_detail_root = null;
        target.lable_yanqi = null;

        // Removing the listeners breaks the reference from each view to the activity, which the
        // anonymous classes hold through the captured target.
        view2131494140.setOnClickListener(null);
        view2131494140 = null;
        view2131494151.setOnClickListener(null);
        view2131494151 = null;

        this.target = null;
    }
}
