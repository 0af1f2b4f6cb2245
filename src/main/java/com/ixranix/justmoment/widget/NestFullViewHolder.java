/*
 * Wraps one item view. getView searches it by id on every call, with no caching, and casts the
 * result to the type the caller expects.
 */
package com.ixranix.justmoment.widget;

import android.view.View;

/**
 * The views of one NestFullListView item.
 */
public class NestFullViewHolder {
    private View mConvertView;

    public NestFullViewHolder(View convertView) {
        mConvertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) mConvertView.findViewById(viewId);
    }
}
