/*
 * Each test starts a WebActivity on the stub server's "page" URL and feeds initComment a knowledge
 * detail. It then clicks the bar's views, running each click's posted work by idling the main
 * looper. Server round trips are awaited with TestServer.await. Results are checked both on screen
 * and in the stub server's comments, likes and collections maps. Every test uses its own knowledge
 * id, k02 to k07, as the key into those maps.
 */
package com.zenletix.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalterix.base.frame.bean.KnowDetailFromApi;
import com.zalterix.http.HttpUtil;
import com.zalterix.webview.WebActivity;
import com.zenletix.comment.bean.EventComment;
import com.zenletix.testing.TestServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer;

/** The comment bar as the web screen holds it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentBarTest {
    private StubServer server;
    private WebActivity activity;

    /** A web screen that counts its download clicks. */
    public static class CountingWebActivity extends WebActivity {
        int downloads;

        @Override
        public void onDownLoadClick() {
            // Overriding the click handler means a delivered download event only bumps this count.
            downloads++;
        }
    }

    @Before
    public void setUp() {
        server = TestServer.get();
        activity = start(WebActivity.class);
    }

    private <T extends WebActivity> T start(Class<T> type) {
        // Every screen opens on the stub server's base URL plus "page".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra(WebActivity.EXTRA_URL, server.baseUrl() + "page");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private KnowDetailFromApi detail(String id, int sourceType, boolean collected) {
        // Gson parses this single-quoted, unquoted-key JSON because fromJson reads leniently. The
        // counts are fixed at 3 comments, 5 collects and 7 praises, so a change shows as plus or
        // minus one, for example collect 5 to 6 and back to 5.
        return HttpUtil.getGson().fromJson("{knowledgeId:'" + id + "', title:'Java basics', url:'http://127.0.0.1/k/"
                + id + "', cid:'pkg1', pid:'plan1', lookType:'video', sourceType:" + sourceType
                + ", commentCount:3, collectCount:5, praiseCount:7, collected:" + collected + "}", KnowDetailFromApi.class);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main looper before the test reads the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the input from the bar's edit text. */
    private AlertDialog openInput() {
        click(R.id.tv_edit_comment);
        // This relies on the input being the most recently shown dialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The score the input starts at: the stored one. */
    private float inputScore() {
        Dialog input = openInput();
        input.dismiss();
        // The rating is read after dismissal; it holds the score the dialog was filled with when
        // it opened.
        return ((RatingBar) input.findViewById(R.id.comment_input_score)).getRating();
    }

    @Test
    public void initCommentFillsBarThenStoredScoreAndReviewers() {
        JsonObject scored = new JsonObject();
        scored.addProperty("id", "pre1");
        scored.addProperty("commentContent", "fine");
        scored.addProperty("commentScore", 3);
        // One preloaded comment with score 3 for k02 means the bar should show a count of "1" and
        // the input should open at 3.
        server.comments.put("k02", new CopyOnWriteArrayList<>(Collections.singletonList(scored)));
        activity.initComment(detail("k02", 0, true));
        // collected is true, so the collect count "5" is shown unchanged and its icon is selected,
        // while praise stays unselected.
        assertEquals("5", text(R.id.img_comment_reward_num));
        assertTrue(activity.findViewById(R.id.img_comment_reward).isSelected());
        assertFalse(activity.findViewById(R.id.img_comment_praise).isSelected());
        TestServer.await(() -> text(R.id.comment_num).equals("1"));
        // Each poll opens the input again, so this waits until the fetched score has reached the
        // dialog.
        TestServer.await(() -> inputScore() == 3f);
    }

    @Test
    public void showAndHideComment() {
        View bar = activity.findViewById(R.id.course_layout_comment);
        // The bar starts gone and only showComment and hideComment toggle it here.
        assertEquals(View.GONE, bar.getVisibility());
        activity.showComment();
        assertEquals(View.VISIBLE, bar.getVisibility());
        activity.hideComment();
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void praiseSupportsAndSelects() {
        activity.initComment(detail("k03", 0, false));
        click(R.id.praise_lay);
        TestServer.await(() -> activity.findViewById(R.id.img_comment_praise).isSelected());
        // The praise count goes from 7 to 8, and the server records one like for k03.
        assertEquals("8", text(R.id.praise_num));
        assertEquals(Integer.valueOf(1), server.likes.get("k03"));
    }

    @Test
    public void collectThenUncollect() {
        activity.initComment(detail("k04", 1, false));
        click(R.id.img_comment_reward);
        TestServer.await(() -> activity.findViewById(R.id.img_comment_reward).isSelected());
        assertEquals("6", text(R.id.img_comment_reward_num));
        // sourceType 1 is sent to the server as masterType "Plan".
        assertEquals("Plan", server.collections.get("k04").get("masterType").getAsString());
        click(R.id.img_comment_reward);
        TestServer.await(() -> !activity.findViewById(R.id.img_comment_reward).isSelected());
        assertEquals("5", text(R.id.img_comment_reward_num));
        // Uncollecting drops the server entry and returns the count from 6 to 5.
        assertFalse(server.collections.containsKey("k04"));
    }

    @Test
    public void commentWithScoreIsSentThenInputClosesAndScoreRefreshes() {
        activity.initComment(detail("k05", 2, false));
        // The initial count of "0" is awaited first, so the later "1" can only come from this
        // send.
        TestServer.await(() -> text(R.id.comment_num).equals("0"));
        // The comments area opens the same input dialog as the edit field.
        click(R.id.img_comment_comments_lay);
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.comment_input_text)).setText("Clear and short");
        ((RatingBar) input.findViewById(R.id.comment_input_score)).setRating(4);
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> !input.isShowing());
        assertEquals("1", text(R.id.comment_num));
        JsonObject sent = server.comments.get("k05").get(0);
        assertEquals("Clear and short", sent.get("commentContent").getAsString());
        assertEquals(4, sent.get("commentScore").getAsInt());
        // pid from the detail is sent as thirdId, and lookType as commentType.
        assertEquals("plan1", sent.get("thirdId").getAsString());
        assertEquals("video", sent.get("commentType").getAsString());
        // After sending, the next time the input opens it starts at the new score 4.
        TestServer.await(() -> inputScore() == 4f);
    }

    @Test
    public void blankCommentWithoutScoreOnlyToasts() {
        activity.initComment(detail("k06", 0, false));
        AlertDialog input = openInput();
        ((EditText) input.findViewById(R.id.comment_input_text)).setText("   ");
        // Whitespace-only text with no rating only toasts: the dialog stays open and nothing
        // reaches the server.
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(activity.getString(R.string.comment_msg_commentempty), ShadowToast.getTextOfLatestToast());
        assertTrue(input.isShowing());
        assertFalse(server.comments.containsKey("k06"));
    }

    @Test
    public void shareOpensSystemSheetWithTitleAndLink() {
        activity.initComment(detail("k07", 0, false));
        click(R.id.img_comment_share_lay);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the title, a newline, then the knowledge URL.
        assertEquals("Java basics\nhttp://127.0.0.1/k/k07", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void downloadEventReachesScreen() {
        CountingWebActivity screen = start(CountingWebActivity.class);
        EventBus.getDefault().post(new EventComment(EventComment.Type.CommentDownload.getIntType()));
        // The count is checked straight after post with no idling, so the screen's subscriber must
        // run on the posting thread.
        assertEquals(1, screen.downloads);
    }
}
