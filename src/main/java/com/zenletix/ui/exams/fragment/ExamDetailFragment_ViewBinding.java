/*
 * Connects an ExamDetailFragment to the views of an inflated layout. The constructor looks up each
 * view by id under source and writes it into a field of the target, and unbind later sets those
 * same fields back to null. No click listeners are attached here, so the binding's only extra
 * state is the target reference. The constructor must run before the fragment reads a bound field,
 * and unbind may run once after it.
 */
package com.zenletix.ui.exams.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenletix.R;
import com.zalterix.sdk.ui.layout.CButton;

public class ExamDetailFragment_ViewBinding<T extends ExamDetailFragment> implements Unbinder {
  /**
   * Protected so that a binding subclass for a subclass of the fragment can reach it. unbind sets
   * it to null, and that null is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * Runs on the UI thread because it works with views. source is the root that every id below is
   * searched under.
   */
  @UiThread
  public ExamDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source by id and throws if the id is absent or the view is not of the
    // given class. The quoted text names the field in that error. Binding goes by id alone, so a
    // field name need not match its id, as with tvSameTimeDis and time_tip2 below. The layout must
    // contain all 26 ids.
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.examTitleTv = Utils.findRequiredViewAsType(source, R.id.exam_title, "field 'examTitleTv'", TextView.class);
    target.examNumberTv = Utils.findRequiredViewAsType(source, R.id.number, "field 'examNumberTv'", TextView.class);
    target.examNumberTipTv = Utils.findRequiredViewAsType(source, R.id.number_tip1, "field 'examNumberTipTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTv'", TextView.class);
    target.timeTipTv = Utils.findRequiredViewAsType(source, R.id.time_tip1, "field 'timeTipTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score, "field 'scoreTv'", TextView.class);
    target.scoreTipTv = Utils.findRequiredViewAsType(source, R.id.score_tip1, "field 'scoreTipTv'", TextView.class);
    target.submitTimeTv = Utils.findRequiredViewAsType(source, R.id.submit_time, "field 'submitTimeTv'", TextView.class);
    target.submitTimeTipTv = Utils.findRequiredViewAsType(source, R.id.submit_time_tip1, "field 'submitTimeTipTv'", TextView.class);
    target.examNotStartLayout = Utils.findRequiredViewAsType(source, R.id.exam_not_start_layout, "field 'examNotStartLayout'", RelativeLayout.class);
    target.preDayTv = Utils.findRequiredViewAsType(source, R.id.day, "field 'preDayTv'", TextView.class);
    target.preHourTv = Utils.findRequiredViewAsType(source, R.id.hour, "field 'preHourTv'", TextView.class);
    target.preMinuteTv = Utils.findRequiredViewAsType(source, R.id.minute, "field 'preMinuteTv'", TextView.class);
    target.preSecondTv = Utils.findRequiredViewAsType(source, R.id.second, "field 'preSecondTv'", TextView.class);
    target.examHistoryItemsLayout = Utils.findRequiredViewAsType(source, R.id.exam_history_items, "field 'examHistoryItemsLayout'", LinearLayout.class);
    target.bottomBtnTv = Utils.findRequiredViewAsType(source, R.id.bottom_btn, "field 'bottomBtnTv'", CButton.class);
    // This lookup does no class check, so errorLayout is assigned as a plain View.
    target.errorLayout = Utils.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.tvExamExplain = Utils.findRequiredViewAsType(source, R.id.tv_exam_explain, "field 'tvExamExplain'", TextView.class);
    target.tvExamTarget = Utils.findRequiredViewAsType(source, R.id.tv_exam_target, "field 'tvExamTarget'", TextView.class);
    target.layoutExamInfo = Utils.findRequiredViewAsType(source, R.id.layout_exam_info, "field 'layoutExamInfo'", LinearLayout.class);
    target.tvHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_title, "field 'tvHistoryTitle'", TextView.class);
    target.lineHistory = Utils.findRequiredViewAsType(source, R.id.line_history, "field 'lineHistory'", ImageView.class);
    target.tvSameTime = Utils.findRequiredViewAsType(source, R.id.same_time, "field 'tvSameTime'", TextView.class);
    target.tvSameTimeDis = Utils.findRequiredViewAsType(source, R.id.time_tip2, "field 'tvSameTimeDis'", TextView.class);
    target.tvCheckAnswer = Utils.findRequiredViewAsType(source, R.id.tv_check_answer, "field 'tvCheckAnswer'", TextView.class);
  }

  /**
   * A subclass that overrides unbind must call this method so that these fields are still cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once
    // for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the fragment's references to the old view tree. This list has to
    // mirror the constructor's assignments, or a view stays reachable through the fragment.
    target.backIcon = null;
    target.examTitleTv = null;
    target.examNumberTv = null;
    target.examNumberTipTv = null;
    target.timeTv = null;
    target.timeTipTv = null;
    target.scoreTv = null;
    target.scoreTipTv = null;
    target.submitTimeTv = null;
    target.submitTimeTipTv = null;
    target.examNotStartLayout = null;
    target.preDayTv = null;
    target.preHourTv = null;
    target.preMinuteTv = null;
    target.preSecondTv = null;
    target.examHistoryItemsLayout = null;
    target.bottomBtnTv = null;
    target.errorLayout = null;
    target.tvExamExplain = null;
    target.tvExamTarget = null;
    target.layoutExamInfo = null;
    target.tvHistoryTitle = null;
    target.lineHistory = null;
    target.tvSameTime = null;
    target.tvSameTimeDis = null;
    target.tvCheckAnswer = null;

    // Cleared last, after the fields, so that the guard above trips on any repeat call.
    this.target = null;
  }
}
