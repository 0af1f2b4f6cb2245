/*
 * Pages through the knowledge items of one column for a chosen category, ten per request, and
 * reports results to a view listener. doRefresh returns to the first page and loads it; loadMore
 * advances the page index and loads the next page, or reports the end once the index reaches the
 * page count the server last returned. setColumnID and setCategory should be called before
 * loading, since both go into the request. Each response handler chooses replace or append by
 * reading currentPageIndex when the response arrives.
 */
package com.zenletix.module.enterpriseKnowledge.view;

import android.os.Bundle;

import com.google.gson.Gson;
import com.zenletix.module.enterpriseKnowledge.bean.EnterpriseKnowledgeBean;
import com.zalterix.http.ApiSuffix;
import com.zalterix.http.HttpUtil;
import com.zalterix.http.JsonHttpHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MoreKnowledgePresenter {
    /**
     * These values are sent as the type parameter; category starts at MORE_CATEGORY_NEW.
     */
    public static final int MORE_CATEGORY_NEW = 0;
    public static final int MORE_CATEGORY_HOT = 1;
    public static final int MORE_CATEGORY_TJ = 2;

    private static final int PAGE_SIZE = 10;
    private IViewListener viewListener;

    private int category = MORE_CATEGORY_NEW;
    private int currentPageIndex = 0;
    /**
     * Unknown until a successful response, so MAX_VALUE lets loadMore proceed; doRefresh restores
     * it.
     */
    private int pageCount = Integer.MAX_VALUE;
    private String columnID;

    public MoreKnowledgePresenter(IViewListener viewListener) {
        this.viewListener = viewListener;
    }

    public void onDestroy() {
        this.viewListener = null;
    }

    public void setCategory(int category){
        this.category = category;
    }
    public int getCategory(){
        return  category;
    }
    public void saveState(Bundle outState) {
    }

    public void restoreState(Bundle savedInstanceState) {
    }

    public void setColumnID(String id) {
        this.columnID = id;
    }

    public int getCatory() {
        return category;
    }

    private void loadFromServer() {
        Map<String, String> params = new HashMap<>();
        // columnID fills the format placeholder; offset is page index times PAGE_SIZE, so index 2
        // asks for 10 items starting at offset 20.
        String url = String.format(ApiSuffix.MORE_KNOWLEDGES, columnID);

        params.put("type", "" + category);
        params.put("offset", "" + currentPageIndex * PAGE_SIZE);
        params.put("limit", "" + PAGE_SIZE);

        HttpUtil.get(url, params, new JsonHttpHandler() {
            @Override
            public void onSuccessJSONObject(int statusCode, JSONObject data) {
                super.onSuccessJSONObject(statusCode, data);
                // A null body is reported as the end, with no page-count update and no list
                // callback.
                if (data == null) {
                    if (viewListener != null) {
                        //到底了
                        viewListener.loadMoreEnd();
                    }
                    return;
                }

                Gson gson = HttpUtil.getGson();
                EnterpriseKnowledgeBean enterpriseKnowledgeBean = gson.fromJson(data.toString(), EnterpriseKnowledgeBean.class);

                // Stores the total page count from the response, which bounds later loadMore
                // calls.
                pageCount = enterpriseKnowledgeBean.getPaging().getPages();

                if (viewListener != null) {
                    // loadMoreComplete follows both the replacing and the appending result.
                    if (currentPageIndex == 0) {
                        //第一页
                        viewListener.updateKnowledgeList(enterpriseKnowledgeBean.getDatas());
                    } else {
                        //下一页
                        viewListener.addKnowledgeList(enterpriseKnowledgeBean.getDatas());
                    }

                    viewListener.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                if (viewListener != null) {
                    if (currentPageIndex == 0) {
                        viewListener.updateFail();
                    } else {
                        viewListener.loadMoreFail();
                    }
                }
                // A failed page is asked for again by the next loadMore.
                if (currentPageIndex > 0) {
                    currentPageIndex--;
                }
            }
        });
    }

    /**
     * Resetting pageCount keeps a refresh from being bounded by a total from an earlier column or
     * category.
     */
    public void doRefresh() {
        currentPageIndex = 0;
        pageCount = Integer.MAX_VALUE;
        loadFromServer();
    }

    /**
     * The index advances before the request and steps back if the request fails.
     */
    public void loadMore() {
        // Example: with pageCount 3, indexes 0, 1 and 2 are loaded; at index 2 the check 3 < 3
        // fails and loadMoreEnd is reported without a request.
        if (currentPageIndex + 1 < pageCount) {
            currentPageIndex++;
            loadFromServer();
        } else {
            if (viewListener != null) {
                viewListener.loadMoreEnd();
            }
        }
    }

    public interface IViewListener {
        void updateKnowledgeList(List<EnterpriseKnowledgeBean.DatasBean> list);

        void addKnowledgeList(List<EnterpriseKnowledgeBean.DatasBean> list);

        void loadMoreComplete();

        void loadMoreFail();

        void loadMoreEnd();

        void updateFail();
    }
}
