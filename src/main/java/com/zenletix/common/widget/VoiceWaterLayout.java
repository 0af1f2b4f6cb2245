package com.zenletix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The floating voice button over the results: slides out downwards and back in.
 */
public class VoiceWaterLayout extends RelativeLayout {
    private static final int DURATION = 300;

    public VoiceWaterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Slides below its place, out of sight.
     */
    public void playDown() {
        animate().translationY(getHeight() + ((MarginLayoutParams) getLayoutParams()).bottomMargin)
                .setDuration(DURATION).start();
    }

    /**
     * Slides back into its place.
     */
    public void playUp() {
        animate().translationY(0).setDuration(DURATION).start();
    }
}
