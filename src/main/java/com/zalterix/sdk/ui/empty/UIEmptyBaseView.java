package com.zalterix.sdk.ui.empty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenletix.R;

/**
 * The view a list shows when it has nothing: a picture above a line of text.
 */
public class UIEmptyBaseView {
    private final View emptyView;

    public UIEmptyBaseView(Context context, int drawableRes, int stringRes) {
        emptyView = LayoutInflater.from(context).inflate(R.layout.ui_empty_base_view, null);
        ((ImageView) emptyView.findViewById(R.id.ui_empty_image)).setImageResource(drawableRes);
        ((TextView) emptyView.findViewById(R.id.ui_empty_text)).setText(stringRes);
    }

    public View getEmptyView() {
        return emptyView;
    }
}
