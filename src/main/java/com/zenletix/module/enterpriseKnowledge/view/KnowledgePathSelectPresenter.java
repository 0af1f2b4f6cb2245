/*
 * Keeps the state of a catalog-path picker: the ids chosen so far, a cache of each loaded node's
 * child ids, and a cache of node objects by id. Children are fetched over HTTP, the root through
 * its own endpoint and other nodes by appending their id to a sub-catalog endpoint, and
 * processData fills both caches on success. getPathNodes answers from the cache, or fetches and
 * then answers. doUpdatePath and doSelectPath rewrite the current path and report it to the view
 * listener, and selecting also clears the child cache; preparePaths warms the cache for the root
 * and each id on the path.
 */
package com.zenletix.module.enterpriseKnowledge.view;

import com.google.gson.Gson;
import com.imLib.common.util.CommonUtil;
import com.zenletix.ZenletixApp;
import com.zenletix.R;
import com.zenletix.module.enterpriseKnowledge.bean.ApiKnowledgeBean;
import com.zalterix.http.ApiSuffix;
import com.zalterix.http.HttpUtil;
import com.zalterix.http.JsonHttpHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONObject;

public class KnowledgePathSelectPresenter {
    /**
     * Id used for the top of the tree; getPathNodeFromServer routes it to a separate endpoint.
     */
    public static final String ROOT = "root";
    private IViewListener viewListener;
    /**
     * Ids of the chosen path from the top down; after doSelectPath with hasExpand the last id
     * appears twice, which isIncludeInPath reads as an expanded node.
     */
    private ArrayList<String> currentPaths = new ArrayList<>();
    /**
     * Child id lists keyed by parent id; a key with an empty list means that parent was answered
     * with no children or a null bean.
     */
    private HashMap<String, ArrayList<String>> pathMap = new HashMap<>();
    /**
     * Every node seen in any response, keyed by its id; clearPath leaves it intact, so names and
     * order types stay available.
     */
    private HashMap<String, ApiKnowledgeBean.DatasBean> nodeMap = new HashMap<>();
    /**
     * Set by doUpdatePath and not reset anywhere in this class.
     */
    private boolean hasSelectPathBefore = false;
    /**
     * Handed unchanged to the view listener; set by setOrderType.
     */
    private int orderType;

    public KnowledgePathSelectPresenter(IViewListener listener) {
        this.viewListener = listener;
    }

    /**
     * Dropping the listener stops path callbacks; responses already in flight still fill the
     * caches.
     */
    public void onDestory() {
        viewListener = null;
    }

    /**
     * Copies the list so later changes by the caller do not alter the stored path; a list that
     * isValid rejects leaves the path empty.
     */
    public void setPaths(ArrayList<String> linkPaths) {
        currentPaths = new ArrayList<>();
        if (CommonUtil.isValid(linkPaths)) {
            currentPaths.addAll(linkPaths);
        }
    }

    /**
     * Returns a copy so callers cannot change currentPaths.
     */
    public ArrayList<String> getPaths() {
        ArrayList<String> returnPaths = new ArrayList<>();
        if (CommonUtil.isValid(currentPaths)) {
            returnPaths.addAll(currentPaths);
        }
        return returnPaths;
    }

    /**
     * Only the child-id cache is cleared, so the next getPathNodes for any id fetches again.
     */
    public void clearPath() {
        pathMap.clear();
    }

    public boolean hasSelectPathBefore() {
        return hasSelectPathBefore;
    }

    /**
     * Three cases count as on the path: the root row itself when root is on the path; any row
     * whose treeId is on the path and differs from parentId; and an expanded node, where parentId
     * equals treeId and the path ends with treeId twice. Example: path [root, A, A] with parentId
     * A and treeId A gives true by the third case; path [root, A] with the same arguments gives
     * false.
     */
    public boolean isIncludeInPath(String parentId, String treeId) {
        boolean isSelectRoot = (parentId.equals(treeId) && treeId.equals(ROOT))
                        && currentPaths.contains(treeId);
        boolean isIncludeParent = false;
        if (CommonUtil.isValid(currentPaths)
                        && currentPaths.contains(treeId) && !parentId.equals(treeId)) {
            isIncludeParent = true;
        }
        boolean nodeExpanded = false;
        if (CommonUtil.isValid(currentPaths) && currentPaths.size() >= 2
                        && currentPaths.contains(treeId)
                        && parentId.equals(treeId)
                        && currentPaths.get(currentPaths.size() - 2).equals(currentPaths.get(currentPaths.size() - 1))) {
            if (currentPaths.get(currentPaths.size() - 1).equals(treeId)) {
                nodeExpanded = true;
            }
        }
        return isSelectRoot || isIncludeParent || nodeExpanded;
    }


    /**
     * Starts one request for the root unless it is cached, and one per distinct id on the path;
     * the set keeps a repeated id, such as the doubled last entry of an expanded path, from being
     * fetched twice. Non-root ids are requested even if already in pathMap, and the results only
     * land in the caches.
     */
    public void preparePaths() {
        HashSet<String> preloaded = new HashSet<>();

        if (!pathMap.containsKey(ROOT)) {
            getPathNodeFromServer(ROOT, null);
            preloaded.add(ROOT);
        }
        if (CommonUtil.isValid(currentPaths)) {
            for (String p : currentPaths) {
                if (preloaded.contains(p)) continue;

                getPathNodeFromServer(p, null);
                preloaded.add(p);
            }
        }
    }

    /**
     * The callback runs after processData has stored the result, so it can read pathMap for
     * pathID; it is invoked only from the success handlers.
     */
    private void getPathNodeFromServer(String pathID, ICallback callback) {
        if (ROOT.equals(pathID)) {
            HttpUtil.get(ApiSuffix.MYCATALOGS_DEFAULT, new JsonHttpHandler() {
                @Override
                public void onSuccessJSONObject(int statusCode, JSONObject data) {
                    super.onSuccessJSONObject(statusCode, data);
                    Gson gson = HttpUtil.getGson();
                    ApiKnowledgeBean bean = gson.fromJson(data.toString(), ApiKnowledgeBean.class);
                    processData(bean, ROOT);

                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            });
        } else {
            HttpUtil.get(ApiSuffix.MYSUBCATALOGS_DEFAULT + pathID, new JsonHttpHandler() {

                @Override
                public void onSuccessJSONObject(int statusCode, JSONObject data) {
                    super.onSuccessJSONObject(statusCode, data);
                    Gson gson = HttpUtil.getGson();
                    ApiKnowledgeBean bean = gson.fromJson(data.toString(), ApiKnowledgeBean.class);
                    processData(bean, pathID);

                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            });
        }

    }

    /**
     * Always writes an entry for path, even for a null bean or empty data, so a later getPathNodes
     * finds the key and does not fetch again. Child ids keep the server's order.
     */
    private void processData(ApiKnowledgeBean knowledgeBean, String path) {
        ArrayList<String> nodeList = new ArrayList<>();
        if (knowledgeBean == null) {
            pathMap.put(path, nodeList);
            return;
        }

        if (knowledgeBean.getDatas() != null && knowledgeBean.getDatas().size() > 0) {
            for (ApiKnowledgeBean.DatasBean item : knowledgeBean.getDatas()) {
                nodeList.add(item.getId());
                nodeMap.put(item.getId(), item);
            }
        }
        pathMap.put(path, nodeList);
    }


    /**
     * Child ids are mapped through nodeMap to their node objects in stored order. The order type
     * reported belongs to the parent node itself, or is -1 when pathID has no entry in nodeMap.
     */
    public void getPathNodes(final String pathID, final IPathNodeListener listener) {
        if (pathMap.containsKey(pathID)) {
            ArrayList<ApiKnowledgeBean.DatasBean> pathNodeList = new ArrayList<>();
            for (String id : pathMap.get(pathID)) {
                pathNodeList.add(nodeMap.get(id));
            }

            if (listener != null) {
                listener.updatePathNodes(pathID, pathNodeList, getOrderType(pathID));
            }

        } else {
            // On a cache miss the listener is called only after a successful response; a failed
            // request leaves it uncalled.
            getPathNodeFromServer(pathID, new ICallback() {
                @Override
                public void onComplete() {
                    ArrayList<ApiKnowledgeBean.DatasBean> pathNodeList = new ArrayList<>();
                    for (String id : pathMap.get(pathID)) {
                        pathNodeList.add(nodeMap.get(id));
                    }

                    if (listener != null) {
                        listener.updatePathNodes(pathID, pathNodeList, getOrderType(pathID));
                    }
                }
            });
        }
    }

    /**
     * -1 marks an id with no cached node.
     */
    private int getOrderType(String id) {
        return nodeMap.get(id) == null ? -1 : nodeMap.get(id).getOrderType();
    }

    /**
     * Cuts the path after the first occurrence of pathID, then appends pathID again when hasExpand
     * is true, except that ROOT is appended only if the cut is empty. Example: path [root, A, B]
     * and A with hasExpand true gives [root, A, A], with false [root, A]. An id not on the path
     * gives pos -1, an empty cut, and so [pathID] or an empty path.
     */
    public void doSelectPath(String pathID, boolean hasExpand) {
        int pos = currentPaths.indexOf(pathID);
        ArrayList<String> tempPaths = new ArrayList<>();
        for (int i = 0; i <= pos; i++) {
            tempPaths.add(currentPaths.get(i));
        }

        if ((!pathID.equals(ROOT) || tempPaths.size() == 0) &&
                        hasExpand) {
            tempPaths.add(pathID);
        }

        currentPaths = tempPaths;
        // Falls back to a fixed string resource when the id has no cached node.
        String pathName = ZenletixApp.getInstance().getString(R.string.common_btn_all);
        if (nodeMap.containsKey(pathID)) {
            pathName = nodeMap.get(pathID).getCatalogname();
        }

        // The child cache is cleared only when a listener is attached, after it has been told the
        // new path.
        if (viewListener != null) {
            viewListener.selectPath(currentPaths, pathName, orderType);
            clearPath();
        }
    }

    /**
     * Cuts the path after the first occurrence of pathID, or starts empty when pathID is ROOT, and
     * appends nextPath. Example: path [root, A, B] with doUpdatePath(A, C) gives [root, A, C],
     * while doUpdatePath(root, C) gives [C] without the root id.
     */
    public void doUpdatePath(String pathID, String nextPath) {
        ArrayList<String> tempPaths = new ArrayList<>();

        if (pathID.equals(ROOT)) {
            //从根目录开始
        } else {
            int pos = currentPaths.indexOf(pathID);
            for (int i = 0; i <= pos; i++) {
                tempPaths.add(currentPaths.get(i));
            }
        }


        tempPaths.add(nextPath);
        currentPaths = tempPaths;
        if (viewListener != null) {
            viewListener.updatePath(currentPaths, orderType);
        }
        // Set even when no listener is attached.
        hasSelectPathBefore = true;
    }

    public interface IViewListener {
        void updatePath(ArrayList<String> allNodes, int orderType);
        void selectPath(ArrayList<String> allNodes, String pathName, int orderType);
    }

    public interface IPathNodeListener {
        void updatePathNodes(String pathID, ArrayList<ApiKnowledgeBean.DatasBean> pathNodeList, int orderType);
    }

    private interface ICallback {
        void onComplete();
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

}
