/*
 * A plain RecyclerView adapter for guest avatars. onCreateViewHolder inflates item_layout_speaker
 * into a SpeakerViewHolder that looks up the image and name views once, and onBindViewHolder fills
 * them from the GuestInfoVo at that position. The list is held by reference, not copied, so
 * changes to it appear only after the caller notifies the adapter.
 */
package com.elrivia.ysb.ysb.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.GuestInfoVo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 描述：嘉宾头像的适配器类
 * */
public class SpeakerAdapter extends RecyclerView.Adapter {
    public List<GuestInfoVo> guestInfoList;
    public Context context;
    public SpeakerAdapter(Context content,List<GuestInfoVo> list){
        this.guestInfoList=list;
        this.context=content;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout_speaker, parent, false);
        return new SpeakerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GuestInfoVo vo = guestInfoList.get(position);
        // The cast holds because onCreateViewHolder only ever creates SpeakerViewHolder instances.
        SpeakerViewHolder stu = (SpeakerViewHolder) holder;
        ImageLoader.loadPermImg(vo.servIcon).into(stu.ivHead);
        stu.name.setText(vo.servName);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return guestInfoList == null ? 0 : guestInfoList.size();
    }

    class SpeakerViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView ivHead;
        TextView name;
        public SpeakerViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
