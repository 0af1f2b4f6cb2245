/*
 * Hosts the community screen inside this fragment: the community fragment is added to its own
 * child container the first time the fragment becomes visible. On later lazy initialisations the
 * existing child is found by tag and resumed instead of being added again. A share handler is also
 * registered on the community web view activity while the content is set up.
 */
package com.zenletix.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.zenletix.R;
import com.ixranix.community.activity.CommunityWebViewActivity;
import com.ixranix.community.fragment.CommunityFragment;
import com.ixranix.community.iView.ICommunitySharePost;
import com.zalterix.base.frame.base.BaseFragment;
import com.zalterix.sdk.webview.model.ProtocolModel;

public class CommuityWrapperFragment extends BaseFragment {

    /**
     * The arguments bundle is empty, but setting it means getArguments() is never null.
     */
    public static CommuityWrapperFragment newInstance() {

        Bundle args = new Bundle();

        CommuityWrapperFragment fragment = new CommuityWrapperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        // Called before the layout id is returned, so the base class reads the status flag as
        // false when it builds the view.
        setSetStatus(false);
        return R.layout.fragment_layout_community;
    }

    @Override
    protected void initEventAndData(View contentView, Bundle savedInstanceState) {
        CommunityWebViewActivity.getInstance().setiCommunitySharePost(new ICommunitySharePost() {
            @Override
            public void sharePost(ProtocolModel protocolModel, Activity activity) {

            }
        });
    }

    @Override
    public void onLazyInitView() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // The same "CommunityFragment" tag is used for lookup and for add; if the two differ,
        // every call adds another copy to the container.
        CommunityFragment communityFragment = (CommunityFragment) fragmentManager.findFragmentByTag("CommunityFragment");
        if (communityFragment == null) {
            communityFragment = new CommunityFragment();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.app_community_container, communityFragment, "CommunityFragment");
            ft.commit();
            // Runs the commit now, so the child is attached by the time this method returns.
            fragmentManager.executePendingTransactions();
        } else {
            // A child restored by the child fragment manager is resumed directly rather than
            // recreated.
            communityFragment.onResume();
        }
    }
}
