package com.ixranix.community.activity;

import com.ixranix.community.iView.ICommunitySharePost;

/**
 * The community's web screen, as far as this code uses it: the one holder of the handler that
 * shares a post.
 */
public class CommunityWebViewActivity {
    private static final CommunityWebViewActivity instance = new CommunityWebViewActivity();
    private ICommunitySharePost iCommunitySharePost;

    public static CommunityWebViewActivity getInstance() {
        return instance;
    }

    public void setiCommunitySharePost(ICommunitySharePost iCommunitySharePost) {
        this.iCommunitySharePost = iCommunitySharePost;
    }
}
