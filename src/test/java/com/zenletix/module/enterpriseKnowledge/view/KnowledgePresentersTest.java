/*
 * Robolectric tests of MoreKnowledgePresenter and KnowledgePathSelectPresenter against the local
 * test server. View callbacks log into events and titles. Answers come back on a background
 * thread, so TestServer.await runs the main looper until the expected entries appear. The tests
 * cover paging a column to its end, failures followed by a retried page, path nodes from the
 * server and then without a request, and the rules for editing and selecting a path.
 */
package com.zenletix.module.enterpriseKnowledge.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalterix.http.HttpUtil;
import com.zenletix.module.enterpriseKnowledge.bean.ApiKnowledgeBean;
import com.zenletix.module.enterpriseKnowledge.bean.EnterpriseKnowledgeBean;
import com.zenletix.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KnowledgePresentersTest {
    /**
     * One entry per callback; update and add also carry the list size, as in update10.
     */
    private final List<String> events = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Before
    public void startServer() {
        // Starts the shared server on first use and points the server setting at it before every
        // test.
        TestServer.get();
    }

    private MoreKnowledgePresenter morePresenter() {
        return new MoreKnowledgePresenter(new MoreKnowledgePresenter.IViewListener() {
            public void updateKnowledgeList(List<EnterpriseKnowledgeBean.DatasBean> list) {
                events.add("update" + list.size());
                list.forEach(b -> titles.add(b.getTitle()));
            }

            public void addKnowledgeList(List<EnterpriseKnowledgeBean.DatasBean> list) {
                events.add("add" + list.size());
                list.forEach(b -> titles.add(b.getTitle()));
            }

            public void loadMoreComplete() {
                events.add("complete");
            }

            public void loadMoreFail() {
                events.add("loadMoreFail");
            }

            public void loadMoreEnd() {
                events.add("end");
            }

            public void updateFail() {
                events.add("updateFail");
            }
        });
    }

    @Test
    public void columnPagesByCategoryThenEnds() {
        MoreKnowledgePresenter presenter = morePresenter();
        presenter.setColumnID("c2");
        presenter.setCategory(MoreKnowledgePresenter.MORE_CATEGORY_HOT);
        presenter.doRefresh();
        TestServer.await(() -> events.contains("complete"));
        presenter.loadMore();
        // Four entries: update10, complete, add4, complete; the refresh brought 10 items and this
        // page brought the remaining 4.
        TestServer.await(() -> events.size() == 4);
        // Not awaited, so end must be reported at once, without another answer from the server.
        presenter.loadMore();
        assertEquals(Arrays.asList("update10", "complete", "add4", "complete", "end"), events);
        // hot: most read first (Android layouts 540, Java performance tuning 460, …)
        assertEquals(Arrays.asList("Android layouts", "Java performance tuning"), titles.subList(0, 2));
        // Index 13 is the 14th and last item, the least read of the column in the hot order.
        assertEquals("Java logging", titles.get(13));
    }

    @Test
    public void failingServerReportsUpdateFailThenLoadMoreFailAndRetriesPage() {
        String server = System.getProperty(HttpUtil.SERVER_SETTING);
        // Port 1 on the loopback address, where both requests are expected to fail.
        System.setProperty(HttpUtil.SERVER_SETTING, "http://127.0.0.1:1/");
        try {
            MoreKnowledgePresenter presenter = morePresenter();
            presenter.setColumnID("c2");
            presenter.doRefresh();
            TestServer.await(() -> events.size() == 1);
            // After the failed refresh, loading more reports loadMoreFail rather than updateFail.
            presenter.loadMore();
            TestServer.await(() -> events.size() == 2);
            assertEquals(Arrays.asList("updateFail", "loadMoreFail"), events);
            // the failed page is asked for again
            System.setProperty(HttpUtil.SERVER_SETTING, server);
            // The retried call yields the 4-item page, the same page that failed before.
            presenter.loadMore();
            TestServer.await(() -> events.size() == 4);
            assertEquals(Arrays.asList("add4", "complete"), events.subList(2, 4));
        } finally {
            System.setProperty(HttpUtil.SERVER_SETTING, server);
        }
    }

    @Test
    public void pathNodesComeFromServerThenCache() {
        // No view listener is needed here, because getPathNodes answers through the listener it is
        // given.
        KnowledgePathSelectPresenter presenter = new KnowledgePathSelectPresenter(null);
        List<String> got = new ArrayList<>();
        // Records pathID:orderType: followed by each node's catalog name and a comma.
        KnowledgePathSelectPresenter.IPathNodeListener listener = (pathID, nodes, orderType) -> {
            StringBuilder b = new StringBuilder(pathID + ":" + orderType + ":");
            for (ApiKnowledgeBean.DatasBean node : nodes) {
                b.append(node.getCatalogname()).append(',');
            }
            got.add(b.toString());
        };
        presenter.getPathNodes(KnowledgePathSelectPresenter.ROOT, listener);
        TestServer.await(() -> got.size() == 1);
        presenter.getPathNodes("c2", listener);
        TestServer.await(() -> got.size() == 2);
        // Not awaited, so the third entry must come at once: the second request for c2 is answered
        // from the cache.
        presenter.getPathNodes("c2", listener);
        assertEquals(Arrays.asList("root:-1:Sales,Engineering,Onboarding,", "c2:1:Backend,Mobile,",
                "c2:1:Backend,Mobile,"), got);
    }

    @Test
    public void pathRulesFollowTheirComments() {
        List<String> calls = new ArrayList<>();
        KnowledgePathSelectPresenter presenter = new KnowledgePathSelectPresenter(new KnowledgePathSelectPresenter.IViewListener() {
            public void updatePath(ArrayList<String> allNodes, int orderType) {
                calls.add("update" + allNodes + orderType);
            }

            public void selectPath(ArrayList<String> allNodes, String pathName, int orderType) {
                calls.add("select" + allNodes + pathName + orderType);
            }
        });
        // updatePath and selectPath pass this order type through, so each recorded call ends in 2.
        presenter.setOrderType(2);
        // With no paths set, updating from ROOT gives just the new node, [x], and afterwards a
        // path counts as selected.
        presenter.doUpdatePath(KnowledgePathSelectPresenter.ROOT, "x");
        assertTrue(presenter.hasSelectPathBefore());
        presenter.setPaths(new ArrayList<>(Arrays.asList("root", "a", "b")));
        // Updating from a keeps the path up to and including a and puts c after it: [root, a, b]
        // becomes [root, a, c].
        presenter.doUpdatePath("a", "c");
        assertTrue(presenter.isIncludeInPath("root", "a"));
        assertFalse(presenter.isIncludeInPath("a", "a"));
        assertTrue(presenter.isIncludeInPath("root", "root"));
        // Selecting a gives [root, a, a] with the path name All; after that, isIncludeInPath(a, a)
        // holds where it failed before.
        presenter.doSelectPath("a", true);
        assertTrue(presenter.isIncludeInPath("a", "a"));
        presenter.doSelectPath("root", true);
        // Selecting root cuts the path to [root]; selecting x with false empties it.
        presenter.doSelectPath("x", false);
        assertEquals(Arrays.asList("update[x]2", "update[root, a, c]2",
                "select[root, a, a]All2", "select[root]All2", "select[]All2"), calls);
    }
}
