/*
 * A serializable doctor identity-certification form: profile fields, hospital, department and
 * title choices, certificate paths, status, rejection reason and introduction. isCanSubmit decides
 * whether the required part is filled.
 */
package com.elrivia.ysb.ysb.vo;

import android.text.TextUtils;

import java.io.Serializable;

public class IdentificationVo implements Serializable {
    public String servIcon;
    public String servName;
    public String hospitalId;
    public String channelId;
    public String hospitalTitle;
    //文件路径
    public String certA;
    /**
     * certA and certB are the fields isCanSubmit checks. The numbered certificate fields are not
     * required there.
     */
    public String certB;
    //文件路径
    public String certA1;
    public String certA2;
    public String certB1;
    public String certB2;

    //认证状态
    public String authFlag;
    //审核不通过的原因
    public String errorMsg;
    public String hospitalName;
    public String channelName;
    public String hospitalTitleName;

    public String docIntr;
    public String docHobby;
    public String inviteCode;

    @Override
    public String toString() {
        // The certALocal and certBLocal labels always print with an empty value. Leaves out the
        // numbered certificate fields, errorMsg and inviteCode.
        return "IdentificationVo{" +
                "servIcon='" + servIcon + '\'' +
                ", servName='" + servName + '\'' +
                ", hospitalId='" + hospitalId + '\'' +
                ", channelId='" + channelId + '\'' +
                ", hospitalTitle='" + hospitalTitle + '\'' +
                ", certA='" + certA + '\'' +
                ", certB='" + certB + '\'' +
                ", certALocal='" + '\'' +
                ", certBLocal='" + '\'' +
                ", authFlag='" + authFlag + '\'' +
                ", hospitalName='" + hospitalName + '\'' +
                ", channelName='" + channelName + '\'' +
                ", hospitalTitleName='" + hospitalTitleName + '\'' +
                ", docIntr='" + docIntr + '\'' +
                ", docHobby='" + docHobby + '\'' +
                '}';
    }

    /**
     * Needs all seven fields here to be neither null nor empty, which TextUtils.isEmpty tests. For
     * example, a missing certB alone blocks submission, while an empty docIntr does not.
     */
    public boolean isCanSubmit(){
        return !TextUtils.isEmpty(servIcon)
                && !TextUtils.isEmpty(servName)
                && !TextUtils.isEmpty(hospitalId)
                && !TextUtils.isEmpty(channelId)
                && !TextUtils.isEmpty(hospitalTitle)
                && !TextUtils.isEmpty(certA)
                && !TextUtils.isEmpty(certB);
    }
}
