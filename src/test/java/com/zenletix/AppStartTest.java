/*
 * Robolectric tests of what the application sets up at start. The first test logs a two-line
 * message and reads it back from Robolectric's ShadowLog under a prefixed tag. The second writes a
 * small PNG to the cache directory and passes a local path, a remote URL and a net-forced local
 * path through the gallery's image loader. It then checks the key that Universal Image Loader
 * holds for each view.
 */
package com.zenletix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalterix.sdk.logger.Log;
import com.zalterix.sdk.photoviewer.GalleryFinal;
import com.zenletix.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartAddsLogAdapterAndImageLoader() {
        // No code in this class creates either singleton, so both must already exist once the
        // application starts under Robolectric.
        assertTrue(ZenletixApp.getInstance() != null && ImageLoader.getInstance().isInited());
        Log.e("Start", "first line\nsecond line");
        StringBuilder logged = new StringBuilder();
        // The call logged under "Start" is read back under "IxraNix-Start", and each line of the
        // message comes back as its own log item.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("IxraNix-Start")) {
            logged.append(item.msg).append('|');
        }
        // Checking only the end of the joined text allows earlier entries under the same tag.
        assertTrue(logged.toString(), logged.toString().endsWith("first line|second line|"));
    }

    @Test
    public void galleryImageLoaderLoadsLocalPathsAsFileUris() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        File png = new File(activity.getCacheDir(), "a.png");
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
        ImageView local = new ImageView(activity);
        ImageView remote = new ImageView(activity);
        ImageView netLocal = new ImageView(activity);
        // Universal Image Loader keys each view by the URI plus "_WxH", so the 10 and 10 passed
        // here become the "_10x10" suffix asserted below.
        GalleryFinal.getInstance().getImageLoader().displayImage(activity, png.getPath(), local, null, 10, 10, null);
        GalleryFinal.getInstance().getImageLoader().displayImage(activity, "http://127.0.0.1/b.png", remote, null, 10, 10, null);
        GalleryFinal.getInstance().getImageLoader().displayImageNet(activity, "/sdcard/c.png", netLocal, null, 10, 10, null);
        assertEquals("file:///" + png.getPath() + "_10x10", ImageLoader.getInstance().getLoadingUriForView(local));
        // Only the local file is waited on until it decodes into the view; the remote and
        // net-forced loads are checked by their keys alone.
        TestServer.await(() -> local.getDrawable() != null);
        assertEquals("http://127.0.0.1/b.png_10x10", ImageLoader.getInstance().getLoadingUriForView(remote));
        assertEquals("file:////sdcard/c.png_10x10", ImageLoader.getInstance().getLoadingUriForView(netLocal));
    }
}
