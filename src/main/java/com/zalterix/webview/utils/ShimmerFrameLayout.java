package com.zalterix.webview.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The placeholder shown while a page loads; it shimmers while started.
 */
public class ShimmerFrameLayout extends FrameLayout {
    private boolean started;

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startShimmerAnimation() {
        started = true;
        invalidate();
    }

    public void stopShimmerAnimation() {
        started = false;
        invalidate();
    }

    public boolean isAnimationStarted() {
        return started;
    }
}
