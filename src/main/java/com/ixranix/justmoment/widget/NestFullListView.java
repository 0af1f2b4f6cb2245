package com.ixranix.justmoment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A vertical LinearLayout that shows every datum of its adapter as one item, for lists nested in
 * a scrolling screen.
 */
public class NestFullListView extends LinearLayout {
    private NestFullListViewAdapter mAdapter;

    public NestFullListView(Context context) {
        this(context, null);
    }

    public NestFullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(NestFullListViewAdapter adapter) {
        mAdapter = adapter;
        updateUI();
    }

    /**
     * Binds every datum again: items are reused, added for new data and removed past the end.
     */
    @SuppressWarnings("unchecked")
    public void updateUI() {
        List datas = mAdapter.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            if (i == getChildCount()) {
                View item = LayoutInflater.from(getContext()).inflate(mAdapter.getItemLayoutId(), this, false);
                item.setTag(new NestFullViewHolder(item));
                addView(item);
            }
            mAdapter.onBind(i, datas.get(i), (NestFullViewHolder) getChildAt(i).getTag());
        }
        if (getChildCount() > datas.size()) {
            removeViews(datas.size(), getChildCount() - datas.size());
        }
    }
}
