/*
 * Binds a KnowledgeSearchActivity's view fields to views found under a root view, wires three
 * click handlers, and undoes all of it in unbind. The constructor looks up each view by resource
 * id through ButterKnife's Utils and stores it in the matching field of the target. It keeps the
 * three clickable views in private fields so that unbind can detach their listeners without
 * looking them up again. unbind works once per binding; a second call throws.
 */
package com.zenletix.ui.enterpriseKnowledge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zenletix.R;
import com.zenletix.widget.VoiceWaterLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatTextView;

/**
 * The bound T can be KnowledgeSearchActivity or a subclass, since only its fields and click
 * methods are touched.
 */
public class KnowledgeSearchActivity_ViewBinding<T extends KnowledgeSearchActivity> implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the binding as cleared.
     */
    protected T target;

    /**
     * These three hold the views that received click listeners, so unbind can remove exactly those
     * listeners.
     */
    private View view2131821242;
    private View view2131821244;
    private View view2131821237;

    @UiThread
    public KnowledgeSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, using the quoted description in the message, so a mismatched layout fails
        // here rather than later with a NullPointerException.
        target.searchRoot = Utils.findRequiredViewAsType(source, R.id.search_root, "field 'searchRoot'", AutoRelativeLayout.class);
        target.knowledgeSearchEditLayout = Utils.findRequiredViewAsType(source, R.id.knowledge_search_edit_layout, "field 'knowledgeSearchEditLayout'", AutoRelativeLayout.class);
        target.knowledgeSearchInput = Utils.findRequiredViewAsType(source, R.id.knowledge_search_input, "field 'knowledgeSearchInput'", EditText.class);
        target.knowledgeSearchHistoryView = Utils.findRequiredViewAsType(source, R.id.knowledge_search_history_view, "field 'knowledgeSearchHistoryView'", RecyclerView.class);
        target.knowledgeSearchEmpty = Utils.findRequiredViewAsType(source, R.id.knowledge_search_empty, "field 'knowledgeSearchEmpty'", TextView.class);
        target.knowledgeSearching = Utils.findRequiredViewAsType(source, R.id.knowledge_searching, "field 'knowledgeSearching'", TextView.class);
        target.knowledgeSearchResult = Utils.findRequiredViewAsType(source, R.id.knowledge_search_result, "field 'knowledgeSearchResult'", RecyclerView.class);
        target.knowledgeRecordText = Utils.findRequiredViewAsType(source, R.id.knowledge_record_text, "field 'knowledgeRecordText'", SkinCompatTextView.class);
        target.knowledgeRecordEvent = Utils.findRequiredViewAsType(source, R.id.knowledge_record_event, "field 'knowledgeRecordEvent'", AutoRelativeLayout.class);
        target.searchKnowledgeRoot = Utils.findRequiredViewAsType(source, R.id.search_knowledge_root, "field 'searchKnowledgeRoot'", AutoRelativeLayout.class);
        target.audioFail = Utils.findRequiredViewAsType(source, R.id.audio_fail, "field 'audioFail'", AutoRelativeLayout.class);
        target.knowledgeRecordImg = Utils.findRequiredViewAsType(source, R.id.knowledge_record_img, "field 'knowledgeRecordImg'", SkinCompatImageView.class);
        // One lookup serves both the field and the click handler, so the same View reference is
        // stored for later listener removal.
        View view = Utils.findRequiredView(source, R.id.knowledge_search_voice, "field 'knowledgeSearchVoice' and method 'onKnowledgeSearchVoide'");
        target.knowledgeSearchVoice = Utils.castView(view, R.id.knowledge_search_voice, "field 'knowledgeSearchVoice'", AutoRelativeLayout.class);
        view2131821242 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
        // run the voice handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onKnowledgeSearchVoide();
            }
        });
        target.knowledge_search_voice_root = Utils.findRequiredViewAsType(source, R.id.knowledge_search_voice_root, "field 'knowledge_search_voice_root'", AutoRelativeLayout.class);
        target.cv1 = Utils.findRequiredView(source, R.id.cv1, "field 'cv1'");
        target.voice_btn_animation = Utils.findRequiredViewAsType(source, R.id.voice_btn_animation, "field 'voice_btn_animation'", LottieAnimationView.class);
        target.voice_search_gif = Utils.findRequiredViewAsType(source, R.id.voice_search_gif, "field 'voice_search_gif'", ImageView.class);
        target.voicewater = Utils.findRequiredViewAsType(source, R.id.voicewater, "field 'voicewater'", VoiceWaterLayout.class);
        // This view gets only a click handler and no field on the target; its clicks call
        // onKnowledgeSearchCleanEditClicked.
        view = Utils.findRequiredView(source, R.id.knowledge_search_photo, "method 'onKnowledgeSearchCleanEditClicked'");
        view2131821244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onKnowledgeSearchCleanEditClicked();
            }
        });
        // The cancel view is likewise bound only for its click, which calls
        // onKnowledgeSearchCancelClicked.
        view = Utils.findRequiredView(source, R.id.knowledge_search_cancel, "method 'onKnowledgeSearchCancelClicked'");
        view2131821237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onKnowledgeSearchCancelClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against calling unbind twice, because the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the activity's references to its views, and any later access
        // fails at once instead of touching a detached view.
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

        // Each anonymous listener captures target, so a view that outlived this binding would
        // otherwise keep the activity reachable.
        view2131821242.setOnClickListener(null);
        view2131821242 = null;
        view2131821244.setOnClickListener(null);
        view2131821244 = null;
        view2131821237.setOnClickListener(null);
        view2131821237 = null;

        // Clearing target last makes any further unbind call hit the guard above.
        this.target = null;
    }
}
