/*
 * Shows each comment of a moment as one line of text and reports taps and long presses to the
 * listener. The list and the preferences reader are fixed in the constructor, and the listener
 * comes from setOnCommentPersonClickListen. The listener is called with no null check, so it has
 * to be set before the first tap or long press.
 */
package com.ixranix.justmoment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixranix.justmoment.R;
import com.ixranix.justmoment.entity.MomentModule;
import com.zalterix.goldteam.util.SharedPreferencesUtil;
import com.zalterix.goldteam.util.Utils_String;

import java.util.List;

/**
 * The comments of one moment: "creator: text", or "creator reply target: text" for a reply.
 * A tap answers the comment; a long press on one's own comment deletes it.
 */
public class MomentCommentAdapter extends RecyclerView.Adapter<MomentCommentAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list is kept by reference, so changes to it show once the adapter is notified.
     */
    private List<MomentModule.DatasBean.CommentUsersBean> commentUsers;
    /**
     * Used only on a long press, to compare the stored COMMON_USERID with the comment's creator.
     */
    private SharedPreferencesUtil spf;

    public interface OnCommentPersonClickListen {
        void deletComment(View view, MomentModule.DatasBean.CommentUsersBean commentUsersBean);

        void showMomentComment(View view, MomentModule.DatasBean.CommentUsersBean commentUsersBean);
    }

    private OnCommentPersonClickListen onCommentPersonClickListen;

    public MomentCommentAdapter(Context context, List<MomentModule.DatasBean.CommentUsersBean> commentUsers) {
        mContext = context;
        this.commentUsers = commentUsers;
        spf = new SharedPreferencesUtil(context);
    }

    public void setOnCommentPersonClickListen(OnCommentPersonClickListen listen) {
        onCommentPersonClickListen = listen;
    }

    @Override
    public int getItemCount() {
        return commentUsers.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_moment_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MomentModule.DatasBean.CommentUsersBean bean = commentUsers.get(position);
        String who = bean.getCreatorName();
        // Utils_String trims, so a target name of only spaces counts as no reply. Example: creator
        // "Ann", target "Bob", content "hi" gives "Ann" + reply text + "Bob: hi".
        if (!Utils_String.isEmpty(bean.getTargetUserName())) {
            who += " " + mContext.getString(R.string.moment_string_reply) + " " + bean.getTargetUserName();
        }
        holder.tv_comment.setText(who + ": " + bean.getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener turns the bean into a reply: it gets a copy, so the shown comment stays.
                MomentModule.DatasBean.CommentUsersBean reply = new MomentModule.DatasBean.CommentUsersBean();
                // Only the ids and the creator are carried over. The target fields and the content
                // stay null, so the receiver sees the tapped comment's author as the person being
                // answered.
                reply.setMomentId(bean.getMomentId());
                reply.setCommentId(bean.getCommentId());
                reply.setCreator(bean.getCreator());
                reply.setCreatorName(bean.getCreatorName());
                onCommentPersonClickListen.showMomentComment(v, reply);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no stored user id, the default "" never matches a real creator. Returning
                // false leaves the long press unconsumed, so Android can still deliver the tap on
                // release.
                if (!spf.getString("COMMON_USERID", "").equals(bean.getCreator())) {
                    return false;
                }
                onCommentPersonClickListen.deletComment(v, bean);
                return true;
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_comment;

        ViewHolder(View itemView) {
            super(itemView);
            tv_comment = itemView.findViewById(R.id.tv_moment_comment);
        }
    }
}
