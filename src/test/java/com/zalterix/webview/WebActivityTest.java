/*
 * Starts WebActivity from an intent carrying a URL and checks its behaviour through the shadow web
 * view. It covers request headers, the comment bar, the no-network view, pull-to-refresh and the
 * loading shimmer, back navigation, and the app's protocol URLs. It also covers the voice-answer
 * recorder, which uploads a file to the stub server and calls the page's JavaScript callback. The
 * helpers start the activity, fetch the shadow of the inner WebView, and send touches at a given
 * y, idling the main looper after each.
 */
package com.zalterix.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zalterix.base.frame.utils.LocalDataTool;
import com.zalterix.base.frame.utils.ZenletixDbUtils;
import com.zalterix.http.HttpUtil;
import com.zalterix.record.VolumeBean;
import com.zalterix.record.fragment.NewRecordFragment;
import com.zalterix.sdk.webview.model.ProtocolModel;
import com.zenletix.testing.TestServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * setup() runs the whole create, start and resume sequence, so the first page load has already
     * happened when this returns.
     */
    private static WebActivity start(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(WebActivity.EXTRA_URL, url);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static ShadowWebView web(WebActivity activity) {
        return Shadows.shadowOf((android.webkit.WebView) activity.getMyWebView().getView());
    }

    /**
     * x is fixed at 1, so only the vertical position varies between events.
     */
    private static void touch(View view, int action, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsIntentUrlWithSourceAndToken() {
        // Stored before start, since the test expects the token on the very first load.
        LocalDataTool.getInstance().putString(ZenletixDbUtils.KEY_TOKEN, "tok-1");
        WebActivity activity = start("http://127.0.0.1:1/page");
        ShadowWebView shadow = web(activity);
        assertEquals("http://127.0.0.1:1/page", shadow.getLastLoadedUrl());
        // The first load carries a source header of 503 and the stored token.
        assertEquals("503", shadow.getLastAdditionalHttpHeaders().get("source"));
        assertEquals("tok-1", shadow.getLastAdditionalHttpHeaders().get("token"));
        // the comment bar exists, hidden at start
        View comment = activity.findViewById(R.id.course_layout_comment);
        assertEquals(View.GONE, comment.getVisibility());
        activity.showComment();
        assertEquals(View.VISIBLE, comment.getVisibility());
    }

    @Test
    public void noNetworkViewAtFullProgress() {
        WebActivity activity = start("http://127.0.0.1:1/page");
        android.webkit.WebView view = (android.webkit.WebView) activity.getMyWebView().getView();
        android.webkit.WebChromeClient chrome = web(activity).getWebChromeClient();
        View noNetwork = activity.getBaseWebViewNew().getNoNetwork();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null network info stands for no connection.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        // Before progress reaches 100, the no-network view stays hidden even when offline.
        chrome.onProgressChanged(view, 50);
        assertEquals(View.GONE, noNetwork.getVisibility());
        chrome.onProgressChanged(view, 100);
        // Offline at 100, the placeholder replaces the web view.
        assertEquals(View.VISIBLE, noNetwork.getVisibility());
        assertEquals(View.GONE, activity.getMyWebView().getVisibility());
        Shadows.shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Once connected again, the next full load swaps them back.
        chrome.onProgressChanged(view, 100);
        assertEquals(View.GONE, noNetwork.getVisibility());
        assertEquals(View.VISIBLE, activity.getMyWebView().getVisibility());
        // A network that exists but is disconnected counts as offline too.
        Shadows.shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        chrome.onProgressChanged(view, 100);
        assertEquals(View.VISIBLE, noNetwork.getVisibility());
    }

    @Test
    public void refreshOffWhileLoadingAndAuthorizePageBlocked() {
        WebActivity activity = start("http://127.0.0.1:1/page");
        android.webkit.WebView view = (android.webkit.WebView) activity.getMyWebView().getView();
        android.webkit.WebViewClient client = web(activity).getWebViewClient();
        RefreshWebViewNew refresh = activity.getBaseWebViewNew();
        // While a page loads, pull-to-refresh is off and a shimmer placeholder shows; finishing
        // the page reverses both.
        client.onPageStarted(view, "http://127.0.0.1:1/page", null);
        assertFalse(refresh.isEnabled());
        assertEquals(View.VISIBLE, refresh.getShimmer_view_container().getVisibility());
        client.onPageFinished(view, "http://127.0.0.1:1/page");
        assertTrue(refresh.isEnabled());
        assertEquals(View.GONE, refresh.getShimmer_view_container().getVisibility());
        // The authorize address is consumed, so the web view does not load it; other addresses
        // load normally.
        assertTrue(client.shouldOverrideUrlLoading(view, "http://127.0.0.1:1/customization/botaoauthorize?x=1"));
        assertFalse(client.shouldOverrideUrlLoading(view, "http://127.0.0.1:1/other"));
    }

    @Test
    public void backGoesThroughHistoryThenFinishes() {
        WebActivity activity = start("http://127.0.0.1:1/one");
        ShadowWebView shadow = web(activity);
        // With history available, back steps back once; a title click then neither goes back nor
        // finishes.
        shadow.setCanGoBack(true);
        activity.backImgClick("back");
        assertEquals(1, shadow.getGoBackInvocations());
        activity.backImgClick("title");
        shadow.setCanGoBack(false);
        assertFalse(activity.isFinishing());
        // Without history, back finishes the activity instead of calling goBack.
        activity.backImgClick("back");
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void protocolUrlReachesProxyCallBack() {
        WebActivity activity = start("http://127.0.0.1:1/page");
        android.webkit.WebView view = (android.webkit.WebView) activity.getMyWebView().getView();
        // Clears logs so that only lines from these two URLs are checked.
        ShadowLog.clear();
        // Protocol addresses are consumed: the host names the action and param is URL-decoded, so
        // %7B%22a%22%3A1%7D becomes {"a":1}.
        assertTrue(web(activity).getWebViewClient().shouldOverrideUrlLoading(view,
                "zenletix://device_audio_startrecord?param=%7B%22a%22%3A1%7D"));
        web(activity).getWebViewClient().shouldOverrideUrlLoading(view, "zenletix://device_audio_stoprecord?param=x");
        List<String> logs = new ArrayList<>();
        ShadowLog.getLogsForTag("Zalterix").forEach(l -> logs.add(l.msg));
        // Each log line is the host, a colon, the host again, a run of plus signs, then the
        // decoded param.
        assertTrue(logs.contains("device_audio_startrecord:device_audio_startrecord+++++++++++++{\"a\":1}"));
        assertTrue(logs.contains("device_audio_stoprecord:device_audio_stoprecord+++++++++++++x"));
    }

    /**
     * Collects each volume level posted on EventBus while recording runs.
     */
    public static class Volumes {
        final List<Integer> levels = new ArrayList<>();

        @Subscribe
        public void on(VolumeBean bean) {
            levels.add(bean.getVolume());
        }
    }

    @Test
    public void voiceAnswerRecordsUploadsSubmitsAndCallsJsBack() throws Exception {
        StubServer server = TestServer.get();
        // Recording needs the microphone permission granted up front.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        WebActivity activity = start(server.baseUrl() + "page");
        ProtocolModel model = new ProtocolModel();
        model.setHost("device_audio_startrecord");
        model.setParam("{\"callback\":\"onVoice\"}");
        // Opens the recorder for answer a7, with onVoice as the page's callback name.
        activity.showRecord("a7", model);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = activity.findViewById(R.id.mainapp_fragment_record_root);
        assertEquals(View.VISIBLE, root.getVisibility());
        NewRecordFragment fragment = activity.getmRecordFragment();
        Volumes volumes = new Volumes();
        EventBus.getDefault().register(volumes);

        // a short press and a slide out give nothing to upload
        touch(fragment.getView(), MotionEvent.ACTION_DOWN, 1);
        // A press released at once leaves nothing to upload, so the page gets onVoice(false,"{}").
        touch(fragment.getView(), MotionEvent.ACTION_UP, 1);
        assertEquals("javascript:onVoice(false,\"{}\")", web(activity).getLastLoadedUrl());
        touch(fragment.getView(), MotionEvent.ACTION_DOWN, 1);
        touch(fragment.getView(), MotionEvent.ACTION_MOVE, -500);
        // After the slide the recorder panel stays open.
        assertEquals(View.VISIBLE, root.getVisibility());

        touch(fragment.getView(), MotionEvent.ACTION_DOWN, 1);
        // Holding down shows the recording dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The shadow recorder writes no file itself, so the test writes three bytes at its output
        // path to give the upload a file of known size.
        Field field = NewRecordFragment.class.getDeclaredField("recorder");
        field.setAccessible(true);
        File file = new File(Shadows.shadowOf((MediaRecorder) field.get(fragment)).getOutputPath());
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // Letting 2.5 seconds pass posts more than ten volume levels before release; the answer
        // later reports a fileDuration of 3.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(volumes.levels.size() > 10);
        touch(fragment.getView(), MotionEvent.ACTION_UP, 1);
        // Release hides the panel, and the upload finishes later, so the test waits for the
        // JavaScript callback.
        assertEquals(View.GONE, root.getVisibility());
        TestServer.await(() -> web(activity).getLastLoadedUrl().startsWith("javascript:onVoice(true"));
        EventBus.getDefault().unregister(volumes);

        // The last submitted answer names a7, a duration of 3, and the file's address under the
        // server's files/ path.
        JsonObject answer = server.answers.get(server.answers.size() - 1);
        assertEquals("a7", answer.get("answerId").getAsString());
        assertEquals(3, answer.get("fileDuration").getAsInt());
        String key = answer.get("fileUrl").getAsString().replace(server.baseUrl() + "files/", "");
        assertEquals(3, new File(server.getUploadDir(), key).length());
        // The local recording is deleted after the upload.
        assertFalse(file.exists());
        // The server saw the upload under the COMMUNITY_ASK_RECORD_UPLOAD action, and the dialog
        // is closed.
        assertTrue(server.actions.contains("COMMUNITY_ASK_RECORD_UPLOAD"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // hideRecord hides both the fragment and its view.
        activity.hideRecord();
        assertEquals(View.GONE, fragment.getVisibility());
        assertEquals(View.GONE, fragment.getView().getVisibility());
    }

    @Test
    public void failedUploadClosesDialogAndAnswersJsFalse() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        WebActivity activity = start(TestServer.get().baseUrl() + "page");
        ProtocolModel model = new ProtocolModel();
        model.setParam("{\"callback\":\"onVoice\"}");
        activity.showRecord("a8", model);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        NewRecordFragment fragment = activity.getmRecordFragment();
        touch(fragment.getView(), MotionEvent.ACTION_DOWN, 1);
        Field field = NewRecordFragment.class.getDeclaredField("recorder");
        field.setAccessible(true);
        Files.write(new File(Shadows.shadowOf((MediaRecorder) field.get(fragment)).getOutputPath()).toPath(), new byte[]{1});
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // The server is pointed at a closed port only after recording, so only the upload fails.
        System.setProperty(HttpUtil.SERVER_SETTING, "http://127.0.0.1:1/");
        try {
            touch(fragment.getView(), MotionEvent.ACTION_UP, 1);
            TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Calling TestServer.get() here is how this test puts the server setting back for
            // later tests.
            TestServer.get();
        }
        // A failed upload closes the dialog and answers the page with false and an empty object.
        assertEquals("javascript:onVoice(false,\"{}\")", web(activity).getLastLoadedUrl());
    }
}
