package com.ixranix.justmoment.widget;

import java.util.List;

/**
 * Binds the data of a NestFullListView: one item of the given layout per datum.
 */
public abstract class NestFullListViewAdapter<T> {
    private int mItemLayoutId;
    private List<T> mDatas;

    public NestFullListViewAdapter(int mItemLayoutId, List<T> mDatas) {
        this.mItemLayoutId = mItemLayoutId;
        this.mDatas = mDatas;
    }

    public int getItemLayoutId() {
        return mItemLayoutId;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public abstract void onBind(int pos, T t, NestFullViewHolder holder);
}
