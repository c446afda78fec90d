package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

public class ConferenceServiceFeeInfoVo implements Serializable {
    public String academicConferenceLogo;
    public String academicConferenceTitle;
    public String bankCardAccount;
    public String bankName;
    public String certNum;
    public String certType;
    public String certTypeDesc;
    public List<MeetingPlaceVo> meetingplaceInfoArr;
    public String mobile;
    public String servName;
    public String title;
    public String workUnit;
    public boolean isRealName;

    public String getAcademicConferenceLogo() {
        return academicConferenceLogo;
    }

    public String getAcademicConferenceTitle() {
        return academicConferenceTitle;
    }

    public String getBankCardAccount() {
        return bankCardAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCertNum() {
        return certNum;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertTypeDesc() {
        return certTypeDesc;
    }

    public List<MeetingPlaceVo> getMeetingplaceInfoArr() {
        return meetingplaceInfoArr;
    }

    public String getMobile() {
        return mobile;
    }

    public String getServName() {
        return servName;
    }

    public String getTitle() {
        return title;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public boolean isRealName() {
        return isRealName;
    }

    public void setMeetingplaceInfoArr(List<MeetingPlaceVo> meetingplaceInfoArr) {
        this.meetingplaceInfoArr = meetingplaceInfoArr;
    }

    public void setCertTypeDesc(String certTypeDesc) {
        this.certTypeDesc = certTypeDesc;
    }
}
