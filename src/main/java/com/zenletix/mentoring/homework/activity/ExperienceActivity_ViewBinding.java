/*
 * Looks up three views in the source hierarchy, stores them in the target activity's fields, and
 * sends clicks on the comment layout to the activity's onViewClicked. The constructor must run
 * before the activity touches those fields. unbind reverses everything once, clearing the fields
 * and the listener.
 */
package com.zenletix.mentoring.homework.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletix.mentoring.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ExperienceActivity_ViewBinding<T extends ExperienceActivity> implements Unbinder {
    protected T target;

    private View view2131493943;

    @UiThread
    public ExperienceActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.experienceList = Utils.findRequiredViewAsType(source, R.id.experience_list, "field 'experienceList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.experience_comment, "field 'experienceComment' and method 'onViewClicked'");
        target.experienceComment = Utils.castView(view, R.id.experience_comment, "field 'experienceComment'", AutoRelativeLayout.class);
        view2131493943 = view;
        // The listener captures the final target parameter, not this.target, so the view keeps the
        // activity reachable until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.v1 = Utils.findRequiredViewAsType(source, R.id.v1, "field 'v1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds this.target already null and throws instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.experienceList = null;
        target.experienceComment = null;
        target.v1 = null;

        view2131493943.setOnClickListener(null);
        view2131493943 = null;

        this.target = null;
    }
}
