/*
 * Sends comment-related requests through HttpUtil and reports the results to an ICommentView. Each
 * public method builds its parameters, picks a URL from ApiSuffix and attaches a JsonHttpHandler
 * that calls back into the view on success. sendComment refuses input with no text and no score.
 * After any request it has sent finishes, it re-fetches the score with getStar and then signals
 * commentFinish. sourceType 1, 2 or 0 maps to masterType "Plan", "Position" or "" in both
 * collection and sendComment.
 */
package com.zenletix.comment.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zenletix.comment.R;
import com.zenletix.comment.view.ICommentView;
import com.zalterix.http.ApiSuffix;
import com.zalterix.http.HttpUtil;
import com.zalterix.http.JsonHttpHandler;
import com.zalterix.log.alert.Alert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CommentPresenter {

    /**
     * Used only to read the empty-comment message string. All results go to commentView.
     */
    private Context mContext;
    private ICommentView commentView;

    public CommentPresenter(Context context, ICommentView commentView) {
        this.mContext = context;
        this.commentView = commentView;
    }

    /**
     * 添加到我的收藏
     */
    public void collection(String cid, String knowledgeId, String pid, int sourceType) {
        // The params map goes to HttpUtil.post as a Map. support and sendComment instead pass a
        // Gson JSON string.
        Map<String, Object> params = new HashMap<>();
        params.put("packageId", cid);
        params.put("knowledgeId", knowledgeId);
        params.put("masterId", pid);
        // A sourceType other than 0, 1 or 2 leaves masterType out of the request entirely.
        if (1 == sourceType) {
            params.put("masterType", "Plan");
        } else if (2 == sourceType) {
            params.put("masterType", "Position");
        } else if (0 == sourceType) {
            params.put("masterType", "");
        }
        HttpUtil.post(ApiSuffix.MYCOLLECTION, params,
                new JsonHttpHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        super.onSuccess(statusCode, response);
                        commentView.collectionSuccess();
                    }
                });
    }

    /**
     * 从我的收藏中删除
     */
    public void unCollection(String knowledgeId) {
        // knowledgeId is formatted into the URL, and the body is an empty string.
        HttpUtil.delete(String.format(ApiSuffix.MYCOLLECTION_DEL, knowledgeId), "",
                new JsonHttpHandler() {
                    @Override
                    public void onSuccess(int statusCode, String responseString) {
                        super.onSuccess(statusCode, responseString);
                        commentView.unCollectionSuccess();
                    }
                });
    }

    /**
     * 点赞
     */
    public void support(String knowledgeId) {
        Map<String, String> params = new HashMap<>();
        params.put("masterId", knowledgeId);
        // The body is JSON such as {"masterId":"k1"} built by Gson from the map.
        HttpUtil.post(ApiSuffix.SUPPORTHISTORY, HttpUtil.getGson().toJson(params),
                new JsonHttpHandler() {
                    @Override
                    public void onSuccess(int statusCode, String responseString) {
                        super.onSuccess(statusCode, responseString);
                        commentView.support();
                    }
                });
    }

    /**
     * 获取评分
     */
    public void getStar(String knowledgeId) {
        HttpUtil.get(String.format(ApiSuffix.CHECKMARK, knowledgeId),
                new JsonHttpHandler() {
                    @Override
                    public void onSuccessJSONObject(int statusCode, JSONObject response) {
                        // A missing markFlag gives false and a missing score gives 0, so an empty
                        // object reports (false, 0).
                        commentView.starSuccess(response.optBoolean("markFlag", false),
                                response.optInt("score"));
                    }
                });
    }

    /**
     * 发布评论或打分
     */
    public void sendComment(final String comment, final float score, final String knowledgeId,
                            String pid, String cid, String lookType, int sourceType) {
        // comment is trimmed before testing, so it must not be null. For example, "  " with score
        // 0 shows a toast and sends nothing.
        if (TextUtils.isEmpty(comment.trim()) && score == 0) {
            Alert.getInstance().showToast(mContext.getString(R.string.comment_msg_commentempty));
        } else {

            // "Position" is the fallback, so a sourceType of 5 still sends "Position", unlike
            // collection.
            String masterType = "Position";
            if (1 == sourceType) {
                masterType = "Plan";
            } else if (2 == sourceType) {
                masterType = "Position";
            } else if (0 == sourceType) {
                masterType = "";
            }

            Map<String, Object> params = new HashMap<>();
            params.put("masterId", knowledgeId);
            // The score is truncated, so 3.5 is sent as 3.
            params.put("commentScore", (int) score);
            params.put("commentContent", comment.trim());
            // With an empty pid, masterType is forced to "" and thirdId is omitted, whatever
            // sourceType is.
            if (!TextUtils.isEmpty(pid)) {
                params.put("masterType", masterType);
                params.put("thirdId", pid);
            } else {
                params.put("masterType", "");
            }
            params.put("packageId", cid);
            params.put("commentType", lookType);
            HttpUtil.post(ApiSuffix.NEWCOMMENTS, HttpUtil.getGson().toJson(params),
                    new JsonHttpHandler() {
                        @Override
                        public void onSuccess(int statusCode, String responseString) {
                            super.onSuccess(statusCode, responseString);
                            // This tests the untrimmed comment. So "  " with score 4 takes the
                            // first branch and calls commentSuccess as well as commentStarSuccess.
                            if (!TextUtils.isEmpty(comment) && score != 0) {
                                commentView.commentSuccess(null);
                                commentView.commentStarSuccess(score);
                            } else if (!TextUtils.isEmpty(comment) && score == 0) {
                                commentView.commentSuccess(null);
                            } else {
                                commentView.commentStarSuccess(score);
                            }
                        }

                        @Override
                        public void onSuccessJSONObject(int statusCode,
                                                        JSONObject response) {
                            // This variant passes the JSON response text to commentSuccess, while
                            // onSuccess passes null.
                            super.onSuccessJSONObject(statusCode, response);
                            if (!TextUtils.isEmpty(comment) && score != 0) {
                                commentView.commentSuccess(response.toString());
                                commentView.commentStarSuccess(score);
                            } else if (!TextUtils.isEmpty(comment) && score == 0) {
                                commentView.commentSuccess(response.toString());
                            } else {
                                commentView.commentStarSuccess(score);
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // The score is re-fetched before commentFinish, so starSuccess arrives
                            // later, from its own request.
                            getStar(knowledgeId);
                            commentView.commentFinish();
                        }
                    });
        }
    }

    /**
     * 获取点评者信息
     */
    public void getContributor(String knowledgeId) {
        HttpUtil.get(String.format(ApiSuffix.CONTRIBUTOR, knowledgeId),
                new JsonHttpHandler() {
                    @Override
                    public void onSuccessJSONObject(int statusCode, JSONObject response) {
                        super.onSuccessJSONObject(statusCode, response);
                        // The whole JSON object is handed to the view, which parses it itself.
                        commentView.contributorSuccess(response);
                    }
                });
    }

}
