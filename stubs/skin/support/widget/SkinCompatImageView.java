package skin.support.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Stand-in for the skin library's image view (not served): one skin, so a plain image view.
 */
public class SkinCompatImageView extends AppCompatImageView {

    public SkinCompatImageView(Context context) {
        super(context);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
