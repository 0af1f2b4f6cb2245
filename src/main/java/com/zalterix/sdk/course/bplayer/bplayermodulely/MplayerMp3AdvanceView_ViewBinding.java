/*
 * Binds the views of an MP3 player view's layout to fields on the target and routes clicks on four
 * image buttons to its onClick method. The constructor looks up every view by resource id under
 * the given source view, casts it to the field's type, and attaches a debounced click listener to
 * the last, next, close and share images. unbind() reverses this: it clears the target's fields,
 * removes those listeners and drops the target. It may run only once per binding.
 */
package com.zalterix.sdk.course.bplayer.bplayermodulely;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.sdk.course.bplayer.R;

public class MplayerMp3AdvanceView_ViewBinding<T extends MplayerMp3AdvanceView> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind(), so null here means the bindings are
   * already cleared.
   */
  protected T target;

  /**
   * Clickable views are held here as well as on the target so unbind() can detach their listeners
   * after the target's fields are nulled.
   */
  private View imgVideoLastView;

  private View imgVideoNextView;

  private View imSdkPlayCloseView;

  private View imSdkPlayShareView;

  @UiThread
  public MplayerMp3AdvanceView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.root_sdk_mp3 = Utils.findRequiredViewAsType(source, R.id.root_sdk_mp3, "field 'root_sdk_mp3'", RelativeLayout.class);
    // The description names both the field and the click method so an error for a missing view
    // says what depended on it.
    view = Utils.findRequiredView(source, R.id.img_video_last, "field 'img_video_last' and method 'onClick'");
    target.img_video_last = Utils.castView(view, R.id.img_video_last, "field 'img_video_last'", ImageView.class);
    imgVideoLastView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // fully dispatched, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons share one onClick, which receives the clicked view and must tell them
        // apart itself, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_video_next, "field 'img_video_next' and method 'onClick'");
    target.img_video_next = Utils.castView(view, R.id.img_video_next, "field 'img_video_next'", ImageView.class);
    imgVideoNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_sdk_play_close, "field 'im_sdk_play_close' and method 'onClick'");
    target.im_sdk_play_close = Utils.castView(view, R.id.im_sdk_play_close, "field 'im_sdk_play_close'", ImageView.class);
    imSdkPlayCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_sdk_play_share, "field 'im_sdk_play_share' and method 'onClick'");
    target.im_sdk_play_share = Utils.castView(view, R.id.im_sdk_play_share, "field 'im_sdk_play_share'", ImageView.class);
    imSdkPlayShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sdk_play_title = Utils.findRequiredViewAsType(source, R.id.tv_sdk_play_title, "field 'tv_sdk_play_title'", TextView.class);
    target.tv_sdk_play_author = Utils.findRequiredViewAsType(source, R.id.tv_sdk_play_author, "field 'tv_sdk_play_author'", TextView.class);
    target.tv_sdk_play_detail = Utils.findRequiredViewAsType(source, R.id.tv_sdk_play_detail, "field 'tv_sdk_play_detail'", TextView.class);
    target.mViewHolder = Utils.findRequiredViewAsType(source, R.id.rl_video_player_container, "field 'mViewHolder'", RelativeLayout.class);
    target.imgAudioAnimation = Utils.findRequiredViewAsType(source, R.id.img_audio_animation, "field 'imgAudioAnimation'", ImageView.class);
    target.img_audio_player_mp3advance_center = Utils.findRequiredViewAsType(source, R.id.img_audio_player_mp3advance_center, "field 'img_audio_player_mp3advance_center'", ImageView.class);
    // The controller bar must be an AdvanceMediaMp3Controller in this layout; any other class
    // fails the cast here.
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller_bar, "field 'mediaController'", AdvanceMediaMp3Controller.class);
    target.rl_loading_video = Utils.findRequiredViewAsType(source, R.id.rl_loading_video, "field 'rl_loading_video'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.root_sdk_mp3 = null;
    target.img_video_last = null;
    target.img_video_next = null;
    target.im_sdk_play_close = null;
    target.im_sdk_play_share = null;
    target.tv_sdk_play_title = null;
    target.tv_sdk_play_author = null;
    target.tv_sdk_play_detail = null;
    target.mViewHolder = null;
    target.imgAudioAnimation = null;
    target.img_audio_player_mp3advance_center = null;
    target.mediaController = null;
    target.rl_loading_video = null;

    // Removing each listener breaks the reference from the view back to the target through the
    // anonymous listener class.
    imgVideoLastView.setOnClickListener(null);
    imgVideoLastView = null;
    imgVideoNextView.setOnClickListener(null);
    imgVideoNextView = null;
    imSdkPlayCloseView.setOnClickListener(null);
    imSdkPlayCloseView = null;
    imSdkPlayShareView.setOnClickListener(null);
    imSdkPlayShareView = null;

    // Cleared last, after all other work succeeds, so the null check above detects any later
    // repeat call.
    this.target = null;
  }
}
