/*
 * Plain RecyclerView adapter listing GuestInfoVo guests by name and head image; the constructor
 * keeps the given list by reference, onCreateViewHolder inflates item_layout_meeting_list_guest,
 * and onBindViewHolder copies servName and servIcon into the holder's two views.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.GuestInfoVo;

import java.util.List;

public class MeetingGuestInfoAdapter extends RecyclerView.Adapter<MeetingGuestInfoAdapter.ViewHolder> {

    List<GuestInfoVo> list;

    public MeetingGuestInfoAdapter(List<GuestInfoVo> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null root drops the layout params declared on the row's root in XML, so
        // the row gets the layout manager's default params instead.
        View view = View.inflate(viewGroup.getContext(), R.layout.item_layout_meeting_list_guest, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.name.setText(list.get(i).servName);
        ImageLoader.loadHeaderNotSize(list.get(i).servIcon).into(viewHolder.ivHead);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an exception.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public ImageView ivHead;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            ivHead = itemView.findViewById(R.id.iv_head);
        }
    }
}
