/*
 * Holds one visit room's creator, patients, followers and assistants, and answers queries by
 * matching each member's imUser string against a given id. Most identity lookups check the
 * creator, then patients, then assistants, then followers, skipping any role a method ignores, and
 * stop at the first match. Several methods also write into the members (isOnline, diagnosisFlag,
 * isHandOff, sortPosition, isFollower), so later calls see those changes. getVisitAndSort reads
 * the static online map kept by VisitRoomNewActivity. subcriAudio sends audio subscriptions to the
 * shared NERtcEx instance.
 */
package com.elrivia.ysb.ysb.vo;

import android.os.Build;

import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.ysb.ui.work.VisitRoomNewActivity;
import com.netease.lava.nertc.sdk.NERtcEx;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitRoomDetailVo implements Serializable {
    public String cid;
    public String visitRoomId;
    public String channelName;
    /**
     * 创建人
     */
    public CreateInfoVo createInfo;
    /**
     * Order matters: getVisitAndSort records each patient's index here, and patientPos returns it.
     */
    public List<PatientVo> patientList;
    public List<FollowerVo> followerList;
    public List<AssitantVo> assitantList;//助理

    @Override
    public String toString() {
        return "VisitRoomDetailVo{" +
                "cid='" + cid + '\'' +
                ", createInfo=" + createInfo +
                ", patientList=" + patientList +
                ", followerList=" + followerList +
                ", assitantList=" + assitantList +
                '}';
    }

    /**
     * 获取已经就诊完的病人
     */
    public List<PatientVo> getHasVisit() {
        // Only an exact uppercase "Y" counts here, while the other flag checks ignore case; a null
        // list gives a fresh empty list.
        List<PatientVo> visitList = new ArrayList<>();
        if (patientList == null) {
            return visitList;
        }
        for (PatientVo user : patientList) {
            if ("Y".equals(user.diagnosisFlag)) {
                visitList.add(user);
            }
        }
        return visitList;
    }

    /**
     * 返回全部病人列表（未就诊病人的排序结果不返回）
     */
    public List<PatientVo> getNotVisit() {
        List<PatientVo> visitList = new ArrayList<>();
        if (patientList != null) {
            for (PatientVo user : patientList) {
                if ("N".equalsIgnoreCase(user.diagnosisFlag)) {
                    if (user.isHandOff) {
                        visitList.add(0, user);
                    } else {
                        visitList.add(user);
                    }
                }
            }
        }
        return patientList;
    }

    /**
     * Keeps patients whose diagnosisFlag is "N" in any case, in list order, in a new list, so
     * edits to the result leave patientList unchanged.
     */
    public List<PatientVo> getNotVisits() {
        List<PatientVo> visitList = new ArrayList<>();
        if (patientList != null) {
            for (PatientVo user : patientList) {
                if ("N".equalsIgnoreCase(user.diagnosisFlag)) {
                    visitList.add(user);
                }
            }
        }
        return visitList;
    }

    /**
     * 获取满足条件的用户 并且按在线状态排序
     *
     * @param state 就诊状态
     */
    public List<PatientVo> getVisitAndSort(String state) {
        // Static map from imUser to online state, owned by the activity; it must be non-null once
        // a patient matches state, and users missing from it count as offline.
        HashMap<String, Boolean> usersOnline = VisitRoomNewActivity.userOnlineStatus;
        List<PatientVo> result = new ArrayList<>();
        List<PatientVo> onlinePatients = new ArrayList<>();//在线数组
        List<PatientVo> offlinePatients = new ArrayList<>();//离线数组
        if (patientList != null) {
            for (PatientVo user : patientList) {
                // state must be non-null, and the match ignores case.
                if (state.equalsIgnoreCase(user.diagnosisFlag)) {
                    // indexOf walks the list again for each match and gives the first equal
                    // element's position, so sortPosition keeps the patient's place in patientList
                    // before regrouping.
                    user.sortPosition = patientList.indexOf(user);
                    // Map.getOrDefault exists only from API level 24 (N), hence the guard.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (usersOnline.getOrDefault(user.imUser, false)) {
                            user.isOnline = true;
                            onlinePatients.add(user);
                        } else {
                            user.isOnline = false;
                            offlinePatients.add(user);
                        }
                    }
                }
            }
        }
        LogUtil.testDebug("未就诊在线人数：" + onlinePatients.size());
        LogUtil.testDebug("未就诊不在线人数：" + offlinePatients.size());
        // Online patients come first and each group keeps patientList order: for [A N online, B Y,
        // C N offline, D N online] and state "N", the result is [A, D, C] with sortPosition 0, 3
        // and 2.
        result.addAll(onlinePatients);
        result.addAll(offlinePatients);
        return result;
    }

    /**
     * 得到当前就诊中的用户
     *
     * @return 当前就诊中的用户
     */
    public PatientVo getCurrentConsultpatient() {
        // Returns the first patient whose inFlag is "Y", ignoring case, or null when none is or
        // the list is null.
        if (patientList != null) {
            for (PatientVo user : patientList) {
                if ("Y".equalsIgnoreCase(user.inFlag)) {
                    return user;
                }
            }
        }
        return null;
    }

    /**
     * 调取音频
     */
    public void subcriAudio() {
        // imUser is parsed as a long because NERtc addresses remote users by numeric id, so a
        // non-numeric imUser throws NumberFormatException. Patients with inFlag "Y" are subscribed
        // and all other patients unsubscribed, so calling this again after inFlag changes switches
        // which patient is heard.
        if (null != patientList) {
            for (PatientVo user : patientList) {
                if ("Y".equalsIgnoreCase(user.inFlag)) {
                    NERtcEx.getInstance().subscribeRemoteAudioStream(Long.parseLong(user.imUser), true);
                } else {
                    NERtcEx.getInstance().subscribeRemoteAudioStream(Long.parseLong(user.imUser), false);
                }
            }
        }
    }

    /**
     * 获取当前在线的病人
     */
    public PatientVo getOnlinePatient() {
        // Returns the first patient flagged isHandOff, which remoteUserOnline sets when a patient
        // comes online.
        if (patientList != null) {
            for (PatientVo user : patientList) {
                if (user.isHandOff) {
                    return user;
                }
            }
        }
        return null;
    }

    /**
     * 远端登录人身份 判断语句
     *
     * @param imuserid
     * @return String 身份描述
     */
    public String currentUser(String imuserid) {
        //当前登录人是创建人
        if (this.createInfo != null && this.createInfo.imUser.equals(imuserid)) {
            return "远端用户登录身份是创建人";
        }
        //当前登录人是病人
        if (this.patientList != null && this.patientList.size() > 0) {
            // Each member's imUser must be non-null because equals is called on it; the first
            // match in the order creator, patient, assistant, follower picks the description.
            for (PatientVo patient : this.patientList) {
                if (patient.imUser.equals(imuserid)) {
                    return "远端用户登录人是患者：" + patient.patientName + patient.wechatId;
                }
            }
        }

        //当前登录人是助理
        if (this.assitantList != null && this.assitantList.size() > 0) {
            for (AssitantVo servicer : this.assitantList) {
                if (servicer.imUser.equals(imuserid)) {
                    return "远端用户登录人是助理：" + servicer.servName;
                }
            }
        }

        //当前登录人是跟师弟子
        if (this.followerList != null && this.followerList.size() > 0) {
            for (FollowerVo servicer : this.followerList) {
                if (servicer.imUser.equals(imuserid)) {
                    return "远端用户登录人是跟师弟子：" + servicer.servName;
                }
            }
        }

        // Also reached for a null imuserid, since equals with null is false.
        return "远端登录人未知！！！";
    }

    /**
     * 判断是不是新用户加入
     *
     * @param imUser
     */
    public boolean isNewUserJoin(String imUser) {
        // Unlike isExistUser, the three lists are iterated without null checks, so each must be
        // non-null; the result is true only when no role matches imUser.
        if (this.createInfo != null && this.createInfo.imUser.equals(imUser)) {
            return false;
        }
        for (PatientVo patient : this.patientList) {
            if (patient.imUser.equals(imUser)) {
                return false;
            }
        }

        for (AssitantVo servicer : this.assitantList) {
            if (servicer.imUser.equals(imUser)) {
                return false;
            }
        }
        for (FollowerVo servicer : this.followerList) {
            if (servicer.imUser.equals(imUser)) {
                return false;
            }
        }
        return true;
    }


    /**
     * 远端用户摄像头开了还是关了判断
     *
     * @param imUser 判断谁摄像头开关的改变
     */
    public Object videoOnOff(String imUser) {
        // Only the creator and patients are searched: assistant, follower and unknown ids all
        // yield null, and callers must check the type of the object returned.
        if (this.createInfo != null && this.createInfo.imUser.equals(imUser)) {
            return this.createInfo;
        }
        //当前登录人是病人
        if (this.patientList != null && this.patientList.size() > 0) {
            for (PatientVo patient : this.patientList) {
                if (patient.imUser.equals(imUser)) {
                    return patient;
                }
            }
        }
        return null;
    }


    /**
     * 是不是跟师或者助理加入
     *
     * @param imuserid 改变状态的
     */
    public void isStuOrAssitance(String imuserid) {
        // Sets isOnline to true on every matching follower and assistant and never back to false;
        // both lists must be non-null.
        for (FollowerVo servicer : this.followerList) {
            if (servicer.imUser.equals(imuserid)) {
                servicer.isOnline = true;
            }
        }

        for (AssitantVo servicer : this.assitantList) {
            if (servicer.imUser.equals(imuserid)) {
                servicer.isOnline = true;
            }
        }
    }

    /**
     * 查询出在线的助理或者跟诊
     *
     * @param imOnlineFlag imserUserId = isOnline
     */
    public List<FollowerVo> queryOnlineAssOrStu(Map<String, Boolean> imOnlineFlag) {
        List<FollowerVo> result = new ArrayList<>();
        // Followers go in as the same objects, so setting isFollower here also changes them in
        // followerList.
        for (FollowerVo servicer : this.followerList) {
            servicer.isFollower = true;
            result.add(servicer);
        }

        for (AssitantVo servicer : this.assitantList) {
            // Assistants are copied into new FollowerVo objects with isFollower false, so edits to
            // these copies do not reach assitantList.
            FollowerVo follower = new FollowerVo();
            result.add(follower);
            follower.isFollower = false;
            follower.inviteDate = servicer.inviteDate;
            follower.mobile = servicer.mobile;
            follower.servIcon = servicer.servIcon;
            follower.servId = servicer.servId;
            follower.servName = servicer.servName;
            follower.isOnline = servicer.isOnline;
            follower.imUser = servicer.imUser;
        }

        List<FollowerVo> onlineAssitOrFollower = new ArrayList<>();
        for (FollowerVo servicer : result) {
            // A null map yields an empty list.
            if (null != imOnlineFlag) {
                for (Map.Entry<String, Boolean> entry : imOnlineFlag.entrySet()) {
                    String key = entry.getKey();
                    Boolean isOnline = entry.getValue();
                    LogUtil.testDebug(key + "：" + isOnline);
                    // Keys match imUser ignoring case, and each true value adds the member; a null
                    // Boolean value throws on unboxing. For {"1001": true, "1002": false} with
                    // follower 1001 and assistant 1002, only the follower is returned. Two true
                    // keys that differ only in case add the same member twice.
                    if (key.equalsIgnoreCase(servicer.imUser)) {
                        if (isOnline) {
                            onlineAssitOrFollower.add(servicer);
                            LogUtil.testDebug(onlineAssitOrFollower.toString());
                        }
                    }
                }
            }
        }

        return onlineAssitOrFollower;
    }

    /**
     * 合并跟诊和助理列表
     */
    public List<FollowerVo> queryOnlineAssOrStu() {
        // Same merge as the overload above, without filtering: followers first as the original
        // objects, then copies of the assistants.
        List<FollowerVo> result = new ArrayList<>();
        for (FollowerVo servicer : this.followerList) {
            servicer.isFollower = true;
            result.add(servicer);
        }

        for (AssitantVo servicer : this.assitantList) {
            FollowerVo follower = new FollowerVo();
            result.add(follower);
            follower.isFollower = false;
            follower.inviteDate = servicer.inviteDate;
            follower.mobile = servicer.mobile;
            follower.servIcon = servicer.servIcon;
            follower.servId = servicer.servId;
            follower.servName = servicer.servName;
            follower.isOnline = servicer.isOnline;
            follower.imUser = servicer.imUser;
        }

        return result;
    }

    /**
     * 远端用户上下线
     *
     * @param imuserid
     * @param isOnline
     */
    public Object remoteUserOnline(String imuserid, boolean isOnline) {

        // For the creator only isOnline changes, and the creator object itself is returned.
        if (this.createInfo != null && this.createInfo.imUser.equals(imuserid)) {
            this.createInfo.isOnline = isOnline;
            return this.createInfo;
        }

        if (this.patientList != null) {
            for (PatientVo patient : this.patientList) {
                // A patient coming online is marked waiting and handed off (diagnosisFlag "N",
                // isHandOff true); going offline sets diagnosisFlag "Y", which moves them into
                // getHasVisit's result. Example: remoteUserOnline(id, false) on a waiting patient
                // returns that patient with isOnline false, diagnosisFlag "Y" and isHandOff false.
                if (patient.imUser.equals(imuserid)) {
                    patient.isOnline = isOnline;
                    patient.diagnosisFlag = isOnline ? "N" : "Y";
                    patient.isHandOff = isOnline;
                    return patient;
                }
            }
        }

        if (this.assitantList != null) {
            for (AssitantVo servicer : this.assitantList) {
                if (servicer.imUser.equals(imuserid)) {
                    servicer.isOnline = isOnline;
                    // Assistants and followers return null just as unknown ids do, so the return
                    // value cannot tell them apart.
                    return null;
                }
            }
        }

        if (this.followerList != null) {
            for (FollowerVo servicer : this.followerList) {
                if (servicer.imUser.equals(imuserid)) {
                    servicer.isOnline = isOnline;
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 患者在第几个位置
     *
     * @param imuserid
     */
    public int patientPos(String imuserid) {
        // Returns the indexOf result for the first patient with a matching imUser, or -1 when none
        // matches or the list is null.
        if (this.patientList != null) {
            for (PatientVo patient : this.patientList) {
                if (patient.imUser.equals(imuserid)) {
                    return this.patientList.indexOf(patient);
                }
            }
        }
        return -1;
    }

    /**
     * True when imuserid belongs to any role; every list is null-checked here, but each member's
     * imUser must still be non-null.
     */
    public boolean isExistUser(String imuserid) {
        if (this.createInfo != null && this.createInfo.imUser.equals(imuserid)) {
            return true;
        }

        if (this.patientList != null) {
            for (PatientVo patient : this.patientList) {
                if (patient.imUser.equals(imuserid)) {
                    return true;
                }
            }
        }

        if (this.assitantList != null) {
            for (AssitantVo servicer : this.assitantList) {
                if (servicer.imUser.equals(imuserid)) {
                    return true;
                }
            }
        }

        if (this.followerList != null) {
            for (FollowerVo servicer : this.followerList) {
                if (servicer.imUser.equals(imuserid)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @param userId
     * @return boolean 是否有医生或助理的操作权限
     */
    public boolean hasOperationRight(String userId) {
        //当前登录人是创建人
        if (this.createInfo != null && this.createInfo.imUser.equals(userId)) {
            return true;
        }
        //当前登录人是助理
        if (this.assitantList != null && this.assitantList.size() > 0) {
            for (AssitantVo servicer : this.assitantList) {
                if (servicer.imUser.equals(userId)) {
                    return true;
                }
            }
        }
        //当前登录人是跟师弟子
        if (this.followerList != null && this.followerList.size() > 0) {
            for (FollowerVo servicer : this.followerList) {
                if (servicer.imUser.equals(userId)) {
                    return false;
                }
            }
        }
        return false;

    }

    /**
     * 获取挂起病人
     */
    public PatientVo getCurrentOnlinePatient() {
        // Same search as getOnlinePatient: the first patient with isHandOff set, or null.
        if (patientList != null) {
            for (PatientVo user : patientList) {
                if (user.isHandOff) {
                    return user;
                }
            }
        }
        return null;
    }
}
