/*
 * Turns a press-and-hold gesture into either an audio file or a speech-to-text result. Touch
 * events on the root view, or on the view given to setAudioSend, drive press, release and cancel.
 * held is set only after a successful start and is cleared first on every end path, so a later UP,
 * MOVE or CANCEL does nothing. Record mode writes an AMR file to the cache dir and posts volume
 * levels each tick, while identify mode runs a SpeechRecognizer whose listener reports text and
 * levels. Each step is reported to the RecordListener, which press calls without a null check.
 */
package com.zalterix.record.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zalterix.base.frame.base.BaseFragment;
import com.zalterix.log.Log;
import com.zalterix.record.VolumeBean;
import com.zalterix.record.listener.RecordListener;
import com.zenletix.R;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Hold-to-talk: records with MediaRecorder (record mode) or recognises speech with Android's
 * SpeechRecognizer (identify mode), reporting to its RecordListener. A press shorter than
 * MIN_PRESS_MS gives nothing; sliding out of the button cancels.
 */
public class NewRecordFragment extends BaseFragment implements View.OnTouchListener {
    /**
     * In record mode, a press shorter than this many milliseconds deletes its file; in identify
     * mode it cancels recognition. Either way it ends with recordEndFinish(false).
     */
    private static final long MIN_PRESS_MS = 1000;
    private static final long VOLUME_TICK_MS = 100;
    private boolean identify;
    private RecordListener recordListener;
    private View audioSend;
    /**
     * Kept so that a visibility set before the view exists is applied in initEventAndData.
     */
    private int visibility = View.VISIBLE;
    private TextView hint;
    private boolean hintShown;
    private boolean pressing;
    /**
     * True from a successful start until release, cancel or destroy ends the press.
     */
    private boolean held;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private File recordFile;
    private SpeechRecognizer recognizer;
    private long pressStart;

    public static NewRecordFragment newInstance() {
        return new NewRecordFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_new_record;
    }

    @Override
    protected void initEventAndData(View contentView, Bundle savedInstanceState) {
        hint = contentView.findViewById(R.id.record_hint);
        contentView.setVisibility(visibility);
        showHint();
        // The root view takes touches only when no audioSend view was set first; setAudioSend
        // removes the root's listener otherwise.
        if (audioSend == null) {
            contentView.setOnTouchListener(this);
        }
    }

    public void setIdentify(boolean identify) {
        this.identify = identify;
    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    /**
     * The view the user holds to talk.
     */
    public void setAudioSend(View audioSend) {
        this.audioSend = audioSend;
        // Moves touch handling to this view, and detaches the root view's listener if the view
        // already exists, so one gesture is not handled twice.
        audioSend.setOnTouchListener(this);
        if (getView() != null) {
            getView().setOnTouchListener(null);
        }
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        if (getView() != null) {
            getView().setVisibility(visibility);
        }
    }

    public int getVisibility() {
        return visibility;
    }

    /**
     * Shows the recording UI: "release" while the button is held, else "hold to talk".
     */
    public void handInside(boolean inside) {
        hintShown = true;
        pressing = inside;
        showHint();
    }

    /**
     * Hides the recording UI, cancelling a press in progress.
     */
    public void handOutside() {
        cancel();
        hintShown = false;
        showHint();
    }

    private void showHint() {
        if (hint != null) {
            hint.setVisibility(hintShown ? View.VISIBLE : View.GONE);
            hint.setText(pressing ? R.string.record_release : R.string.record_hold);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                press();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging past any edge of the touched view cancels the press; the later UP then
                // finds held false and does nothing.
                if (event.getX() < 0 || event.getY() < 0 || event.getX() > v.getWidth() || event.getY() > v.getHeight()) {
                    cancel();
                }
                break;
            case MotionEvent.ACTION_UP:
                release();
                break;
            case MotionEvent.ACTION_CANCEL:
                cancel();
                break;
        }
        // Consuming every event, DOWN included, keeps the following MOVE and UP events coming to
        // this listener.
        return true;
    }

    private void press() {
        // Without the microphone permission the press only asks for it, with request code 1, and
        // starts nothing, so the user must press again after granting it.
        if (ContextCompat.checkSelfPermission(mbContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            return;
        }
        // recordStart comes before any setup, so a record-mode start that fails is followed by
        // recordCancel.
        recordListener.recordStart();
        pressStart = SystemClock.uptimeMillis();
        if (identify) {
            if (recognizer == null) {
                recognizer = SpeechRecognizer.createSpeechRecognizer(mbContext);
                recognizer.setRecognitionListener(recognitionListener);
            }
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            recognizer.startListening(intent);
        } else {
            recordFile = new File(mbContext.getCacheDir(), "record_" + System.currentTimeMillis() + ".amr");
            recorder = new MediaRecorder();
            try {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                recorder.setOutputFile(recordFile.getAbsolutePath());
                recorder.prepare();
                recorder.start();
            } catch (IOException | RuntimeException e) {
                Log.e("record start: " + e);
                stopRecorder();
                recordListener.recordCancel();
                return;
            }
            handler.postDelayed(volumeTick, VOLUME_TICK_MS);
        }
        // Set only after the start succeeded, so release and cancel act only on a live recording
        // or recognition.
        held = true;
        handInside(true);
        recordListener.recordStartFinish();
    }

    /**
     * Posts the recorder's volume (0 to 10) while it records.
     */
    private final Runnable volumeTick = new Runnable() {
        @Override
        public void run() {
            if (recorder != null) {
                // Scales the peak amplitude since the last call by 10/32768: 16384 gives 5 and
                // 3000 gives 0. It reposts itself until stopRecorder removes it or the recorder is
                // gone.
                EventBus.getDefault().post(new VolumeBean(recorder.getMaxAmplitude() * 10 / 32768));
                handler.postDelayed(this, VOLUME_TICK_MS);
            }
        }
    };

    private void release() {
        if (!held) {
            return;
        }
        held = false;
        handInside(false);
        // Example: a 1200 ms hold gives isLong true, and an 800 ms hold gives false.
        long time = SystemClock.uptimeMillis() - pressStart;
        boolean isLong = time >= MIN_PRESS_MS;
        if (identify) {
            if (isLong) {
                // stopListening lets the recognizer finish and deliver onResults or onError;
                // cancel drops the session, so a short press yields no text.
                recognizer.stopListening();
            } else {
                recognizer.cancel();
            }
            recordListener.recordEndFinish(isLong);
            return;
        }
        File file = recordFile;
        stopRecorder();
        recordListener.recordEndFinish(isLong);
        if (isLong) {
            // Only a long press hands the file to the listener; a short one deletes it before the
            // caller sees it.
            recordListener.recordFinish(file.getAbsolutePath(), file.getName(), time);
        } else {
            file.delete();
        }
    }

    /**
     * Drops a press in progress: the recording is deleted, recognition cancelled.
     */
    private void cancel() {
        if (!held) {
            return;
        }
        held = false;
        handInside(false);
        if (identify) {
            recognizer.cancel();
        } else {
            stopRecorder();
            recordFile.delete();
        }
        recordListener.recordCancel();
    }

    private void stopRecorder() {
        // Removing the tick first stops volumeTick from reading a released recorder.
        handler.removeCallbacks(volumeTick);
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stopped before any sound was recorded
            }
            recorder.release();
            // Setting the field to null ends volumeTick even if it has already started, and makes
            // press build a new recorder each time.
            recorder = null;
        }
    }

    private final RecognitionListener recognitionListener = new RecognitionListener() {
        @Override
        public void onResults(Bundle results) {
            ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            // Only the top recognition result is reported; an empty or missing list reports null.
            recordListener.insideFinish(texts == null || texts.isEmpty() ? null : texts.get(0));
        }

        @Override
        public void onError(int error) {
            recordListener.insideFinish(null);
        }

        @Override
        public void onRmsChanged(float rmsdB) {
            // Rounds and clamps the level to 0..10: -2.3 gives 0, 6.6 gives 7 and 14 gives 10.
            EventBus.getDefault().post(new VolumeBean(Math.max(0, Math.min(10, Math.round(rmsdB)))));
        }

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
    };

    /**
     * Stops and drops the speech recognizer (a new one is made on the next press).
     */
    public void onDestroyRecognizer() {
        // In identify mode the press ends here without a recordCancel call.
        if (identify) {
            held = false;
        }
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
            recognizer = null;
        }
    }

    @Override
    public void onDestroy() {
        // A recording still held when the fragment is destroyed is stopped and its file deleted,
        // without telling the listener.
        if (held && !identify) {
            stopRecorder();
            recordFile.delete();
        }
        onDestroyRecognizer();
        super.onDestroy();
    }
}
