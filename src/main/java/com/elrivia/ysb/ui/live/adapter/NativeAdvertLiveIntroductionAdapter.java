/*
 * Shows a live session's introduction as a RecyclerView, with one head row at position 0 followed
 * by a flattened list of typed entries. setIntroductionInfo rebuilds that list from a
 * LiveDetailInfoVo in a fixed order: playback videos, then intro text and images, then files, and
 * finally a bottom entry. getItemViewType maps each entry's string type to a view-type constant.
 * onCreateViewHolder inflates the holder for that type, and onBindViewHolder feeds it the entry at
 * position minus headCount. refreshHead and notifyVideoItemChanged change rows in place without
 * rebuilding the list, so setIntroductionInfo must have been called first.
 */
package com.elrivia.ysb.ui.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveFileVo;
import com.elrivia.ysb.model.vo.LiveIntroInfoVo;
import com.elrivia.ysb.model.vo.LiveStatusVo;
import com.elrivia.ysb.model.vo.LiveVideoVo;
import com.elrivia.ysb.model.vo.NoticeImageVo;
import com.elrivia.ysb.model.vo.TextContentVo;
import com.elrivia.ysb.ui.live.activity.BaseLiveActivity;
import com.elrivia.ysb.ui.live.adapter.holder.IntroBottomItemViewHolder;
import com.elrivia.ysb.ui.live.adapter.holder.IntroFileItemViewHolder;
import com.elrivia.ysb.ui.live.adapter.holder.IntroImageItemViewHolder;
import com.elrivia.ysb.ui.live.adapter.holder.IntroSpaceItemViewHolder;
import com.elrivia.ysb.ui.live.adapter.holder.IntroTextItemViewHolder;
import com.elrivia.ysb.ui.live.adapter.holder.IntroTitleItemViewHolder;
import com.elrivia.ysb.ui.live.adapter.holder.IntroVideoItemViewHolder;
import com.elrivia.ysb.ui.live.adapter.holder.NativeAdvertIntroHeadItemViewHolder;
import com.elrivia.ysb.ui.live.utils.LiveDataUtils;

import java.util.ArrayList;
import java.util.List;

public class NativeAdvertLiveIntroductionAdapter extends RecyclerView.Adapter {
    /**
     * View-type ids are not contiguous; they only have to match between getItemViewType and the
     * switch in onCreateViewHolder.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_IMAGE = 2;
    private static final int TYPE_FILE = 3;
    private static final int TYPE_TITLE = 5;
    private static final int TYPE_VIDEO = 7;
    private static final int TYPE_BOTTOM = 8;
    private static final int TYPE_SPACE = 10;
    /**
     * Number of rows before the list, so adapter position p maps to list index p - 1; for example,
     * three entries give getItemCount 4, and position 2 reads entry 1.
     */
    private int headCount = 1;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Starts empty, so before any data is set only the head row is counted.
     */
    private List<LiveIntroInfoVo> introInfoVoList = new ArrayList<>();
    private List<LiveIntroInfoVo> textImageList;
    private LiveDetailInfoVo detailInfoVo;
    State state;

    public NativeAdvertLiveIntroductionAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Captured once from whichever activity is current when the adapter is built.
        state= FluxHandler.getState(ContextHandler.currentActivity());
    }

    /**
     * 直播简介信息转换成条目
     *
     * @param detailInfoVo 直播信息
     */
    public void setIntroductionInfo(LiveDetailInfoVo detailInfoVo) {
        // Clearing first makes repeated calls rebuild the list instead of appending to it.
        introInfoVoList.clear();
        this.detailInfoVo = detailInfoVo;
        // The playback section appears only with two or more videos; a null list or a single video
        // adds no title and no video rows, while three videos add one title plus three VIDEO
        // entries.
        if (detailInfoVo.getLiveVideoInfoArr() != null && detailInfoVo.getLiveVideoInfoArr().size() > 1) {
            //标题
            LiveIntroInfoVo titleInfo = new LiveIntroInfoVo("TITLE", context.getString(R.string.str_live_play_back));
            introInfoVoList.add(titleInfo);
            //视频条目
            for (LiveVideoVo video : detailInfoVo.getLiveVideoInfoArr()) {
                LiveIntroInfoVo videoInfo = new LiveIntroInfoVo();
                videoInfo.setType("VIDEO");
                videoInfo.setVideoSeqNbr(video.getVideoSeqNbr());
                videoInfo.setWatched(video.isWatched());
                videoInfo.setVideoCover(video.getVideoCover());
                videoInfo.setVideoDuration(video.getVideoDuration());
                videoInfo.setVideoObjectKey(video.getVideoObjectKey());
                videoInfo.setVideoTitle(video.getVideoTitle());
                introInfoVoList.add(videoInfo);
            }
        }
        // Unlike the video list, the intro and file lists are used without a null check, so they
        // must be non-null, though they may be empty.
        if (!detailInfoVo.getIntroJsonArr().isEmpty()) {
            // A SPACE entry always comes before the converted intro entries.
            LiveIntroInfoVo spaceInfo = new LiveIntroInfoVo("SPACE", 36);
            introInfoVoList.add(spaceInfo);
            // The converted entries are also kept in textImageList.
            textImageList = LiveDataUtils.changeList(detailInfoVo.getIntroJsonArr());
            introInfoVoList.addAll(textImageList);
        }
        if (!detailInfoVo.getFileInfoArr().isEmpty()) {
            // The file section gets its own title, then one FILE entry per file in source order.
            LiveIntroInfoVo titleInfo = new LiveIntroInfoVo("TITLE", context.getString(R.string.str_file_data));
            introInfoVoList.add(titleInfo);
            for (LiveFileVo liveFileVo : detailInfoVo.getFileInfoArr()) {
                LiveIntroInfoVo fileInfo = new LiveIntroInfoVo("FILE", liveFileVo.fileType, liveFileVo.fileName, liveFileVo.fileSize, liveFileVo.fileUrl);
                introInfoVoList.add(fileInfo);
            }
        }
        // BOTTOM is always added last, so after this call the list is never empty; for example,
        // two videos and one file give TITLE, VIDEO, VIDEO, (SPACE and intro entries if any),
        // TITLE, FILE, BOTTOM.
        LiveIntroInfoVo endIntro = new LiveIntroInfoVo("BOTTOM", "");
        introInfoVoList.add(endIntro);

        // A full refresh is used because the number and order of rows may change.
        notifyDataSetChanged();
    }

    /**
     *  刷新直播的状态
     * @param detailInfoVo 直播状态信息
     * */
    public void refreshHead(LiveStatusVo detailInfoVo){
        // Only the live state and its description are copied into the stored detail object, which
        // must already be set by setIntroductionInfo.
        this.detailInfoVo.setLiveState(detailInfoVo.getLiveState());
        this.detailInfoVo.setLiveStateDesc(detailInfoVo.getLiveStateDesc());
        // Position 0 is the head row, the only one that shows live state.
        notifyItemChanged(0);
    }

    /**
     *  刷新当前播放的视频
     * */
    public void notifyVideoItemChanged(){
        if (detailInfoVo.getLiveVideoInfoArr() != null && !detailInfoVo.getLiveVideoInfoArr().isEmpty()){
            if (ContextHandler.currentActivity() instanceof BaseLiveActivity){
                BaseLiveActivity currentActivity = (BaseLiveActivity)ContextHandler.currentActivity();
                if (currentActivity != null) {
                    // The playing index selects a video from the detail's video list, and that
                    // video's sequence number is then searched for among the flattened entries.
                    int playingPosition = currentActivity.getPlayingPosition();
                    // The loop does not stop at the first match, so every entry with that sequence
                    // number is refreshed; the headCount offset converts a list index to an
                    // adapter position, so a match at index 2 refreshes row 3.
                    for (int position = 0; position < introInfoVoList.size(); position++) {
                        if (detailInfoVo.getLiveVideoInfoArr().get(playingPosition).getVideoSeqNbr().equals(introInfoVoList.get(position).getVideoSeqNbr())){
                            notifyItemChanged(headCount+position);
                        }
                    }
                }
            }
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder holder = null;
        switch (type) {
            case TYPE_HEAD:
                // Each case inflates its own layout with attachToRoot false, leaving attachment to
                // the RecyclerView.
                View headView = inflater.inflate(R.layout.item_live_intro_head, viewGroup, false);
                holder = new NativeAdvertIntroHeadItemViewHolder(headView);
                break;
            case TYPE_TITLE:
                View titleView = inflater.inflate(R.layout.item_live_intro_title, viewGroup, false);
                holder = new IntroTitleItemViewHolder(titleView);
                break;
            case TYPE_VIDEO:
                View videoView = inflater.inflate(R.layout.item_live_intro_video, viewGroup, false);
                holder = new IntroVideoItemViewHolder(videoView);
                break;
            case TYPE_TEXT:
                View textView = inflater.inflate(R.layout.item_live_intro_text, viewGroup, false);
                holder = new IntroTextItemViewHolder(textView);
                break;
            case TYPE_IMAGE:
                View imageView = inflater.inflate(R.layout.item_live_intro_image, viewGroup, false);
                holder = new IntroImageItemViewHolder(imageView);
                break;
            case TYPE_FILE:
                View fileView = inflater.inflate(R.layout.item_live_intro_file, viewGroup, false);
                holder = new IntroFileItemViewHolder(fileView);
                break;
            case TYPE_BOTTOM:
                View bottomView = inflater.inflate(R.layout.item_live_intro_bottom, viewGroup, false);
                holder = new IntroBottomItemViewHolder(bottomView);
                break;
            case TYPE_SPACE:
                View space = inflater.inflate(R.layout.item_live_intro_bottom, viewGroup, false);
                holder = new IntroSpaceItemViewHolder(space);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The head has no list entry, so it binds straight from detailInfoVo and returns before
        // the list lookup.
        if (position == 0) {
            ((NativeAdvertIntroHeadItemViewHolder) holder).setHeadInfo(detailInfoVo);
            return;
        }
        LiveIntroInfoVo introVo = introInfoVoList.get(position - headCount);
        // TYPE_BOTTOM has no case here, so the bottom holder is created but gets no data.
        switch (getItemViewType(position)) {
            case TYPE_TEXT:
                ((IntroTextItemViewHolder) holder).bindViewHolder((TextContentVo) introVo.content);
                break;
            case TYPE_IMAGE:
                ((IntroImageItemViewHolder) holder).bindViewHolder((NoticeImageVo) introVo.content, introInfoVoList, position);
                break;
            case TYPE_FILE:
                ((IntroFileItemViewHolder) holder).bindViewHolder(introVo, introInfoVoList, position);
                break;
            case TYPE_VIDEO:
                ((IntroVideoItemViewHolder) holder).bindViewHolder(introVo, detailInfoVo, introInfoVoList, position,null);
                break;
            case TYPE_TITLE:
                ((IntroTitleItemViewHolder) holder).bindViewHolder(introVo);
                break;
            case TYPE_SPACE:
                ((IntroSpaceItemViewHolder) holder).bindViewHolder(introVo);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One head row plus one row per entry; this is 1 even before any data is set.
        return headCount + introInfoVoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the head, whatever the list holds.
        if (position == 0) {
            return TYPE_HEAD;
        }
        // Subtracting 1 matches headCount while it stays 1.
        String type = introInfoVoList.get(position - 1).type;
        int typeCode;
        // Two-step mapping from string to an intermediate code to a view-type constant: "FILE"
        // becomes 2 and then TYPE_FILE (3). An unknown string ends as -1, and a null type throws
        // NullPointerException in the string switch.
        switch (type) {
            case "TEXT":
                typeCode = 0;
                break;
            case "IMAGE":
                typeCode = 1;
                break;
            case "FILE":
                typeCode = 2;
                break;
            case "VIDEO":
                typeCode = 3;
                break;
            case "TITLE":
                typeCode = 4;
                break;
            case "BOTTOM":
                typeCode = 6;
                break;
            case "SPACE":
                typeCode = 5;
                break;
            default:
                typeCode = -1;
                break;
        }
        switch (typeCode) {
            case 0:
                return TYPE_TEXT;
            case 1:
                return TYPE_IMAGE;
            case 2:
                return TYPE_FILE;
            case 3:
                return TYPE_VIDEO;
            case 4:
                return TYPE_TITLE;
            case 5:
                return TYPE_SPACE;
            case 6:
                return TYPE_BOTTOM;
            default:
                return -1;
        }
    }
}
