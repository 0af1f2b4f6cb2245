/*
 * Binds the operation screen's scroll view, list, result panel and action button into the target
 * activity, and connects four click sources to four distinct handlers: modify, main button, back
 * and comment. Two of those views are stored on the activity as well as listened to; the back and
 * score views are only listened to. Views are resolved in a fixed order, so a missing or mistyped
 * view aborts the constructor at that point. unbind clears all ten fields and four listeners, and
 * throws if run again.
 */
package com.zenletix.mentoring.operation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletix.mentoring.R;
import com.zhy.autolayout.AutoLinearLayout;

import skin.support.widget.SkinCompatButton;

public class OperationActivity_ViewBinding<T extends OperationActivity> implements Unbinder {
    protected T target;

    private View view2131495134;
    private View view2131495126;
    private View view2131494140;
    private View view2131494151;

    @UiThread
    public OperationActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mentoringOperationScrollview = Utils.findRequiredViewAsType(source, R.id.mentoring_operation_scrollview, "field 'mentoringOperationScrollview'", NestedScrollView.class);
        target.mentoringOperationRecycler = Utils.findRequiredViewAsType(source, R.id.mentoring_operation_recycler, "field 'mentoringOperationRecycler'", RecyclerView.class);
        // One lookup serves both the field and the listener. findRequiredView fetches the view,
        // then castView checks that it is an AutoLinearLayout before it is stored.
        view = Utils.findRequiredView(source, R.id.mentoring_operation_result_modify, "field 'mentoringOperationResultModify' and method 'onModifyViewClicked'");
        target.mentoringOperationResultModify = Utils.castView(view, R.id.mentoring_operation_result_modify, "field 'mentoringOperationResultModify'", AutoLinearLayout.class);
        view2131495134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every handler here takes no argument, so each clickable view needs its own
                // method on the activity rather than a shared one that inspects the view.
                target.onModifyViewClicked();
            }
        });
        target.mentoringOperationResultScore = Utils.findRequiredViewAsType(source, R.id.mentoring_operation_result_score, "field 'mentoringOperationResultScore'", TextView.class);
        target.mentoringOperationResultSummary = Utils.findRequiredViewAsType(source, R.id.mentoring_operation_result_summary, "field 'mentoringOperationResultSummary'", TextView.class);
        target.mentoringOperationResultDesc = Utils.findRequiredViewAsType(source, R.id.mentoring_operation_result_desc, "field 'mentoringOperationResultDesc'", TextView.class);
        target.mentoringOperationResultIcon = Utils.findRequiredViewAsType(source, R.id.mentoring_operation_result_icon, "field 'mentoringOperationResultIcon'", ImageView.class);
        target.mentoringLayoutActivityOperationResult = Utils.findRequiredViewAsType(source, R.id.mentoring_layout_activity_operation_result, "field 'mentoringLayoutActivityOperationResult'", AutoLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mentoring_operation_button, "field 'mentoringOperationButton' and method 'onViewClicked'");
        // The button is stored as a SkinCompatButton, and castView throws if the layout declares a
        // different class for this id.
        target.mentoringOperationButton = Utils.castView(view, R.id.mentoring_operation_button, "field 'mentoringOperationButton'", SkinCompatButton.class);
        view2131495126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.materEditRoot = Utils.findRequiredViewAsType(source, R.id.mater_edit_root, "field 'materEditRoot'", AutoLinearLayout.class);
        // The homework_back and homework_score_btn ids are also required by
        // HomeWorkDetailActivity's binding, so both layouts must define them. Here they call
        // onViewBackClicked and onViewCommentClicked instead of one shared handler.
        view = Utils.findRequiredView(source, R.id.homework_back, "method 'onViewBackClicked'");
        view2131494140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.homework_score_btn, "method 'onViewCommentClicked'");
        view2131494151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCommentClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mentoringOperationScrollview = null;
        target.mentoringOperationRecycler = null;
        target.mentoringOperationResultModify = null;
        target.mentoringOperationResultScore = null;
        target.mentoringOperationResultSummary = null;
        target.mentoringOperationResultDesc = null;
        target.mentoringOperationResultIcon = null;
        target.mentoringLayoutActivityOperationResult = null;
        target.mentoringOperationButton = null;
        target.materEditRoot = null;

        // Listeners are removed in the order they were set. Order does not matter here, but every
        // one must be cleared or its view keeps the activity alive through the captured target.
        view2131495134.setOnClickListener(null);
        view2131495134 = null;
        view2131495126.setOnClickListener(null);
        view2131495126 = null;
        view2131494140.setOnClickListener(null);
        view2131494140 = null;
        view2131494151.setOnClickListener(null);
        view2131494151 = null;

        // Nulling target last turns any later unbind into the IllegalStateException above.
        this.target = null;
    }
}
