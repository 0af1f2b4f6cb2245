/*
 * CommentPresenter is driven directly, with an ICommentView stub that records the callbacks it
 * cares about as strings in calls. The helpers clear calls, invoke the presenter, and await the
 * callback that ends each flow. They then return the body the stub server stored under the
 * knowledge id. Assertions cover the field mapping in that body and the exact order of callbacks.
 */
package com.zenletix.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.zenletix.comment.presenter.CommentPresenter;
import com.zenletix.comment.view.ICommentView;
import com.zenletix.testing.TestServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer;

/** CommentPresenter's rules, reported to a view that records each call. */
@RunWith(RobolectricTestRunner.class)
public class CommentPresenterTest {
    private StubServer server;
    /**
     * Callbacks may add entries while await reads the list from the test thread; a copy-on-write
     * list tolerates both.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private CommentPresenter presenter;

    @Before
    public void setUp() {
        server = TestServer.get();
        // Only collected, star, comment, score and finish are recorded. The comment entry records
        // just whether the payload contains "commentContent".
        presenter = new CommentPresenter(RuntimeEnvironment.getApplication(), new ICommentView() {
            public void collectionSuccess() {
                calls.add("collected");
            }

            public void unCollectionSuccess() {
            }

            public void support() {
            }

            public void starSuccess(boolean markFlag, int score) {
                calls.add("star " + markFlag + " " + score);
            }

            public void commentSuccess(String comment) {
                calls.add("comment " + comment.contains("commentContent"));
            }

            public void commentStarSuccess(float score) {
                calls.add("score " + score);
            }

            public void commentFinish() {
                calls.add("finish");
            }

            public void contributorSuccess(JSONObject response) {
            }
        });
    }

    private JsonObject collect(String id, int sourceType) {
        calls.clear();
        presenter.collection("pkg1", id, "plan1", sourceType);
        // Waits for collectionSuccess and then returns the body stored for that id.
        TestServer.await(() -> calls.contains("collected"));
        return server.collections.get(id);
    }

    /** Sends a comment and returns what the server stored, once the refreshed score is in. */
    private JsonObject send(String id, String comment, float score, String pid, int sourceType) {
        calls.clear();
        presenter.sendComment(comment, score, id, pid, "pkg1", "doc", sourceType);
        // starSuccess comes last in each flow (see the order asserted below), so once it arrives
        // the stored comment is final.
        TestServer.await(() -> calls.stream().anyMatch(c -> c.startsWith("star")));
        List<JsonObject> stored = server.comments.get(id);
        // The last entry is the one just sent, since k11 receives five sends in a row.
        return stored.get(stored.size() - 1);
    }

    @Test
    public void collectionMapsSourceTypeToMasterType() {
        assertEquals("", collect("c0", 0).get("masterType").getAsString());
        assertEquals("Plan", collect("c1", 1).get("masterType").getAsString());
        assertEquals("Position", collect("c2", 2).get("masterType").getAsString());
        // sourceType 0, 1 and 2 map to "", "Plan" and "Position". With 3, masterType is left out
        // but masterId still carries the pid.
        assertFalse(collect("c3", 3).has("masterType"));
        assertEquals("plan1", server.collections.get("c3").get("masterId").getAsString());
    }

    @Test
    public void sendCommentMapsMasterTypeOnlyWithPid() {
        assertEquals("", send("k11", "a", 1, "plan1", 0).get("masterType").getAsString());
        assertEquals("Plan", send("k11", "b", 1, "plan1", 1).get("masterType").getAsString());
        assertEquals("Position", send("k11", "c", 1, "plan1", 2).get("masterType").getAsString());
        // sourceType 7 maps to "Position", just as 2 does.
        assertEquals("Position", send("k11", "d", 1, "plan1", 7).get("masterType").getAsString());
        JsonObject noPid = send("k11", "e", 4.5f, "", 1);
        assertEquals("", noPid.get("masterType").getAsString());
        assertFalse(noPid.has("thirdId"));
        // With an empty pid, masterType is "" even for sourceType 1 and no thirdId is sent. The
        // score 4.5 reads back as 4 through getAsInt.
        assertEquals(4, noPid.get("commentScore").getAsInt());
    }

    @Test
    public void reportsCommentAndOrScoreThenFinishThenStoredScore() {
        send("k12", " Good ", 3, "plan1", 1);
        // Text plus score reports comment, score, finish, then the stored score, and the text "
        // Good " is stored trimmed as "Good".
        assertEquals("[comment true, score 3.0, finish, star true 3]", calls.toString());
        assertEquals("Good", server.comments.get("k12").get(0).get("commentContent").getAsString());
        send("k13", "Only words", 0, "plan1", 1);
        // A score of 0 skips the score callback, and the stored result comes back as false and 0.
        assertEquals("[comment true, finish, star false 0]", calls.toString());
        send("k15", "", 2, "plan1", 1);
        // Empty text skips the comment callback but still sends the score.
        assertEquals("[score 2.0, finish, star true 2]", calls.toString());
    }
}
