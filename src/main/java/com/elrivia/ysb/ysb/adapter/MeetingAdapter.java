/*
 * Shows one RecyclerView list that mixes two row kinds: teacher discover items (view type 1) and
 * meeting items (view type 0). getItemViewType reads the viewType field of each element,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it and wires click
 * handlers that write values into the shared State and open the next screen. A meeting row's share
 * button stores that row in sharedMeeting and passes its meetingId to the SetShareUrl listener;
 * the share dialog callbacks weChat, wechatMoments and copyLink later read sharedMeeting.
 * Cancelling a meeting goes through cancleOrderMeeting, which removes the row from liveData when
 * the result succeeds, and setState must be called before any handler fires because they all write
 * into state.
 */
package com.elrivia.ysb.ysb.adapter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.MeetingListVo;
import com.elrivia.ysb.service.share.WXShareUtils;
import com.elrivia.ysb.ui.frameset.activity.FollowTeacherDetailActivity;
import com.elrivia.ysb.ui.frameset.bean.ItemDiscoverForTeacher;
import com.elrivia.ysb.ui.frameset.widget.WXShareDialog;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.CancleOrderMeetingDispatcher;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Params;
import com.elrivia.ysb.ysb.ui.conference.ConferenceDetailActivity;
import com.elrivia.ysb.ysb.ui.conference.CreateMicroMeetingActivity;

import java.util.Date;
import java.util.List;

/**
 * T is unconstrained, but binding only fills rows whose element is a MeetingListVo or an
 * ItemDiscoverForTeacher, and only those two report their own view type.
 */
public class MeetingAdapter<T> extends RecyclerView.Adapter implements WXShareDialog.StudyShowDialogListener {
    /**
     * Used for inflating rows, reading colors, posting work back to the UI thread and reaching the
     * clipboard service.
     */
    public Activity context;
    /**
     * Kept by reference, so when cancleOrderMeeting removes an element, the list object the caller
     * passed in shrinks too.
     */
    public List<T> liveData;
    /**
     * Click handlers use state.post to hand values to the next activity and state.data to hand
     * values to cancleOrderMeeting; it stays null until setState is called.
     */
    public State state;
    WXShareDialog dialog;
    /**
     * Set by a row's share tap and read by the three share callbacks, so they need a tap to have
     * happened first.
     */
    public MeetingListVo sharedMeeting;
    public SetShareUrl setShareUrl;

    /**
     * Must be called before any row is tapped, since every navigation and cancel path dereferences
     * state.
     */
    public void setState(State state) {
        this.state = state;
    }

    public MeetingAdapter(Activity context, List<T> data) {
        this.context = context;
        this.liveData = data;
    }

    /**
     * Swaps in the new list and redraws every row, because no finer change notification is sent.
     */
    public void setLiveData(List<T> liveData) {
        this.liveData = liveData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the element itself rather than from its class: 1 selects the
        // discover layout and 0 the meeting layout in onCreateViewHolder.
        Object dateObj = liveData.get(position);
        if (dateObj instanceof MeetingListVo) {
            MeetingListVo liveAppletDetailsVo = (MeetingListVo) dateObj;
            LogUtil.testInfo(liveAppletDetailsVo.viewType + "MeetingListVo");
            return liveAppletDetailsVo.viewType;
        } else if (dateObj instanceof ItemDiscoverForTeacher) {
            ItemDiscoverForTeacher item = (ItemDiscoverForTeacher) dateObj;
            LogUtil.testInfo(item.viewType + "ItemDiscoverForTeacher");
            return item.viewType;
        } else {
            // Any other element falls back to the base adapter, which returns 0, the meeting
            // layout.
            return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Matches the viewType values carried by the elements: 1 for discover items, 0 for meeting
        // items.
        if (i == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_layout_doctordiscoverforteacher, viewGroup, false);
            return new ThirdLiveViewHolder(view);
        } else if (i == 0) {
            //直播进入移动端界面
            View phoneView = LayoutInflater.from(context).inflate(R.layout.item_phone_live_meeting, viewGroup, false);
            return new PhoneLiveViewHolder(phoneView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Captured by the click listeners below, so each listener acts on the element bound at
        // this moment, not on whatever the holder shows later.
        Object liveVo = liveData.get(i);
        if (viewHolder instanceof ThirdLiveViewHolder) {
            ThirdLiveViewHolder thirdLiveViewHolder = (ThirdLiveViewHolder) viewHolder;
            if (liveVo instanceof ItemDiscoverForTeacher) {
                ItemDiscoverForTeacher itemDiscoverForTeacher = (ItemDiscoverForTeacher) liveVo;
                ImageLoader.loadPermImg(itemDiscoverForTeacher.getCover()).into(thirdLiveViewHolder.coverImg);
                ImageLoader.loadPermImg(itemDiscoverForTeacher.getCover()).into(thirdLiveViewHolder.iv_head);
                thirdLiveViewHolder.itemTitle.setText(itemDiscoverForTeacher.getTitle());
                // All status widgets are hidden first because holders are reused; the status
                // switch below shows only those that apply to this item.
                thirdLiveViewHolder.iv_live_animation.setVisibility(View.GONE);
                thirdLiveViewHolder.iv_back_play.setVisibility(View.GONE);
                thirdLiveViewHolder.tv_back_play_time.setVisibility(View.GONE);

                // Spaces around the date text are trimmed before it is shown or combined with the
                // watch count; the one between day and time stays.
                String date = itemDiscoverForTeacher.getDateDesc().trim();
                String itemStatus = itemDiscoverForTeacher.getStatus();
                // Status "0" and "3" take the replay branch, "2" the live branch and "1" the
                // preview branch; any other value leaves the status widgets hidden and sets no
                // text.
                switch (itemStatus) {
                    case "0":
                    case "3":
                        thirdLiveViewHolder.iv_back_play.setVisibility(View.VISIBLE);
                        thirdLiveViewHolder.tv_back_play_time.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(itemDiscoverForTeacher.getDuration())) {
                            // The duration string is in seconds and formatDuration gets
                            // milliseconds, so "90" becomes 90000; an empty duration leaves the
                            // old label text in place.
                            thirdLiveViewHolder.tv_back_play_time.setText(DateUtil.formatDuration(Integer.parseInt(itemDiscoverForTeacher.getDuration()) * 1000));
                        }
                        // A watch count of "0" shows the date alone; a count of "12" shows the
                        // date, two spaces, then 12 and the learned suffix.
                        if ("0".equals(itemDiscoverForTeacher.getLiveWatchCount())) {
                            thirdLiveViewHolder.tv_meeting_time.setText(date);
                        } else {
                            thirdLiveViewHolder.tv_meeting_time.setText(date + "  " + itemDiscoverForTeacher.getLiveWatchCount() + "人已学习");
                        }
                        // Both statuses share this branch, and only the status line differs
                        // between status "0" and status "3".
                        if ("0".equals(itemDiscoverForTeacher.getStatus())) {
                            thirdLiveViewHolder.itemStatus.setText("观看回放");
                        } else {
                            thirdLiveViewHolder.itemStatus.setText("直播已结束，正在生成回放");
                        }
                        break;
                    case "2":
                        thirdLiveViewHolder.iv_live_animation.setVisibility(View.VISIBLE);
                        // The background is set before getBackground so the cast below sees the
                        // animation-list drawable, and it is restarted on every bind.
                        thirdLiveViewHolder.iv_live_animation.setBackgroundResource(R.drawable.live_animation);
                        AnimationDrawable animationDrawable = (AnimationDrawable) thirdLiveViewHolder.iv_live_animation.getBackground();
                        animationDrawable.start();
                        thirdLiveViewHolder.iv_back_play.setVisibility(View.GONE);
                        thirdLiveViewHolder.tv_back_play_time.setVisibility(View.GONE);
                        if ("0".equals(itemDiscoverForTeacher.getLiveWatchCount())) {
                            thirdLiveViewHolder.tv_meeting_time.setText(date);
                        } else {
                            // In the live branch a non-zero count replaces the date entirely
                            // instead of being appended to it.
                            thirdLiveViewHolder.tv_meeting_time.setText(itemDiscoverForTeacher.getLiveWatchCount() + "人观看");
                        }
                        thirdLiveViewHolder.itemStatus.setText("直播中");
                        break;
                    case "1":
                        thirdLiveViewHolder.iv_back_play.setVisibility(View.GONE);
                        thirdLiveViewHolder.tv_back_play_time.setVisibility(View.GONE);
                        thirdLiveViewHolder.tv_meeting_time.setText(date);
                        thirdLiveViewHolder.itemStatus.setText("预告中");
                        break;
                }
            }

            // Set for every discover row; the listener casts the captured element, puts its live
            // id and title into state.post, then opens the teacher detail screen.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    state.post.put("WEB_ID", ((ItemDiscoverForTeacher) liveVo).getLiveId());
                    state.post.put("LIVE_TITLE_KEY", ((ItemDiscoverForTeacher) liveVo).getTitle());
                    ContextHandler.goForward(FollowTeacherDetailActivity.class, state);
                }
            });
        } else if (viewHolder instanceof PhoneLiveViewHolder) {
            //移动端直播
            PhoneLiveViewHolder phoneLiveViewHolder = (PhoneLiveViewHolder) viewHolder;
            if (liveVo instanceof MeetingListVo) {
                MeetingListVo phoneLiveVo = (MeetingListVo) liveVo;
                ImageLoader.loadPermImg(phoneLiveVo.creatorInfo.servIcon).into(phoneLiveViewHolder.iv_head);
                phoneLiveViewHolder.tv_hospital_name.setText(phoneLiveVo.creatorInfo.hospitalName);
                phoneLiveViewHolder.tv_name.setText(phoneLiveVo.creatorInfo.servName);
                phoneLiveViewHolder.tv_meeting_title.setText(phoneLiveVo.getTitleDesc());
                // A liveType of "A" picks the academic-meeting label; any other value, including
                // null, picks the patient-education label.
                phoneLiveViewHolder.tv_live_type.setText("A".equals(phoneLiveVo.liveType) ? "学术会议" : "患教直播");
                // A new horizontal SpeakerAdapter is built on each bind; a null or empty guest
                // list hides the strip instead.
                if (phoneLiveVo.getGuestInfoList() != null && phoneLiveVo.getGuestInfoList().size() > 0) {
                    phoneLiveViewHolder.recyclerView.setVisibility(View.VISIBLE);
                    SpeakerAdapter speakerAdapter = new SpeakerAdapter(context, phoneLiveVo.getGuestInfoList());
                    phoneLiveViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    phoneLiveViewHolder.recyclerView.setAdapter(speakerAdapter);
                } else {
                    phoneLiveViewHolder.recyclerView.setVisibility(View.GONE);
                }
                // Clears every handler left from the row this holder showed before, so only the
                // branch chosen below decides which areas respond to taps.
                phoneLiveViewHolder.lt_cancle_meeting.setOnClickListener(null);
                phoneLiveViewHolder.lt_start_meeting.setOnClickListener(null);
                phoneLiveViewHolder.lt_mend_meeting.setOnClickListener(null);
                viewHolder.itemView.setOnClickListener(null);
                // Context.getColor exists only from API 23, so older devices keep the color from
                // the layout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    phoneLiveViewHolder.tv_cancel_meeting.setTextColor(context.getColor(R.color.color_005a80));
                }
                // Reassigned on each bind, so the handler always refers to the meeting this holder
                // currently shows.
                phoneLiveViewHolder.lt_share_meeting.setOnClickListener(v -> {
                    // weChat, wechatMoments and copyLink all read sharedMeeting. They therefore act
                    // on the row whose share button was tapped most recently.
                    sharedMeeting = phoneLiveVo;
                    if (setShareUrl != null) {
                        setShareUrl.share(sharedMeeting.meetingId);
                    }

                });

                // The scheduled branch runs only when meetingType is not "A" and meetingStatus is
                // not "O"; for example type "B" with status "O" goes to the live branch below.
                if (!("A".equals(phoneLiveVo.meetingType) || "O".equals(phoneLiveVo.meetingStatus))) {
                    // Only the creator of the meeting gets the cancel, modify and start actions;
                    // other users see a start countdown instead.
                    if (phoneLiveVo.creatorInfo.servId.equals(ServShareData.doctorServInfo().getServId())) {
                        phoneLiveViewHolder.tv_cancel_meeting.setText(R.string.str_cancel);
                        phoneLiveViewHolder.lt_cancle_meeting.setVisibility(View.VISIBLE);
                        phoneLiveViewHolder.lt_mend_meeting.setVisibility(View.VISIBLE);
                        phoneLiveViewHolder.lt_start_meeting.setVisibility(View.VISIBLE);
                        phoneLiveViewHolder.iv_live_animation.setVisibility(View.GONE);
                        //取消会议
                        phoneLiveViewHolder.lt_cancle_meeting.setOnClickListener(_view -> {
                            // The dialog is built on the activity ContextHandler reports as
                            // current rather than on the adapter's context.
                            View mDialogView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_exit, null);
                            CenterAlertDialog centerAlertDialog = new CenterAlertDialog(ContextHandler.currentActivity(), mDialogView);
                            TextView tvTitle = mDialogView.findViewById(R.id.tv_dialog_title);
                            tvTitle.setText("是否取消会议？");
                            TextView tvCancle = (TextView) mDialogView.findViewById(R.id.tv_dialog_cancle);
                            tvCancle.setVisibility(View.VISIBLE);
                            tvCancle.setText("点错了");
                            tvCancle.setOnClickListener(view -> centerAlertDialog.dismiss());
                            TextView tvConfirm = (TextView) mDialogView.findViewById(R.id.tv_dialog_confirm);
                            tvConfirm.setText("确定");
                            tvConfirm.setOnClickListener(view -> {
                                centerAlertDialog.dismiss();
                                // The meetingId is placed in state.data before the cancel call,
                                // next to the argument passed directly.
                                state.data.put("meetingId", phoneLiveVo.getMeetingId());
                                cancleOrderMeeting(phoneLiveVo.getMeetingId());
                            });
                        });
                        //修改会议
                        phoneLiveViewHolder.lt_mend_meeting.setOnClickListener(_view -> {
                            // The whole meeting object goes to the create screen, together with a
                            // type value that marks the modify-appointment use.
                            state.post.put("meetingContent", phoneLiveVo);
                            state.post.put("type", "modifyAppointment");
                            ContextHandler.goForward(CreateMicroMeetingActivity.class, state);
                        });
                        //开始会议请求
                        phoneLiveViewHolder.lt_start_meeting.setOnClickListener(view -> {
                            // Every callback path below switches to the UI thread through
                            // runOnUiThread before it touches permissions, toasts or navigation.
                            OkHttpUtil.sendSyncPostJson(Params.startMeeting(phoneLiveVo.getMeetingId()), null, new OkHttpUtil.ICallBack() {
                                @Override
                                public void success(BaseVo baseVo) {
                                    if (baseVo.operFlag) {
                                        // After the server accepts the start, camera and audio
                                        // permissions are requested, and the conference screen
                                        // opens only if all of them are granted.
                                        context.runOnUiThread(() -> PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION, Content.PermissionParam.cameraAndrecordAudioPermissionName, new PermissionUtil.PermissionResultListener() {
                                            @Override
                                            public void permissionResult(boolean isAllGranted) {
                                                if (isAllGranted) {
                                                    state.post.put("meetingId", phoneLiveVo.getMeetingId());
                                                    ContextHandler.goForward(ConferenceDetailActivity.class, state);
                                                }
                                            }
                                        }));
                                    } else {
                                        context.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // A rejected start shows the server's message and
                                                // stays on this list.
                                                ToastUtil.showCenterToast(baseVo.message);
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void error(String errorMsg) {
                                    // Transport errors are shown as a toast too, so a failed start
                                    // never navigates.
                                    context.runOnUiThread(() -> ToastUtil.showCenterToast(errorMsg));
                                }
                            });
                        });

                    } else {
                        // For non-creators the cancel area turns into a status label; it has no
                        // click handler, because the handler was cleared earlier in this bind.
                        phoneLiveViewHolder.lt_cancle_meeting.setVisibility(View.VISIBLE);
                        phoneLiveViewHolder.lt_mend_meeting.setVisibility(View.GONE);
                        phoneLiveViewHolder.lt_start_meeting.setVisibility(View.GONE);
                        phoneLiveViewHolder.iv_live_animation.setVisibility(View.GONE);
                        // Both times are in epoch milliseconds, so their difference below is a
                        // span in milliseconds.
                        long today = new Date().getTime();
                        long startDate = DateUtil.formatString2Date(phoneLiveVo.startDatetime, "yyyy-MM-dd HH:mm:ss").getTime();
                        phoneLiveViewHolder.tv_cancel_meeting.setText("即将开始");
                        LogUtil.testDebug("today:" + today);
                        LogUtil.testDebug("startDate:" + startDate);
                        // A start time already in the past skips the countdown and keeps the
                        // default upcoming text.
                        if (startDate - today >= 0) {
                            // Divides by the milliseconds in a day and rounds up: 36 hours gives
                            // 1.5, then 2, so two days are shown, while 20 hours gives about 0.83,
                            // then 1, which keeps the default text.
                            double distance = (startDate - today) / (1000.0 * 60 * 60 * 24);
                            Double roundedDistance = Math.ceil(distance);
                            int distanceInt = roundedDistance.intValue();
                            if (distanceInt > 1) {
                                phoneLiveViewHolder.tv_cancel_meeting.setText("距离会议开始" + distanceInt + "天");
                            }
                        }
                    }

                } else {
                    //会议进行中，显示直播中
                    phoneLiveViewHolder.lt_cancle_meeting.setVisibility(View.VISIBLE);
                    phoneLiveViewHolder.lt_mend_meeting.setVisibility(View.GONE);
                    phoneLiveViewHolder.lt_start_meeting.setVisibility(View.GONE);
                    phoneLiveViewHolder.tv_cancel_meeting.setText("直播中");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        phoneLiveViewHolder.tv_cancel_meeting.setTextColor(context.getColor(R.color.color_005a80));
                    }
                    phoneLiveViewHolder.iv_live_animation.setVisibility(View.VISIBLE);
                    phoneLiveViewHolder.iv_live_animation.setBackgroundResource(R.drawable.live_animation);
                    AnimationDrawable cancleMeetingAnim = (AnimationDrawable) phoneLiveViewHolder.iv_live_animation.getBackground();
                    cancleMeetingAnim.start();
                    phoneLiveViewHolder.lt_cancle_meeting.setOnClickListener(_view -> {
                        PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION, Content.PermissionParam.cameraAndrecordAudioPermissionName, new PermissionUtil.PermissionResultListener() {
                            @Override
                            public void permissionResult(boolean isAllGranted) {
                                if (isAllGranted) {
                                    state.post.put("meetingId", phoneLiveVo.getMeetingId());
                                    ContextHandler.goForward(ConferenceDetailActivity.class, state);
                                }
                            }
                        });
                    });
                }
                // Type "A" meetings show their creation time, with createDatetime parsed as epoch
                // milliseconds; others show start to end, each with its inner space removed,
                // joined by a spaced separator.
                StringBuffer meetingDate = new StringBuffer();
                if ("A".equals(phoneLiveVo.meetingType)) {
                    meetingDate.append(DateUtil.formatDate2String(new Date(Long.parseLong(phoneLiveVo.createDatetime)), "yyyy年MM月dd日 HH:mm"));
                } else {
                    Date startData = DateUtil.formatString2Date(phoneLiveVo.startDatetime, "yyyy-MM-dd HH:mm:ss");
                    Date endData = DateUtil.formatString2Date(phoneLiveVo.endDatetime, "yyyy-MM-dd HH:mm:ss");
                    meetingDate.append(DateUtil.formatDate2String(startData, "MM月dd日 HH:mm").replace(" ", ""));
                    meetingDate.append(" 至 ");
                    meetingDate.append(DateUtil.formatDate2String(endData, "MM月dd日 HH:mm").replace(" ", ""));
                }
                phoneLiveViewHolder.tv_meeting_time.setText(meetingDate.toString());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty view instead of failing.
        return liveData != null ? liveData.size() : 0;
    }

    /**
     * Caches the views of the discover layout once, so binding does not search the hierarchy
     * again.
     */
    static class ThirdLiveViewHolder extends RecyclerView.ViewHolder {
        SpecialShapeImageView coverImg;
        LinearLayout ltMeetingStatus;
        TextView itemTitle, itemStatus, tv_meeting_time;
        ImageView iv_back_play, iv_live_animation;
        SpecialShapeImageView iv_head;
        TextView tv_back_play_time;

        public ThirdLiveViewHolder(View itemView) {
            super(itemView);
            coverImg = itemView.findViewById(R.id.itemImage);
            iv_head = itemView.findViewById(R.id.iv_head);
            itemTitle = itemView.findViewById(R.id.itemTitle);
            tv_meeting_time = itemView.findViewById(R.id.tv_meeting_time);
            ltMeetingStatus = itemView.findViewById(R.id.lt_state);
            itemStatus = itemView.findViewById(R.id.itemStatus);
            this.iv_back_play = itemView.findViewById(R.id.iv_back_play);
            this.iv_live_animation = itemView.findViewById(R.id.iv_live_animation);
            this.tv_back_play_time = itemView.findViewById(R.id.tv_back_play_time);
        }
    }

    /**
     * Caches the views of the meeting layout, including the nested speaker RecyclerView and the
     * four action areas.
     */
    static class PhoneLiveViewHolder extends RecyclerView.ViewHolder {
        TextView tv_meeting_title, tv_meeting_time, tv_cancel_meeting, tv_hospital_name, tv_name, tv_live_type;
        SpecialShapeImageView iv_head;
        RecyclerView recyclerView;
        LinearLayout lt_cancle_meeting, lt_mend_meeting, lt_start_meeting, lt_share_meeting;
        ImageView iv_live_animation;

        public PhoneLiveViewHolder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            this.tv_name = itemView.findViewById(R.id.tv_name);
            this.tv_meeting_title = itemView.findViewById(R.id.tv_meeting_title);
            this.tv_meeting_time = itemView.findViewById(R.id.tv_meeting_time);
            this.recyclerView = itemView.findViewById(R.id.phoneLiverecycleview);
            this.lt_cancle_meeting = itemView.findViewById(R.id.lt_cancle_meeting);
            this.tv_cancel_meeting = itemView.findViewById(R.id.tv_cancel_meeting);
            this.iv_live_animation = itemView.findViewById(R.id.iv_live_animation);
            this.lt_mend_meeting = itemView.findViewById(R.id.lt_mend_meeting);
            this.lt_start_meeting = itemView.findViewById(R.id.lt_start_meeting);
            this.tv_hospital_name = itemView.findViewById(R.id.tv_hospital_name);
            this.lt_share_meeting = itemView.findViewById(R.id.lt_share_meeting);
            this.tv_live_type = itemView.findViewById(R.id.tv_live_type);
        }
    }

    @Override
    public void weChat() {
        // Builds the same date text as the row, except that the formatted parts keep their inner
        // spaces and the separator has no spaces around it.
        StringBuffer meetingDate = new StringBuffer();
        if ("A".equals(sharedMeeting.meetingType)) {
            meetingDate.append(DateUtil.formatDate2String(new Date(Long.parseLong(sharedMeeting.createDatetime)), "yyyy年MM月dd日 HH:mm"));
        } else {
            Date startData = DateUtil.formatString2Date(sharedMeeting.startDatetime, "yyyy-MM-dd HH:mm:ss");
            Date endData = DateUtil.formatString2Date(sharedMeeting.endDatetime, "yyyy-MM-dd HH:mm:ss");
            meetingDate.append(DateUtil.formatDate2String(startData, "MM月dd日 HH:mm"));
            meetingDate.append("至");
            meetingDate.append(DateUtil.formatDate2String(endData, "MM月dd日 HH:mm"));
        }
        // weChat and wechatMoments build identical share content and differ only in this 0 versus
        // 1 argument.
        WXShareUtils.shareLink(sharedMeeting.titleDesc, "邀您观看直播\n会议时间：" + meetingDate, null, sharedMeeting.liveShareUrl, 0, false);
    }

    @Override
    public void wechatMoments() {
        StringBuffer meetingDate = new StringBuffer();
        if ("A".equals(sharedMeeting.meetingType)) {
            meetingDate.append(DateUtil.formatDate2String(new Date(Long.parseLong(sharedMeeting.createDatetime)), "yyyy年MM月dd日 HH:mm"));
        } else {
            Date startData = DateUtil.formatString2Date(sharedMeeting.startDatetime, "yyyy-MM-dd HH:mm:ss");
            Date endData = DateUtil.formatString2Date(sharedMeeting.endDatetime, "yyyy-MM-dd HH:mm:ss");
            meetingDate.append(DateUtil.formatDate2String(startData, "MM月dd日 HH:mm"));
            meetingDate.append("至");
            meetingDate.append(DateUtil.formatDate2String(endData, "MM月dd日 HH:mm"));
        }
        // Same content as weChat, sent with 1 in place of 0.
        WXShareUtils.shareLink(sharedMeeting.titleDesc, "邀您观看直播\n会议时间：" + meetingDate, null, sharedMeeting.liveShareUrl, 1, false);
    }

    @Override
    public void copyLink() {
        // Copies only the share URL of the most recently shared row, then confirms with a toast.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(sharedMeeting.liveShareUrl);
        ToastUtil.showToast("复制成功");
    }

    /**
     * 取消预约
     */
    @AopDispatcher(CancleOrderMeetingDispatcher.class)
    void cancleOrderMeeting(String meetingId) {
        // The result is read from state.data under this key rather than produced in the method
        // body; meetingId is used only to locate the row to drop.
        BaseVo baseVo = (BaseVo) state.data.get("MT13_CANCEL_RESERVATION");
        LogUtil.testInfo("baseVo 取消预约:" + baseVo.message);
        if (baseVo.operFlag) {
            // Removes the first meeting whose id matches; if none matches, nothing changes and no
            // toast appears.
            for (Object item : liveData) {
                if (item instanceof MeetingListVo && meetingId.equals(((MeetingListVo) item).meetingId)) {
                    ToastUtil.showToast("取消预约成功");
                    liveData.remove(item);
                    notifyDataSetChanged();
                    // Stopping right after remove keeps the for-each loop from advancing over a
                    // list it has just modified, which would throw
                    // ConcurrentModificationException.
                    break;
                }
            }
        } else {
            ToastUtil.showToast(baseVo.message);
        }
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an element's id shifts when an earlier row is removed.
        return position;
    }


    /**
     * Optional; without a listener a share tap only updates sharedMeeting.
     */
    public void setShareListener(SetShareUrl setShareUrl) {
        this.setShareUrl = setShareUrl;
    }

    /**
     * Receives the meetingId of the row whose share button was tapped. Without a listener, the tap
     * only records that row in sharedMeeting.
     */
    public interface SetShareUrl {
        void share(String meetingId);
    }
}
