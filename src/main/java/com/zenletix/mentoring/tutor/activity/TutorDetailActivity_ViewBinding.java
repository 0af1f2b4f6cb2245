/*
 * Binds the tutor detail screen into the target activity: an app bar, big and small views each
 * with their own head, name, phone and dial views, plus scheme progress, two lists and a result
 * panel. Both dial views share onViewClicked and pass the clicked view, while cancel-scheme and
 * back each have their own handler that takes no argument. Twenty-two views end up in activity
 * fields and four views carry listeners; the two dial views are in both groups. A missing or
 * mistyped view throws from the constructor, and unbind clears everything once.
 */
package com.zenletix.mentoring.tutor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletix.mentoring.R;
import com.zenletix.mentoring.weight.ProgressView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class TutorDetailActivity_ViewBinding<T extends TutorDetailActivity> implements Unbinder {
    protected T target;

    private View view2131495179;
    private View view2131495196;
    private View view2131495178;
    private View view2131495175;

    @UiThread
    public TutorDetailActivity_ViewBinding(final T target, View source) {
        // The target is stored before any lookup. If a lookup below throws, the fields already set
        // on the activity stay set.
        this.target = target;

        View view;
        target.mentoringTutorDetailAppbar = Utils.findRequiredViewAsType(source, R.id.mentoring_tutordetail_appbar, "field 'mentoringTutorDetailAppbar'", AppBarLayout.class);
        // These two lookups skip the type check, so any view class declared for these ids is
        // accepted and stored.
        target.mentoringTutorDetailBigView = Utils.findRequiredView(source, R.id.mentoring_tutordetail_big_view, "field 'mentoringTutorDetailBigView'");
        target.mentoringTutorDetailSmallView = Utils.findRequiredView(source, R.id.mentoring_tutordetail_small_view, "field 'mentoringTutorDetailSmallView'");
        view = Utils.findRequiredView(source, R.id.mentoring_tutordetail_dial, "field 'mentoringTutordetailDial' and method 'onViewClicked'");
        target.mentoringTutordetailDial = Utils.castView(view, R.id.mentoring_tutordetail_dial, "field 'mentoringTutordetailDial'", TextView.class);
        view2131495179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 gives onViewClicked the view that was tapped. Both dial listeners
                // call the same method, so that view is the only thing distinguishing the big dial
                // from the small one.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mentoring_tutordetail_small_dial, "field 'mentoringTutordetailSmallDial' and method 'onViewClicked'");
        target.mentoringTutordetailSmallDial = Utils.castView(view, R.id.mentoring_tutordetail_small_dial, "field 'mentoringTutordetailSmallDial'", TextView.class);
        view2131495196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The scheme list field is bound to R.id.mentoring_tutorlist_item_sub, not to an id named
        // after the field, so renaming either side must keep this pairing.
        target.mentoringSchemeList = Utils.findRequiredViewAsType(source, R.id.mentoring_tutorlist_item_sub, "field 'mentoringSchemeList'", RecyclerView.class);
        target.mentoringTutorDetailHead = Utils.findRequiredViewAsType(source, R.id.mentoring_tutordetail_head, "field 'mentoringTutorDetailHead'", ImageView.class);
        target.mentoringTutorDetailName = Utils.findRequiredViewAsType(source, R.id.mentoring_tutordetail_name, "field 'mentoringTutorDetailName'", TextView.class);
        target.mentoringTutorDetailPhone = Utils.findRequiredViewAsType(source, R.id.mentoring_tutordetail_phone, "field 'mentoringTutorDetailPhone'", TextView.class);
        target.mentoringTutorDetailSmallHead = Utils.findRequiredViewAsType(source, R.id.mentoring_tutordetail_small_head, "field 'mentoringTutorDetailSmallHead'", ImageView.class);
        target.mentoringTutorDetailSmallName = Utils.findRequiredViewAsType(source, R.id.mentoring_tutordetail_small_name, "field 'mentoringTutorDetailSmallName'", TextView.class);
        target.mentoringTutorDetailSmallPhone = Utils.findRequiredViewAsType(source, R.id.mentoring_tutordetail_small_phone, "field 'mentoringTutorDetailSmallPhone'", TextView.class);
        target.mentoringTutorDetailSchemeName = Utils.findRequiredViewAsType(source, R.id.mentoring_tutordetail_scheme_name, "field 'mentoringTutorDetailSchemeName'", TextView.class);
        // ProgressView comes from com.zenletix.mentoring.weight, and the lookup fails if the
        // layout uses another class for this id.
        target.mentoringTutorDetailSchemeProgress = Utils.findRequiredViewAsType(source, R.id.mentoring_tutordetail_scheme_progress, "field 'mentoringTutorDetailSchemeProgress'", ProgressView.class);
        target.mentoringTutorDetailCancelDate = Utils.findRequiredViewAsType(source, R.id.mentoring_tutordetail_cancel_date, "field 'mentoringTutorDetailCancelDate'", TextView.class);
        target.mentoringTutorDetailSchemeDetail = Utils.findRequiredViewAsType(source, R.id.mentoring_tutordetail_scheme_detail, "field 'mentoringTutorDetailSchemeDetail'", RecyclerView.class);
        target.mentoringLayoutActivityTutordetailNormal = Utils.findRequiredViewAsType(source, R.id.mentoring_layout_activity_tutordetail_normal, "field 'mentoringLayoutActivityTutordetailNormal'", AutoLinearLayout.class);
        target.mentoringTutorlistResultSchemeName = Utils.findRequiredViewAsType(source, R.id.mentoring_tutorlist_result_scheme_name, "field 'mentoringTutorlistResultSchemeName'", TextView.class);
        target.mentoringTutorlistResultSchemeLayoutResult = Utils.findRequiredViewAsType(source, R.id.mentoring_tutorlist_result_scheme_layout_result, "field 'mentoringTutorlistResultSchemeLayoutResult'", AutoRelativeLayout.class);
        target.mentoringTutorlistResultSchemeEnddate = Utils.findRequiredViewAsType(source, R.id.mentoring_tutorlist_result_scheme_enddate, "field 'mentoringTutorlistResultSchemeEnddate'", TextView.class);
        target.mentoringTutorlistResultStamp = Utils.findRequiredViewAsType(source, R.id.mentoring_tutorlist_result_stamp, "field 'mentoringTutorlistResultStamp'", ImageView.class);
        target.mentoringTutorDetailTitle = Utils.findRequiredViewAsType(source, R.id.mentoring_tutordetail_title, "field 'mentoringTutorDetailTitle'", TextView.class);
        // The cancel-scheme and back views get listeners but no fields. The binding's own
        // view2131495178 and view2131495175 references are what unbind uses to reach them.
        view = Utils.findRequiredView(source, R.id.mentoring_tutordetail_cancel_scheme, "method 'onViewCancelSchemeClicked'");
        view2131495178 = view;
        // Debouncing drops a second tap that lands before the main thread re-enables clicks, so a
        // quick double tap runs onViewCancelSchemeClicked once. The enabled state is shared by all
        // DebouncingOnClickListener instances, so a tap on one control also briefly ignores taps
        // on the others.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCancelSchemeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.mentoring_tutordetail_back, "method 'onViewBackClicked'");
        view2131495175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewBackClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field is nulled so the activity holds no view after unbind. This includes the dial
        // fields, whose views also have their listeners removed separately below.
        target.mentoringTutorDetailAppbar = null;
        target.mentoringTutorDetailBigView = null;
        target.mentoringTutorDetailSmallView = null;
        target.mentoringTutordetailDial = null;
        target.mentoringTutordetailSmallDial = null;
        target.mentoringSchemeList = null;
        target.mentoringTutorDetailHead = null;
        target.mentoringTutorDetailName = null;
        target.mentoringTutorDetailPhone = null;
        target.mentoringTutorDetailSmallHead = null;
        target.mentoringTutorDetailSmallName = null;
        target.mentoringTutorDetailSmallPhone = null;
        target.mentoringTutorDetailSchemeName = null;
        target.mentoringTutorDetailSchemeProgress = null;
        target.mentoringTutorDetailCancelDate = null;
        target.mentoringTutorDetailSchemeDetail = null;
        target.mentoringLayoutActivityTutordetailNormal = null;
        target.mentoringTutorlistResultSchemeName = null;
        target.mentoringTutorlistResultSchemeLayoutResult = null;
        target.mentoringTutorlistResultSchemeEnddate = null;
        target.mentoringTutorlistResultStamp = null;
        target.mentoringTutorDetailTitle = null;

        // Each listener captured the final target, so leaving any of them set would keep the
        // activity reachable from its view after unbind.
        view2131495179.setOnClickListener(null);
        view2131495179 = null;
        view2131495196.setOnClickListener(null);
        view2131495196 = null;
        view2131495178.setOnClickListener(null);
        view2131495178 = null;
        view2131495175.setOnClickListener(null);
        view2131495175 = null;

        // Clearing target last makes a repeated unbind hit the IllegalStateException instead of
        // calling setOnClickListener on the already-nulled view references.
        this.target = null;
    }
}
