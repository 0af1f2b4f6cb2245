package com.zenletix.common.utils;

import android.content.Context;
import android.content.Intent;

import com.zalterix.http.HttpUtil;
import com.zalterix.webview.WebActivity;

/**
 * Opens knowledge items.
 */
public class OpenMedia {
    /** A knowledge item's page on the app's server; "%s" takes its id. */
    public static final String KNOWLEDGE_PAGE = "knowledge/%s/page";

    /**
     * Opens the item's page in the web screen, telling the page its file type and knowledge type.
     * The two strings and the last number are options that callers here leave at "", "" and 1.
     */
    public static void openKnowledge(Context context, String fileType, int knowledgeType, String id,
                                     String option1, String option2, int option3) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WebActivity.EXTRA_URL, HttpUtil.getBaseUrl() + String.format(KNOWLEDGE_PAGE, id)
                + "?fileType=" + fileType + "&knowledgeType=" + knowledgeType);
        context.startActivity(intent);
    }
}
