/*
 * Builds the live detail introduction list for a RecyclerView: a fixed head row at adapter
 * position 0, followed by rows flattened from a LiveDetailInfoVo into LiveIntroInfoVo items.
 * setIntroductionInfo must run before the list is shown, because it fills introInfoVoList and
 * stores detailInfoVo, which the head binding, refreshHead and notifyVideoItemChanged all read.
 * getItemViewType maps each item's type string to a layout constant, onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder hands that holder either the item or, for the head,
 * the whole detail. Adapter positions are one ahead of list indexes throughout.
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
import com.elrivia.ysb.model.vo.LiveFileVo;
import com.elrivia.ysb.model.vo.LiveIntroInfoVo;
import com.elrivia.ysb.model.vo.LiveSpeakerVo;
import com.elrivia.ysb.model.vo.LiveStatusVo;
import com.elrivia.ysb.model.vo.LiveVideoVo;
import com.elrivia.ysb.model.vo.NoticeImageVo;
import com.elrivia.ysb.model.vo.TextContentVo;
import com.elrivia.ysb.ui.live.activity.BaseLiveActivity;
import com.elrivia.ysb.ui.live.adapter.holder.IntroBottomItemViewHolder;
import com.elrivia.ysb.ui.live.adapter.holder.IntroEduItemViewHolder;
import com.elrivia.ysb.ui.live.adapter.holder.IntroFileItemViewHolder;
import com.elrivia.ysb.ui.live.adapter.holder.IntroHeadItemViewHolder;
import com.elrivia.ysb.ui.live.adapter.holder.IntroImageItemViewHolder;
import com.elrivia.ysb.ui.live.adapter.holder.IntroSpaceItemViewHolder;
import com.elrivia.ysb.ui.live.adapter.holder.IntroSpeakerItemViewHolder;
import com.elrivia.ysb.ui.live.adapter.holder.IntroTextItemViewHolder;
import com.elrivia.ysb.ui.live.adapter.holder.IntroTitleItemViewHolder;
import com.elrivia.ysb.ui.live.adapter.holder.IntroVideoItemViewHolder;
import com.elrivia.ysb.ui.live.utils.LiveDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播简介列表adapter
 *
 */
public class LiveIntroductionAdapter extends RecyclerView.Adapter {

    //布局标识
    private static final int TYPE_HEAD = 0;//头布局
    private static final int TYPE_TEXT = 1;//文本
    private static final int TYPE_IMAGE = 2;//图片
    private static final int TYPE_FILE = 3;//文件
    private static final int TYPE_SPEAKER = 4;//专家
    private static final int TYPE_TITLE = 5;//标题
    private static final int TYPE_EDU = 6;//平台
    private static final int TYPE_VIDEO = 7;//视频
    private static final int TYPE_BOTTOM = 8;//底部提示
    private static final int TYPE_SPACE = 10;

    /**
     * The head is the one row ahead of introInfoVoList. getItemCount and notifyVideoItemChanged
     * add this value to list sizes and indexes, while binding and type lookup subtract 1 directly,
     * so the two must stay equal.
     */
    private int headCount = 1;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Flux state of the activity that was current at construction; its data map is checked for the
     * fromEduHome key whenever the list is built.
     */
    State state;
    private LiveDetailInfoVo detailInfoVo;
    /**
     * Rows after the head, cleared and rebuilt from scratch by each setIntroductionInfo call.
     */
    private List<LiveIntroInfoVo> introInfoVoList = new ArrayList<>();
    private List<LiveIntroInfoVo> textImageList;

    /**
     * The Flux state is captured once here, so later fromEduHome checks reflect whichever activity
     * was current when the adapter was created.
     */
    public LiveIntroductionAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        state = FluxHandler.getState(ContextHandler.currentActivity());
    }

    /**
     * Rebuilds the rows in a fixed section order: playback videos, intro text and images, files,
     * speakers, platform, then a bottom tip. Example: two videos, no intro, one file, no speakers
     * and fromEduHome set give TITLE, VIDEO, VIDEO, TITLE, FILE, BOTTOM, which is six rows plus
     * the head, seven in all.
     */
    public void setIntroductionInfo(LiveDetailInfoVo detailInfoVo) {
        introInfoVoList.clear();
        this.detailInfoVo = detailInfoVo;
        // The playback section appears only for two or more videos, so a single video gets no
        // title or video rows. Each video's fields are copied into a new VIDEO item.
        if (detailInfoVo.getLiveVideoInfoArr() != null && detailInfoVo.getLiveVideoInfoArr().size() > 1) {
            introInfoVoList.add(new LiveIntroInfoVo("TITLE", context.getString(R.string.str_live_play_back)));//回播列表
            for (LiveVideoVo vo : detailInfoVo.getLiveVideoInfoArr()) {
                LiveIntroInfoVo introVo = new LiveIntroInfoVo();
                introVo.setType("VIDEO");
                introVo.setVideoSeqNbr(vo.getVideoSeqNbr());
                introVo.setWatched(vo.isWatched());
                introVo.setVideoCover(vo.getVideoCover());
                introVo.setVideoDuration(vo.getVideoDuration());
                introVo.setVideoObjectKey(vo.getVideoObjectKey());
                introVo.setVideoTitle(vo.getVideoTitle());
                introInfoVoList.add(introVo);
            }
        }
        // The intro and file lists are dereferenced without a null check, so the detail must
        // supply them non-null; an empty list just skips the section.
        if (!detailInfoVo.getIntroJsonArr().isEmpty()) {
            // A SPACE row carrying 36 separates the intro content from whatever precedes it; its
            // holder reads the value from the item.
            introInfoVoList.add(new LiveIntroInfoVo("SPACE", 36));
            textImageList = LiveDataUtils.changeList(detailInfoVo.getIntroJsonArr());
            introInfoVoList.addAll(textImageList);
        }
        if (!detailInfoVo.getFileInfoArr().isEmpty()) {
            introInfoVoList.add(new LiveIntroInfoVo("TITLE", context.getString(R.string.str_file_data)));
            for (LiveFileVo vo : detailInfoVo.getFileInfoArr()) {
                introInfoVoList.add(new LiveIntroInfoVo("FILE",vo.fileType,vo.fileName,vo.fileSize,vo.fileUrl));
            }
        }

        // Unlike files, a null speaker list is tolerated and simply skips the section.
        if (null != detailInfoVo.getSpeakerInfoArr() && !detailInfoVo.getSpeakerInfoArr().isEmpty()) {
            introInfoVoList.add(new LiveIntroInfoVo("TITLE", context.getString(R.string.str_speaker)));
            for (LiveSpeakerVo vo : detailInfoVo.getSpeakerInfoArr()) {
                introInfoVoList.add(new LiveIntroInfoVo("SPEAKER",vo.servId,vo.servName,vo.servIcon,vo.mainDesc,""));
            }
        }

        // The platform title and card are left out when the screen was opened with fromEduHome in
        // the state data.
        if (!state.data.containsKey("fromEduHome")) {
            introInfoVoList.add(new LiveIntroInfoVo("TITLE", context.getString(R.string.str_rostrum_name1)));//直播平台
            introInfoVoList.add(new LiveIntroInfoVo("C_EDU", detailInfoVo.eduId, detailInfoVo.eduIcon, detailInfoVo.eduTitle, detailInfoVo.eduName, "", ""));
        }

        // The bottom tip is always appended last, so the list is never empty after this call.
        introInfoVoList.add(new LiveIntroInfoVo("BOTTOM", ""));
        notifyDataSetChanged();
    }

    /**
     * Updates the stored detail's live state in place and rebinds only the head row. TYPE_HEAD is
     * 0, which is also the head's position. detailInfoVo must already be set by
     * setIntroductionInfo.
     */
    public void refreshHead(LiveStatusVo vo) {
        detailInfoVo.setLiveState(vo.getLiveState());
        detailInfoVo.setLiveStateDesc(vo.getLiveStateDesc());
        notifyItemChanged(TYPE_HEAD);
    }

    /**
     * Rebinds the rows of the video currently playing in a BaseLiveActivity so they can redraw.
     * The activity's playing position indexes getLiveVideoInfoArr, and each row whose video
     * sequence number matches is refreshed at its list index plus headCount. For example, a match
     * at list index 2 refreshes adapter position 3.
     */
    public void notifyVideoItemChanged() {
        if (detailInfoVo.getLiveVideoInfoArr() != null && !detailInfoVo.getLiveVideoInfoArr().isEmpty()&&ContextHandler.currentActivity() instanceof BaseLiveActivity){
            BaseLiveActivity activity = (BaseLiveActivity) ContextHandler.currentActivity();
            if (activity!=null){
               int position=activity.getPlayingPosition();
                for (int i = 0; i < introInfoVoList.size(); i++) {
                    if (detailInfoVo.getLiveVideoInfoArr().get(position).getVideoSeqNbr().equals(introInfoVoList.get(i).getVideoSeqNbr())){
                        notifyItemChanged(headCount+i);
                    }
                }

            }


        }
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type gets its own layout and holder; the constants are the ones
        // getItemViewType returns.
        switch (viewType) {
            case TYPE_HEAD:
                return new IntroHeadItemViewHolder(inflater.inflate(R.layout.item_live_intro_head, parent, false));
            case TYPE_TEXT:
                return new IntroTextItemViewHolder(inflater.inflate(R.layout.item_live_intro_text, parent, false));
            case TYPE_IMAGE:
                return new IntroImageItemViewHolder(inflater.inflate(R.layout.item_live_intro_image, parent, false));
            case TYPE_FILE:
                return new IntroFileItemViewHolder(inflater.inflate(R.layout.item_live_intro_file, parent, false));
            case TYPE_SPEAKER:
                return new IntroSpeakerItemViewHolder(inflater.inflate(R.layout.item_live_intro_speaker, parent, false));
            case TYPE_EDU:
                return new IntroEduItemViewHolder(inflater.inflate(R.layout.item_live_intro_edu, parent, false));
            case TYPE_BOTTOM:
                return new IntroBottomItemViewHolder(inflater.inflate(R.layout.item_live_intro_bottom, parent, false));
            case TYPE_TITLE:
                return new IntroTitleItemViewHolder(inflater.inflate(R.layout.item_live_intro_title, parent, false));
            case TYPE_VIDEO:
                return new IntroVideoItemViewHolder(inflater.inflate(R.layout.item_live_intro_video, parent, false));

            // The spacer reuses the bottom tip layout but is bound by its own holder.
            case TYPE_SPACE:
                return new IntroSpaceItemViewHolder(inflater.inflate(R.layout.item_live_intro_bottom, parent, false));


        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position 0 always binds the head from the whole detail rather than from a list item.
        if (position == 0) {
            ((IntroHeadItemViewHolder) holder).setHeadInfo(detailInfoVo);
        } else {
            // Other positions are shifted back by the one head row to index the list. Holders that
            // also receive the list are given the unshifted adapter position.
            LiveIntroInfoVo vo = introInfoVoList.get(position - 1);
            switch (getItemViewType(position)) {
                case TYPE_TEXT:
                    ((IntroTextItemViewHolder) holder).bindViewHolder((TextContentVo) vo.content);
                    break;
                case TYPE_IMAGE:
                    ((IntroImageItemViewHolder) holder).bindViewHolder((NoticeImageVo) vo.content,introInfoVoList,position);
                    break;
                case TYPE_FILE:
                    ((IntroFileItemViewHolder) holder).bindViewHolder(vo,introInfoVoList,position);
                    break;
                case TYPE_SPEAKER:
                    ((IntroSpeakerItemViewHolder) holder).bindViewHolder(vo,introInfoVoList,position);
                    break;
                case TYPE_TITLE:
                    ((IntroTitleItemViewHolder) holder).bindViewHolder(vo);
                    break;
                case TYPE_EDU:
                    ((IntroEduItemViewHolder) holder).bindViewHolder(vo);
                    break;
                case TYPE_VIDEO:
                    ((IntroVideoItemViewHolder) holder).bindViewHolder(vo, detailInfoVo,introInfoVoList,position,this);
                    break;
                case TYPE_SPACE:
                    ((IntroSpaceItemViewHolder) holder).bindViewHolder(vo);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The head row plus one row per list item, so before setIntroductionInfo runs the count is
        // 1.
        return headCount + introInfoVoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;

        }
        // The item's type string selects the layout; any string not listed here yields -1.
        switch (introInfoVoList.get(position - 1).type) {
            case "C_EDU":
                return TYPE_EDU;
            case "IMAGE":
                return TYPE_IMAGE;
            case "TEXT":
                return TYPE_TEXT;
            case "FILE":
                return TYPE_FILE;
            case "BOTTOM":
                return TYPE_BOTTOM;
            case "SPEAKER":
                return TYPE_SPEAKER;
            case "TITLE":
                return TYPE_TITLE;
            case "SPACE":
                return TYPE_SPACE;
            case "VIDEO":
                return TYPE_VIDEO;



        }
        return -1;
    }

}
