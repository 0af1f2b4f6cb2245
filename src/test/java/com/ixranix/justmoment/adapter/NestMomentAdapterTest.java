/*
 * Drives NestMomentAdapter through a real NestFullListView inside a ScrollView. It uses three
 * moments parsed from JSON and a proxy listener that records every callback. setUp stores the
 * current user (u1, Me) in default preferences, builds the moments with times relative to now, and
 * pads m1 with 25 praises and 25 comments. It then idles the main looper so rows are laid out
 * before tests read them. The helpers find views by row index and click them, idling after each
 * click, and the tests check rendered text, visibility and the recorded listener calls.
 */
package com.ixranix.justmoment.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixranix.justmoment.R;
import com.ixranix.justmoment.activity.JustMomentWebViewActivity;
import com.ixranix.justmoment.common.MomentUrlManager;
import com.ixranix.justmoment.entity.MomentModule.DatasBean;
import com.ixranix.justmoment.widget.NestFullListView;
import com.zalterix.goldteam.util.AppCommonDateUtils;
import com.zenletix.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The moments feed item, through an example caller: a screen holding a NestFullListView whose
 * NestMomentAdapter gets the caller's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class NestMomentAdapterTest {
    /**
     * Gson parses leniently, which is why the fixtures below can use single quotes and unquoted
     * names.
     */
    private final Gson gson = new Gson();
    private Activity activity;
    private NestFullListView feed;
    /**
     * Kept so tests can reach the very objects handed to the adapter, edit them, and compare them
     * with listener arguments.
     */
    private List<DatasBean> moments;
    private NestMomentAdapter adapter;
    /** The listener's last call: method name, then arguments. */
    private final List<Object> last = new ArrayList<>();

    @Before
    public void setUp() {
        // TestServer.get() runs before any view or URL is made; moreLinkOpensMomentPage relies on
        // its base URL.
        TestServer.get();
        // The adapter judges ownership from these keys. Being u1 decides that m0 can be deleted,
        // that m0 counts as already praised, and that comment c2 is the user's own.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("COMMON_USERID", "u1").putString("COMMON_USERNAME", "Me").commit();
        // Every image points at the same bundled drawable; only the count per moment matters,
        // which is 1, 4 and 5.
        String img = "'drawable://" + R.drawable.img_moment_default + "'";
        // m0 is by the current user, with an eight-line title, a location, one image, two praises
        // and two comments. m1 is by u2, ten minutes old, with four images and empty lists. m2 is
        // by u3, from a day ago, with five images and no title, praise or comment fields at all.
        moments = new ArrayList<>(Arrays.asList(gson.fromJson("[{pid:'m0',creator:'u1',fullName:'Me',departmentName:'Sales',"
                + "createTime:'" + ago(Calendar.SECOND, 0) + "',title:'1\\n2\\n3\\n4\\n5\\n6\\n7\\n8',mapDetails:{address:'Dock 1'},"
                + "contents:[" + img + "],praiseUsers:[{fullName:'Me',userId:'u1'},{fullName:'Ann',userId:'u2'}],"
                + "commentUsers:[{commentId:'c1',creator:'u2',creatorName:'Ann',content:'hi'},"
                + "{commentId:'c2',creator:'u1',creatorName:'Me',targetUserName:'Ann',content:'ok'}]},"
                + "{pid:'m1',creator:'u2',createTime:'" + ago(Calendar.MINUTE, 10) + "',title:'short',contents:["
                + img + "," + img + "," + img + "," + img + "],praiseUsers:[],commentUsers:[]},"
                + "{pid:'m2',creator:'u3',createTime:'" + ago(Calendar.DAY_OF_MONTH, 1) + "',contents:["
                + img + "," + img + "," + img + "," + img + "," + img + "]}]", DatasBean[].class)));
        // These 25 extras make m1's praise line stop after P19 with a total, and make its
        // more-comments link appear.
        for (int i = 0; i < 25; i++) {
            moments.get(1).getPraiseUsers().add(gson.fromJson("{fullName:'P" + i + "',userId:'p" + i + "'}", DatasBean.PraiseUsersBean.class));
            moments.get(1).getCommentUsers().add(gson.fromJson("{creator:'p" + i + "',creatorName:'P" + i + "',content:'c'}", DatasBean.CommentUsersBean.class));
        }
        // The example caller.
        activity = Robolectric.setupActivity(Activity.class);
        // The list is nested in a ScrollView, the way a caller places it in a scrolling page.
        feed = new NestFullListView(activity);
        ScrollView screen = new ScrollView(activity);
        screen.addView(feed);
        activity.setContentView(screen);
        adapter = new NestMomentAdapter(activity, R.layout.item_moment, moments, feed);
        // A dynamic proxy implements every listener method at once and records its name and
        // arguments into last, so one assertion checks both which callback ran and what it
        // received.
        adapter.setOnMomentClickListen((NestMomentAdapter.OnMomentOnClickListen) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NestMomentAdapter.OnMomentOnClickListen.class}, (proxy, method, args) -> {
                    // Clearing first keeps only the most recent call.
                    last.clear();
                    last.add(method.getName());
                    last.addAll(Arrays.asList(args));
                    return null;
                }));
        feed.setAdapter(adapter);
        // Runs the posted layout and binding work so the rows exist before the first getChildAt.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Formats now minus the given amount in the server's timestamp form with a trailing .0. For
     * example, at 12:30:00, ago(Calendar.MINUTE, 10) ends in 12:20:00.0.
     */
    private static String ago(int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.add(field, -amount);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime()) + ".0";
    }

    /**
     * Rows are direct children of the list, one per moment, so item is also the moment's index.
     */
    private <T extends View> T view(int item, int id) {
        return feed.getChildAt(item).findViewById(id);
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private boolean shown(int item, int id) {
        return view(item, id).getVisibility() == View.VISIBLE;
    }

    /**
     * Idles after the click because handlers may post their work to the main looper.
     */
    private void click(int item, int id) {
        view(item, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindsMoments() {
        assertEquals("Me", text(feed.getChildAt(0), R.id.tv_moment_name));
        assertEquals("Sales", text(feed.getChildAt(0), R.id.tv_moment_dept_name));
        // Time labels depend on age: m0 reads just now, m1 ten minutes ago, and m2 yesterday with
        // hours and minutes.
        assertEquals("just now", text(feed.getChildAt(0), R.id.tv_moment_time));
        assertEquals("10 minutes ago", text(feed.getChildAt(1), R.id.tv_moment_time));
        assertTrue(text(feed.getChildAt(2), R.id.tv_moment_time).matches("yesterday \\d\\d:\\d\\d"));
        // An older timestamp falls back to the date alone.
        assertEquals("2001-02-03", AppCommonDateUtils.formatDisplayTime(activity, "2001-02-03 04:05:06", "yyyy-MM-dd HH:mm:ss"));

        TextView content = view(0, R.id.tv_moment_content);
        // The eight-line title is capped at six lines with an expand link. Expand lifts the cap
        // and swaps in the retract link, and retract puts the cap of six back.
        assertEquals(6, content.getMaxLines());
        assertTrue(shown(0, R.id.tv_extend) && !shown(0, R.id.tv_retract));
        click(0, R.id.tv_extend);
        assertTrue(content.getMaxLines() > 6 && shown(0, R.id.tv_retract) && !shown(0, R.id.tv_extend));
        click(0, R.id.tv_retract);
        assertTrue(content.getMaxLines() == 6 && shown(0, R.id.tv_extend));
        // m1's one-line title needs no expand link, and m2, which has no title, hides the content
        // view.
        assertFalse(shown(1, R.id.tv_extend) || shown(2, R.id.tv_moment_content));
        // A long press copies the shown text to the clipboard and confirms with a toast.
        content.performLongClick();
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(content.getText().toString(), cm.getText().toString());
        assertEquals("Copied to the clipboard", ShadowToast.getTextOfLatestToast());

        assertEquals("Dock 1", text(feed.getChildAt(0), R.id.tv_moment_location));
        assertTrue(shown(0, R.id.ll_moment_location) && !shown(1, R.id.ll_moment_location));
        // The grid's column count follows the image count: 1 image gives 1 column, 4 give 2, and 5
        // give 3.
        for (int i = 0; i < 3; i++) {
            assertEquals(i + 1, ((GridView) view(i, R.id.lr_moment_img)).getNumColumns());
        }
        // Praise names are joined with commas; beyond twenty, the rest are summed up with the
        // total count.
        assertEquals("Me, Ann", text(feed.getChildAt(0), R.id.tv_praise));
        String many = text(feed.getChildAt(1), R.id.tv_praise);
        assertTrue(many, many.startsWith("P0, P1, ") && many.endsWith("P19 and others (25 in all) like this"));
        // m2 has neither praise nor comments, so the whole block is hidden.
        assertFalse(shown(2, R.id.ll_moment_praise_or_comment));
        // The delete link shows only on the current user's own moment.
        assertTrue(shown(0, R.id.tv_moment_delete) && !shown(1, R.id.tv_moment_delete));

        // names show as written, "$" and "\" too
        moments.get(1).getPraiseUsers().get(0).setFullName("A$1\\b");
        // updateUI redraws the rows from the edited moment objects, so the new name appears
        // without rebuilding the adapter.
        feed.updateUI();
        assertTrue(text(feed.getChildAt(1), R.id.tv_praise).startsWith("A$1\\b, P1, "));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void gridWidthUsesFractionalDensity() {
        // density 1.5: (int) (1.5 * 84 * 2) for two cells, and no gap before the grid's first layout
        assertEquals(252, view(1, R.id.lr_moment_img).getLayoutParams().width);
    }

    @Test
    public void moreLinkOpensMomentPage() {
        // Only m1, with 25 comments, shows the more link; m0, with two, does not.
        assertTrue(shown(1, R.id.ll_moment_comment_more) && !shown(0, R.id.ll_moment_comment_more));
        // All 25 comments are still bound, so the link adds a route to the full page rather than
        // trimming the list.
        assertEquals(25, ((RecyclerView) view(1, R.id.lr_moment_comment)).getAdapter().getItemCount());
        click(1, R.id.ll_moment_comment_more);
        // The click starts the moment page with its address in the MOMENT_WEBVIEW_URL extra: the
        // base URL, then sk/#/detail/, then the moment's pid.
        Intent next = shadowOf(activity).getNextStartedActivity();
        String url = next.getStringExtra("MOMENT_WEBVIEW_URL");
        assertEquals(TestServer.get().baseUrl() + "sk/#/detail/m1", url);
        // Together with the line above, this shows the moment base URL is the test server's.
        assertEquals(MomentUrlManager.Base_Moment_H5_Url + "sk/#/detail/m1", url);
        // Starting the page from that same intent checks that it loads the passed address in its
        // web view.
        JustMomentWebViewActivity page = Robolectric.buildActivity(JustMomentWebViewActivity.class, next).setup().get();
        assertEquals(url, shadowOf((android.webkit.WebView) page.getMyWebView().getView()).getLastLoadedUrl());
    }

    @Test
    public void clicksReachListener() {
        click(0, R.id.tv_moment_delete);
        // Delete passes the moment and its row position.
        assertEquals(Arrays.asList("deletMoment", moments.get(0), 0), last);
        click(0, R.id.ll_moment_location);
        assertEquals(Arrays.asList("location", moments.get(0)), last);
        GridView grid = view(2, R.id.lr_moment_img);
        // Clicking the third image of m2's grid reports the moment and the image index 2.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals(Arrays.asList("showPreview", moments.get(2), 2), last);

        for (int item = 0; item < 2; item++) {
            // u1 has praised m0, not m1: the popup offers to cancel, then to praise.
            click(item, R.id.img_moment_praise);
            View pop = popup().getContentView();
            assertEquals(item == 0 ? "Cancel" : "Like", text(pop, R.id.tv_praise_content));
            // The popup's praise action sends praiseMoment with a praise entry for u1, the row,
            // and true to add or false to remove.
            pop.findViewById(R.id.ll_praise).performClick();
            assertEquals(Arrays.asList("praiseMoment", item, item == 1), Arrays.asList(last.get(0), last.get(2), last.get(3)));
            assertEquals("u1", ((DatasBean.PraiseUsersBean) last.get(1)).getUserId());
            // Making a choice closes the popup.
            assertFalse(popup().isShowing());
        }
        click(0, R.id.img_moment_praise);
        // The comment action passes the row's bottom_line view and a new comment on m0 by the
        // current user, with an empty target user id.
        popup().getContentView().findViewById(R.id.ll_comment).performClick();
        assertEquals("showMomentComment", last.get(0));
        assertEquals(view(0, R.id.bottom_line), last.get(1));
        DatasBean.CommentUsersBean c = (DatasBean.CommentUsersBean) last.get(2);
        assertEquals("m0 u1 Me ", c.getMomentId() + " " + c.getCreator() + " " + c.getCreatorName() + " " + c.getTargetUserId());
    }

    /**
     * Robolectric tracks the most recently shown popup, here the praise/comment menu opened just
     * before.
     */
    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void commentRowsReplyAndDelete() {
        RecyclerView list = view(0, R.id.lr_moment_comment);
        // Row 0 is Ann's comment and row 1 is the current user's reply to Ann.
        View others = list.getChildAt(0), own = list.getChildAt(1);
        assertEquals("Ann: hi", ((TextView) others).getText().toString());
        assertEquals("Me reply Ann: ok", ((TextView) own).getText().toString());
        // Tapping another user's comment starts a reply: the draft targets Ann (u2) and is written
        // by u1, at moment row 0.
        others.performClick();
        DatasBean.CommentUsersBean reply = (DatasBean.CommentUsersBean) last.get(2);
        assertEquals(Arrays.asList("showMomentComment", others, reply, 0), last);
        assertEquals("u2 Ann u1 Me", reply.getTargetUserId() + " " + reply.getTargetUserName() + " " + reply.getCreator() + " " + reply.getCreatorName());
        last.clear();
        // A long press on someone else's comment is not handled and calls nothing.
        assertFalse(others.performLongClick());
        assertTrue(last.isEmpty());
        // A long press on the user's own comment asks to delete that exact comment object, with 0
        // for m0's row.
        own.performLongClick();
        assertEquals(Arrays.asList("deleteComment", own, moments.get(0).getCommentUsers().get(1), 0), last);
    }

    @Test
    public void updatesAddRemoveAndRedraw() {
        DatasBean.PraiseUsersBean me = gson.fromJson("{fullName:'Me',userId:'u1'}", DatasBean.PraiseUsersBean.class);
        // Adding the user's praise to m2 and removing it from m0 redraws those rows at once,
        // without idling.
        adapter.updatePraiseItem(me, 2, true);
        adapter.updatePraiseItem(me, 0, false);
        assertEquals("Me", text(feed.getChildAt(2), R.id.tv_praise));
        assertEquals("Ann", text(feed.getChildAt(0), R.id.tv_praise));
        // removing the only praise of a moment without comments hides the block
        adapter.updatePraiseItem(me, 2, false);
        assertFalse(shown(2, R.id.ll_moment_praise_or_comment));

        // The JSON gave m2 no comment list, yet the added comment shows as its first row.
        adapter.updateCommentItem(gson.fromJson("{creator:'u1',creatorName:'Me',content:'new'}", DatasBean.CommentUsersBean.class), true, 2);
        adapter.updateCommentItem(moments.get(0).getCommentUsers().get(0), false, 0);
        // Idling lets the nested comment lists lay out their changed rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Me: new", ((TextView) ((RecyclerView) view(2, R.id.lr_moment_comment)).getChildAt(0)).getText().toString());
        RecyclerView list0 = view(0, R.id.lr_moment_comment);
        assertEquals(1, list0.getChildCount());
        assertEquals("Me reply Ann: ok", ((TextView) list0.getChildAt(0)).getText().toString());
        // Removing m2's only comment, with its praise already gone, hides the block again.
        adapter.updateCommentItem(moments.get(2).getCommentUsers().get(0), false, 2);
        assertFalse(shown(2, R.id.ll_moment_praise_or_comment));
    }
}
