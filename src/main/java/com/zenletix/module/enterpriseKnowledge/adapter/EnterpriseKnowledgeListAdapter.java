package com.zenletix.module.enterpriseKnowledge.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenletix.R;
import com.zenletix.module.enterpriseKnowledge.bean.EnterpriseKnowledgeBean;

/**
 * A list of knowledge items, one row each showing its title.
 */
public class EnterpriseKnowledgeListAdapter extends BaseQuickAdapter<EnterpriseKnowledgeBean.DatasBean, BaseViewHolder> {

    /**
     * The rows take their context from the list; the screen's is not needed.
     */
    public EnterpriseKnowledgeListAdapter(Context context) {
        super(R.layout.enterprise_knowledge_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseKnowledgeBean.DatasBean item) {
        helper.setText(R.id.enterprise_knowledge_item_title, item.getTitle());
    }
}
