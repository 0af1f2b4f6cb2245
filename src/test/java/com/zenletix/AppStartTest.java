package com.zenletix;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenletix.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsWithImageLoader() {
        assertNotNull(ZenletixApp.getInstance());
        assertTrue(ImageLoader.getInstance().isInited());
        assertTrue(TestServer.get().baseUrl().startsWith("http://127.0.0.1:"));
    }
}
