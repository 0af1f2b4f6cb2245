package com.zalterix.base.frame.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The app's fragments: the layout of getLayout() bound by ButterKnife, then initEventAndData;
 * onLazyInitView once when the fragment is first shown, visibleResume each time it is shown.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected Context mbContext;
    protected AppCompatActivity activity;
    private boolean setStatus = true;
    private boolean lazyInitDone = false;
    private Unbinder unbinder;

    protected abstract int getLayout();

    protected abstract void initEventAndData(View contentView, Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mbContext = context;
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initEventAndData(view, savedInstanceState);
        return view;
    }

    /**
     * Whether the host screen's status bar is coloured for this fragment.
     */
    public void setSetStatus(boolean setStatus) {
        this.setStatus = setStatus;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            shown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            shown();
        }
    }

    private void shown() {
        if (!lazyInitDone) {
            lazyInitDone = true;
            onLazyInitView();
        }
        visibleResume();
    }

    /**
     * Runs once, the first time the fragment is shown.
     */
    public void onLazyInitView() {
    }

    /**
     * Runs each time the fragment is shown.
     */
    public void visibleResume() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
