package com.ixranix.community.iView;

import android.app.Activity;

import com.zalterix.sdk.webview.model.ProtocolModel;

/**
 * Shares a community post that the page asks to share (a protocol call).
 */
public interface ICommunitySharePost {
    void sharePost(ProtocolModel protocolModel, Activity activity);
}
