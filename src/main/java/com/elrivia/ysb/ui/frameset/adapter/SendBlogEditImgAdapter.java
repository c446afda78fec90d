/*
 * Shows images from local paths in a RecyclerView, each cell with a delete area, and passes taps
 * to an ItemClickListener. The adapter keeps the caller's list by reference and reads it on every
 * bind and count. Both click handlers call listener directly, so setOnItemClickListener must run
 * before the first tap reaches a cell.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageItemVo;

import java.util.ArrayList;

public class SendBlogEditImgAdapter extends RecyclerView.Adapter<SendBlogEditImgAdapter.DoctorDiscoverForStudyImgViewHolder> {
    private ArrayList<ImageItemVo> dataList;
    private Context context;
    private ItemClickListener listener;

    public SendBlogEditImgAdapter(Context context, ArrayList<ImageItemVo> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    @NonNull
    @Override
    public DoctorDiscoverForStudyImgViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each cell is inflated into the parent without attaching it, as RecyclerView requires,
        // using the context given to the constructor.
        return new DoctorDiscoverForStudyImgViewHolder(LayoutInflater.from(context).inflate(R.layout.item_layout_doctordiscoverforstudy_img_del, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DoctorDiscoverForStudyImgViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ImageLoader.loadLocalImg(dataList.get(position).path).into(holder.itemCardImg);
        holder.itemCardImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.itemClick(dataList, position);
            }
        });

        holder.itemflDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.delItemClick(dataList, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so no cell is created or bound.
        return null == dataList ? 0 : dataList.size();
    }

    /**
     * Caches the image view and the delete frame once per cell, so binding does not search the
     * layout again.
     */
    static class DoctorDiscoverForStudyImgViewHolder extends RecyclerView.ViewHolder {
        private ImageView itemCardImg;
        private FrameLayout itemflDel;

        public DoctorDiscoverForStudyImgViewHolder(@NonNull View itemView) {
            super(itemView);
            itemCardImg = (ImageView) itemView.findViewById(R.id.itemCardImg);
            itemflDel = (FrameLayout) itemView.findViewById(R.id.fl_photo_picture_delete);
        }
    }


    /**
     * Replaces any earlier listener. Already bound cells pick up the new one because their
     * handlers read the field on each tap.
     */
    public void setOnItemClickListener(ItemClickListener listener){
        this.listener = listener;
    }

    public interface ItemClickListener{
        void itemAddImgClick();
        void itemClick(ArrayList<ImageItemVo> dataList, int currentPosition);
        void delItemClick(ArrayList<ImageItemVo> dataList, int currentPosition);
    }
}
