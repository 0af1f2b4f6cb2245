/*
 * Binds the search screen's layouts, input field, empty label and two lists into fields of the
 * target activity and wires three click handlers. The constructor finds each view by id under the
 * root view and stores it on the target. The search-click layout also gets a handler, while the
 * clean-edit and cancel views are bound only for their clicks. The three clickable views are kept
 * here so unbind can detach their listeners before dropping the target.
 */
package com.zenletix.ui.xuanke.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletix.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class XuankeSquareSearchActivity_ViewBinding<T extends XuankeSquareSearchActivity> implements Unbinder {
  /**
   * Null once unbind has run; unbind uses it to reject a repeated call.
   */
  protected T target;

  /**
   * These three fields exist only so unbind can reach the clickable views, since two of them have
   * no field on the target.
   */
  private View searchClickLayoutView;

  private View xuankeSearchCleanEditView;

  private View xuankeSearchCancelView;

  /**
   * Must run on the UI thread; if any id is absent from the layout, findRequiredView throws at
   * once, naming the field or method from the description string.
   */
  @UiThread
  public XuankeSquareSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", AutoLinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_click_layout, "field 'searchClickLayout' and method 'onSearchClickLayoutClicked'");
    // castView requires an AutoRelativeLayout here; a different type in the layout fails at bind
    // time.
    target.searchClickLayout = Utils.castView(view, R.id.search_click_layout, "field 'searchClickLayout'", AutoRelativeLayout.class);
    searchClickLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClickLayoutClicked();
      }
    });
    target.searchEditLayout = Utils.findRequiredViewAsType(source, R.id.search_edit_layout, "field 'searchEditLayout'", AutoRelativeLayout.class);
    target.xuankeSearchInput = Utils.findRequiredViewAsType(source, R.id.xuanke_search_input, "field 'xuankeSearchInput'", EditText.class);
    target.xuanyeSearchHistoryView = Utils.findRequiredViewAsType(source, R.id.xuanye_search_history_view, "field 'xuanyeSearchHistoryView'", RecyclerView.class);
    // The field xuankeSearchEmpty is bound to the id xuank_search_empty, so the id and field names
    // differ and both must be kept in step.
    target.xuankeSearchEmpty = Utils.findRequiredViewAsType(source, R.id.xuank_search_empty, "field 'xuankeSearchEmpty'", TextView.class);
    target.searchEditLayoutRoot = Utils.findRequiredViewAsType(source, R.id.search_edit_layout_root, "field 'searchEditLayoutRoot'", AutoRelativeLayout.class);
    target.xuankeSearchResult = Utils.findRequiredViewAsType(source, R.id.xuanke_search_result, "field 'xuankeSearchResult'", RecyclerView.class);
    // The clean-edit and cancel views are click targets only, so no cast or target field is
    // involved.
    view = Utils.findRequiredView(source, R.id.xuanke_search_clean_edit, "method 'onXuankeSearchCleanEditClicked'");
    xuankeSearchCleanEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXuankeSearchCleanEditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.xuanke_search_cancel, "method 'onXuankeSearchCancelClicked'");
    xuankeSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXuankeSearchCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target has been cleared, the bindings are already gone and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchLayout = null;
    target.searchClickLayout = null;
    target.searchEditLayout = null;
    target.xuankeSearchInput = null;
    target.xuanyeSearchHistoryView = null;
    target.xuankeSearchEmpty = null;
    target.searchEditLayoutRoot = null;
    target.xuankeSearchResult = null;

    // Each listener captures target, so removing them keeps views that outlive the activity from
    // holding it.
    searchClickLayoutView.setOnClickListener(null);
    searchClickLayoutView = null;
    xuankeSearchCleanEditView.setOnClickListener(null);
    xuankeSearchCleanEditView = null;
    xuankeSearchCancelView.setOnClickListener(null);
    xuankeSearchCancelView = null;

    this.target = null;
  }
}
