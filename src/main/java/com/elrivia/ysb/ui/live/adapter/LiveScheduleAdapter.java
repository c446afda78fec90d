/*
 * Backs the live schedule RecyclerView. setSchedule converts the detail's schedule JSON into text
 * and image rows through LiveDataUtils.changeList and appends one bottom tip row. There is no head
 * row here, so adapter positions index introInfoVoList directly. getItemViewType maps each row's
 * type string to one of three layouts, and onBindViewHolder passes the row's content to the guest
 * text or image holder.
 */
package com.elrivia.ysb.ui.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveIntroInfoVo;
import com.elrivia.ysb.model.vo.NoticeImageVo;
import com.elrivia.ysb.model.vo.TextContentVo;
import com.elrivia.ysb.ui.live.adapter.holder.GuestImageItemViewHolder;
import com.elrivia.ysb.ui.live.adapter.holder.GuestTextItemViewHolder;
import com.elrivia.ysb.ui.live.adapter.holder.IntroBottomItemViewHolder;
import com.elrivia.ysb.ui.live.utils.LiveDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播日程列表adapter
 *
 */
public class LiveScheduleAdapter extends RecyclerView.Adapter {

    //布局标识
    private static final int TYPE_TEXT = 0;//文本
    private static final int TYPE_IMAGE = 1;//图片
    private static final int TYPE_BOTTOM = 2;//底部提示

    private Context context;
    private LayoutInflater inflater;
    State state;
    private LiveDetailInfoVo detailInfoVo;
    /**
     * Starts empty, so before setSchedule the count is 0 and no rows show.
     */
    private List<LiveIntroInfoVo> introInfoVoList=new ArrayList<>();
    private List<LiveIntroInfoVo> textImageList;

    public LiveScheduleAdapter(Context context){
        this.context=context;
        inflater=LayoutInflater.from(context);
        state= FluxHandler.getState(ContextHandler.currentActivity());
    }

    /**
     * Replaces all rows on each call. The bottom row is appended after the converted schedule, so
     * even an empty schedule yields one row.
     */
    public void setSchedule(LiveDetailInfoVo detailInfoVo){
        this.detailInfoVo=detailInfoVo;
        introInfoVoList.clear();
        textImageList= LiveDataUtils.changeList(detailInfoVo.getScheduleJsonArr());
        introInfoVoList.addAll(textImageList);
        introInfoVoList.add(new LiveIntroInfoVo("BOTTOM",""));
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Text and image rows reuse the introduction layouts but are bound by guest holders.
        switch (viewType){
            case TYPE_TEXT:
                return new GuestTextItemViewHolder(inflater.inflate(R.layout.item_live_intro_text,parent,false));
            case TYPE_IMAGE:
                return new GuestImageItemViewHolder(inflater.inflate(R.layout.item_live_intro_image,parent,false));
            case TYPE_BOTTOM:
                return new IntroBottomItemViewHolder(inflater.inflate(R.layout.item_live_intro_bottom,parent,false));


        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // With no head offset, the adapter position is the list index.
            LiveIntroInfoVo vo=introInfoVoList.get(position);
                switch (getItemViewType(position)){
                    case TYPE_TEXT:
                        ((GuestTextItemViewHolder)holder).bindViewHolder((TextContentVo) vo.content,position);
                        break;
                    case TYPE_IMAGE:
                        ((GuestImageItemViewHolder)holder).bindViewHolder((NoticeImageVo) vo.content,introInfoVoList,position);
                        break;
                    // The bottom tip has nothing to bind.
                    case TYPE_BOTTOM:
                        break;
                    default:
                        break;
                }
    }

    @Override
    public int getItemCount() {
        return introInfoVoList==null?0:introInfoVoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only BOTTOM, IMAGE and TEXT are recognized; any other type string yields -1.
        switch (introInfoVoList.get(position).type){
            case "BOTTOM":
                return TYPE_BOTTOM;
            case "IMAGE":
                return TYPE_IMAGE;
            case "TEXT":
                return TYPE_TEXT;
        }
        return -1;
    }

}
