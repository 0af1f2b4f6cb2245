package com.zalterix.record.fragment;

import android.os.Bundle;
import android.view.View;

import com.zalterix.base.frame.base.BaseFragment;
import com.zalterix.record.listener.RecordListener;
import com.zenletix.R;

/**
 * Hold-to-talk: records with MediaRecorder (record mode) or recognises speech with Android's
 * SpeechRecognizer (identify mode), reporting to its RecordListener.
 */
public class NewRecordFragment extends BaseFragment {
    private boolean identify;
    private RecordListener recordListener;
    private View audioSend;
    private int visibility = View.VISIBLE;

    public static NewRecordFragment newInstance() {
        return new NewRecordFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_new_record;
    }

    @Override
    protected void initEventAndData(View contentView, Bundle savedInstanceState) {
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

    public void handInside(boolean inside) {
    }

    public void handOutside() {
    }

    public void onDestroyRecognizer() {
    }
}
