/*
 * Shows one page of at most nine meeting participants in a grid; page indexPage covers list
 * indexes indexPage*9 through indexPage*9+8. Each bind labels the participant by join type, sets
 * the mute icon and avatar, and resets the tile because holders are reused. It then attaches NERtc
 * video: a screen share from another user gets a bordered tile on the remote sub-stream, and
 * camera video goes to the local canvas for oneself or to a subscribed low-quality remote stream
 * for others. Canvas setup is skipped while the activity is in full screen. Tile size depends on
 * the total participant count, and tapping a tile that has video or a share asks the activity to
 * go full screen.
 */
package com.elrivia.ysb.ysb.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.MeetingLiveVo;
import com.elrivia.ysb.ysb.ui.conference.ConferenceDetailActivity;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import java.util.ArrayList;
import java.util.List;

public class ConParticepateAdapter extends RecyclerView.Adapter {

    ConferenceDetailActivity context;
    List partipates;
    RecyclerView recyclerView;
    /**
     * Zero-based page number; each page holds nine participants.
     */
    int indexPage = 0;
    /**
     * Holds the device size's x value and is only logged here.
     */
    int height = 0;

    public ConParticepateAdapter(ConferenceDetailActivity context, List partipates, int indexPage) {
        this.context = context;
        this.partipates = partipates;
        this.indexPage = indexPage;

        height = CommonUtil.getDeviceSize(context).x;
        LogUtil.testDebug("高度：" + height);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_page_live, viewGroup, false);
        return new RTCLiveHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {
        // Turns the position within the page into a list index; for example, page 1, position 2
        // reads index 11.
        i = i + indexPage * 9;
        final MeetingLiveVo vo = (MeetingLiveVo) partipates.get(i);

        RTCLiveHold rtcLiveHold = (RTCLiveHold) viewHolder;

        // joinType 0 gets one fixed label in front of the name and 1 gets "V"; any other value
        // shows the name alone.
        if (0 == vo.joinType) {
            rtcLiveHold.tvName.setText("主持人" + vo.getServName());
        } else if (1 == vo.joinType) {
            rtcLiveHold.tvName.setText("V" + vo.getServName());
        } else {
            rtcLiveHold.tvName.setText(vo.getServName());
        }


        if (vo.isSlient) {
            rtcLiveHold.iv_audio.setBackground(context.getDrawable(R.drawable.iv_slient));
        } else {
            rtcLiveHold.iv_audio.setBackground(context.getDrawable(R.drawable.iv_slient_4));
        }
        ImageLoader.loadPermImg(vo.getServIcon()).into(rtcLiveHold.ivHead);


        // Clearing the padding, border, video view, click listener and enlarge control first is
        // needed because holders are recycled; without it a tile reused from a sharing participant
        // would keep that participant's share styling.
        viewHolder.itemView.setPadding(0, 0, 0, 0);
        viewHolder.itemView.setBackground(null);
        rtcLiveHold.nertc_vidwoview.setVisibility(View.GONE);
        viewHolder.itemView.setOnClickListener(null);
        rtcLiveHold.lt_touch_big.setVisibility(View.GONE);

        // One's own share is never drawn here; only other users' shares get the border. imUser is
        // parsed as a long, so it must be numeric.
        if (vo.isOpenShare && !ServShareData.doctorLoginInfoVo().imUser.equals(vo.imUser)) {
            rtcLiveHold.nertc_vidwoview.setVisibility(View.VISIBLE);
            viewHolder.itemView.setPadding(CommonUtil.Dp2Px(context, 2.0), CommonUtil.Dp2Px(context, 2.0), CommonUtil.Dp2Px(context, 2.0), CommonUtil.Dp2Px(context, 2.0));
            viewHolder.itemView.setBackground(context.getDrawable(R.drawable.shape_share_desktop));
            if (!context.isFullScreen()) {
                rtcLiveHold.lt_touch_big.setVisibility(View.VISIBLE);
                // The share canvas and enlarge control appear only outside full screen.
                NERtcEx.getInstance().setupRemoteSubStreamVideoCanvas(rtcLiveHold.nertc_vidwoview, Long.parseLong(vo.imUser));
            }
        }

        // A new listener replaces the one set during the reset for every bind, and it captures
        // this bind's participant.
        viewHolder.itemView.setOnClickListener(v -> {
            if (vo.isOpenShare || vo.isOpenVideo) {
                context.setFullScreen(vo);
            }
        });

        if (vo.isOpenVideo) {
            rtcLiveHold.nertc_vidwoview.setVisibility(View.VISIBLE);
            if (ServShareData.doctorLoginInfoVo().imUser.equals(vo.imUser)) {
                if (!context.isFullScreen()) {
                    NERtcEx.getInstance().setupLocalVideoCanvas(rtcLiveHold.nertc_vidwoview);
                }
            } else {
                // The low-quality stream is subscribed even in full screen; only binding it to
                // this tile's canvas is skipped then.
                NERtcEx.getInstance().subscribeRemoteVideoStream(Long.parseLong(vo.imUser), NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeLow, true);
                if (!context.isFullScreen()) {
                    NERtcEx.getInstance().setupRemoteVideoCanvas(rtcLiveHold.nertc_vidwoview, Long.parseLong(vo.imUser));
                }
            }
        }


    }

    @Override
    public int getItemCount() {
        if (partipates == null) {
            partipates = new ArrayList();
        }
        // Worked example with 20 participants: pages 0 and 1 show 9 each, and page 2 shows 20 - 18
        // = 2. A null list is replaced by an empty one, so page 0 then shows nothing.
        return partipates.size() <= (indexPage + 1) * 9 ? partipates.size() - indexPage * 9 : 9;
    }


    public class RTCLiveHold extends RecyclerView.ViewHolder {

        ImageView ivHead;
        TextView tvName;
        ImageView iv_audio;
        NERtcVideoView nertc_vidwoview;
        LinearLayout lt_touch_big;

        public RTCLiveHold(View view) {
            super(view);
            ivHead = view.findViewById(R.id.iv_head);
            tvName = view.findViewById(R.id.tv_name);
            iv_audio = view.findViewById(R.id.iv_audio);
            nertc_vidwoview = view.findViewById(R.id.nertc_vidwoview);
            lt_touch_big = view.findViewById(R.id.lt_touch_big);
            calcWh();
        }

        /**
         * Sizes each tile as a square from the device width by total participant count: 1 gets
         * full width, 2 to 4 get half, and 5 or more get a third (1080 becomes 360). A count of 0
         * leaves the params unchanged. It runs only when a holder is created, so existing holders
         * keep their size if the count later changes.
         */
        void calcWh() {
            int count = partipates.size();
            int width = CommonUtil.getDeviceSize(context).x;
            // The cast requires a GridLayoutManager; the params exist because the item was
            // inflated with its parent.
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) itemView.getLayoutParams();

            if (count == 1) {
                params.height = width;
                params.width = width;
            } else if (count == 2) {
                params.height = (int) (Math.ceil(width) / 2);
                params.width = (int) (Math.ceil(width) / 2);
            } else if (count == 3 || count == 4) {
                params.height = (int) (Math.ceil(width) / 2);
                params.width = (int) (Math.ceil(width) / 2);
            } else if (count >= 5) {
                params.height = (int) (Math.ceil(width) / 3);
                params.width = (int) (Math.ceil(width) / 3);
            }

            itemView.setLayoutParams(params);
        }
    }

    public interface Listener {
        void fullScreen(MeetingLiveVo vo);
    }

}
