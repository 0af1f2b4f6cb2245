package com.zenletix.comment.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalterix.base.frame.base.BaseFragment;
import com.zalterix.base.frame.bean.KnowDetailFromApi;
import com.zalterix.base.frame.view.shineview.ShineButton;
import com.zenletix.comment.R;
import com.zhy.autolayout.AutoRelativeLayout;

import skin.support.widget.SkinCompatImageView;

/**
 * The comment bar of a knowledge page: collect, praise, comment, share.
 */
public class CommentFragment extends BaseFragment {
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
    private KnowDetailFromApi knowDetailFromApi;

    @Override
    protected int getLayout() {
        return R.layout.fragment_comment;
    }

    @Override
    protected void initEventAndData(View contentView, Bundle savedInstanceState) {
    }

    public void initData(KnowDetailFromApi knowDetailFromApi) {
        this.knowDetailFromApi = knowDetailFromApi;
    }

    public void setVisibility(int visibility) {
        getView().setVisibility(visibility);
    }

    public int getVisibility() {
        return getView().getVisibility();
    }

    void onImgCommentCommentsClicked() {
    }

    void onImgCommentPraiseClicked() {
    }

    void onTvEditCommentClicked() {
    }

    void onImgCommentCollectClicked() {
    }

    void onImgCommentShareClicked() {
    }
}
