package com.zalterix.base.frame.view.shineview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The praise button: checked once praised.
 */
public class ShineButton extends AppCompatImageView {

    public ShineButton(Context context) {
        super(context);
    }

    public ShineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The checked state is shown as the selected state of its drawable.
     */
    public void setChecked(boolean checked) {
        setSelected(checked);
    }

    public boolean isChecked() {
        return isSelected();
    }
}
