/*
 * Wires a share screen's layout into the fields of a FameWallShareActivity and routes its clicks
 * to that activity. The constructor finds each view by resource id under the given source view and
 * stores it on the target. Seven clickable views each get a debounced listener that calls
 * onViewClicked with the clicked view, so one handler tells the buttons apart by its argument.
 * Those views are also kept in private fields so unbind can detach their listeners later. unbind
 * may run only once; it clears the target's fields, the listeners and the stored target.
 */
package com.zenletix.ui.mixtrain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletix.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class FameWallShareActivity_ViewBinding<T extends FameWallShareActivity> implements Unbinder {
  /**
   * Held until unbind sets it to null; that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these private fields keeps a clickable view only so unbind can remove its listener;
   * the activity never sees them.
   */
  private View viewCommonBirthShareIm;

  private View viewMixtrainFamewallShareClose;

  private View viewCommonBirthSharePyq;

  private View viewCommonBirthShareWeixin;

  private View viewCommonBirthShareQq;

  private View viewMixtrainFamewallChildRoot;

  private View viewMixtrainFamewallRoot;

  @UiThread
  public FameWallShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // missing from source or the view has another type, so a layout lacking any of these views
    // stops construction instead of leaving a null field.
    target.mixtrainFramewallShareHead = Utils.findRequiredViewAsType(source, R.id.mixtrain_famewall_share_head, "field 'mixtrainFramewallShareHead'", ImageView.class);
    target.mixtrainFramewallShareName = Utils.findRequiredViewAsType(source, R.id.mixtrain_famewall_share_name, "field 'mixtrainFramewallShareName'", TextView.class);
    target.mixtrainFramewallSharePosition = Utils.findRequiredViewAsType(source, R.id.mixtrain_famewall_share_position, "field 'mixtrainFramewallSharePosition'", TextView.class);
    target.mixtrainFramewallShareTotal = Utils.findRequiredViewAsType(source, R.id.mixtrain_famewall_share_total, "field 'mixtrainFramewallShareTotal'", TextView.class);
    target.mixtrainFramewallShareComplete = Utils.findRequiredViewAsType(source, R.id.mixtrain_famewall_share_complete, "field 'mixtrainFramewallShareComplete'", TextView.class);
    target.mixtrainFramewallShareTotalrank = Utils.findRequiredViewAsType(source, R.id.mixtrain_famewall_share_totalrank, "field 'mixtrainFramewallShareTotalrank'", TextView.class);
    target.mixtrainFramewallShareGrouprank = Utils.findRequiredViewAsType(source, R.id.mixtrain_famewall_share_grouprank, "field 'mixtrainFramewallShareGrouprank'", TextView.class);
    target.mixtrainFramewallShareHead_ = Utils.findRequiredViewAsType(source, R.id.mixtrain_famewall_share_head_, "field 'mixtrainFramewallShareHead_'", ImageView.class);
    target.mixtrainFramewallShareName_ = Utils.findRequiredViewAsType(source, R.id.mixtrain_famewall_share_name_, "field 'mixtrainFramewallShareName_'", TextView.class);
    target.mixtrainFramewallSharePosition_ = Utils.findRequiredViewAsType(source, R.id.mixtrain_famewall_share_position_, "field 'mixtrainFramewallSharePosition_'", TextView.class);
    target.mixtrainFramewallShareTotal_ = Utils.findRequiredViewAsType(source, R.id.mixtrain_famewall_share_total_, "field 'mixtrainFramewallShareTotal_'", TextView.class);
    target.mixtrainFramewallShareComplete_ = Utils.findRequiredViewAsType(source, R.id.mixtrain_famewall_share_complete_, "field 'mixtrainFramewallShareComplete_'", TextView.class);
    target.mixtrainFramewallShareTotalrank_ = Utils.findRequiredViewAsType(source, R.id.mixtrain_famewall_share_totalrank_, "field 'mixtrainFramewallShareTotalrank_'", TextView.class);
    target.mixtrainFramewallShareGrouprank_ = Utils.findRequiredViewAsType(source, R.id.mixtrain_famewall_share_grouprank_, "field 'mixtrainFramewallShareGrouprank_'", TextView.class);
    target.mixtrainFramewallShareQrcode_ = Utils.findRequiredViewAsType(source, R.id.mixtrain_famewall_share_qrcode_, "field 'mixtrainFramewallShareQrcode_'", ImageView.class);
    target.mixtrainFramewallShareTip_ = Utils.findRequiredViewAsType(source, R.id.mixtrain_famewall_share_tip_, "field 'mixtrainFramewallShareTip_'", TextView.class);
    target.mixtrainFramewallShareLayout = Utils.findRequiredViewAsType(source, R.id.mixtrain_famewall_share_layout_, "field 'mixtrainFramewallShareLayout'", AutoRelativeLayout.class);
    // This view is both a field and a click target, so it is found once and then cast, keeping one
    // instance for the field, the listener and the private reference.
    View view = Utils.findRequiredView(source, R.id.common_birth_share_im, "field 'commonMixTrainShareIm' and method 'onViewClicked'");
    target.commonMixTrainShareIm = Utils.castView(view, R.id.common_birth_share_im, "field 'commonMixTrainShareIm'", ImageView.class);
    viewCommonBirthShareIm = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables
    // clicking after one is handled, so a quick double tap reaches onViewClicked once. The
    // anonymous listener captures target, which keeps the activity reachable from the view until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are bound as plain View with no cast, so any view class with these ids is
    // accepted.
    target.mixtrainFamewallShareNameLine = Utils.findRequiredView(source, R.id.mixtrain_famewall_share_name_line, "field 'mixtrainFamewallShareNameLine'");
    target.mixtrainFamewallShareNameLine_ = Utils.findRequiredView(source, R.id.mixtrain_famewall_share_name_line_, "field 'mixtrainFamewallShareNameLine_'");
    target.mixTrainFameWallShareHeadSign = Utils.findRequiredViewAsType(source, R.id.mixtrain_famewall_share_head_sign, "field 'mixTrainFameWallShareHeadSign'", ImageView.class);
    target.mixTrainFameWallShareHeadSign_ = Utils.findRequiredViewAsType(source, R.id.mixtrain_famewall_share_head_sign_, "field 'mixTrainFameWallShareHeadSign_'", ImageView.class);
    // From here on the views are click-only: the activity has no field for them, and only the
    // private field keeps the reference unbind needs.
    view = Utils.findRequiredView(source, R.id.mixtrain_famewall_share_close, "method 'onViewClicked'");
    viewMixtrainFamewallShareClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_birth_share_pyq, "method 'onViewClicked'");
    viewCommonBirthSharePyq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_birth_share_weixin, "method 'onViewClicked'");
    viewCommonBirthShareWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_birth_share_qq, "method 'onViewClicked'");
    viewCommonBirthShareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both root containers are routed to the same handler, so a tap on either reaches
    // onViewClicked with that container as the argument.
    view = Utils.findRequiredView(source, R.id.mixtrain_famewall_child_root, "method 'onViewClicked'");
    viewMixtrainFamewallChildRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mixtrain_famewall_root, "method 'onViewClicked'");
    viewMixtrainFamewallRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the null check and all the clearing below use one reference, even though
    // the field itself is reset at the end.
    T target = this.target;
    // A second call fails here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields lets the views be collected while the activity lives on; code
    // that reads them after unbind gets null.
    target.mixtrainFramewallShareHead = null;
    target.mixtrainFramewallShareName = null;
    target.mixtrainFramewallSharePosition = null;
    target.mixtrainFramewallShareTotal = null;
    target.mixtrainFramewallShareComplete = null;
    target.mixtrainFramewallShareTotalrank = null;
    target.mixtrainFramewallShareGrouprank = null;
    target.mixtrainFramewallShareHead_ = null;
    target.mixtrainFramewallShareName_ = null;
    target.mixtrainFramewallSharePosition_ = null;
    target.mixtrainFramewallShareTotal_ = null;
    target.mixtrainFramewallShareComplete_ = null;
    target.mixtrainFramewallShareTotalrank_ = null;
    target.mixtrainFramewallShareGrouprank_ = null;
    target.mixtrainFramewallShareQrcode_ = null;
    target.mixtrainFramewallShareTip_ = null;
    target.mixtrainFramewallShareLayout = null;
    target.commonMixTrainShareIm = null;
    target.mixtrainFamewallShareNameLine = null;
    target.mixtrainFamewallShareNameLine_ = null;
    target.mixTrainFameWallShareHeadSign = null;
    target.mixTrainFameWallShareHeadSign_ = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // captured target; the stored view reference is dropped right after.
    viewCommonBirthShareIm.setOnClickListener(null);
    viewCommonBirthShareIm = null;
    viewMixtrainFamewallShareClose.setOnClickListener(null);
    viewMixtrainFamewallShareClose = null;
    viewCommonBirthSharePyq.setOnClickListener(null);
    viewCommonBirthSharePyq = null;
    viewCommonBirthShareWeixin.setOnClickListener(null);
    viewCommonBirthShareWeixin = null;
    viewCommonBirthShareQq.setOnClickListener(null);
    viewCommonBirthShareQq = null;
    viewMixtrainFamewallChildRoot.setOnClickListener(null);
    viewMixtrainFamewallChildRoot = null;
    viewMixtrainFamewallRoot.setOnClickListener(null);
    viewMixtrainFamewallRoot = null;
    // Cleared last, so if any step above throws, the target stays set.
    this.target = null;
  }
}
