/*
 * Binds each moment to a row of a NestFullListView: author, time, text with collapse and expand,
 * location, image grid, praise names and comment list. User actions go to the
 * OnMomentOnClickListen that the host sets. Praise and new comments start from a popup built in
 * showMomentPop, while delete and location taps go through momentOnClickListen. updatePraiseItem
 * and updateCommentItem edit the moments list in place at a row position, then call updateUI on
 * the list view. onBind also stores several layout views in fields, and those update methods
 * change them directly.
 */
package com.ixranix.justmoment.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixranix.justmoment.R;
import com.ixranix.justmoment.activity.JustMomentWebViewActivity;
import com.ixranix.justmoment.common.MomentUrlManager;
import com.ixranix.justmoment.entity.MomentModule;
import com.ixranix.justmoment.utils.ImageLoadUtil;
import com.ixranix.justmoment.utils.MyRecyclerView;
import com.ixranix.justmoment.widget.NestFullListView;
import com.ixranix.justmoment.widget.NestFullListViewAdapter;
import com.ixranix.justmoment.widget.NestFullViewHolder;
import com.zalterix.goldteam.util.AppCommonDateUtils;
import com.zalterix.goldteam.util.SharedPreferencesUtil;
import com.zalterix.goldteam.util.Utils_String;
import com.zalterix.goldteam.widget.CircleImageView;
import com.zalterix.goldteam.widget.MyGridView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

public class NestMomentAdapter extends NestFullListViewAdapter<MomentModule.DatasBean> {

    private Context mContext;
    private ImageLoadUtil imageLoadUtil;
    /**
     * Screen density, used to turn dp sizes such as the 84-unit image cell and the 3-unit gap into
     * pixels.
     */
    private float dis;
    private MomentGridAdapter momentGridAdapter;
    private MomentCommentAdapter momentCommentAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Source of the current user's COMMON_USERID and COMMON_USERNAME, which are compared with
     * moment and praise owners and copied into new praise and comment beans.
     */
    private SharedPreferencesUtil spf;
    /**
     * These four layout fields are reassigned on every onBind, so they hold the views of the row
     * bound most recently; updateCommentItem and updatePraiseItem set their visibility directly.
     */
    private LinearLayout ll_moment_praise_or_comment;
    private LinearLayout ll_praise;
    private LinearLayout ll_comment_more;
    private RelativeLayout rel_comment;
    /**
     * Number of lines the moment text shows while collapsed.
     */
    private int maxLine = 6;
    private boolean isRecycleViewScroll = false;
    /**
     * Kept as a field so the praise and comment handlers created in showMomentPop can dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * builder and size are scratch values for the praise-name line and are rebuilt on each bind.
     */
    private StringBuilder builder;
    private int size;

    /**
     * List that updateCommentItem and updatePraiseItem index by position; it starts as the same
     * list handed to the base adapter.
     */
    private List<MomentModule.DatasBean> moments;

    public NestMomentAdapter(Context context, int mItemLayoutId, List<MomentModule.DatasBean> mDatas, NestFullListView nestFullListView) {
        super(mItemLayoutId, mDatas);
        this.moments = mDatas;
        mContext = context;
        imageLoadUtil = new ImageLoadUtil(mContext);
        dis = AppCommonDateUtils.getScreenDensity(mContext);
        spf = new SharedPreferencesUtil(mContext);
        this.nestFullListView_moment = nestFullListView;
    }

    /**
     * Replaces only the list the update methods index; it is not passed to the base adapter.
     */
    public void updateDates(List<MomentModule.DatasBean> moments) {
        this.moments = moments;
    }

    private NestFullListView nestFullListView_moment;

    /**
     * Host callbacks for user actions on a row. Handlers call it without a null check, so it must
     * be set through setOnMomentClickListen before rows can be tapped.
     */
    public interface OnMomentOnClickListen {
        void deletMoment(MomentModule.DatasBean moment, int pos);

        void showPreview(MomentModule.DatasBean moment, int position);

        void location(MomentModule.DatasBean moment);

        void praiseMoment(MomentModule.DatasBean.PraiseUsersBean praiseUsersBean, int pos, boolean isPraise);

        void commentMoment(MomentModule.DatasBean.CommentUsersBean commentUsersBean, String com);

        void deleteComment(View view, MomentModule.DatasBean.CommentUsersBean commentUsersBean, int pos);

        void showMomentComment(View view, MomentModule.DatasBean.CommentUsersBean commentUsersBean, int pos);
    }

    private OnMomentOnClickListen onMomentOnClickListen;

    public void setOnMomentClickListen(OnMomentOnClickListen momentClickListen) {
        onMomentOnClickListen = momentClickListen;
    }

    /**
     * Fills one row and wires its listeners. Each branch sets visibility both ways, so what is
     * shown depends only on datasBean.
     */
    @Override
    public void onBind(final int pos, final MomentModule.DatasBean datasBean, NestFullViewHolder holder) {
        final CircleImageView headCircleImageView = holder.getView(R.id.img_moment_content_head);
        final TextView tv_name = holder.getView(R.id.tv_moment_name);
        final TextView tv_dept = holder.getView(R.id.tv_moment_dept_name);
        final TextView tv_content = holder.getView(R.id.tv_moment_content);
        final TextView tv_extend = holder.getView(R.id.tv_extend);
        final TextView tv_retract = holder.getView(R.id.tv_retract);
        final TextView tv_location = holder.getView(R.id.tv_moment_location);
        final TextView tv_time = holder.getView(R.id.tv_moment_time);
        final TextView tv_delete = holder.getView(R.id.tv_moment_delete);
        final TextView tv_line = holder.getView(R.id.moment_line);
        final TextView tv_bottom = holder.getView(R.id.bottom_line);
        final ImageView img_praise = holder.getView(R.id.img_moment_praise);
        LinearLayout ll_location = holder.getView(R.id.ll_moment_location);
        ll_moment_praise_or_comment = holder.getView(R.id.ll_moment_praise_or_comment);
        ll_praise = holder.getView(R.id.ll_moment_praise);
        ll_comment_more = holder.getView(R.id.ll_moment_comment_more);
        rel_comment = holder.getView(R.id.rel_moment_comment);
        MyGridView gridView_img = holder.getView(R.id.lr_moment_img);
        TextView tv_praise = holder.getView(R.id.tv_praise);
        final MyRecyclerView recyclerView_comment = holder.getView(R.id.lr_moment_comment);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_comment.setLayoutManager(linearLayoutManager);
        tv_name.setText(datasBean.getFullName());
        imageLoadUtil.LoadImg(headCircleImageView, datasBean.getImageUrl());
        tv_dept.setText(datasBean.getDepartmentName());
        // createTime must contain a '.'. Only the part before the first '.' goes to
        // formatDisplayTime, parsed with the pattern yyyy-MM-dd HH:mm:ss; without a '.', indexOf
        // returns -1 and substring throws.
        tv_time.setText(AppCommonDateUtils.formatDisplayTime(mContext, datasBean.getCreateTime().substring(0, datasBean.getCreateTime().indexOf(".")), "yyyy-MM-dd HH:mm:ss"));
        // An empty title hides the text and both toggle labels; otherwise managerContent chooses
        // between them after layout.
        if (Utils_String.isEmpty(datasBean.getTitle())) {
            tv_content.setVisibility(View.GONE);
            tv_extend.setVisibility(View.GONE);
            tv_retract.setVisibility(View.GONE);
        } else {
            managerContent(tv_content, tv_extend, tv_retract, datasBean);
            // A long press copies the shown text to the clipboard; returning false leaves the
            // event unconsumed.
            tv_content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(tv_content.getText());
                    Toast.makeText(mContext, mContext.getString(R.string.moment_string_copy_content), Toast.LENGTH_SHORT).show();
                    return false;
                }
            });
        }
        // The location row appears only when map details exist, and its click reaches location()
        // through momentOnClickListen.
        if (datasBean.getMapDetails() == null) {
            ll_location.setVisibility(View.GONE);
        } else {
            ll_location.setVisibility(View.VISIBLE);
            tv_location.setText(datasBean.getMapDetails().getAddress());
        }
        ll_location.setOnClickListener(new momentOnClickListen(datasBean, pos));

        // One image gets a single wrap-sized column and four images get a 2×2 grid. Any other
        // count gets three columns, with the width fixed to three 84-unit cells plus two gaps.
        if (datasBean.getContents() == null) {
            gridView_img.setVisibility(View.GONE);
        } else {
            gridView_img.setVisibility(View.VISIBLE);
            if (momentGridAdapter != null) {
                Log.e("momentGridAdapter:", momentGridAdapter.getDatas().size() + "");
            }
            // A new grid adapter is built on each bind, and the field keeps only the latest one.
            momentGridAdapter = new MomentGridAdapter(mContext, datasBean.getContents());
            ViewGroup.LayoutParams layoutParams = gridView_img.getLayoutParams();
            if (datasBean.getContents().size() == 1) {
                gridView_img.setNumColumns(1);
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;

                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                gridView_img.setLayoutParams(layoutParams);
            } else if (datasBean.getContents().size() == 4) {
                gridView_img.setNumColumns(2);
                gridView_img.setHorizontalSpacing((int) (dis * 3));
                gridView_img.setVerticalSpacing((int) (dis * 3));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN/*API 16*/) {
                    // Two cells and one gap. At density 2.75 that gives (int)(2.75 * 84 * 2) +
                    // (int)(2.75 * 3) = 462 + 8 = 470 px. getHorizontalSpacing needs API 16; below
                    // that the width is left as it was.
                    layoutParams.width = (int) (dis * (21 + 63) * 2) + gridView_img.getHorizontalSpacing();
                }
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                gridView_img.setLayoutParams(layoutParams);
            } else {
                gridView_img.setNumColumns(3);
                gridView_img.setHorizontalSpacing((int) (dis * 3));
                gridView_img.setVerticalSpacing((int) (dis * 3));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN/*API 16*/) {
                    // Three cells and two gaps: at density 2.75, (int)(2.75 * 84 * 3) + 2 *
                    // (int)(2.75 * 3) = 693 + 16 = 709 px.
                    layoutParams.width = (int) (dis * (21 + 63) * 3) + 2 * gridView_img.getHorizontalSpacing();
                }
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                gridView_img.setLayoutParams(layoutParams);
            }
            gridView_img.setAdapter(momentGridAdapter);
            // Tapping image i asks the host to preview this moment starting at index i.
            gridView_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                    onMomentOnClickListen.showPreview(datasBean, i);
                }
            });
        }
        // The divider between praises and comments shows only when both lists are non-null.
        if (datasBean.getPraiseUsers() != null && datasBean.getCommentUsers() != null) {
            tv_line.setVisibility(View.VISIBLE);
        } else {
            tv_line.setVisibility(View.GONE);
        }
        // The whole praise/comment box hides only when both lists are null, so an empty non-null
        // list still shows it.
        if (datasBean.getPraiseUsers() == null && datasBean.getCommentUsers() == null) {
            ll_moment_praise_or_comment.setVisibility(View.GONE);
        } else {
            ll_moment_praise_or_comment.setVisibility(View.VISIBLE);
            if (datasBean.getPraiseUsers() == null) {
                ll_praise.setVisibility(View.GONE);
            } else {
                ll_praise.setVisibility(View.VISIBLE);
                builder = new StringBuilder();
                // At most 20 names are joined with ", ". Example: with 25 praise users, the first
                // 20 names are joined, and because 25 > 20 the string resource's first '?' takes
                // those names and its second '?' takes 25. With 20 or fewer users, the joined
                // names are shown as plain text.
                size = datasBean.getPraiseUsers().size();
                size = size > 20 ? 20 : size;
                for (int i = 0; i < size; i++) {
                    if (i == size - 1) {
                        builder.append(datasBean.getPraiseUsers().get(i).getFullName());
                    } else
                        builder.append(datasBean.getPraiseUsers().get(i).getFullName() + ", ");
                }
                if (datasBean.getPraiseUsers().size() > 20) {
                    // quoteReplacement stops a '$' or '\' in a name from being read as a group
                    // reference by replaceFirst; the count is digits only and needs no quoting.
                    tv_praise.setText(Html.fromHtml(mContext.getString(R.string.moment_string_comment_praise).replaceFirst("\\?", Matcher.quoteReplacement(builder.toString())).replaceFirst("\\?", datasBean.getPraiseUsers().size() + "")));
                } else {
                    tv_praise.setText(builder);
                }
            }
            if (datasBean.getCommentUsers() == null) {
                rel_comment.setVisibility(View.GONE);
            } else {
                // More than 20 comments shows the link to the full detail page, but the comment
                // adapter still receives the whole list.
                if (datasBean.getCommentUsers().size() > 20) {
                    ll_comment_more.setVisibility(View.VISIBLE);
                } else {
                    ll_comment_more.setVisibility(View.GONE);
                }
                rel_comment.setVisibility(View.VISIBLE);
                momentCommentAdapter = new MomentCommentAdapter(mContext, datasBean.getCommentUsers());
                recyclerView_comment.setAdapter(momentCommentAdapter);
                momentCommentAdapter.setOnCommentPersonClickListen(new MomentCommentAdapter.OnCommentPersonClickListen() {
                    // Delete requests pass this row's position, the same index that
                    // updateCommentItem expects.
                    @Override
                    public void deletComment(View view, MomentModule.DatasBean.CommentUsersBean commentUsersBean) {
                        onMomentOnClickListen.deleteComment(view, commentUsersBean, pos);
                    }

                    // Reply path: the tapped comment bean itself is rewritten before it goes to
                    // the host. Its creator becomes the target, and the current user from
                    // preferences becomes the creator.
                    @Override
                    public void showMomentComment(View view, MomentModule.DatasBean.CommentUsersBean commentUsersBean) {
                        Log.e("showMomentComment:", pos + "");
                        commentUsersBean.setTargetUserId(commentUsersBean.getCreator());
                        commentUsersBean.setTargetUserName(commentUsersBean.getCreatorName());
                        commentUsersBean.setCreatorName(spf.getString("COMMON_USERNAME", ""));
                        commentUsersBean.setCreator(spf.getString("COMMON_USERID", ""));
                        onMomentOnClickListen.showMomentComment(view, commentUsersBean, pos);
                    }
                });

            }
        }
        // The delete label shows only on moments whose creator equals the stored COMMON_USERID.
        if (spf.getString("COMMON_USERID", "").equals(datasBean.getCreator())) {
            tv_delete.setVisibility(View.VISIBLE);
        } else {
            tv_delete.setVisibility(View.GONE);
        }
        tv_delete.setOnClickListener(new momentOnClickListen(datasBean, pos));
        // The praise icon opens the praise/comment popup; tv_bottom is passed on as the view later
        // handed to showMomentComment.
        img_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMomentPop(tv_bottom, img_praise, datasBean, pos, recyclerView_comment);
            }
        });
        ll_location.setOnClickListener(new momentOnClickListen(datasBean, pos));
        ll_comment_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail URL puts the moment pid in place of the '?' in the path, so pid 57
                // gives Base_Moment_H5_Url + "sk/#/detail/57".
                mContext.startActivity(new Intent(mContext, JustMomentWebViewActivity.class)
                        .putExtra("MOMENT_WEBVIEW_URL", MomentUrlManager.Base_Moment_H5_Url + "sk/#/detail/?".replaceFirst("\\?", datasBean.getPid() + "")));
            }
        });
    }

    /**
     * Shows a popup left of the praise icon, with a praise/cancel toggle and a comment entry. The
     * view parameter is the anchor, and downView is only forwarded to showMomentComment.
     */
    private void showMomentPop(final View downView, View view, final MomentModule.DatasBean datasBean,
                               final int position, MyRecyclerView commentRec) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popu_moment_comment_praise, null);
        final LinearLayout ll_moment_praise = contentView.findViewById(R.id.ll_praise);
        final LinearLayout ll_moment_comment = contentView.findViewById(R.id.ll_comment);
        final ImageView img_praise_btn = contentView.findViewById(R.id.im_praise);
        final TextView tv_praise = contentView.findViewById(R.id.tv_praise_content);
        // Focusable popup sized to its content.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        int heightMoreBtnView = view.getHeight();
        // Measure the popup content before showing it so it can be placed left of the anchor
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int mShowMorePopupWindowWidth = contentView.getMeasuredWidth();
        int mShowMorePopupWindowHeight = contentView.getMeasuredHeight();
        // The x offset of -width puts the popup's right edge at the anchor's left edge. The y
        // offset -(h + anchorH) / 2 centres it vertically on the anchor, because showAsDropDown
        // starts at the anchor's bottom. Example: h = 100 and anchorH = 40 give -70, placing the
        // popup's centre 20 px below the anchor top, which is the anchor's centre.
        popupWindow.showAsDropDown(view, -mShowMorePopupWindowWidth, -(mShowMorePopupWindowHeight + heightMoreBtnView) / 2);
        // If the current user is among the praise users, the label reads cancel and the button is
        // selected. A null list shows praise. A non-null list without the user leaves the layout's
        // initial label and state.
        if (datasBean.getPraiseUsers() != null) {
            for (MomentModule.DatasBean.PraiseUsersBean praiseUsersBean : datasBean.getPraiseUsers()) {
                if (spf.getString("COMMON_USERID", "").equals(praiseUsersBean.getUserId())) {
                    tv_praise.setText(mContext.getString(R.string.common_moment_string_cancel));
                    img_praise_btn.setSelected(true);
                }
            }
        } else {
            tv_praise.setText(mContext.getString(R.string.moment_string_praise));
            img_praise_btn.setSelected(false);
        }
        // Builds a praise bean for the current user and flips the button. Selected means already
        // praised, so a tap unpraises (false); otherwise it praises (true). The host gets the
        // bean, row position and flag, and then the popup closes.
        ll_moment_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean is_praise;
                MomentModule.DatasBean.PraiseUsersBean praiseUsersBean = new MomentModule.DatasBean.PraiseUsersBean();
                praiseUsersBean.setFullName(spf.getString("COMMON_USERNAME", ""));
                praiseUsersBean.setMomentId(datasBean.getPid());
                praiseUsersBean.setUserId(spf.getString("COMMON_USERID", ""));
                if (img_praise_btn.isSelected()) {
                    img_praise_btn.setSelected(false);
                    is_praise = false;
                    tv_praise.setText(mContext.getString(R.string.moment_string_praise));
                } else {
                    is_praise = true;
                    img_praise_btn.setSelected(true);
                    tv_praise.setText(mContext.getString(R.string.common_moment_string_cancel));
                }
                Log.e("tv_praise:", is_praise + "");
                onMomentOnClickListen.praiseMoment(praiseUsersBean, position, is_praise);
                popupWindow.dismiss();
            }
        });
        ll_moment_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new comment by the current user on this moment, with empty commentId
                // and target fields, unlike the reply path in onBind, which fills the target from
                // the tapped comment.
                popupWindow.dismiss();
                MomentModule.DatasBean.CommentUsersBean commentUsersBean = new MomentModule.DatasBean.CommentUsersBean();
                commentUsersBean.setMomentId(datasBean.getPid());
                commentUsersBean.setCommentId("");
                commentUsersBean.setTargetUserName("");
                commentUsersBean.setCreatorName(spf.getString("COMMON_USERNAME", ""));
                commentUsersBean.setCreator(spf.getString("COMMON_USERID", ""));
                commentUsersBean.setTargetUserId("");
                onMomentOnClickListen.showMomentComment(downView, commentUsersBean, position);
            }
        });
    }

    /**
     * Shared click handler for the delete label and the location row, bound to one moment and
     * position. It picks the callback by view id and does nothing for any other id.
     */
    class momentOnClickListen implements View.OnClickListener {
        private MomentModule.DatasBean datasBean;
        private int position;

        public momentOnClickListen(MomentModule.DatasBean datasBean, int pos) {
            this.datasBean = datasBean;
            this.position = pos;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_moment_delete) {
                onMomentOnClickListen.deletMoment(datasBean, position);
            } else if (id == R.id.ll_moment_location) {
                onMomentOnClickListen.location(datasBean);
            }
        }
    }

    /**
     * Shows the title collapsed to maxLine lines, with an expand label when it runs longer. Tags
     * mark which moment each view belongs to: the content view carries the title and the labels
     * carry the pid. Each later step acts only if its view's tag still matches this datasBean, so
     * callbacks from an earlier bind leave views rebound to another moment untouched.
     */
    private void managerContent(final TextView tv_content, final TextView tv_extend, final TextView tv_retract, final MomentModule.DatasBean datasBean) {
        tv_content.setTag(datasBean.getTitle());
        tv_extend.setTag(datasBean.getPid());
        tv_retract.setTag(datasBean.getPid());
        tv_content.setVisibility(View.VISIBLE);
        if (tv_content.getTag().equals(datasBean.getTitle()))
            tv_content.setText(datasBean.getTitle());
        ViewTreeObserver vto = tv_content.getViewTreeObserver();
        // The line count is known only after layout, so the check runs in a one-shot pre-draw
        // listener. Example: a 9-line title is capped at 6 with expand shown, while a 4-line title
        // hides both labels.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (tv_content.getTag().equals(datasBean.getTitle()) && tv_content.getLineCount() > maxLine) {
                    if (tv_content.getTag().equals(datasBean.getTitle()))
                        tv_content.setMaxLines(maxLine);
                    if (tv_extend.getTag().equals(datasBean.getPid()))
                        tv_extend.setVisibility(View.VISIBLE);
                    if (tv_retract.getTag().equals(datasBean.getPid()))
                        tv_retract.setVisibility(View.GONE);
                } else {
                    if (tv_extend.getTag().equals(datasBean.getPid()))
                        tv_extend.setVisibility(View.GONE);
                    if (tv_retract.getTag().equals(datasBean.getPid()))
                        tv_retract.setVisibility(View.GONE);
                }
                // Removing itself limits the check to the first draw after this bind; returning
                // true lets that draw proceed.
                tv_content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
        // Expand raises the line cap to the text's line count and swaps the expand label for
        // retract.
        tv_extend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_content.getTag().equals(datasBean.getTitle()))
                    tv_content.setMaxLines(tv_content.getLineCount());
                if (tv_retract.getTag().equals(datasBean.getPid()))
                    tv_retract.setVisibility(View.VISIBLE);
                if (tv_extend.getTag().equals(datasBean.getPid()))
                    tv_extend.setVisibility(View.GONE);
            }
        });
        // Retract restores the maxLine cap and swaps the labels back.
        tv_retract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_content.getTag().equals(datasBean.getTitle()))
                    tv_content.setMaxLines(maxLine);
                if (tv_extend.getTag().equals(datasBean.getPid()))
                    tv_extend.setVisibility(View.VISIBLE);
                if (tv_retract.getTag().equals(datasBean.getPid()))
                    tv_retract.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Adds or removes one comment on the moment at position, then calls updateUI on the list view
     * from the constructor. Adding creates the list when it is null. Removing uses the list's
     * remove(Object), so it matches by the bean's equals and needs a non-null comment list.
     */
    public void updateCommentItem(MomentModule.DatasBean.CommentUsersBean commentUsersBean, boolean isAdd, int position) {
        Log.e("updateCommentItem:", position + "");
        if (isAdd) {
            if (moments.get(position).getCommentUsers() == null) {
                List<MomentModule.DatasBean.CommentUsersBean> list = new ArrayList<>();
                list.add(commentUsersBean);
                moments.get(position).setCommentUsers(list);
            } else {
                moments.get(position).getCommentUsers().add(commentUsersBean);
            }
            nestFullListView_moment.updateUI();
        } else {
            moments.get(position).getCommentUsers().remove(commentUsersBean);
            // The box hides only when no comments are left and the praise list is null; the views
            // changed are those from the latest bind.
            if (moments.get(position).getCommentUsers().isEmpty() && moments.get(position).getPraiseUsers() == null) {
                ll_moment_praise_or_comment.setVisibility(View.GONE);
            } else {
                rel_comment.setVisibility(View.VISIBLE);
                ll_moment_praise_or_comment.setVisibility(View.VISIBLE);
            }
            // No comment left counts as none, so the comment list hides.
            if (moments.get(position).getCommentUsers().isEmpty()) {
                moments.get(position).setCommentUsers(null);
            }
            nestFullListView_moment.updateUI();
        }
    }

    /**
     * Adds or removes a praise on the moment at position, then calls updateUI. Adding creates the
     * list when it is null. Removing drops every entry with the given userId and needs a non-null
     * praise list.
     */
    public void updatePraiseItem(MomentModule.DatasBean.PraiseUsersBean praiseUsersBean, int position, boolean isPraise) {
        Log.e("updatePraiseItem:", position + "");
        if (isPraise) {
            if (moments.get(position).getPraiseUsers() != null) {
                moments.get(position).getPraiseUsers().add(praiseUsersBean);
            } else {
                List<MomentModule.DatasBean.PraiseUsersBean> praiseUsersBeans = new ArrayList<>();
                praiseUsersBeans.add(praiseUsersBean);
                moments.get(position).setPraiseUsers(praiseUsersBeans);
            }
            nestFullListView_moment.updateUI();
        } else {
            Iterator<MomentModule.DatasBean.PraiseUsersBean> iterator = moments.get(position).getPraiseUsers().iterator();
            while (iterator.hasNext()) {
                MomentModule.DatasBean.PraiseUsersBean p = iterator.next();
                if (p.getUserId().equals(praiseUsersBean.getUserId())) {
                    iterator.remove();
                }
            }
            // No praise left counts as none, so the praise row hides.
            if (moments.get(position).getPraiseUsers().isEmpty()) {
                moments.get(position).setPraiseUsers(null);
            }
            List<MomentModule.DatasBean.CommentUsersBean> commentUsers = moments.get(position).getCommentUsers();
            // Comments count as absent when null or empty; otherwise the praise row and the box
            // are shown again.
            if ((commentUsers == null || commentUsers.isEmpty()) && moments.get(position).getPraiseUsers() == null) {
                ll_moment_praise_or_comment.setVisibility(View.GONE);
            } else {
                ll_praise.setVisibility(View.VISIBLE);
                ll_moment_praise_or_comment.setVisibility(View.VISIBLE);
            }
            nestFullListView_moment.updateUI();
        }
    }
}
