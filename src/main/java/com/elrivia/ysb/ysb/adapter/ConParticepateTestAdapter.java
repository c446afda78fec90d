/*
 * Shows each meeting participant as a grid tile, with a cycling gradient background, a name, an
 * avatar and a mute icon, or with NERtc video views for camera and screen share. onBindViewHolder
 * resets a recycled tile first. It then applies the participant's joinType, isOpenVideo,
 * isOpenShare and isSlient flags, and compares imUser with the logged-in user to choose a local or
 * remote canvas. Most canvases are bound only while ConferenceDetailActivity is not full screen.
 * Tapping a tile with video or share hands the participant to the activity's setFullScreen. Tile
 * size is set once per holder from the participant count and the device width.
 */
package com.elrivia.ysb.ysb.adapter;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.MeetingLiveVo;
import com.elrivia.ysb.ysb.ui.conference.ConferenceDetailActivity;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * des:会议参与人员
 */
public class ConParticepateTestAdapter extends RecyclerView.Adapter {
	ConferenceDetailActivity context;
	RecyclerView recyclerView;
	/**
	 * Read as MeetingLiveVo items by position; may start as null, which getItemCount turns into an
	 * empty list.
	 */
	List partipates;
	int indexPage = 0;
	int height = 0;
	/**
	 * Four gradient drawables, filled in the constructor and picked in turn by position.
	 */
	List bgs=new ArrayList();
	public void setRecyclerView(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

	public ConParticepateTestAdapter(ConferenceDetailActivity context, List partipates) {
		this.context = context;
		this.partipates = partipates;
		this.height = CommonUtil.getDeviceSize(context).x;
		LogUtil.testDebug("高度："+height);
		bgs.clear();
		bgs.add(R.drawable.bg_gradient_01);
		bgs.add(R.drawable.bg_gradient_02);
		bgs.add(R.drawable.bg_gradient_03);
		bgs.add(R.drawable.bg_gradient_04);
	}

	/**
	 * Replaces the list and redraws every item; tile sizes stay as set in calcWh when each holder
	 * was created.
	 */
	public void setData(List partipates) {
		this.partipates = partipates;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_page_live, parent, false);
		return new RTCLiveHold(view);
	}

	@Override
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Cycles the four backgrounds by position, e.g. position 5 gives 5 % 4 = 1,
		// bg_gradient_02.
		int bgId=(int)bgs.get(position%bgs.size());
		LogUtil.testInfo("随机的背景===bgId"+bgId);
		MeetingLiveVo vo = (MeetingLiveVo) partipates.get(position);
		RTCLiveHold rtcLiveHold = (RTCLiveHold) holder;
		rtcLiveHold.rootView.setBackgroundResource(bgId);
		// Holders are reused. Padding, border, both video views, the click listener and the
		// enlarge hint are reset first, so the checks below turn on only what this participant
		// needs.
		rtcLiveHold.itemView.setPadding(0, 0, 0, 0);
		rtcLiveHold.itemView.setBackground(null);
		rtcLiveHold.nertc_vidwoview.setVisibility(View.GONE);
		rtcLiveHold.nertc_vidwoview_video.setVisibility(View.GONE);
		rtcLiveHold.itemView.setOnClickListener(null);
		rtcLiveHold.lt_touch_big.setVisibility(View.GONE);

		// joinType 0 prefixes the name with 主持人, 1 with V, and any other value shows the name
		// alone.
		if (vo.joinType == 0) {
			rtcLiveHold.tvName.setText("主持人" + vo.getServName());
		} else if (1 == vo.joinType) {
			rtcLiveHold.tvName.setText("V" + vo.getServName());
		} else {
			rtcLiveHold.tvName.setText(vo.getServName());
		}

		// With share on, the name row stays for the audio icon, but the name and avatar are
		// hidden. With only video on, the whole name row is hidden. With both off, avatar, audio
		// icon and name all show.
		if (vo.isOpenVideo || vo.isOpenShare) {
			rtcLiveHold.rl_name_root_1.setVisibility(View.GONE);
			if (vo.isOpenShare) {
				rtcLiveHold.rl_name_root_1.setVisibility(View.VISIBLE);
				rtcLiveHold.iv_audio.setVisibility(View.VISIBLE);
				rtcLiveHold.tvName.setVisibility(View.GONE);
				rtcLiveHold.ivHead.setVisibility(View.GONE);
			}
		} else {
			rtcLiveHold.rl_name_root_1.setVisibility(View.VISIBLE);
			rtcLiveHold.ivHead.setVisibility(View.VISIBLE);
			rtcLiveHold.iv_audio.setVisibility(View.VISIBLE);
			rtcLiveHold.tvName.setVisibility(View.VISIBLE);
		}
		// isSlient picks the muted icon, otherwise the iv_slient_4 icon.
		if (vo.isSlient) {
			rtcLiveHold.iv_audio.setBackground(context.getDrawable(R.drawable.iv_slient));
		} else {
			rtcLiveHold.iv_audio.setBackground(context.getDrawable(R.drawable.iv_slient_4));
		}
		ImageLoader.loadPermImg(vo.getServIcon()).into(rtcLiveHold.ivHead);
		// Covers share without camera from someone other than the logged-in user. The share
		// sub-stream goes into the main video view with a 2dp border. imUser must parse as a long,
		// and the canvas and enlarge hint are set only outside full screen.
		if (vo.isOpenShare && vo.isOpenVideo == false && !ServShareData.doctorLoginInfoVo().imUser.equals(vo.imUser)) {
			rtcLiveHold.iv_audio.setVisibility(View.GONE);
			rtcLiveHold.nertc_vidwoview.setVisibility(View.VISIBLE);
			rtcLiveHold.itemView.setPadding(CommonUtil.Dp2Px(context, 2), CommonUtil.Dp2Px(context, 2), CommonUtil.Dp2Px(context, 2), CommonUtil.Dp2Px(context, 2));
			rtcLiveHold.itemView.setBackground(context.getDrawable(R.drawable.shape_share_desktop));
			if (!context.isFullScreen()) {
				rtcLiveHold.lt_touch_big.setVisibility(View.VISIBLE);
				NERtcEx.getInstance().setupRemoteSubStreamVideoCanvas(rtcLiveHold.nertc_vidwoview, Long.parseLong(vo.imUser));
			}
		}
		// Camera without share: the logged-in user's own tile gets the local canvas, others a
		// remote canvas keyed by imUser, both skipped in full screen.
		if (vo.isOpenVideo && vo.isOpenShare == false) {
			rtcLiveHold.nertc_vidwoview.setVisibility(View.VISIBLE);
			if (ServShareData.doctorLoginInfoVo().imUser.equals(vo.imUser)) {
				if (!context.isFullScreen()) {
					NERtcEx.getInstance().setupLocalVideoCanvas(rtcLiveHold.nertc_vidwoview);
				}
			} else {
				if (!context.isFullScreen()) {
					NERtcEx.getInstance().setupRemoteVideoCanvas(rtcLiveHold.nertc_vidwoview, Long.parseLong(vo.imUser));
				}
			}
		}
		// Camera plus share: the camera always goes into the second video view. The share
		// sub-stream fills the main view only outside full screen, and here that happens for the
		// logged-in user too.
		if (vo.isOpenVideo && vo.isOpenShare) {
			rtcLiveHold.iv_audio.setVisibility(View.GONE);
			rtcLiveHold.nertc_vidwoview.setVisibility(View.VISIBLE);
			rtcLiveHold.nertc_vidwoview_video.setVisibility(View.VISIBLE);
			if (ServShareData.doctorLoginInfoVo().imUser.equals(vo.imUser)) {
				NERtcEx.getInstance().setupLocalVideoCanvas(rtcLiveHold.nertc_vidwoview_video);
			} else {
				NERtcEx.getInstance().setupRemoteVideoCanvas(rtcLiveHold.nertc_vidwoview_video, Long.parseLong(vo.imUser));
			}
			rtcLiveHold.itemView.setPadding(CommonUtil.Dp2Px(context, 2), CommonUtil.Dp2Px(context, 2), CommonUtil.Dp2Px(context, 2), CommonUtil.Dp2Px(context, 2));
			rtcLiveHold.itemView.setBackground(context.getDrawable(R.drawable.shape_share_desktop));
			if (!context.isFullScreen()) {
				rtcLiveHold.lt_touch_big.setVisibility(View.VISIBLE);
				NERtcEx.getInstance().setupRemoteSubStreamVideoCanvas(rtcLiveHold.nertc_vidwoview, Long.parseLong(vo.imUser));
			}
		}
		// A tap reaches the activity only when the participant has video or share on.
		rtcLiveHold.itemView.setOnClickListener(view->{
			if (vo.isOpenShare||vo.isOpenVideo) {
				context.setFullScreen(vo);
			}
		});
	}

	@Override
	public int getItemCount() {
		// Swaps a null list for an empty one, so later reads of partipates see a list; the count
		// is the list size either way.
		if (partipates == null) {
			partipates = new ArrayList();
		}
		return partipates.size() == 0 ? 0 : partipates.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	public class RTCLiveHold extends RecyclerView.ViewHolder {
		RelativeLayout rootView;
		ImageView ivHead;
		ImageView iv_audio;
		TextView tvName;
		NERtcVideoView nertc_vidwoview;
		NERtcVideoView nertc_vidwoview_video;
		LinearLayout lt_touch_big;
		LinearLayout rl_name_root_1;

		public RTCLiveHold(View itemView) {
			super(itemView);
			rootView = itemView.findViewById(R.id.rl_video_1);
			ivHead = itemView.findViewById(R.id.iv_head);
			tvName = itemView.findViewById(R.id.tv_name);
			iv_audio = itemView.findViewById(R.id.iv_audio);
			nertc_vidwoview = itemView.findViewById(R.id.nertc_vidwoview);
			nertc_vidwoview_video = itemView.findViewById(R.id.nertc_vidwoview_video);
			lt_touch_big = itemView.findViewById(R.id.lt_touch_big);
			rl_name_root_1 = itemView.findViewById(R.id.rl_name_root_1);

			// 动态计算高度，宽度
			calcWh();
		}

		/**
		 * Runs once from the holder constructor, using the list size at that moment and the device
		 * width. For a width of 1080: one participant gives 1080 square, two to four give 540,
		 * five or more give 360. Odd widths truncate, e.g. 1081 / 2 = 540.5 becomes 540. An empty
		 * list leaves the layout size unchanged. The item's layout params must be
		 * GridLayoutManager.LayoutParams for the cast to succeed.
		 */
		void calcWh() {
			int size = partipates.size();
			int fullWh = CommonUtil.getDeviceSize(context).x;
			GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) itemView.getLayoutParams();

			if (size==1) {
				lp.height = fullWh;
				lp.width = fullWh;
			} else if (size==2) {
				lp.width = (int) (Math.ceil(fullWh) / 2);
				lp.height = (int) (Math.ceil(fullWh) / 2);
			} else if (size==3||size==4) {
				lp.height = (int) (Math.ceil(fullWh) / 2);
				lp.width = (int) (Math.ceil(fullWh) / 2);
			} else if (size>=5) {
				lp.height = (int) (Math.ceil(fullWh) / 3);
				lp.width = (int) (Math.ceil(fullWh) / 3);
			}
			itemView.setLayoutParams(lp);



		}
	}

	/**
	 * Callback shape that receives the participant to show full screen.
	 */
	public interface Listener {
		void fullScreen(MeetingLiveVo vo);
	}
}
