/*
 * Binds a CommentFragment's fourteen view fields to views found by id in the source view. It also
 * wires click handlers on five of those views to the fragment's no-argument methods. For a view
 * that is both a field and a click target, one lookup serves both, and the view is kept so that
 * unbind can remove its listener. unbind nulls every field, detaches the five listeners and drops
 * the target. Calling it again throws.
 */
package com.zenletix.comment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenletix.comment.R;
import com.zalterix.base.frame.view.shineview.ShineButton;
import com.zhy.autolayout.AutoRelativeLayout;

import skin.support.widget.SkinCompatImageView;

public class CommentFragment_ViewBinding<T extends CommentFragment> implements Unbinder {
  /**
   * The target is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These five fields mirror the views that received listeners. Views bound only as fields are not
   * kept here.
   */
  private View imgCommentCommentsLayView;

  private View praiseLayView;

  private View tvEditCommentView;

  private View imgCommentRewardView;

  private View imgCommentShareLayView;

  @UiThread
  public CommentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView followed by castView binds a view that is both field and click target with
    // a single lookup. The description names both uses for the failure message.
    View view = Utils.findRequiredView(source, R.id.img_comment_comments_lay, "field 'imgCommentCommentsLay' and method 'onImgCommentCommentsClicked'");
    target.imgCommentCommentsLay = Utils.castView(view, R.id.img_comment_comments_lay, "field 'imgCommentCommentsLay'", AutoRelativeLayout.class);
    imgCommentCommentsLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the activity bindings, these handlers receive no view argument. Each view has its
        // own method.
        target.onImgCommentCommentsClicked();
      }
    });
    // This layout is bound as a field only, so it gets no listener and unbind does not touch it.
    target.imgRewardCommentsLay = Utils.findRequiredViewAsType(source, R.id.img_reward_comments_lay, "field 'imgRewardCommentsLay'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.praise_lay, "field 'praiseLay' and method 'onImgCommentPraiseClicked'");
    target.praiseLay = Utils.castView(view, R.id.praise_lay, "field 'praiseLay'", AutoRelativeLayout.class);
    praiseLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgCommentPraiseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_comment, "field 'tvEditComment' and method 'onTvEditCommentClicked'");
    target.tvEditComment = Utils.castView(view, R.id.tv_edit_comment, "field 'tvEditComment'", TextView.class);
    tvEditCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvEditCommentClicked();
      }
    });
    target.imgCommentComments = Utils.findRequiredViewAsType(source, R.id.img_comment_comments, "field 'imgCommentComments'", ImageView.class);
    // A click on the imgCommentReward view is routed to onImgCommentCollectClicked.
    view = Utils.findRequiredView(source, R.id.img_comment_reward, "field 'imgCommentReward' and method 'onImgCommentCollectClicked'");
    target.imgCommentReward = Utils.castView(view, R.id.img_comment_reward, "field 'imgCommentReward'", ImageView.class);
    imgCommentRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgCommentCollectClicked();
      }
    });
    // This lookup fails unless the view at img_comment_share is a SkinCompatImageView.
    target.imgCommentShare = Utils.findRequiredViewAsType(source, R.id.img_comment_share, "field 'imgCommentShare'", SkinCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.img_comment_share_lay, "field 'imgCommentShareLay' and method 'onImgCommentShareClicked'");
    target.imgCommentShareLay = Utils.castView(view, R.id.img_comment_share_lay, "field 'imgCommentShareLay'", AutoRelativeLayout.class);
    imgCommentShareLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgCommentShareClicked();
      }
    });
    // The praise icon must be a ShineButton. Clicks for it are handled on praiseLay, not on this
    // view.
    target.imgCommentPraise = Utils.findRequiredViewAsType(source, R.id.img_comment_praise, "field 'imgCommentPraise'", ShineButton.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
    target.commentRewardNum = Utils.findRequiredViewAsType(source, R.id.img_comment_reward_num, "field 'commentRewardNum'", TextView.class);
    target.praiseNum = Utils.findRequiredViewAsType(source, R.id.praise_num, "field 'praiseNum'", TextView.class);
    target.commentFrameLayout = Utils.findRequiredViewAsType(source, R.id.comment_frame_layout, "field 'commentFrameLayout'", RelativeLayout.class);
    // Bound as a plain View, so any view type at this id is accepted.
    target.commentFrameLine = Utils.findRequiredView(source, R.id.comment_frame_line, "field 'commentFrameLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind stops here, before any field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgCommentCommentsLay = null;
    target.imgRewardCommentsLay = null;
    target.praiseLay = null;
    target.tvEditComment = null;
    target.imgCommentComments = null;
    target.imgCommentReward = null;
    target.imgCommentShare = null;
    target.imgCommentShareLay = null;
    target.imgCommentPraise = null;
    target.commentNum = null;
    target.commentRewardNum = null;
    target.praiseNum = null;
    target.commentFrameLayout = null;
    target.commentFrameLine = null;

    // Only the five views that got listeners in the constructor are detached here, in the same
    // order they were wired.
    imgCommentCommentsLayView.setOnClickListener(null);
    imgCommentCommentsLayView = null;
    praiseLayView.setOnClickListener(null);
    praiseLayView = null;
    tvEditCommentView.setOnClickListener(null);
    tvEditCommentView = null;
    imgCommentRewardView.setOnClickListener(null);
    imgCommentRewardView = null;
    imgCommentShareLayView.setOnClickListener(null);
    imgCommentShareLayView = null;

    this.target = null;
  }
}
