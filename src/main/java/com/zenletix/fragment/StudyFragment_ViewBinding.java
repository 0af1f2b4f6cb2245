/*
 * Wires StudyFragment's view fields to views in a layout through Butter Knife, and attaches click
 * listeners that forward taps to the fragment's handler methods. The constructor looks up each id
 * under the given source view, assigns the typed result to a field on the target, and keeps every
 * clickable view in a private field of this binding. unbind() reverses that work: it nulls the
 * target's fields, detaches each stored listener, and then drops the target, so each binding can
 * be unbound only once. Both the constructor and unbind are marked to run on the UI thread or to
 * be chained by overrides.
 */
package com.zenletix.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletix.R;
import com.youth.banner.Banner;
import com.zalterix.base.frame.pulltorefresh.PtrFrameLayout;
import com.zalterix.base.frame.view.MarqueTextView;
import com.zalterix.webview.MyWebView;
import com.zalterix.webview.RefreshWebViewNew;
import com.zalterix.webview.utils.ShimmerFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the target between construction and unbind; the generic bound lets the same binding serve
 * StudyFragment subclasses, whose own fields and handlers are reached through T.
 */
public class StudyFragment_ViewBinding<T extends StudyFragment> implements Unbinder {
  protected T target;

  /**
   * These private references exist only so unbind can remove the listeners; four of them (scan,
   * search, notice layout, notice close) have no matching field on the target, so this binding is
   * the only place they are kept.
   */
  private View indexSystemNoticeView;

  private View closeLastCourseView;

  private View lastCourseRootView;

  private View imgRecordView;

  private View studyScanView;

  private View searchLayoutView;

  private View noticeLayoutView;

  private View noticeCloseView;

  /**
   * Every lookup is required, so a layout that lacks any of these ids makes construction fail
   * instead of leaving a null field; the quoted description names the field or method in that
   * error.
   */
  @UiThread
  public StudyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable view, because each one needs both a field assignment
    // and a listener.
    View view;
    target.bannerMain = Utils.findRequiredViewAsType(source, R.id.banner_main, "field 'bannerMain'", Banner.class);
    target.msgIcon = Utils.findRequiredViewAsType(source, R.id.msg_icon, "field 'msgIcon'", ImageView.class);
    target.indexFunctions = Utils.findRequiredViewAsType(source, R.id.index_functions, "field 'indexFunctions'", RecyclerView.class);
    target.indexMain = Utils.findRequiredViewAsType(source, R.id.index_main_webview_new, "field 'indexMain'", MyWebView.class);
    // Clickable views are found once as plain View and then cast, so the same object serves as the
    // typed field and as the listener anchor kept for unbind.
    view = Utils.findRequiredView(source, R.id.index_system_notice, "field 'indexSystemNotice' and method 'onViewClicked'");
    target.indexSystemNotice = Utils.castView(view, R.id.index_system_notice, "field 'indexSystemNotice'", MarqueTextView.class);
    indexSystemNoticeView = view;
    // The debouncing listener collapses rapid repeated taps into one doClick, so the handler does
    // not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because several sources share onViewClicked, and the view
        // is what tells them apart there.
        target.onViewClicked(p0);
      }
    });
    target.systemNotice = Utils.findRequiredViewAsType(source, R.id.system_notice, "field 'systemNotice'", RelativeLayout.class);
    target.indexPtrFrame = Utils.findRequiredViewAsType(source, R.id.rotate_header_web_view_frame, "field 'indexPtrFrame'", PtrFrameLayout.class);
    target.indexScrollview = Utils.findRequiredViewAsType(source, R.id.index_scrollview, "field 'indexScrollview'", NestedScrollView.class);
    target.newIndex = Utils.findRequiredViewAsType(source, R.id.new_index, "field 'newIndex'", LinearLayout.class);
    target.oldRefreshWebView = Utils.findRequiredViewAsType(source, R.id.old_webview, "field 'oldRefreshWebView'", RefreshWebViewNew.class);
    target.overList = Utils.findRequiredViewAsType(source, R.id.over_list, "field 'overList'", ListView.class);
    target.shimmer_view_container_main = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container_main, "field 'shimmer_view_container_main'", ShimmerFrameLayout.class);
    target.oldIndex = Utils.findRequiredViewAsType(source, R.id.old_index, "field 'oldIndex'", RelativeLayout.class);
    // Bound as plain View with no cast, so any view type under this id is accepted.
    target.statusView = Utils.findRequiredView(source, R.id.study_head_status_color, "field 'statusView'");
    target.lastCourseName = Utils.findRequiredViewAsType(source, R.id.last_course_name, "field 'lastCourseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_last_course, "field 'closeLastCourse' and method 'onCloseLastCourseClicked'");
    target.closeLastCourse = Utils.castView(view, R.id.close_last_course, "field 'closeLastCourse'", RelativeLayout.class);
    closeLastCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler takes no argument, so it does not learn which view was tapped.
        target.onCloseLastCourseClicked();
      }
    });
    target.studyLastCourse = Utils.findRequiredViewAsType(source, R.id.study_last_course, "field 'studyLastCourse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.last_course_root, "field 'lastCourseRoot' and method 'onStudyLastCourseClicked'");
    target.lastCourseRoot = Utils.castView(view, R.id.last_course_root, "field 'lastCourseRoot'", AutoRelativeLayout.class);
    lastCourseRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStudyLastCourseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_record, "field 'img_record' and method 'onViewClicked'");
    target.img_record = Utils.castView(view, R.id.img_record, "field 'img_record'", AutoRelativeLayout.class);
    imgRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is set here: the target has no field for this view, so only the private
    // reference below keeps it.
    view = Utils.findRequiredView(source, R.id.study_scan, "method 'onViewClicked'");
    studyScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onViewClicked'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_layout, "method 'onViewClicked'");
    noticeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_close, "method 'onViewClicked'");
    noticeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Order matters: fields and listeners are cleared before this.target is nulled, and the null
   * check at the top turns a second call into an exception rather than a null dereference on the
   * view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The "already cleared" message covers a repeat call after a finished unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerMain = null;
    target.msgIcon = null;
    target.indexFunctions = null;
    target.indexMain = null;
    target.indexSystemNotice = null;
    target.systemNotice = null;
    target.indexPtrFrame = null;
    target.indexScrollview = null;
    target.newIndex = null;
    target.oldRefreshWebView = null;
    target.overList = null;
    target.shimmer_view_container_main = null;
    target.oldIndex = null;
    target.statusView = null;
    target.lastCourseName = null;
    target.closeLastCourse = null;
    target.studyLastCourse = null;
    target.lastCourseRoot = null;
    target.img_record = null;

    // Setting each listener to null lets go of the anonymous listener, which holds the target, so
    // the view no longer refers back to the fragment.
    indexSystemNoticeView.setOnClickListener(null);
    indexSystemNoticeView = null;
    closeLastCourseView.setOnClickListener(null);
    closeLastCourseView = null;
    lastCourseRootView.setOnClickListener(null);
    lastCourseRootView = null;
    imgRecordView.setOnClickListener(null);
    imgRecordView = null;
    studyScanView.setOnClickListener(null);
    studyScanView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    noticeLayoutView.setOnClickListener(null);
    noticeLayoutView = null;
    noticeCloseView.setOnClickListener(null);
    noticeCloseView = null;

    // Cleared last; this null is what the check above uses to detect a second unbind.
    this.target = null;
  }
}
