/*
 * A RecyclerView with only the layout-inflation constructor, so it can be declared in XML but not
 * created in code.
 */
package com.ixranix.justmoment.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The RecyclerView of a moment's comments.
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
