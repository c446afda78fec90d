/*
 * Shows an incoming meeting invitation while a ring plays, and lets the user refuse or accept it.
 * mount starts the ring, reads the MeetingInfo from the shared state, finds the meeting creator
 * among its guests to fill the header, and schedules a 30 second auto-close. clickRefuse,
 * clickAgree, the timer and onDestroy all stop the ring through stopRTCReceive. Accepting needs
 * both meetingInfo and the creator guest to have been found, and then camera and audio permission,
 * before it moves to ConferenceDetailActivity with the same state.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.GuestInfoVo;
import com.elrivia.ysb.model.vo.meeting.MeetingInfo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.ReceiveMeetingInviteViewBundle;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryMeetingInfoDispatcher;
import com.elrivia.ysb.ysb.ui.conference.ConferenceDetailActivity;

@InjectLayout(R.layout.activity_receive_meeting_invite)
public class ReceiveMeetingInviteActivity extends BaseActivity {
    /**
     * Set in mount from the state, or replaced by queryMeetingDetails; null means no invite was
     * passed.
     */
    public MeetingInfo meetingInfo;
    /**
     * Stream id returned by SoundPool.play, which stopRTCReceive uses to stop the looping ring.
     */
    public int receiveId;
    public SoundPool soundPoolReceive;

    //会议发起人信息
    public GuestInfoVo guestInfoVo = null;

    State state;

    ViewBundle<ReceiveMeetingInviteViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        playRTCReceive();
        // If nothing is stored under this key, only the ring runs. No text is filled and no
        // auto-close timer is set, so the ring lasts until a button press or onDestroy.
        meetingInfo = (MeetingInfo) state.data.get("MEETING_PUSH_INVITE_VO_KEY");
        LogUtil.testInfo("--------------------------------值传过来了"+(meetingInfo != null ? meetingInfo.getMeetingId() : null));
        if (meetingInfo!=null){
            // Written into post of the same state object that clickAgree later hands to goForward.
            state.post.put("meetingId",meetingInfo.getMeetingId());
            if (meetingInfo != null) {
                // Linear scan for the guest whose servId equals the creator's id. With duplicates
                // the last match wins. With no match guestInfoVo stays null, which leaves the head
                // and name unset and makes clickAgree do nothing past stopping the ring.
                for (int i = 0; i < meetingInfo.getGuestInfoArr().size(); i++) {
                    if (meetingInfo.getCreateServId().equals(meetingInfo.getGuestInfoArr().get(i).servId)) {
                        guestInfoVo = meetingInfo.getGuestInfoArr().get(i);
                    }
                }

                if (guestInfoVo != null) {
                    ImageLoader.loadHeaderNotSize(guestInfoVo.servIcon).into(viewBundle.getThis().ivHead);
                    viewBundle.getThis().tvMeetingName.setText(guestInfoVo.servName);
                }
                viewBundle.getThis().tvMeetingDesc.setText(meetingInfo.getMeetingTitle());
            }
            //定时30s组件消失
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Closes only if this screen is still in front after 30000 ms, so a screen the
                    // user has moved on to is not finished.
                    if (ContextHandler.currentActivity().getClass() == ReceiveMeetingInviteActivity.class) {
                        stopRTCReceive();
                        ContextHandler.finish();
                    }
                }
            }, 30000);
        }
    }

    /**
     * The dispatcher's result is read from the operation data under MT04_MEETING_INFO and replaces
     * meetingInfo.
     */
    @AopDispatcher(QueryMeetingInfoDispatcher.class)
    void queryMeetingDetails() {
        meetingInfo = (MeetingInfo) state.getOperationData("MT04_MEETING_INFO").object();

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_meeting_refuse)
    public void clickRefuse(View view){
        stopRTCReceive();
        ContextHandler.finish();
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_meeting_agree)
    public void clickAgree(View view){
        // The ring stops before the checks, so it ends even when nothing else happens.
        stopRTCReceive();
        if (meetingInfo != null && guestInfoVo != null) {
            PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION, Content.PermissionParam.cameraAndrecordAudioPermissionName, new PermissionUtil.PermissionResultListener() {
                @Override
                public void permissionResult(boolean isSuccess) {
                    if (isSuccess) {
                        // Runs only when permission is granted; on denial the screen stays open
                        // with the ring already stopped.
                        ContextHandler.goForward(ConferenceDetailActivity.class, state);
                        ContextHandler.finishAppointActivity(ReceiveMeetingInviteActivity.class);
                    }
                }
            });
        }

    }
    /***
     * 停止语音
     */
    public void stopRTCReceive() {
        // Null until playRTCReceive has run, and again once the pool is released here.
        if (soundPoolReceive != null) {
            soundPoolReceive.stop(receiveId);
            soundPoolReceive.release();
            soundPoolReceive = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving by back or by the system also stops the ring and frees the pool.
        stopRTCReceive();
        super.onDestroy();
    }

    /***
     *
     播放语音
     */
    public void playRTCReceive() {
        // Allows one stream at a time on the music stream. The sound id returned by load is not
        // kept because the load listener receives it.
        soundPoolReceive = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        soundPoolReceive.load(ContextHandler.getApplication(), R.raw.ring, 1);
        soundPoolReceive.setOnLoadCompleteListener((soundPoolReceive,receiveId, status) -> {
            // Plays only if this pool is still the current one, so a pool that stopRTCReceive
            // released before loading finished does not start ringing. A loop value of -1 repeats
            // the sound until it is stopped.
            if (this.soundPoolReceive == soundPoolReceive) {
                this.receiveId = soundPoolReceive.play(receiveId, 1, 1, 1, -1, 1);
            }
        });
    }


    /**
     * These hooks are empty but stay because the component class calls push, back and constructor
     * on this activity.
     */
    @InjectCycle(InjectCycle.CycleType.PUSH)
    void push() {

    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {

    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {

    }
}
