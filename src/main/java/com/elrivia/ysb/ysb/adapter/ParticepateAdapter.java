/*
 * Lists meeting participants with an avatar, name, role badge, online animation, mute and video
 * buttons, and a screen-share marker. Each bind reads the ParticipantsInfoVo at its position and
 * the logged-in user from ServShareData. It also reads the static audioOnline and videoOnline maps
 * and instance of ConferenceDetailActivity, so these must be ready before rows bind. Taps don't
 * change the rows themselves: they send notifications or call closeShare1 through
 * ConferenceDetailActivity. Each bind resets visibility and listeners first, so a recycled holder
 * doesn't show a previous row's state.
 */
package com.elrivia.ysb.ysb.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.MeetingLiveVo;
import com.elrivia.ysb.model.vo.meeting.MeetingInfo;
import com.elrivia.ysb.model.vo.meeting.ParticipantsInfoVo;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.ysb.ui.conference.ConferenceDetailActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.json.JSONException;

public class ParticepateAdapter extends RecyclerView.Adapter {
    Context context;
    List<ParticipantsInfoVo> partipates;
    /**
     * Used only to compare each participant's servId with the meeting creator's when choosing the
     * host badge.
     */
    MeetingInfo meetingInfo;

    /**
     * The list parameter is raw, so its elements are only checked as ParticipantsInfoVo when a row
     * binds.
     */
    public ParticepateAdapter(Context context, List partipates, MeetingInfo meetingInfo) {
        this.context = context;
        this.partipates = partipates;
        this.meetingInfo = meetingInfo;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_particpate, parent, false);
        return new PartipateViewHold(view);
    }

    /**
     * Map.getOrDefault needs API 24, which is why this method is marked RequiresApi N.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PartipateViewHold viewHold = (PartipateViewHold) holder;
        ParticipantsInfoVo infoVo = partipates.get(position);

        ImageLoader.loadPermImg(infoVo.servIcon).into(viewHold.iv_head);
        viewHold.tv_name.setText(infoVo.servName);
        // Start every row with the controls and the online indicator hidden. Offline rows stay
        // that way, and recycled holders lose an earlier online state.
        viewHold.tv_silent.setVisibility(View.INVISIBLE);
        viewHold.tv_video.setVisibility(View.INVISIBLE);
        viewHold.iv_online.setVisibility(View.GONE);
        if (infoVo.isOnline) {
            viewHold.iv_online.setVisibility(View.VISIBLE);
            // live_animation must inflate as an AnimationDrawable, or the cast on the next line
            // throws. Starting it animates the online marker.
            viewHold.iv_online.setBackgroundResource(R.drawable.live_animation);
            ((AnimationDrawable)viewHold.iv_online.getBackground()).start();
        }

        if (infoVo.isOnline) {
            // On the user's own row the mute and video buttons stay hidden; every other online
            // participant gets both. The comparison ignores letter case.
            if(ServShareData.doctorLoginInfoVo().servId.equalsIgnoreCase(infoVo.servId)){
                viewHold.tv_silent.setVisibility(View.INVISIBLE);
                viewHold.tv_video.setVisibility(View.INVISIBLE);
            }else{
                viewHold.tv_silent.setVisibility(View.VISIBLE);
                viewHold.tv_video.setVisibility(View.VISIBLE);
            }
            // Missing map entries default to audio true and video false. For example, if
            // audioOnline has no entry for this imUser, b is true, the button reads 开启声音, and a
            // tap sends isSlient with false.
            boolean b = (boolean) ConferenceDetailActivity.audioOnline.getOrDefault(infoVo.imUser,true);
            viewHold.tv_silent.setText(b ? "开启声音" : "静音");
            boolean b2 = (boolean) ConferenceDetailActivity.videoOnline.getOrDefault(infoVo.imUser,false);
            viewHold.tv_video.setText(b2 ? "关闭视频" : "开启视频");
            // b and b2 are captured at bind time, so a tap acts on the map state read then. The
            // row must rebind to pick up later changes to audioOnline or videoOnline.
            viewHold.tv_silent.setOnClickListener(view -> {
                try {
                    if(b){
                        ToastUtil.showToast("请求开启音频");
                        ConferenceDetailActivity.sendNotification("isSlient", infoVo.imUser,false);
                    }else{
                        ConferenceDetailActivity.sendNotification("isSlient", infoVo.imUser,true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // The isCloseVideo flag sent always equals b2: true when videoOnline marks this imUser
            // on, false otherwise.
            viewHold.tv_video.setOnClickListener(view -> {
                try {
                    if(b2){
                        ConferenceDetailActivity.sendNotification("isCloseVideo", infoVo.imUser,true);
                    }else{
                        ConferenceDetailActivity.sendNotification("isCloseVideo", infoVo.imUser,false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        /**
         * 需要判定当前用户的类型   C 是 学员，其他类型中会议创建者是主持人，其余是嘉宾
         */
        if (infoVo.type.equals("C")) {
            viewHold.tv_type.setText("学员");
            viewHold.tv_type.setBackgroundResource(R.drawable.shape_team_inviter_guest);
        } else {

            // Every non-C type is host when its servId equals the meeting creator's, and guest
            // otherwise. Both use the same partipate badge background.
            if (infoVo.servId.equals(meetingInfo.getCreateServId())) {
                viewHold.tv_type.setText("主持人");
            } else {
                viewHold.tv_type.setText("嘉宾");
            }
            viewHold.tv_type.setBackgroundResource(R.drawable.shape_team_inviter_partipate);

        }

        // Clearing the listener first stops a recycled holder from keeping another participant's
        // close-share action.
        viewHold.lt_share.setOnClickListener(null);
        if (infoVo.isShare) {
            viewHold.lt_share.setVisibility(View.VISIBLE);
            // Only another participant's share can be closed from here. That row gets the desktop
            // icon and a confirm dialog, while the user's own share shows the plain icon and has
            // no action.
            if (!ServShareData.doctorLoginInfoVo().servId.equals(infoVo.servId)){
                viewHold.iv_share.setImageResource(R.drawable.iv_share_desktop);
                viewHold.lt_share.setOnClickListener(view -> {
                    // The dialog layout is inflated from the activity instance, while the dialog
                    // itself is built on the adapter's context.
                    View view1 = LayoutInflater.from(ConferenceDetailActivity.instance).inflate(R.layout.dialog_exit, null);
                    final CenterAlertDialog dialog = new CenterAlertDialog(context, view1);
                    TextView tv_title = view1.findViewById(R.id.tv_dialog_title);
                    tv_title.setText("关闭"+infoVo.servName+"的远程共享");
                    TextView cannel = view1.findViewById(R.id.tv_dialog_cancle);
                    cannel.setVisibility(View.VISIBLE);
                    cannel.setText("点错了");
                    cannel.setOnClickListener(v -> dialog.dismiss());
                    view1.findViewById(R.id.line).setVisibility(View.VISIBLE);
                    TextView confirm = view1.findViewById(R.id.tv_dialog_confirm);
                    confirm.setText("确定");
                    confirm.setOnClickListener(v -> {
                        dialog.dismiss();
                        try {
                            // Copies the share fields into the MeetingLiveVo that closeShare1
                            // takes. A JSONException from that call is only printed.
                            MeetingLiveVo meetingLiveVo = new MeetingLiveVo();
                            meetingLiveVo.isOpenShare = infoVo.isShare;
                            meetingLiveVo.servId = infoVo.servId;
                            meetingLiveVo.servIcon = infoVo.servIcon;
                            meetingLiveVo.servName = infoVo.servName;
                            meetingLiveVo.imUser = infoVo.imUser;
                            ConferenceDetailActivity.instance.closeShare1(meetingLiveVo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });

                });
            }else {
                viewHold.iv_share.setImageResource(R.drawable.iv_share);
            }


        }else{
            viewHold.lt_share.setVisibility(View.GONE);
        }

        // The divider ends up hidden on row 0 and visible on every other row.
        viewHold.line.setVisibility(View.GONE);
        if (position == 0) {
            LogUtil.testDebug("最后一个人的名字：==" + infoVo.servName);
            viewHold.line.setVisibility(View.GONE);
        } else {
            viewHold.line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null participant list counts as zero rows.
        return partipates == null ? 0 : partipates.size();
    }

    /**
     * Caches the row's views once per inflation. iv_online carries the animation, and lt_share
     * wraps the iv_share icon as the tap target.
     */
    class PartipateViewHold extends RecyclerView.ViewHolder {
        TextView tv_desc, tv_silent, tv_video, tv_name, tv_type;
        RoundedImageView iv_head;
        View line;
        LinearLayout lt_share;
        ImageView iv_share;
        ImageView iv_online;
        public PartipateViewHold(@NonNull View itemView) {
            super(itemView);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_silent = itemView.findViewById(R.id.tv_silent);
            tv_video = itemView.findViewById(R.id.tv_video);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_head = itemView.findViewById(R.id.iv_head);
            iv_online = itemView.findViewById(R.id.iv_online);
            line = itemView.findViewById(R.id.line);
            tv_type = itemView.findViewById(R.id.tv_type);
            lt_share = itemView.findViewById(R.id.lt_share);
            iv_share = itemView.findViewById(R.id.iv_share);
        }
    }
}
