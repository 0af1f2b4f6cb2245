/*
 * Binds the share-visibility screen's views into fields of the target activity and routes clicks
 * from four rows to the activity's handler methods. The constructor looks up each view by id under
 * the given root, stores it on the target, and attaches a debouncing click listener where a
 * handler exists. Each clickable view is also kept in a private field of this binder so unbind can
 * detach its listener later. unbind clears the target's fields, removes the listeners and drops
 * the target, so it may be called only once per binding.
 */
package com.zenletix.ui.xuanke.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletix.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * T is bounded by the activity type, so any subclass of it can be bound with this same binder.
 */
public class XuankeShareIsShowActivity_ViewBinding<T extends XuankeShareIsShowActivity> implements Unbinder {
  /**
   * Becomes null once unbind finishes; unbind checks this field to detect a second call.
   */
  protected T target;

  /**
   * The four private View fields hold the clickable rows only so unbind can reach them after the
   * target's own fields are nulled.
   */
  private View xuankeShowToKnowledgeSelectNameView;

  private View xuankeShowToKnowledgeSelectShowView;

  private View xuankeShowToShequSelectNameView;

  private View xuankeShowToShequSelectShowView;

  /**
   * Runs on the UI thread with source as the root of the inflated layout; if any id is absent,
   * findRequiredView throws and names the field or method from the description string, so the
   * layout and these ids must stay in step.
   */
  @UiThread
  public XuankeShareIsShowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.xuankeShowToKnowledgeNameImage = Utils.findRequiredViewAsType(source, R.id.xuanke_show_to_knowledge_name_image, "field 'xuankeShowToKnowledgeNameImage'", ImageView.class);
    View view;
    // One local variable is reused for every clickable view; the description mentions both the
    // field and the handler so a lookup failure points at both.
    view = Utils.findRequiredView(source, R.id.xuanke_show_to_knowledge_select_name, "field 'xuankeShowToKnowledgeSelectName' and method 'onXuankeShowToKnowledgeSelectNameClicked'");
    // castView throws if the found view is not an AutoRelativeLayout, so changing the row's type
    // in the layout requires changing it here and on the target.
    target.xuankeShowToKnowledgeSelectName = Utils.castView(view, R.id.xuanke_show_to_knowledge_select_name, "field 'xuankeShowToKnowledgeSelectName'", AutoRelativeLayout.class);
    xuankeShowToKnowledgeSelectNameView = view;
    // The anonymous listener captures target, which is why unbind must detach it; the debouncing
    // base class suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXuankeShowToKnowledgeSelectNameClicked();
      }
    });
    target.xuankeShowToKnowledgeShowImage = Utils.findRequiredViewAsType(source, R.id.xuanke_show_to_knowledge_show_image, "field 'xuankeShowToKnowledgeShowImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.xuanke_show_to_knowledge_select_show, "field 'xuankeShowToKnowledgeSelectShow' and method 'onXuankeShowToKnowledgeSelectShowClicked'");
    target.xuankeShowToKnowledgeSelectShow = Utils.castView(view, R.id.xuanke_show_to_knowledge_select_show, "field 'xuankeShowToKnowledgeSelectShow'", AutoRelativeLayout.class);
    xuankeShowToKnowledgeSelectShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXuankeShowToKnowledgeSelectShowClicked();
      }
    });
    // The two container rows are bound as fields only and get no click handler.
    target.xuankeShowToKnowledge = Utils.findRequiredViewAsType(source, R.id.xuanke_show_to_knowledge, "field 'xuankeShowToKnowledge'", AutoRelativeLayout.class);
    target.xuankeShowToShequNameImage = Utils.findRequiredViewAsType(source, R.id.xuanke_show_to_shequ_name_image, "field 'xuankeShowToShequNameImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.xuanke_show_to_shequ_select_name, "field 'xuankeShowToShequSelectName' and method 'onXuankeShowToShequSelectNameClicked'");
    target.xuankeShowToShequSelectName = Utils.castView(view, R.id.xuanke_show_to_shequ_select_name, "field 'xuankeShowToShequSelectName'", AutoRelativeLayout.class);
    xuankeShowToShequSelectNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXuankeShowToShequSelectNameClicked();
      }
    });
    target.xuankeShowToShequShowImage = Utils.findRequiredViewAsType(source, R.id.xuanke_show_to_shequ_show_image, "field 'xuankeShowToShequShowImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.xuanke_show_to_shequ_select_show, "field 'xuankeShowToShequSelectShow' and method 'onXuankeShowToShequSelectShowClicked'");
    target.xuankeShowToShequSelectShow = Utils.castView(view, R.id.xuanke_show_to_shequ_select_show, "field 'xuankeShowToShequSelectShow'", AutoRelativeLayout.class);
    xuankeShowToShequSelectShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXuankeShowToShequSelectShowClicked();
      }
    });
    target.xuankeShowToShequ = Utils.findRequiredViewAsType(source, R.id.xuanke_show_to_shequ, "field 'xuankeShowToShequ'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran; a second call fails loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xuankeShowToKnowledgeNameImage = null;
    target.xuankeShowToKnowledgeSelectName = null;
    target.xuankeShowToKnowledgeShowImage = null;
    target.xuankeShowToKnowledgeSelectShow = null;
    target.xuankeShowToKnowledge = null;
    target.xuankeShowToShequNameImage = null;
    target.xuankeShowToShequSelectName = null;
    target.xuankeShowToShequShowImage = null;
    target.xuankeShowToShequSelectShow = null;
    target.xuankeShowToShequ = null;

    // Detaching each listener breaks the reference from the view to the captured target, so a view
    // that outlives the activity does not keep it reachable.
    xuankeShowToKnowledgeSelectNameView.setOnClickListener(null);
    xuankeShowToKnowledgeSelectNameView = null;
    xuankeShowToKnowledgeSelectShowView.setOnClickListener(null);
    xuankeShowToKnowledgeSelectShowView = null;
    xuankeShowToShequSelectNameView.setOnClickListener(null);
    xuankeShowToShequSelectNameView = null;
    xuankeShowToShequSelectShowView.setOnClickListener(null);
    xuankeShowToShequSelectShowView = null;

    // Nulling target last is what arms the guard above against a repeated unbind.
    this.target = null;
  }
}
