/*
 * Placeholder layout that pulses its own alpha between start and stop calls.
 */
package com.zalterix.webview.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

/**
 * The placeholder shown while a page loads; it pulses while started.
 */
public class ShimmerFrameLayout extends FrameLayout {

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fades alpha from 1 to 0.4 over 600 ms and back again, forever, so one full pulse takes 1200
     * ms. Each call starts a new animation that replaces the one already running.
     */
    public void startShimmerAnimation() {
        AlphaAnimation pulse = new AlphaAnimation(1f, 0.4f);
        pulse.setDuration(600);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        startAnimation(pulse);
    }

    /**
     * clearAnimation ends the pulse and drops its alpha change, so the view draws fully opaque
     * again.
     */
    public void stopShimmerAnimation() {
        clearAnimation();
    }
}
