package com.zenletix;

import android.os.Bundle;

import com.zalterix.base.frame.base.BaseActivity;
import com.zalterix.http.HttpUtil;
import com.zenletix.fragment.CommuityWrapperFragment;
import com.zenletix.fragment.MainWebViewFragment;

/**
 * The launcher: the app's home page above the community, on one screen.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A recreated screen gets both fragments back from its saved state.
        if (savedInstanceState == null) {
            MainWebViewFragment mainWebViewFragment = new MainWebViewFragment(HttpUtil.getBaseUrl() + "home/");
            // Kept through a configuration change; after the process ends it is made again.
            mainWebViewFragment.setRetainInstance(true);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_web_container, mainWebViewFragment)
                    .add(R.id.main_community_container, CommuityWrapperFragment.newInstance())
                    .commit();
        }
    }
}
