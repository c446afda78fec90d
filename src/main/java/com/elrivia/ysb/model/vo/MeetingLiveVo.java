/*
 * Holds the state of one live meeting session: the IM token and user, the channel name, the host
 * service's id, name, icon and hospital, and how the current user joined. Three public flags track
 * whether the user is speaking, sharing or playing video. The inner VoiceAnimation reads the
 * speaking flag of the MeetingLiveVo that created it to decide whether to show and start a voice
 * animation on an ImageView. Fields are public and are also wrapped by plain getters and setters.
 */
package com.elrivia.ysb.model.vo;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.elrivia.ysb.R;

import java.io.Serializable;

public class MeetingLiveVo implements Serializable{
    public String imToken;
    public String channelName;
    /**
     * Package-private, unlike the other fields, so code outside this package reaches it only
     * through isCreate and setCreate; it starts as false.
     */
    boolean create = false;
    public String servId;
    public String servName;
    public String servIcon;
    public String hospitalName;
    public String imUser;
    /**
     * Starts as JOIN_TYPE.PARTIPATE_MAN (2) until setJoinType changes it.
     */
    public int joinType = JOIN_TYPE.PARTIPATE_MAN;//创建人/被邀请人/参与人
    /**
     * VoiceAnimation.run reads this flag each time it runs, so a change takes effect on the next
     * run and does not stop an animation already started.
     */
    public boolean isSlient = true;//是否主播 默认为观众，连麦之后为主播
    public boolean isOpenShare = false;//是否正在共享（默认为否）
    public boolean isOpenVideo = false;//是否正在开启视频播放
    /**
     * Must be built from an instance of this class, since VoiceAnimation is an inner class bound
     * to the isSlient of the MeetingLiveVo that created it.
     */
    public MeetingLiveVo.VoiceAnimation voiceAnimation;

    /**
     * Int codes for joinType: 0 is the creator, 1 an invitee and 2 a participant; because these
     * are plain constants, setJoinType accepts any int without checking it.
     */
    public static class JOIN_TYPE{
        public static final int CREATE_MAN = 0;
        public static final int INVITER_MAN = 1;
        public static final int PARTIPATE_MAN = 2;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public boolean isCreate() {
        return create;
    }

    public void setCreate(boolean create) {
        this.create = create;
    }

    public String getServId() {
        return servId;
    }

    public void setServId(String servId) {
        this.servId = servId;
    }

    public String getServName() {
        return servName;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }

    public String getServIcon() {
        return servIcon;
    }

    public void setServIcon(String servIcon) {
        this.servIcon = servIcon;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getImUser() {
        return imUser;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    @Override
    public String toString() {
        return "MeetingLiveVo{" +
                "imToken='" + imToken + '\'' +
                ", channelName='" + channelName + '\'' +
                ", create=" + create +
                ", servId='" + servId + '\'' +
                ", servName='" + servName + '\'' +
                ", servIcon='" + servIcon + '\'' +
                ", hospitalName='" + hospitalName + '\'' +
                ", imUser='" + imUser + '\'' +
                ", joinType=" + joinType +
                ", isSlient=" + isSlient +
                ", isOpenShare=" + isOpenShare +
                ", isOpenVideo=" + isOpenVideo +
                ", voiceAnimation=" + voiceAnimation +
                '}';
    }

    /**
     * 声音动画
     */
    public class VoiceAnimation implements Runnable {

        ImageView imageView;

        /**
         * Keeps the ImageView that run later shows and animates; the view is not checked for null
         * here.
         */
        public VoiceAnimation(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public void run() {
            // Acts only when isSlient is false; when it is true, run leaves the view's visibility
            // and any running animation as they are.
            if (!isSlient) {//说话状态
                imageView.setVisibility(View.VISIBLE);
                imageView.setBackgroundResource(R.drawable.live_animation);
                // The cast assumes the live_animation resource inflates to an AnimationDrawable;
                // the background is set first so that getBackground returns the new drawable,
                // which is the one started.
                AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
                animationDrawable.start();
            }
        }
    }
}
