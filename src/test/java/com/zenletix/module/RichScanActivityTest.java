/*
 * Robolectric tests of the scan screen. Each test builds RichScanActivity, takes the
 * QRCodeFragment in rich_scan_container and calls its scanner callbacks directly. One test
 * subscribes itself to the default EventBus to collect each EventScan's URL; it checks that only
 * the first of two results is posted and that the screen then finishes. The other checks that a
 * camera error keeps the screen open, shows no dialog and only logs.
 */
package com.zenletix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenletix.R;
import com.zenletix.bean.event.EventScan;
import com.zenletix.module.richscan.activity.RichScanActivity;
import com.zenletix.ui.richscan.fragment.QRCodeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RichScanActivityTest {
    /**
     * onScan fills this list in posting order; EventBus needs the subscriber method to be public.
     */
    public final List<String> scanned = new ArrayList<>();

    @Subscribe
    public void onScan(EventScan event) {
        scanned.add(event.getUrl());
    }

    private QRCodeFragment fragment(RichScanActivity activity) {
        return (QRCodeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rich_scan_container);
    }

    @Test
    public void scanPostsOneEventAndClosesScreen() {
        RichScanActivity activity = Robolectric.buildActivity(RichScanActivity.class).setup().get();
        // Registered after setup and unregistered in finally, because the default bus is shared
        // and would otherwise keep delivering events to this test object.
        EventBus.getDefault().register(this);
        try {
            QRCodeFragment fragment = fragment(activity);
            fragment.onScanQRCodeSuccess("http://127.0.0.1/first");
            fragment.onScanQRCodeSuccess("http://127.0.0.1/second");
            // The second success call must not post again.
            assertEquals(List.of("http://127.0.0.1/first"), scanned);
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void cameraErrorOnlyLogs() {
        RichScanActivity activity = Robolectric.buildActivity(RichScanActivity.class).setup().get();
        fragment(activity).onScanQRCodeOpenCameraError();
        assertFalse(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("打开相机出错")));
    }
}
