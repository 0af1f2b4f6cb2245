/*
 * Runs the action bar under a knowledge page. Counts and toggle states come from the detail given
 * to initData, and user actions go to a CommentPresenter. The presenter's answers return through
 * the ICommentView callbacks, which adjust the local counts and redraw them. initEventAndData must
 * have created the presenter before initData runs. After initData the counts only move by one per
 * success, except where the contributor answer replaces the comment count.
 */
package com.zenletix.comment.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.base.frame.base.BaseFragment;
import com.zalterix.base.frame.bean.KnowDetailFromApi;
import com.zalterix.base.frame.view.shineview.ShineButton;
import com.zenletix.comment.R;
import com.zenletix.comment.presenter.CommentPresenter;
import com.zenletix.comment.view.ICommentView;
import com.zhy.autolayout.AutoRelativeLayout;

import org.json.JSONObject;

import skin.support.widget.SkinCompatImageView;

/**
 * The comment bar of a knowledge page: collect, praise, comment, share.
 */
public class CommentFragment extends BaseFragment implements ICommentView {
    AutoRelativeLayout imgCommentCommentsLay;
    AutoRelativeLayout imgRewardCommentsLay;
    AutoRelativeLayout praiseLay;
    TextView tvEditComment;
    ImageView imgCommentComments;
    ImageView imgCommentReward;
    SkinCompatImageView imgCommentShare;
    AutoRelativeLayout imgCommentShareLay;
    ShineButton imgCommentPraise;
    TextView commentNum;
    TextView commentRewardNum;
    TextView praiseNum;
    RelativeLayout commentFrameLayout;
    View commentFrameLine;
    /**
     * Set by initData; every click handler reads it, so none may run before initData.
     */
    private KnowDetailFromApi knowDetailFromApi;
    private CommentPresenter commentPresenter;
    /**
     * Local copies of the three counts; showCounts writes all three to the bar at once.
     */
    private int commentCount;
    private int collectCount;
    private int praiseCount;
    /** The user's stored score, shown when the input opens. */
    private int score;
    /** The input of text and score; open until its comment is sent. */
    private AlertDialog inputDialog;

    @Override
    protected int getLayout() {
        return R.layout.fragment_comment;
    }

    @Override
    protected void initEventAndData(View contentView, Bundle savedInstanceState) {
        commentPresenter = new CommentPresenter(mbContext, this);
    }

    /**
     * Fills the bar from the detail, then asks for the user's score and the reviewers.
     */
    public void initData(KnowDetailFromApi knowDetailFromApi) {
        // The counts and toggle states are set before showCounts so the first draw matches the
        // detail. The two presenter requests answer later through starSuccess and
        // contributorSuccess.
        this.knowDetailFromApi = knowDetailFromApi;
        commentCount = knowDetailFromApi.getCommentCount();
        collectCount = knowDetailFromApi.getCollectCount();
        praiseCount = knowDetailFromApi.getPraiseCount();
        imgCommentReward.setSelected(knowDetailFromApi.isCollected());
        imgCommentPraise.setChecked(knowDetailFromApi.isPraised());
        showCounts();
        commentPresenter.getStar(knowDetailFromApi.getKnowledgeId());
        commentPresenter.getContributor(knowDetailFromApi.getKnowledgeId());
    }

    private void showCounts() {
        commentNum.setText(String.valueOf(commentCount));
        commentRewardNum.setText(String.valueOf(collectCount));
        praiseNum.setText(String.valueOf(praiseCount));
    }

    public void setVisibility(int visibility) {
        getView().setVisibility(visibility);
    }

    public int getVisibility() {
        return getView().getVisibility();
    }

    void onImgCommentCommentsClicked() {
        showInput();
    }

    /**
     * Only an unpraised page sends a praise. The button state and the count change in support()
     * once the presenter reports success.
     */
    void onImgCommentPraiseClicked() {
        // There is no way back from a praise.
        if (!imgCommentPraise.isChecked()) {
            commentPresenter.support(knowDetailFromApi.getKnowledgeId());
        }
    }

    void onTvEditCommentClicked() {
        showInput();
    }

    /**
     * The collect icon's selected state picks the call. When selected, the collection is removed
     * using the knowledge id alone; otherwise it is added using the ids and source type. The icon
     * and count change only in the success callbacks.
     */
    void onImgCommentCollectClicked() {
        if (imgCommentReward.isSelected()) {
            commentPresenter.unCollection(knowDetailFromApi.getKnowledgeId());
        } else {
            commentPresenter.collection(knowDetailFromApi.getCid(), knowDetailFromApi.getKnowledgeId(),
                    knowDetailFromApi.getPid(), knowDetailFromApi.getSourceType());
        }
    }

    /**
     * Sends the title as subject and the title, a newline and the URL as text through the system
     * chooser. For example, title T and url U send "T\nU".
     */
    void onImgCommentShareClicked() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, knowDetailFromApi.getTitle());
        send.putExtra(Intent.EXTRA_TEXT, knowDetailFromApi.getTitle() + "\n" + knowDetailFromApi.getUrl());
        startActivity(Intent.createChooser(send, getString(R.string.comment_share)));
    }

    /**
     * Opens the input of text and score; Send hands both to the presenter and leaves the input
     * open until the request ends.
     */
    private void showInput() {
        View view = View.inflate(mbContext, R.layout.comment_dialog_input, null);
        final EditText text = view.findViewById(R.id.comment_input_text);
        final RatingBar rating = view.findViewById(R.id.comment_input_score);
        rating.setRating(score);
        // Each open builds a new dialog, and only the newest is kept in inputDialog for
        // commentFinish to close.
        inputDialog = new AlertDialog.Builder(mbContext)
                .setView(view)
                .setPositiveButton(R.string.comment_send, null)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        // The listener is set on the button after show, because getButton returns null before show
        // and the builder's own listener would close the dialog on Send. This one leaves it open
        // until commentFinish.
        inputDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v ->
                commentPresenter.sendComment(text.getText().toString(), rating.getRating(),
                        knowDetailFromApi.getKnowledgeId(), knowDetailFromApi.getPid(), knowDetailFromApi.getCid(),
                        knowDetailFromApi.getLookType(), knowDetailFromApi.getSourceType()));
    }

    @Override
    public void collectionSuccess() {
        imgCommentReward.setSelected(true);
        collectCount++;
        showCounts();
    }

    @Override
    public void unCollectionSuccess() {
        imgCommentReward.setSelected(false);
        collectCount--;
        showCounts();
    }

    @Override
    public void support() {
        imgCommentPraise.setChecked(true);
        praiseCount++;
        showCounts();
    }

    @Override
    public void starSuccess(boolean markFlag, int score) {
        // When the user has no stored score, the input opens at zero stars.
        this.score = markFlag ? score : 0;
    }

    @Override
    public void commentSuccess(String comment) {
        commentCount++;
        showCounts();
    }

    @Override
    public void commentStarSuccess(float score) {
        // The cast truncates, so a sent score of 3.5 opens the next input at 3 stars.
        this.score = (int) score;
    }

    @Override
    public void commentFinish() {
        // Null only when no input has been opened yet.
        if (inputDialog != null) {
            inputDialog.dismiss();
        }
    }

    @Override
    public void contributorSuccess(JSONObject response) {
        // optInt keeps the current count when the answer has no count key; for example, {} leaves
        // 12 as 12. A present count replaces the local one.
        commentCount = response.optInt("count", commentCount);
        showCounts();
    }
}
