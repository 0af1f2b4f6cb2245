package com.ixranix.community.fragment;

import android.os.Bundle;
import android.view.View;

import com.zalterix.http.HttpUtil;
import com.zalterix.webview.basewebview.BaseWebViewFragment;

/**
 * The community: the server's community page in a web fragment.
 */
public class CommunityFragment extends BaseWebViewFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingUrl(HttpUtil.getBaseUrl() + "community/");
    }
}
