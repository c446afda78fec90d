/*
 * Shows meeting comments in a RecyclerView. setData swaps in a whole list and requests a full
 * redraw, and onCreateViewHolder inflates one item_meeting_leavemsg row per holder.
 * onBindViewHolder then copies the name, avatar, content and time from the CommentVo at each
 * position. Until setData is called the list is null and the count is zero.
 */
package com.elrivia.ysb.ysb.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.ysb.vo.CommentVo;

import java.util.List;

/**
 * @desc:会议留言的适配器
 */
public class MeetingCommentAdapter extends RecyclerView.Adapter {
    Context context;
    List<CommentVo> commentVoList;


    public MeetingCommentAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller's list reference is kept as-is. Later edits to that list appear only after
     * another notifyDataSetChanged.
     */
    public void setData(List<CommentVo> commentVoList) {
        this.commentVoList = commentVoList;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the RecyclerView measure the row
        // with the parent's layout params and attach it itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_meeting_leavemsg, parent, false);
        return new CommentListViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentListViewHold  viewHold = (CommentListViewHold)holder;
        // position comes from getItemCount over the last list set, so it stays in range as long as
        // that list isn't changed without a notify.
        CommentVo commentVo = commentVoList.get(position);
        viewHold.tv_name.setText(commentVo.name);
        // The avatar loads only when an icon key is present. Otherwise the image in iv_head
        // is cleared.
        if(!TextUtils.isEmpty(commentVo.icon))
            ImageLoader.loadHeaderNotSize(commentVo.icon).into(viewHold.iv_head);
        else
            viewHold.iv_head.setImageDrawable(null);
        viewHold.tv_leavemsg.setText(commentVo.content);
        viewHold.tv_leave_date.setText(commentVo.time);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding is never asked for before setData.
        return commentVoList == null?0:commentVoList.size();
    }

    /**
     * Caches the four views of a row once per inflation. The avatar uses the id head, and the
     * message and date use tv_critical and tv_date.
     */
    class CommentListViewHold extends RecyclerView.ViewHolder{
        TextView tv_name,tv_leavemsg,tv_leave_date;
        SpecialShapeImageView iv_head;
        public CommentListViewHold(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_head = itemView.findViewById(R.id.head);
            tv_leavemsg = itemView.findViewById(R.id.tv_critical);
            tv_leave_date = itemView.findViewById(R.id.tv_date);
        }
    }
}
