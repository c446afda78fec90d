/*
 * Helpers for a conference screen that keep an ordered list of MeetingLiveVo participants, matched
 * by imUser or servId, in step with NERtcEx video subscriptions. sortUser fixes the display order
 * (creator, then screen sharers, then the rest), the lookup and removal methods find or drop one
 * participant in that list, and the paging method subscribes video only for the nine-tile page on
 * view. Two static fields carry shared state: index records the last guest-list position found by
 * getPartipateType, and conferenceDetailActivity must be set through setConferenceDetailActivity
 * before the quit dialog's confirm button can end or leave the meeting.
 */
package com.elrivia.ysb.ysb.ui.conference;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.GuestInfoVo;
import com.elrivia.ysb.model.vo.MeetingLiveVo;
import com.elrivia.ysb.model.vo.meeting.MeetingInfo;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RTCCommon {
    /**
     * Position in the meeting's guest list of the user last checked by getPartipateType, or -1
     * when that user was not found.
     */
    public static int index=-1;
    /**
     * Activity that the quit dialog's confirm button calls into; stays null until
     * setConferenceDetailActivity runs.
     */
    public static ConferenceDetailActivity conferenceDetailActivity;
    public static void setConferenceDetailActivity(ConferenceDetailActivity conferenceDetailActivity1){
        conferenceDetailActivity=conferenceDetailActivity1;
    }

    /**
     * Pages hold nine users, so page p covers list indexes 9p to 9p+8; for page 1 that is 9 to 17.
     * Users inside the page get the low stream subscribed or not according to isOpenVideo, and
     * everyone else is unsubscribed. A null list or one with fewer than nine users is left
     * untouched. Each imUser must parse as a long.
     */
    public static void  onlySubscribeCureentPageVideo(List<MeetingLiveVo> meetingUsers, int cureentPageIndex){
        final int pageSize=9;
        int start=cureentPageIndex*pageSize;
        if(meetingUsers!=null&&meetingUsers.size()>=9){
            for (MeetingLiveVo participant : meetingUsers) {
                // indexOf returns the first equal entry, so a duplicated participant takes the
                // position of its first copy.
                int currentIndex=meetingUsers.indexOf(participant);
                if(!(currentIndex>=start&&currentIndex<start+pageSize)){
                    NERtcEx.getInstance().subscribeRemoteVideoStream(Long.parseLong(participant.imUser), NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeLow,false);
                }else{
                    NERtcEx.getInstance().subscribeRemoteVideoStream(Long.parseLong(participant.imUser), NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeLow,participant.isOpenVideo);
                }
            }
        }
    }

    /***
     * 取消所有已经订阅的视频流
     * @param meetingUsers
     */
    public static void cancleAllVideoStream(List<MeetingLiveVo> meetingUsers){
        if(meetingUsers!=null){
            for (MeetingLiveVo participant : meetingUsers) {
                if(participant.isOpenVideo){
                    // Only users marked as having video are unsubscribed; the flag is cleared only
                    // when the SDK returns 0, so a failed call leaves it set for a later attempt.
                    int ret=NERtcEx.getInstance().subscribeRemoteVideoStream(Long.parseLong(participant.imUser), NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeLow,false);
                    if(ret==0){
                        LogUtil.testDebug("取消订阅视频流成功");
                        participant.isOpenVideo=false;
                    }
                }
            }
        }
    }

    /**
     * Returns the list position of the first participant whose imUser equals userId, or -1; userId
     * must not be null because equals is called on it.
     */
    public static final int getUserIndex(List<MeetingLiveVo> meetingUsers, String userId){
        int index=-1;
        if(meetingUsers!=null){
            for (MeetingLiveVo participant : meetingUsers) {
                if(userId.equals(participant.imUser)){
                    return meetingUsers.indexOf(participant);
                }
            }
        }
        return index;
    }
    /**
     * 对用户排序
     * @param userList
     * @return
     */
    public static List<MeetingLiveVo> sortUser(List<MeetingLiveVo> userList, MeetingInfo meetingInfo) {
        // Builds a new list: the meeting creator first with joinType 0, then screen sharers other
        // than the creator, then everyone else in input order, where anyone whose servId appears
        // in the guest list gets joinType 1. Example: A creator, B sharing, C guest, D neither
        // gives [A, B, C, D]. Null or empty input, or null meetingInfo, yields an empty list.
        List<MeetingLiveVo> meList = new ArrayList<>();
        if (userList != null&&userList.size()!=0&&meetingInfo!=null) {
            List<MeetingLiveVo> otherList = new ArrayList<>();
            List<MeetingLiveVo> fzList = new ArrayList<>();
            List<MeetingLiveVo> boardCastList = new ArrayList<>();
            MeetingLiveVo fzeber=null;
            for (MeetingLiveVo vo : userList) {
                // A creator who is also sharing lands in both fzeber and boardCastList; the servId
                // check in the later loop keeps it from appearing twice.
                if(vo.servId.equals(meetingInfo.getCreateServId())||vo.isOpenShare){
                    if(vo.servId.equals(meetingInfo.getCreateServId())){
                        vo.joinType=0;
                        fzeber=vo;
                    }
                    if(vo.isOpenShare){
                        boardCastList.add(vo);
                    }
                }else{
                    otherList.add(vo);
                }
            }
            if(fzeber!=null){
                meList.add(0,fzeber);
                for (MeetingLiveVo liveVo : boardCastList) {
                    if(!fzeber.getServId().equals(liveVo.servId)){
                        meList.add(liveVo);
                    }
                }
            }else{
                // Reached only when no creator was found, so the sharers simply lead the list.
                if(fzeber!=null){
                    meList.add(fzeber);
                }
                if(meList.size()>=1){
                    meList.addAll(1,boardCastList);
                }else{
                    meList.addAll(boardCastList);
                }
            }
            List<GuestInfoVo> guestInfoVos=meetingInfo.getGuestInfoArr();
            // Users outside the guest list keep whatever joinType they already had.
            for (MeetingLiveVo liveVo : otherList) {
                for (GuestInfoVo guestInfoVo : guestInfoVos) {
                    if(liveVo.servId.equals(guestInfoVo.servId)){
                        liveVo.joinType=1;
                    }
                }
            }
            meList.addAll(otherList);
            return meList;
        }
        return meList;
    }
    /**
     * Same match rule as getUserIndex, with a debug log of the outcome.
     */
    public static final boolean isAdded(List<MeetingLiveVo> meetingUsers, String userId) {
        if (meetingUsers != null) {
            for (MeetingLiveVo participant : meetingUsers) {
                if (userId.equals(participant.imUser)) {
                    LogUtil.testDebug("已经加入到列表==imUserId" + userId);
                    return true;
                }
            }
        }
        LogUtil.testDebug("未加入到列表==imUserId" + userId);
        return false;
    }

    /**
     * Same result as getUserIndex, the first matching position or -1, plus a debug log.
     */
    public static final int getAddedPosition(List<MeetingLiveVo> meetingUsers, String userId) {
        if (meetingUsers != null) {
            for (MeetingLiveVo participant : meetingUsers) {
                if (userId.equals(participant.imUser)) {
                    LogUtil.testDebug("已经加入到列表==imUserId" + userId);
                    return meetingUsers.indexOf(participant);
                }
            }
        }
        LogUtil.testDebug("未加入到列表==imUserId" + userId);
        return -1;
    }

    /**
     * Looks userId up by imUser in the guest list: 0 when that guest's servId is the creator's, 1
     * for any other guest, -1 when absent or roomInfo is null. Every path also rewrites the static
     * index field.
     */
    public static final int getPartipateType(MeetingInfo roomInfo,String userId){
        LogUtil.testDebug("会议创建人加入房间==imUserId" + userId);
        int meetingType=-1;
        if(roomInfo!=null){
            List<GuestInfoVo> guestInfoVoList=roomInfo.getGuestInfoArr();
            for (GuestInfoVo participant : guestInfoVoList) {
                if(userId.equals(participant.imUser)){
                    if(roomInfo.getCreateServId().equals(participant.servId)){
                        index=guestInfoVoList.indexOf(participant);
                        return 0;
                    }else{
                        index=guestInfoVoList.indexOf(participant);
                        return 1;
                    }
                }
            }
        }
        index=-1;
        return meetingType;
    }

    public static final List<MeetingLiveVo> userLeave(List<MeetingLiveVo> meetingUsers, String userId) {
        LogUtil.testDebug("谁离开==imUserId" + userId);
        if (meetingUsers != null) {
            for (MeetingLiveVo participant : meetingUsers) {
                if (userId.equals(participant.imUser)) {
                    // Removes only the first match; the break stops the for-each before its
                    // iterator advances past a structural change, which standard java.util lists
                    // reject with ConcurrentModificationException. The same list object is
                    // returned.
                    meetingUsers.remove(participant);
                    break;
                }
            }
        }
        return meetingUsers;
    }


    /**
     * Gives the position a user holds, so to learn where a leaving user sat it has to run before
     * userLeave removes them.
     */
    public static final int userLeavePosition(List<MeetingLiveVo> meetingUsers, String userId) {
        LogUtil.testDebug("谁离开==imUserId" + userId);
        if (meetingUsers != null) {
            for (MeetingLiveVo participant : meetingUsers) {
                if (userId.equals(participant.imUser)) {
                    return meetingUsers.indexOf(participant);
                }
            }
        }
        return -1;
    }


    public static final boolean isCreateMan(MeetingInfo meetingInfo) {
        if (meetingInfo != null) {
            // Compares against the logged-in doctor's servId from doctorLoginInfoVo, whereas
            // onClickMeetingQuit reads doctorServInfo.
            return meetingInfo.getCreateServId().equals(ServShareData.doctorLoginInfoVo().servId);
        }
        return false;
    }


    public static void onClickMeetingQuit(MeetingInfo meetingInfo) {
        // Builds the exit dialog on the current activity. The creator is asked to end the meeting
        // for everyone, others to leave it. With null meetingInfo no button listeners are
        // attached; with an empty creator id the confirm button only closes the dialog.
        View dialogView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_exit, null);
        CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), dialogView);
        TextView quitTitle = dialogView.findViewById(R.id.tv_dialog_title);
        TextView btnRight = dialogView.findViewById(R.id.tv_dialog_confirm);
        TextView btnLeft = dialogView.findViewById(R.id.tv_dialog_cancle);
        if (meetingInfo != null) {
            if (!TextUtils.isEmpty(meetingInfo.getCreateServId())) {
                if (meetingInfo.getCreateServId().equals(ServShareData.doctorServInfo().getServId())) {
                    quitTitle.setText("结束会议后，与会专家和参会成员将被强制退出此会议，确定结束吗？");
                } else {
                    quitTitle.setText("确定离开会议吗");
                }
            }
            btnLeft.setOnClickListener(v -> dialog.dismiss());
            btnRight.setOnClickListener(v -> {
                dialog.dismiss();
                if (!TextUtils.isEmpty(meetingInfo.getCreateServId())) {
                    if (meetingInfo.getCreateServId().equals(ServShareData.doctorServInfo().getServId())) {
                        // Relies on setConferenceDetailActivity having been called with the
                        // hosting activity.
                        conferenceDetailActivity.EndMeeting();
                    }else{
                        //参会成员
                        conferenceDetailActivity.QuitMeeting();
                    }
                }
            });
        }
    }

}
