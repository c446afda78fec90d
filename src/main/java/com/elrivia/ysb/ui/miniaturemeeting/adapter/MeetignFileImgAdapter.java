/*
 * Plain RecyclerView adapter showing ImageItemVo images as thumbnails. Rows are inflated from an
 * image layout that has a delete overlay, each bound row loads its item's path and hides that
 * overlay, and row taps go to the ItemClickListener given to setOnItemClickListener. The adapter
 * holds the list it was constructed with, so changes to that list show after the usual notify
 * calls.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageItemVo;

import java.util.ArrayList;

public class MeetignFileImgAdapter extends RecyclerView.Adapter<MeetignFileImgAdapter.MeetignFileImgViewHolder> {
    private ArrayList<ImageItemVo> dataList;
    private Context context;
    private ItemClickListener listener;

    public interface ItemClickListener {
        void itemClick(ImageItemVo itemVo, int position);

        void itemAddImgClick();

        void delItemClick(ArrayList<ImageItemVo> dataList, int position);
    }

    public MeetignFileImgAdapter(Context context, ArrayList<ImageItemVo> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MeetignFileImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView itself adds the row, while parent still supplies
        // the layout params.
        return new MeetignFileImgViewHolder(LayoutInflater.from(context).inflate(R.layout.item_layout_doctordiscoverforstudy_img_del, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MeetignFileImgViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // A fresh listener is set on every bind and captures the position passed to that bind;
        // listener is not null-checked, so setOnItemClickListener must be called before any row is
        // tapped.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.itemClick(dataList.get(position), position);
            }
        });
        ImageLoader.loadPermImg(dataList.get(position).path).into(holder.itemCardImg);
        // The delete overlay in this layout is always hidden by this adapter.
        holder.itemflDel.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return dataList == null ? 0 : dataList.size();
    }

    static class MeetignFileImgViewHolder extends RecyclerView.ViewHolder {
        private ImageView itemCardImg;
        private FrameLayout itemflDel;
        private RelativeLayout rootView;

        public MeetignFileImgViewHolder(View itemView) {
            super(itemView);
            itemCardImg = itemView.findViewById(R.id.itemCardImg);
            itemflDel = itemView.findViewById(R.id.fl_photo_picture_delete);
            rootView = itemView.findViewById(R.id.root_view);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

}
