/*
 * Shows a bottom popup that runs one speech recognition session while it is open.
 * showAtLocation(View) creates the recognizer and starts listening. The recognizer's callbacks
 * post the loudness and the first recognized text on EventBus. A result or an error dismisses the
 * popup, and dismiss destroys the recognizer. The recognizer field is the only state kept between
 * calls, and it is null whenever no session is running.
 */
package com.zenletix.common.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.zalterix.record.VolumeBean;
import com.zenletix.R;
import com.zenletix.common.eventbus.EventVoiceSearch;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * The voice popup: shown over the screen, it listens with Android's SpeechRecognizer, posts the
 * voice level as VolumeBean and what it hears as EventVoiceSearch on EventBus, then closes.
 */
public class XiaoLePopupWindowNew extends PopupWindow implements RecognitionListener {
    private final Context context;
    private final ProgressBar level;
    /**
     * Created on each showing and released in dismiss, so every showAtLocation(View) starts a
     * fresh session.
     */
    private SpeechRecognizer recognizer;

    public XiaoLePopupWindowNew(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_xiaole_voice, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        level = getContentView().findViewById(R.id.xiaole_voice_level);
    }

    /**
     * Shows the popup at the bottom of the screen that holds the view, and starts listening.
     */
    public void showAtLocation(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        recognizer.setRecognitionListener(this);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The free-form model suits arbitrary spoken search phrases rather than a fixed command
        // set.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizer.startListening(intent);
    }

    /**
     * Shows the voice level, 0 to 10.
     */
    public void setVoice(int volume) {
        level.setProgress(volume);
    }

    @Override
    public void dismiss() {
        // The null check lets dismiss run more than once: onResults and onError both call it, and
        // the popup can also be closed by the framework.
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
        super.dismiss();
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        // Rounds the dB level and clamps it to 0..10. For example, -2.3 rounds to -2 and becomes
        // 0, 6.6 becomes 7, and 12.0 becomes 10.
        EventBus.getDefault().post(new VolumeBean(Math.max(0, Math.min(10, Math.round(rmsdB)))));
    }

    @Override
    public void onResults(Bundle results) {
        ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // The texts were read out of the bundle first, so destroying the recognizer here does not
        // lose them; subscribers then see the search with the popup already closed.
        dismiss();
        if (texts != null && !texts.isEmpty()) {
            // Only the top-ranked hypothesis is used. A missing or empty list posts nothing, so
            // the user only sees the popup close.
            EventBus.getDefault().post(new EventVoiceSearch(texts.get(0)));
        }
    }

    @Override
    public void onError(int error) {
        // Any recognizer error, such as no match or a timeout, closes the popup without posting a
        // search.
        dismiss();
    }

    /**
     * This and the callbacks below have no work to do here.
     */
    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
