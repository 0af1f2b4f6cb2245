/*
 * Binds the share-to screen's views into fields of the target activity and wires two click
 * handlers, one for the name row and one for the time row. The constructor finds each view by id
 * under the root view and stores it on the target. The two clickable views are also kept here so
 * unbind can remove their listeners. unbind reverses the binding and throws if it is called again.
 */
package com.zenletix.ui.xuanke.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletix.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class XuankeShareToActivity_ViewBinding<T extends XuankeShareToActivity> implements Unbinder {
  /**
   * Null after unbind; the guard in unbind depends on it.
   */
  protected T target;

  private View xuankeShareToKnowledgeSelectNameView;

  private View xuankeShareToKnowledgeSelectTimeView;

  /**
   * Must be called on the UI thread; any missing id throws during construction and names the field
   * or method from the description string.
   */
  @UiThread
  public XuankeShareToActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.xuankeShareToKnowledgeName = Utils.findRequiredViewAsType(source, R.id.xuanke_share_to_knowledge_name, "field 'xuankeShareToKnowledgeName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.xuanke_share_to_knowledge_select_name, "field 'xuankeShareToKnowledgeSelectName' and method 'onXuankeShareToKnowledgeSelectNameClicked'");
    target.xuankeShareToKnowledgeSelectName = Utils.castView(view, R.id.xuanke_share_to_knowledge_select_name, "field 'xuankeShareToKnowledgeSelectName'", AutoRelativeLayout.class);
    xuankeShareToKnowledgeSelectNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXuankeShareToKnowledgeSelectNameClicked();
      }
    });
    // This row is a field only: it is found and typed but has no click handler.
    target.xuankeShareToKnowledgeSelectShow = Utils.findRequiredViewAsType(source, R.id.xuanke_share_to_knowledge_select_show, "field 'xuankeShareToKnowledgeSelectShow'", AutoRelativeLayout.class);
    target.xuankeShareToKnowledge = Utils.findRequiredViewAsType(source, R.id.xuanke_share_to_knowledge, "field 'xuankeShareToKnowledge'", AutoRelativeLayout.class);
    target.xuankeShareToKnowledgeTime = Utils.findRequiredViewAsType(source, R.id.xuanke_share_to_knowledge_time, "field 'xuankeShareToKnowledgeTime'", TextView.class);
    // The checkbox field allowXuankeShare is bound to the id xuanke_share_is_or_not, so renaming
    // either side means updating this line.
    target.allowXuankeShare = Utils.findRequiredViewAsType(source, R.id.xuanke_share_is_or_not, "field 'allowXuankeShare'", CheckBox.class);
    // The time row has a handler but no field on the target, so the description names only the
    // method and no cast is done.
    view = Utils.findRequiredView(source, R.id.xuanke_share_to_knowledge_select_time, "method 'onXuankeShareToKnowledgeSelectTime'");
    xuankeShareToKnowledgeSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXuankeShareToKnowledgeSelectTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xuankeShareToKnowledgeName = null;
    target.xuankeShareToKnowledgeSelectName = null;
    target.xuankeShareToKnowledgeSelectShow = null;
    target.xuankeShareToKnowledge = null;
    target.xuankeShareToKnowledgeTime = null;
    target.allowXuankeShare = null;

    // Removing the listeners drops the views' references to the captured target.
    xuankeShareToKnowledgeSelectNameView.setOnClickListener(null);
    xuankeShareToKnowledgeSelectNameView = null;
    xuankeShareToKnowledgeSelectTimeView.setOnClickListener(null);
    xuankeShareToKnowledgeSelectTimeView = null;

    this.target = null;
  }
}
