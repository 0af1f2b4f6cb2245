package com.zenletix.module.enterpriseKnowledge.listener;

import android.support.v7.widget.RecyclerView;

/**
 * Tells when a list turns its scroll direction: onHide when it starts scrolling down the content,
 * onShow when it starts scrolling back up.
 */
public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {
    private boolean shown = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0 && shown) {
            shown = false;
            onHide();
        } else if (dy < 0 && !shown) {
            shown = true;
            onShow();
        }
    }

    public abstract void onHide();

    public abstract void onShow();
}
