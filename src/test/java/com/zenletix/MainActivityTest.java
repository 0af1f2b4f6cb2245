/*
 * Robolectric tests of the launcher screen, run against the TestServer base URL. They check that
 * the web fragment in main_web_container loads home/ with source and token headers and that
 * exactly one community fragment sits under main_community_container. That state must hold after a
 * recreate and after a rebuild from saved state. A last test drives the web fragment's no-network
 * view, refresh end and pull-to-refresh switch through the shadow WebView's clients. The helpers
 * find fragments by container id and reach the shadow of the WebView inside a BaseWebViewFragment.
 */
package com.zenletix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;

import com.ixranix.community.fragment.CommunityFragment;
import com.zalterix.base.frame.utils.LocalDataTool;
import com.zalterix.base.frame.utils.ZenletixDbUtils;
import com.zalterix.webview.basewebview.BaseWebViewFragment;
import com.zenletix.fragment.MainWebViewFragment;
import com.zenletix.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Fragment in(MainActivity activity, int container) {
        // Returns null when nothing is attached to that container, so callers would then fail with
        // a NullPointerException or a ClassCastException.
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    private static ShadowWebView web(Fragment fragment) {
        // The fragment must be a BaseWebViewFragment whose myWebView view is a WebView. Its shadow
        // records the last loaded URL and the extra headers sent with it.
        return Shadows.shadowOf((WebView) ((BaseWebViewFragment) fragment).myWebView.getView());
    }

    private static List<Fragment> communityChildren(MainActivity activity) {
        // Community fragments are children of the fragment in main_community_container, so a
        // duplicate add shows up as a second entry in this list.
        return in(activity, R.id.main_community_container).getChildFragmentManager().getFragments();
    }

    @Test
    public void launcherLoadsHomeWithHeadersAndAddsCommunityOnce() {
        String base = TestServer.get().baseUrl();
        // The token is stored before the activity is built because the first home load must
        // already carry it as the "token" header.
        LocalDataTool.getInstance().putString(ZenletixDbUtils.KEY_TOKEN, "tok-main");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ShadowWebView home = web(in(activity, R.id.main_web_container));
        assertEquals(base + "home/", home.getLastLoadedUrl());
        assertEquals("503", home.getLastAdditionalHttpHeaders().get("source"));
        assertEquals("tok-main", home.getLastAdditionalHttpHeaders().get("token"));

        List<Fragment> children = communityChildren(activity);
        // Exactly one child after a single setup, tagged "CommunityFragment".
        assertEquals(1, children.size());
        assertEquals("CommunityFragment", children.get(0).getTag());
        assertEquals(base + "community/", web(children.get(0)).getLastLoadedUrl());
    }

    @Test
    public void recreatedLauncherKeepsOneCommunityChild() {
        String base = TestServer.get().baseUrl();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Fragment main = in(controller.get(), R.id.main_web_container);
        // After a recreate, the fragment manager must hand back the very same main fragment
        // object, not a new one.
        controller.recreate();
        MainActivity activity = controller.get();

        assertSame(main, in(activity, R.id.main_web_container));
        assertEquals(base + "home/", web(main).getLastLoadedUrl());
        List<Fragment> children = communityChildren(activity);
        // Recreation must not add a second community child beside the restored one.
        assertEquals(1, children.size());
        assertTrue(children.get(0) instanceof CommunityFragment);

        // after the process ends, the saved screen is made again and loads home
        Bundle state = new Bundle();
        // A fresh activity built from this saved Bundle stands for the screen rebuilt after its
        // process ended; its main fragment must load home/ again.
        controller.saveInstanceState(state);
        MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        assertEquals(base + "home/", web(in(restored, R.id.main_web_container)).getLastLoadedUrl());
    }

    @Test
    public void webFragmentNoNetworkAtFullProgressAndRefreshRules() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainWebViewFragment main = (MainWebViewFragment) in(activity, R.id.main_web_container);
        WebView view = (WebView) main.myWebView.getView();
        ShadowWebView shadow = Shadows.shadowOf(view);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();

        // A null active network makes the screen read as offline until the saved NetworkInfo is
        // put back.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        // At 60 percent progress the no-network view stays gone; the network check happens only at
        // 100.
        shadow.getWebChromeClient().onProgressChanged(view, 60);
        assertEquals(View.GONE, main.refreshView.getNoNetwork().getVisibility());
        shadow.getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.VISIBLE, main.refreshView.getNoNetwork().getVisibility());
        // Offline at full progress swaps the views: no-network view visible, web view gone. Going
        // online and reaching 100 again reverses this.
        assertEquals(View.GONE, main.myWebView.getVisibility());
        Shadows.shadowOf(cm).setActiveNetworkInfo(online);
        shadow.getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, main.refreshView.getNoNetwork().getVisibility());
        assertEquals(View.VISIBLE, main.myWebView.getVisibility());

        // A pull-to-refresh reload ends when the page finishes.
        main.refreshView.setRefreshing(true);
        // Both flags are set as a pull-to-refresh would set them. onPageStarted then shows the
        // shimmer, and onPageFinished clears both flags and hides it.
        main.myWebView.setRefresh(true);
        shadow.getWebViewClient().onPageStarted(view, "http://127.0.0.1:1/p", null);
        assertEquals(View.VISIBLE, main.refreshView.getShimmer_view_container().getVisibility());
        shadow.getWebViewClient().onPageFinished(view, "http://127.0.0.1:1/p");
        assertFalse(main.refreshView.isRefreshing());
        assertFalse(main.myWebView.isRefresh());
        assertEquals(View.GONE, main.refreshView.getShimmer_view_container().getVisibility());

        // setCanRefresh switches the pull layout's enabled state, which the two asserts check both
        // ways.
        main.setCanRefresh(false);
        assertFalse(main.refreshView.isEnabled());
        main.setCanRefresh(true);
        assertTrue(main.refreshView.isEnabled());
    }
}
