/*
 * Robolectric tests of the knowledge search screen against the stub server, with user "u1" and org
 * "o1" stored before each start. They cover typed searches, the keyword extra, stored history,
 * paging, opening a result, the camera permission, hold-to-talk, the voice popup, and hiding the
 * voice button on scroll. Searches run through the editor's search action, speech results or
 * history taps. Tests wait for the result adapter to fill and then idle the main looper so the
 * list lays out before any item click.
 */
package com.zenletix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalterix.base.frame.utils.LocalDataTool;
import com.zalterix.base.frame.utils.ZenletixDbUtils;
import com.zalterix.http.HttpUtil;
import com.zalterix.record.VolumeBean;
import com.zalterix.webview.WebActivity;
import com.zenletix.R;
import com.zenletix.module.enterpriseKnowledge.activity.KnowledgeSearchActivity;
import com.zenletix.module.enterpriseKnowledge.bean.EnterpriseKnowledgeBean;
import com.zenletix.module.richscan.activity.RichScanActivity;
import com.zenletix.testing.TestServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeSearchActivityTest {
    /**
     * The history key ends in the user id "u1" stored in setUp.
     */
    private static final String HISTORY = "knowledgeSearchHistoryu1";
    private Activity activity;

    @Before
    public void setUp() {
        TestServer.get();
        LocalDataTool.getInstance().putString(ZenletixDbUtils.KEY_USER_ID, "u1");
        LocalDataTool.getInstance().putString(ZenletixDbUtils.KEY_ORG_ID, "o1");
    }

    private void start(String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KnowledgeSearchActivity.class);
        if (keyword != null) {
            intent.putExtra("keyword", keyword);
        }
        activity = Robolectric.buildActivity(KnowledgeSearchActivity.class, intent).setup().get();
    }

    private <V extends View> V view(int id) {
        return activity.findViewById(id);
    }

    private EditText input() {
        return view(R.id.knowledge_search_input);
    }

    private void type(String text) {
        input().setText(text);
        // The search runs on the keyboard's search action, not on every text change.
        input().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private BaseQuickAdapter<?, ?> adapter(int listId) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) view(listId)).getAdapter();
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (Object bean : adapter(R.id.knowledge_search_result).getData()) {
            titles.add(((EnterpriseKnowledgeBean.DatasBean) bean).getTitle());
        }
        return titles;
    }

    /** Waits until the results hold n items, then lets the list lay out. */
    private void awaitResults(int n) {
        TestServer.await(() -> adapter(R.id.knowledge_search_result).getData().size() == n);
        // The extra idle lets the RecyclerView lay out, so view holders exist for clicks and
        // scroll checks.
        idle();
    }

    private void idle() {
        // idleFor advances the looper clock by 500 ms, which runs delayed posts such as the
        // debounce and scroll animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private boolean shows(String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text that contains the search string, ignoring case.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Clicks a button; idles so that ButterKnife's debounce lets the next click through. */
    private void press(int id) {
        view(id).performClick();
        idle();
    }

    private void click(int listId, int position) {
        ((RecyclerView) view(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void typedSearchChecksLengthListsMatchesAndKeepsHistory() {
        LocalDataTool.getInstance().putString(HISTORY, "ab,cd");
        start(null);
        type(" ");
        // A blank keyword and a one-character keyword each only toast, with different messages.
        assertEquals(activity.getString(R.string.search_nosearchkeytip), ShadowToast.getTextOfLatestToast());
        type("j");
        assertEquals(activity.getString(R.string.search_twowordsrequired), ShadowToast.getTextOfLatestToast());
        type("java");
        // A typed search loads a first page of 10 results.
        awaitResults(10);
        assertEquals("Java basics", titles().get(0));
        for (String title : titles()) {
            assertTrue(title, title.toLowerCase().contains("java"));
        }
        assertTrue(shows("Java basics"));
        type("ab");
        TestServer.await(() -> shows(activity.getString(R.string.common_searchNoData)));
        // "java" is added to the front of "ab,cd". The later search for "ab" shows no data and
        // leaves the history at "java,ab,cd".
        assertEquals("java,ab,cd", LocalDataTool.getInstance().getString(HISTORY));
    }

    @Test
    public void keywordExtraSearchesAtOnce() {
        start("android");
        awaitResults(2);
        assertEquals(Arrays.asList("Android layouts", "Android testing with Robolectric"), titles());
        assertEquals("android", input().getText().toString());
        // The cursor is placed at the end of "android", index 7.
        assertEquals(7, input().getSelectionStart());
    }

    @Test
    public void historyShowsFiveTapSearchesFooterClears() {
        LocalDataTool.getInstance().putString(HISTORY, "java,android,ab,cd,ef,gh");
        start(null);
        idle();
        assertEquals(View.VISIBLE, view(R.id.knowledge_search_history_view).getVisibility());
        // Six entries are stored but only the first five are shown.
        assertEquals(Arrays.asList("java", "android", "ab", "cd", "ef"), adapter(R.id.knowledge_search_history_view).getData());
        click(R.id.knowledge_search_history_view, 1);
        awaitResults(2);
        assertEquals("android", input().getText().toString());
        // Tapping entry 1 searches "android", fills the input and hides the history list.
        assertEquals(View.GONE, view(R.id.knowledge_search_history_view).getVisibility());

        start(null);
        idle();
        // Position 5 is the footer after the five entries. Tapping it clears the stored history
        // and the list, and shows the empty view.
        click(R.id.knowledge_search_history_view, 5);
        assertEquals("", LocalDataTool.getInstance().getString(HISTORY));
        assertEquals(0, adapter(R.id.knowledge_search_history_view).getItemCount());
        assertEquals(View.VISIBLE, view(R.id.knowledge_search_empty).getVisibility());
    }

    @Test
    public void pagingLoadsMoreEndsAndShowsEmptyView() {
        start(null);
        type("java");
        awaitResults(10);
        RecyclerView list = view(R.id.knowledge_search_result);
        list.scrollToPosition(10);
        // Scrolling to the end of the first page loads the next one, bringing the total from 10 to
        // 12.
        awaitResults(12);
        assertTrue(titles().contains("Kotlin for Java developers"));
        list.scrollToPosition(12);
        idle();
        // After the last page the footer reads "No more".
        assertTrue(shows("No more"));
        type("nothing like it");
        TestServer.await(() -> shows(activity.getString(R.string.common_searchNoData)));
        // A new search with no matches empties the old results.
        assertEquals(0, titles().size());
    }

    @Test
    public void openingResultStartsWebPageAndCancelFinishes() {
        start("java basics");
        awaitResults(1);
        click(R.id.knowledge_search_result, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The opened URL is the base URL plus knowledge/<id>/page with the file type and
        // knowledgeType=2.
        assertEquals(HttpUtil.getBaseUrl() + "knowledge/k01/page?fileType=video&knowledgeType=2",
                next.getStringExtra(WebActivity.EXTRA_URL));
        press(R.id.knowledge_search_cancel);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scanAsksCameraAndOpensScanScreenOnlyWhenGranted() {
        start(null);
        press(R.id.knowledge_search_photo);
        // The scan button requests the camera with request code 230.
        assertEquals(230, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Drains any start already queued, so the null check below sees only what the denial
        // causes.
        shadowOf(activity).getNextStartedActivity();
        String[] camera = {Manifest.permission.CAMERA};
        activity.onRequestPermissionsResult(230, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.onRequestPermissionsResult(230, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RichScanActivity.class.getName(), next.getComponent().getClassName());
        // Only a grant opens the scan screen, with extra_select_index 1.
        assertEquals(1, next.getIntExtra("extra_select_index", 0));
    }

    private void hold(long ms) {
        View button = view(R.id.knowledge_record_event);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // While held, the label turns c_666666, and on release it returns to skin_main_color. The
        // hold length comes from advancing the looper and from the event time.
        assertEquals(activity.getColor(R.color.c_666666), ((TextView) view(R.id.knowledge_record_text)).getCurrentTextColor());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        button.dispatchTouchEvent(MotionEvent.obtain(0, ms, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(activity.getColor(R.color.skin_main_color), ((TextView) view(R.id.knowledge_record_text)).getCurrentTextColor());
    }

    @Test
    public void holdToTalkSearchesSpeechOrShowsFailure() {
        // RECORD_AUDIO is granted before start so the hold records rather than asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        start(null);
        hold(1200);
        // A 1200 ms hold shows the searching indicator until the recognizer answers.
        assertEquals(View.VISIBLE, view(R.id.knowledge_searching).getVisibility());
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("android")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        awaitResults(2);
        assertEquals("android", input().getText().toString());
        assertEquals(View.GONE, view(R.id.knowledge_searching).getVisibility());
        hold(1200);
        // ERROR_NO_MATCH shows audio_fail while the search root stays visible.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertEquals(View.VISIBLE, view(R.id.audio_fail).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.search_knowledge_root).getVisibility());
    }

    @Test
    public void voicePopupShowsLevelAndSearchesFirstEntityHeard() {
        start(null);
        press(R.id.knowledge_search_voice);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        EventBus.getDefault().post(new VolumeBean(4));
        // The volume level reaches the popup's progress bar with no idling in between.
        assertEquals(4, ((ProgressBar) popup.getContentView().findViewById(R.id.xiaole_voice_level)).getProgress());
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("show me android and java")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        awaitResults(2);
        assertFalse(popup.isShowing());
        assertEquals("android", input().getText().toString());
        // From "show me android and java" only "android" is searched, the popup closes, and
        // "Android layouts" comes first.
        assertEquals("Android layouts", titles().get(0));
    }

    @Test
    public void scrollingResultsHidesAndShowsVoiceButton() {
        start("java");
        awaitResults(10);
        View water = view(R.id.voicewater);
        RecyclerView list = view(R.id.knowledge_search_result);
        list.scrollBy(0, 100);
        idle();
        // Scrolling down 100 pixels moves the voice button down out of place.
        assertTrue(water.getTranslationY() > 0);
        list.scrollBy(0, -50);
        idle();
        // Scrolling back up by 50, less than the full distance, already returns it to 0.
        assertEquals(0f, water.getTranslationY(), 0f);
    }
}
