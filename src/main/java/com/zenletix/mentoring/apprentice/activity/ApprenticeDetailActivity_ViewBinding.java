/*
 * Connects ApprenticeDetailActivity's view fields to views in its layout with Butter Knife, and
 * routes clicks on five views to the activity's handler methods. The constructor finds each
 * required id under the source view, assigns typed results to the target, and keeps every
 * clickable view in a private field. unbind() nulls the target's fields, then detaches and forgets
 * those listeners, and finally clears the target, which makes a second unbind throw. Two header
 * sets are bound side by side, a large one and a small one, each with head image, name, phone and
 * dial views.
 */
package com.zenletix.mentoring.apprentice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletix.mentoring.R;

/**
 * T is bounded by the activity type, so any subclass can reuse this binding for the inherited
 * fields and handlers.
 */
public class ApprenticeDetailActivity_ViewBinding<T extends ApprenticeDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listeners; the back button has no field on the target, so
   * this binding holds its only reference.
   */
  private View mentoringApprenticeDetailDialView;

  private View mentoringApprenticeDetailSmallDialView;

  private View mentoringApprenticeDetailQuickStartView;

  private View mentoringApprenticeDetailIconSummaryView;

  private View mentoringTutordetailBackView;

  /**
   * Each lookup throws if its id is missing from the layout, and the quoted text names the field
   * or method in that error; views are bound in layout id order, not by role.
   */
  @UiThread
  public ApprenticeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mentoringApprenticeDetailAppbar = Utils.findRequiredViewAsType(source, R.id.mentoring_tutordetail_appbar, "field 'mentoringApprenticeDetailAppbar'", AppBarLayout.class);
    // The big and small containers are bound as plain View, with no cast, so any view type under
    // these ids fits.
    target.mentoringApprenticeDetailBigView = Utils.findRequiredView(source, R.id.mentoring_tutordetail_big_view, "field 'mentoringApprenticeDetailBigView'");
    target.mentoringApprenticeDetailSmallView = Utils.findRequiredView(source, R.id.mentoring_tutordetail_small_view, "field 'mentoringApprenticeDetailSmallView'");
    target.mentoringApprenticeDetailHead = Utils.findRequiredViewAsType(source, R.id.mentoring_tutordetail_head, "field 'mentoringApprenticeDetailHead'", ImageView.class);
    target.mentoringApprenticeDetailName = Utils.findRequiredViewAsType(source, R.id.mentoring_tutordetail_name, "field 'mentoringApprenticeDetailName'", TextView.class);
    target.mentoringApprenticeDetailPhone = Utils.findRequiredViewAsType(source, R.id.mentoring_tutordetail_phone, "field 'mentoringApprenticeDetailPhone'", TextView.class);
    target.mentoringApprenticeDetailSmallHead = Utils.findRequiredViewAsType(source, R.id.mentoring_tutordetail_small_head, "field 'mentoringApprenticeDetailSmallHead'", ImageView.class);
    target.mentoringApprenticeDetailSmallName = Utils.findRequiredViewAsType(source, R.id.mentoring_tutordetail_small_name, "field 'mentoringApprenticeDetailSmallName'", TextView.class);
    target.mentoringApprenticeDetailSmallPhone = Utils.findRequiredViewAsType(source, R.id.mentoring_tutordetail_small_phone, "field 'mentoringApprenticeDetailSmallPhone'", TextView.class);
    // Found first as plain View, then cast, so one object becomes both the typed field and the
    // view whose listener unbind removes.
    view = Utils.findRequiredView(source, R.id.mentoring_tutordetail_dial, "field 'mentoringApprenticeDetailDial' and method 'onViewClicked'");
    target.mentoringApprenticeDetailDial = Utils.castView(view, R.id.mentoring_tutordetail_dial, "field 'mentoringApprenticeDetailDial'", TextView.class);
    mentoringApprenticeDetailDialView = view;
    // The debouncing listener folds quick repeated taps into a single doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both dial views share onViewClicked(View), so the passed view is what separates the big and
    // small dial taps there.
    view = Utils.findRequiredView(source, R.id.mentoring_tutordetail_small_dial, "field 'mentoringApprenticeDetailSmallDial' and method 'onViewClicked'");
    target.mentoringApprenticeDetailSmallDial = Utils.castView(view, R.id.mentoring_tutordetail_small_dial, "field 'mentoringApprenticeDetailSmallDial'", TextView.class);
    mentoringApprenticeDetailSmallDialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mentoringApprenticeDetailSummaryName = Utils.findRequiredViewAsType(source, R.id.mentoring_apprenticedetail_summary_name, "field 'mentoringApprenticeDetailSummaryName'", TextView.class);
    target.mentoringApprenticeDetailSummary = Utils.findRequiredViewAsType(source, R.id.mentoring_apprenticedetail_summary, "field 'mentoringApprenticeDetailSummary'", TextView.class);
    target.mentoringApprenticeDetailList = Utils.findRequiredViewAsType(source, R.id.mentoring_apprenticedetail_list, "field 'mentoringApprenticeDetailList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mentoring_apprenticedetail_quick_start, "field 'mentoringApprenticeDetailQuickStart' and method 'onViewClicked'");
    target.mentoringApprenticeDetailQuickStart = Utils.castView(view, R.id.mentoring_apprenticedetail_quick_start, "field 'mentoringApprenticeDetailQuickStart'", Button.class);
    mentoringApprenticeDetailQuickStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the no-argument onViewClicked, so the quick start tap reaches a different
        // overload and the view is not passed.
        target.onViewClicked();
      }
    });
    target.mentoringApprenticeDetailTitle = Utils.findRequiredViewAsType(source, R.id.mentoring_apprenticedetail_title, "field 'mentoringApprenticeDetailTitle'", TextView.class);
    // The summary icon has its own handler, which takes no argument.
    view = Utils.findRequiredView(source, R.id.mentoring_apprenticedetail_icon_summary, "field 'mentoringApprenticeDetailIconSummary' and method 'onProjectSummaryClicked'");
    target.mentoringApprenticeDetailIconSummary = Utils.castView(view, R.id.mentoring_apprenticedetail_icon_summary, "field 'mentoringApprenticeDetailIconSummary'", ImageView.class);
    mentoringApprenticeDetailIconSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectSummaryClicked();
      }
    });
    // Only a listener is attached: the target has no field for the back view.
    view = Utils.findRequiredView(source, R.id.mentoring_tutordetail_back, "method 'onViewBackClicked'");
    mentoringTutordetailBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBackClicked();
      }
    });
  }

  /**
   * Fields and listeners are cleared before this.target is nulled; the null check at the start is
   * what makes a repeated call fail.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already finished once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mentoringApprenticeDetailAppbar = null;
    target.mentoringApprenticeDetailBigView = null;
    target.mentoringApprenticeDetailSmallView = null;
    target.mentoringApprenticeDetailHead = null;
    target.mentoringApprenticeDetailName = null;
    target.mentoringApprenticeDetailPhone = null;
    target.mentoringApprenticeDetailSmallHead = null;
    target.mentoringApprenticeDetailSmallName = null;
    target.mentoringApprenticeDetailSmallPhone = null;
    target.mentoringApprenticeDetailDial = null;
    target.mentoringApprenticeDetailSmallDial = null;
    target.mentoringApprenticeDetailSummaryName = null;
    target.mentoringApprenticeDetailSummary = null;
    target.mentoringApprenticeDetailList = null;
    target.mentoringApprenticeDetailQuickStart = null;
    target.mentoringApprenticeDetailTitle = null;
    target.mentoringApprenticeDetailIconSummary = null;

    // Nulling each listener drops the anonymous listener that captured the target, so these views
    // stop referring back to the activity.
    mentoringApprenticeDetailDialView.setOnClickListener(null);
    mentoringApprenticeDetailDialView = null;
    mentoringApprenticeDetailSmallDialView.setOnClickListener(null);
    mentoringApprenticeDetailSmallDialView = null;
    mentoringApprenticeDetailQuickStartView.setOnClickListener(null);
    mentoringApprenticeDetailQuickStartView = null;
    mentoringApprenticeDetailIconSummaryView.setOnClickListener(null);
    mentoringApprenticeDetailIconSummaryView = null;
    mentoringTutordetailBackView.setOnClickListener(null);
    mentoringTutordetailBackView = null;

    // Done last, so the check at the top fires on any later call.
    this.target = null;
  }
}
