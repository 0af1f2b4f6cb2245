/*
 * Binds the review form into the target activity: the score and content inputs, their tip labels,
 * the score layout and the submit button. Submit clicks go to onViewClicked. The activity reads
 * the inputs through these fields, so they hold views only between construction and unbind. unbind
 * clears the six fields and the submit listener, and rejects a second call.
 */
package com.zenletix.mentoring.tutor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletix.mentoring.R;
import com.zalterix.sdk.ui.layout.CButton;
import com.zhy.autolayout.AutoLinearLayout;

public class ReviewActivity_ViewBinding<T extends ReviewActivity> implements Unbinder {
    protected T target;

    private View view2131495161;

    @UiThread
    public ReviewActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mentoringReviewInputScore = Utils.findRequiredViewAsType(source, R.id.mentoring_review_input_score, "field 'mentoringReviewInputScore'", EditText.class);
        target.mentoringReviewScoreTip = Utils.findRequiredViewAsType(source, R.id.mentoring_review_score_tip, "field 'mentoringReviewScoreTip'", TextView.class);
        target.mentoringReviewInputContent = Utils.findRequiredViewAsType(source, R.id.mentoring_review_input_content, "field 'mentoringReviewInputContent'", EditText.class);
        target.mentoringReviewScoreLayout = Utils.findRequiredViewAsType(source, R.id.mentoring_review_score_layout, "field 'mentoringReviewScoreLayout'", AutoLinearLayout.class);
        target.mentoringReviewCommentTip = Utils.findRequiredViewAsType(source, R.id.mentoring_review_comment_tip, "field 'mentoringReviewCommentTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mentoring_review_submit, "field 'mentoringReviewSubmit' and method 'onViewClicked'");
        // The submit view is fetched once and cast to CButton. That same instance then receives
        // the listener, so the field and the listener always refer to one view.
        target.mentoringReviewSubmit = Utils.castView(view, R.id.mentoring_review_submit, "field 'mentoringReviewSubmit'", CButton.class);
        view2131495161 = view;
        // Debouncing stops a fast double tap on submit from calling onViewClicked twice before the
        // main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mentoringReviewInputScore = null;
        target.mentoringReviewScoreTip = null;
        target.mentoringReviewInputContent = null;
        target.mentoringReviewScoreLayout = null;
        target.mentoringReviewCommentTip = null;
        target.mentoringReviewSubmit = null;

        // Removing the listener releases the captured target from the button.
        view2131495161.setOnClickListener(null);
        view2131495161 = null;

        this.target = null;
    }
}
