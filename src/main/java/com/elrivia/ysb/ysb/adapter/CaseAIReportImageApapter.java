/*
 * Shows case image files in a RecyclerView. Each row loads the file's image and shows a green or
 * grey circle, depending on whether its position equals selectIndex. onCreateViewHolder inflates
 * each row, AIReportItemViewHold looks up its two ImageViews once, and onBindViewHolder fills them
 * for a given position. A row click passes that row's CaseFileVo to the registered listener.
 * Nothing in this class changes selectIndex, so whoever owns the adapter must update it and
 * refresh the list for the highlight to move.
 */
package com.elrivia.ysb.ysb.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.CaseFileVo;

import java.util.List;

public class CaseAIReportImageApapter extends RecyclerView.Adapter {

    Context context;
    List<CaseFileVo> imageVos;
    /**
     * Position of the highlighted row. Positions start at 0, so the default -1 matches no row and
     * nothing is highlighted.
     */
    public int selectIndex = -1;
    public SetOnSelectListener listener;

    public void setSetOnSelectImage(SetOnSelectListener listener){
        this.listener=listener;
    }

    public interface SetOnSelectListener{
        public void select(CaseFileVo vo);
    }

    public CaseAIReportImageApapter(Context context, List<CaseFileVo> imageVos) {
        this.context = context;
        this.imageVos = imageVos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(context).inflate(R.layout.item_ai_report_image_view,parent,false);
        return new AIReportItemViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CaseFileVo vo = imageVos.get(position);
        // The cast holds because onCreateViewHolder only ever returns AIReportItemViewHold.
        AIReportItemViewHold aiItemViewHold= (AIReportItemViewHold) holder;
        ImageLoader.loadPermImg(vo.getFileOss()).into(aiItemViewHold.im_case_image);
        if(selectIndex==position){
            aiItemViewHold.im_sel_icon.setImageResource(R.drawable.img_select_circle_green);
        }else{
            aiItemViewHold.im_sel_icon.setImageResource(R.drawable.img_select_circle_grey);
        }
        // The lambda captures the vo from this bind, and each bind sets a new listener, so a click
        // always reports the row's current item. If no listener is set, the click does nothing.
        aiItemViewHold.itemView.setOnClickListener((view) -> {
            if(null!=listener){
                listener.select(vo);
            }

        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return imageVos==null?0:imageVos.size();
    }


    public class AIReportItemViewHold extends RecyclerView.ViewHolder{

        ImageView im_case_image;
        ImageView im_sel_icon;

        public AIReportItemViewHold(@NonNull View view) {
            super(view);
            im_case_image=view.findViewById(R.id.im_case_image);
            im_sel_icon=view.findViewById(R.id.im_sel_icon);
        }
    }
}
