/*
 * Declares eight callbacks that a view implements to receive the results of collect, star, comment
 * and contributor actions; it holds no state.
 */
package com.zenletix.comment.view;

import org.json.JSONObject;

/**
 * The comment bar, as CommentPresenter reports to it.
 */
public interface ICommentView {

    void collectionSuccess();

    void unCollectionSuccess();

    void support();

    void starSuccess(boolean markFlag, int score);

    void commentSuccess(String comment);

    void commentStarSuccess(float score);

    void commentFinish();

    void contributorSuccess(JSONObject response);
}
