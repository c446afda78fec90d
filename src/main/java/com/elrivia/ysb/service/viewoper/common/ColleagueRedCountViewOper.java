/*
 * Reads unread counts and notice flags from shared preferences and broadcasts one badge value for
 * the colleague tab. The value is the sum of three counts: friend applies, admires and group
 * messages. If that sum is zero but any of several notice flags applies, it sends -1 instead, so
 * receivers can tell "no number but something new" apart from "nothing new". The broadcast carries
 * the value in the "COUNT" extra under the "MAIN_COLLEAGUE" action.
 */
package com.elrivia.ysb.service.viewoper.common;

import android.content.Intent;
import android.text.TextUtils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;

public class ColleagueRedCountViewOper {
    /**
     * 消息统计
     * ACADEMIC_CONFERENCE_MESSAGE_ICON  学术/会议消息
     */
    public static void initRedCount() {
        int friendApply = SharedPreferenceUtil.getValueInt("NEW_FRIEND_APPLY");//好友申请数量
        int admire = SharedPreferenceUtil.getValueInt("NEW_ADMIRE_COUNT");//赞佩 总数量
        String admirTarckMsg = SharedPreferenceUtil.getValue("ADMIRE_TRACK_MESSAGE_ICON");//赞佩学术空间提醒
        int educationMessageCount = SharedPreferenceUtil.getValueInt("EDUCATION_COMMENT_MESSAGE_COUNT");//群聊中消息
        String educationMsg = SharedPreferenceUtil.getValue("EDUCATION_UPDATE_MESSAGE_ICON");//已加入的继教消息
        String educationInterestedMsg = SharedPreferenceUtil.getValue("EDUCATION_INTERESTED_MESSAGE_ICON");//感兴趣的继教消息
        String academicConference = SharedPreferenceUtil.getValue("ACADEMIC_CONFERENCE_MESSAGE_ICON");//学术会议消息
        String recordServ = SharedPreferenceUtil.getValue("RECORD_SERV_NOTICE");
        String newDiscoveryServCount = SharedPreferenceUtil.getValue("NEW_DISCOVERY_SERV_COUNT");//发现页服务消息提醒
        LogUtil.testInfo("===============红点数量统计-好友申请数量" + friendApply + "--仰慕 数量" + admire + "--群聊中消息" + educationMessageCount);
        LogUtil.testInfo("===============红点数量统计-仰慕学术空间提醒" + admirTarckMsg + "--已加入的继教消息" + educationMsg + "感兴趣的继教消息" + educationInterestedMsg);

        int totalCount = friendApply + admire + educationMessageCount;//同仁统计
        // The -1 case is chosen only when the sum is zero. For example, counts 0, 0, 0 with a
        // non-empty RECORD_SERV_NOTICE give -1, while counts 2, 0, 0 give 2 whatever the flags
        // say. The admire-track flag counts only when the login info has isShowZone set. The
        // education-update flag counts only when the boolean preference
        // EDUCATION_UPDATE_MESSAGE_ICON_RED_TIP is also true.
        totalCount = (totalCount == 0 && ((!TextUtils.isEmpty(admirTarckMsg) && ServShareData.loginInfoVo().isShowZone) || !TextUtils.isEmpty(recordServ) || !TextUtils.isEmpty(newDiscoveryServCount) || (!TextUtils.isEmpty(educationMsg) && SharedPreferenceUtil.getValueBoolean("EDUCATION_UPDATE_MESSAGE_ICON_RED_TIP")) || !TextUtils.isEmpty(academicConference) || !TextUtils.isEmpty(educationInterestedMsg))) ? -1 : totalCount;
        seriaColleagueMsgCount(totalCount);
    }

    /**
     * Synchronized on the class, so concurrent callers send their broadcasts one at a time. The
     * intent names only an action, so any receiver registered for "MAIN_COLLEAGUE" gets it through
     * the application context.
     */
    private static synchronized void seriaColleagueMsgCount(int count) {
        Intent intent = new Intent();
        intent.putExtra("COUNT", count);
        intent.setAction("MAIN_COLLEAGUE");
        ContextHandler.getApplication().sendBroadcast(intent);
    }
}
