/*
 * Shows picture tiles from a list of FeedbackPicVo entries. An entry with an empty type shows its
 * feedbackPic image, and any other entry shows a camera tile on a fixed background. Callers set
 * the list, the indexType tag and an ItemClickListener through setters, then call refershData to
 * redraw. A tap on a camera tile goes to addClick, and a tap on a picture tile goes to itemClick;
 * each call carries indexType and the position. Every row's height is fixed to mImageSize.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctormyself.FeedbackPicVo;
import com.elrivia.ysb.ui.photo.util.CommonUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UsualFollowUpItemAdapter extends RecyclerView.Adapter<UsualFollowUpItemAdapter.UsualFollowUpItemViewHolder> {

    /**
     * 动态计算单张图片的Item的宽
     */
    private int mImageSize = CommonUtil.getImageItemWidth(ContextHandler.currentActivity());

    /**
     * This is null until setList is called. getItemCount reports 0 while it is null, so no bind
     * reads it.
     */
    List<FeedbackPicVo> list;

    /**
     * This must be set before any tile is tapped, because the click handler calls it without a
     * null check.
     */
    public ItemClickListener itemClickListener;

    /**
     * This is passed unchanged as the first argument of both listener callbacks.
     */
    String indexType;

    public String getIndexType() {
        return indexType;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

    @NonNull
    @NotNull
    @Override
    public UsualFollowUpItemViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so that the layout's own params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_square_img_del, parent, false);
        return new UsualFollowUpItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull UsualFollowUpItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // TextUtils.isEmpty treats null and "" alike, so either gives a picture tile. Both
        // branches set the visibility of every view and the background, so nothing carries over
        // from an earlier bind of this holder.
        if (TextUtils.isEmpty(list.get(position).type)){
            holder.itemflDel.setVisibility(View.GONE);
            holder.iv_camera_itemCardImg.setVisibility(View.GONE);
            holder.rl_camera_itemCardBackgroundRoot.setVisibility(View.GONE);
            ImageLoader.loadHeaderNotSize(list.get(position).feedbackPic).into(holder.itemCardImg);
            holder.rl_camera_itemCardBackgroundRoot.setBackgroundColor(Color.parseColor("#00000000"));
        }
        else {
            holder.itemflDel.setVisibility(View.GONE);
            holder.iv_camera_itemCardImg.setVisibility(View.VISIBLE);
            holder.rl_camera_itemCardBackgroundRoot.setVisibility(View.VISIBLE);
            holder.iv_camera_itemCardImg.setImageResource(R.drawable.doctor_img_camera_icon);
            holder.rl_camera_itemCardBackgroundRoot.setBackgroundColor(Color.parseColor("#EFEEF4"));
        }
        // Each bind replaces the old listener with a new one. The new listener keeps this bind's
        // position but reads the list again when it is tapped.
        holder.itemCardImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(list.get(position).type)){
                    itemClickListener.addClick(indexType,position);
                }else {
                    itemClickListener.itemClick(indexType,list.get(position),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List getList() {
        return list;
    }

    /**
     * The parameter is a raw type, so the elements must be FeedbackPicVo or the cast in
     * onBindViewHolder fails. This does not notify the view, so call refershData afterwards.
     */
    public void setList(List list) {
        this.list = list;
    }

    public void refershData() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type; for example, position 2 is type 2. A holder is
        // therefore only reused for a position with the same view type, which here means the same
        // position.
        return position;
    }

    public class UsualFollowUpItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView itemCardImg;
        private ImageView iv_camera_itemCardImg;
        private RelativeLayout rl_camera_itemCardBackgroundRoot;
        private View mItemView;
        private FrameLayout itemflDel;

        public UsualFollowUpItemViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            itemCardImg = (ImageView) itemView.findViewById(R.id.itemCardImg);
            iv_camera_itemCardImg = (ImageView) itemView.findViewById(R.id.iv_camera_itemCardImg);
            rl_camera_itemCardBackgroundRoot = (RelativeLayout)itemView.findViewById(R.id.rl_camera_itemCardBackgroundRoot);
            itemflDel = (FrameLayout) itemView.findViewById(R.id.fl_photo_picture_delete);
            // The row height is the item width computed once when the adapter is created, from the
            // activity current at that time.
            mItemView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, UsualFollowUpItemAdapter.this.mImageSize));
        }
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void addClick(String index, int position);
        void itemClick(String indexType,FeedbackPicVo feedbackPicVo,int position);
    }
}
