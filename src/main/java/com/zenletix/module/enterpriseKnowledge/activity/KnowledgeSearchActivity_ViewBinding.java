/*
 * Wires a KnowledgeSearchActivity's view fields and three click handlers to views found in its
 * layout through Butter Knife's lookup helpers, and undoes that wiring on unbind. The constructor
 * looks up each required view by id, casts it to the field's type and stores it on the activity.
 * The three clickable views are also kept here so their listeners can be removed later. unbind may
 * run once after construction: it nulls the activity's fields and removes the click listeners, and
 * a second call throws.
 */
package com.zenletix.module.enterpriseKnowledge.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zenletix.common.widget.VoiceWaterLayout;
import com.zenletix.custom.R;
import com.zhy.autolayout.AutoRelativeLayout;

import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatTextView;

public class KnowledgeSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private KnowledgeSearchActivity target;

  /**
   * Each clickable view is held so unbind can clear its listener; the three fields match the
   * voice, photo and cancel lookups in constructor order.
   */
  private View view7f090bb4;

  private View view7f090bb2;

  private View view7f090bac;

  /**
   * Uses the window's decor view as the search root, so the activity's window must exist and its
   * content view should already be set, or the required lookups fail.
   */
  public KnowledgeSearchActivity_ViewBinding(KnowledgeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgeSearchActivity_ViewBinding(final KnowledgeSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing under source or the view is not of
    // the given class, and the quoted string names the field in that error. Ids come from two
    // resource classes, the imported R and com.zenletix.R.
    target.searchRoot = Utils.findRequiredViewAsType(source, R.id.search_root, "field 'searchRoot'", AutoRelativeLayout.class);
    target.knowledgeSearchEditLayout = Utils.findRequiredViewAsType(source, com.zenletix.R.id.knowledge_search_edit_layout, "field 'knowledgeSearchEditLayout'", AutoRelativeLayout.class);
    target.knowledgeSearchInput = Utils.findRequiredViewAsType(source, com.zenletix.R.id.knowledge_search_input, "field 'knowledgeSearchInput'", EditText.class);
    target.knowledgeSearchHistoryView = Utils.findRequiredViewAsType(source, com.zenletix.R.id.knowledge_search_history_view, "field 'knowledgeSearchHistoryView'", RecyclerView.class);
    target.knowledgeSearchEmpty = Utils.findRequiredViewAsType(source, com.zenletix.R.id.knowledge_search_empty, "field 'knowledgeSearchEmpty'", TextView.class);
    target.knowledgeSearching = Utils.findRequiredViewAsType(source, com.zenletix.R.id.knowledge_searching, "field 'knowledgeSearching'", TextView.class);
    target.knowledgeSearchResult = Utils.findRequiredViewAsType(source, com.zenletix.R.id.knowledge_search_result, "field 'knowledgeSearchResult'", RecyclerView.class);
    target.knowledgeRecordText = Utils.findRequiredViewAsType(source, com.zenletix.R.id.knowledge_record_text, "field 'knowledgeRecordText'", SkinCompatTextView.class);
    target.knowledgeRecordEvent = Utils.findRequiredViewAsType(source, com.zenletix.R.id.knowledge_record_event, "field 'knowledgeRecordEvent'", AutoRelativeLayout.class);
    target.searchKnowledgeRoot = Utils.findRequiredViewAsType(source, com.zenletix.R.id.search_knowledge_root, "field 'searchKnowledgeRoot'", AutoRelativeLayout.class);
    target.audioFail = Utils.findRequiredViewAsType(source, R.id.audio_fail, "field 'audioFail'", AutoRelativeLayout.class);
    target.knowledgeRecordImg = Utils.findRequiredViewAsType(source, com.zenletix.R.id.knowledge_record_img, "field 'knowledgeRecordImg'", SkinCompatImageView.class);
    // The voice view is both a field and a click source, so it is found once untyped, then cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, com.zenletix.R.id.knowledge_search_voice, "field 'knowledgeSearchVoice' and method 'onKnowledgeSearchVoide'");
    target.knowledgeSearchVoice = Utils.castView(view, com.zenletix.R.id.knowledge_search_voice, "field 'knowledgeSearchVoice'", AutoRelativeLayout.class);
    view7f090bb4 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // posted, so a rapid double tap invokes the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKnowledgeSearchVoide();
      }
    });
    target.knowledge_search_voice_root = Utils.findRequiredViewAsType(source, com.zenletix.R.id.knowledge_search_voice_root, "field 'knowledge_search_voice_root'", AutoRelativeLayout.class);
    target.cv1 = Utils.findRequiredView(source, R.id.cv1, "field 'cv1'");
    target.voice_btn_animation = Utils.findRequiredViewAsType(source, com.zenletix.R.id.voice_btn_animation, "field 'voice_btn_animation'", LottieAnimationView.class);
    target.voice_search_gif = Utils.findRequiredViewAsType(source, com.zenletix.R.id.voice_search_gif, "field 'voice_search_gif'", ImageView.class);
    target.voicewater = Utils.findRequiredViewAsType(source, R.id.voicewater, "field 'voicewater'", VoiceWaterLayout.class);
    // This view has no field on the activity; only its listener is set, and the view is kept
    // solely so unbind can detach it.
    view = Utils.findRequiredView(source, com.zenletix.R.id.knowledge_search_photo, "method 'onKnowledgeSearchCleanEditClicked'");
    view7f090bb2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKnowledgeSearchCleanEditClicked();
      }
    });
    view = Utils.findRequiredView(source, com.zenletix.R.id.knowledge_search_cancel, "method 'onKnowledgeSearchCancelClicked'");
    view7f090bac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKnowledgeSearchCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    KnowledgeSearchActivity target = this.target;
    // Clearing target first makes a second unbind fail fast with this exception instead of running
    // on stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views after unbind.
    target.searchRoot = null;
    target.knowledgeSearchEditLayout = null;
    target.knowledgeSearchInput = null;
    target.knowledgeSearchHistoryView = null;
    target.knowledgeSearchEmpty = null;
    target.knowledgeSearching = null;
    target.knowledgeSearchResult = null;
    target.knowledgeRecordText = null;
    target.knowledgeRecordEvent = null;
    target.searchKnowledgeRoot = null;
    target.audioFail = null;
    target.knowledgeRecordImg = null;
    target.knowledgeSearchVoice = null;
    target.knowledge_search_voice_root = null;
    target.cv1 = null;
    target.voice_btn_animation = null;
    target.voice_search_gif = null;
    target.voicewater = null;

    // The listeners must be removed because each anonymous listener captures target, so a view
    // outliving the activity would otherwise keep it reachable.
    view7f090bb4.setOnClickListener(null);
    view7f090bb4 = null;
    view7f090bb2.setOnClickListener(null);
    view7f090bb2 = null;
    view7f090bac.setOnClickListener(null);
    view7f090bac = null;
  }
}
