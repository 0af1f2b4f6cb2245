/*
 * Implements IMomentMessageView for the main activity, keeping an activity reference; its single
 * callback does nothing.
 */
package com.ixranix.justmoment.activity;

import com.ixranix.justmoment.view.IMomentMessageView;

class MomentMsgCallBackImpl implements IMomentMessageView {
    JustMomentMainActivity activity;

    MomentMsgCallBackImpl(JustMomentMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void MomentMsgCallBack() {
    }
}
