/*
 * RecyclerView adapter that creates one row per MeetingLiveVo in the list, each inflated from the
 * meeting-live item layout. The holder keeps that row's NERtcVideoView. onBindViewHolder is empty,
 * so no row is filled from its item here.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.MeetingLiveVo;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import java.util.List;

public class MeetingLiveAdatper extends RecyclerView.Adapter<MeetingLiveAdatper.MeetingViewHolder> {

    List<MeetingLiveVo> list;

    public MeetingLiveAdatper(List<MeetingLiveVo> list) {
        // The caller's list is kept as passed, not copied, so later changes to it change the row
        // count.
        this.list = list;
    }

    @NonNull
    @Override
    public MeetingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.doctor_itme_layout_meeting_live, null);

        return new MeetingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MeetingViewHolder viewHoder, int i) {

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return list != null ? list.size() : 0;
    }

    class MeetingViewHolder extends RecyclerView.ViewHolder {

        NERtcVideoView neRtcVideoView;


        public MeetingViewHolder(@NonNull View itemView) {
            super(itemView);

            // The video view is looked up once, when the holder is created, so the id lookup does
            // not repeat for each row shown.
            neRtcVideoView = (NERtcVideoView) itemView.findViewById(R.id.nertcvideoview);
        }
    }

}
