/*
 * Binds each keyword string to the text view of one history row; the base adapter holds and
 * manages the list data.
 */
package com.zenletix.module.xuanke.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenletix.R;

/**
 * The search history: one row per keyword.
 */
public class XuankeSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public XuankeSearchAdapter() {
        super(R.layout.xuanke_search_history_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.xuanke_search_history_text, item);
    }
}
