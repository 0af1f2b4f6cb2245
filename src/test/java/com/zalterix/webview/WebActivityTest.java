package com.zalterix.webview;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zalterix.base.frame.utils.LocalDataTool;
import com.zalterix.base.frame.utils.ZenletixDbUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsIntentUrlWithSourceAndToken() {
        LocalDataTool.getInstance().putString(ZenletixDbUtils.KEY_TOKEN, "tok-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(WebActivity.EXTRA_URL, "http://127.0.0.1:1/page");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ShadowWebView shadow = Shadows.shadowOf((android.webkit.WebView) activity.getMyWebView().getView());
        assertEquals("http://127.0.0.1:1/page", shadow.getLastLoadedUrl());
        assertEquals("503", shadow.getLastAdditionalHttpHeaders().get("source"));
        assertEquals("tok-1", shadow.getLastAdditionalHttpHeaders().get("token"));
    }
}
