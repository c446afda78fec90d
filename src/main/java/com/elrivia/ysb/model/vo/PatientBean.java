/*
 * Holds one patient record for lists and actions: identity, contact, visit and diagnosis text,
 * team and share data, and Y/N permission strings. Helper methods turn those strings into
 * booleans, mask phone numbers for display and copy a subset into a PatientVo. Flags compare with
 * "Y" ignoring case, so null, empty or any other value counts as no.
 */
package com.elrivia.ysb.model.vo;

import android.text.TextUtils;

import com.elrivia.ysb.model.vo.data.QueryTeamInfoVo;
import com.elrivia.ysb.model.vo.doctormyself.PatientInfo;
import com.elrivia.ysb.model.vo.workstation.CreateListVo;

import java.io.Serializable;

public class PatientBean implements Serializable{

    public String caseId; //病例的id
    public String reportDateDesc;//报到日期描述 例如2019-03-10
    public String reportTimeDesc;//报到时间描述
    public String servPatientId;//服务号id
    public String patientName; // 患者姓名
    public String patientIcon; // 病人头像
    public String gender; // 性别
    public String age; // 年龄
    public String wechatFlag; // 是否有微信
    public String visitFlag; // 是否有回访计划
    public String reportTimes; // 报到次数
    public String cmStr;//中医方
    public String wmStr; // 西医方
    public String diagnosisDesc; // 诊断名称
    public String mobile;//电话号码
    public String isOwn; //Y 表示是自己团队,N 不是自己团队
    public String teamId; // 团队id
    public boolean isSelect;
    public String prestationImgUrl;//画中画图片url

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getReportDateDesc() {
        return reportDateDesc;
    }

    public void setReportDateDesc(String reportDateDesc) {
        this.reportDateDesc = reportDateDesc;
    }

    public String getReportTimeDesc() {
        return reportTimeDesc;
    }

    public void setReportTimeDesc(String reportTimeDesc) {
        this.reportTimeDesc = reportTimeDesc;
    }

    public String getServPatientId() {
        return servPatientId;
    }

    public void setServPatientId(String servPatientId) {
        this.servPatientId = servPatientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientIcon() {
        return patientIcon;
    }

    public void setPatientIcon(String patientIcon) {
        this.patientIcon = patientIcon;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getWechatFlag() {
        return wechatFlag;
    }

    public void setWechatFlag(String wechatFlag) {
        this.wechatFlag = wechatFlag;
    }

    public String getVisitFlag() {
        return visitFlag;
    }

    public void setVisitFlag(String visitFlag) {
        this.visitFlag = visitFlag;
    }

    public String getReportTimes() {
        return reportTimes;
    }

    public void setReportTimes(String reportTimes) {
        this.reportTimes = reportTimes;
    }

    public String getCmStr() {
        return cmStr;
    }

    public void setCmStr(String cmStr) {
        this.cmStr = cmStr;
    }

    public String getWmStr() {
        return wmStr;
    }

    public void setWmStr(String wmStr) {
        this.wmStr = wmStr;
    }

    /**
     * Covers the first block of fields plus viewType; the fields declared after this method, such
     * as imUser, patientMobile and the permission strings, are not printed.
     */
    @Override
    public String toString() {
        return "PatientBean{" +
                "caseId='" + caseId + '\'' +
                ", reportDateDesc='" + reportDateDesc + '\'' +
                ", reportTimeDesc='" + reportTimeDesc + '\'' +
                ", servPatientId='" + servPatientId + '\'' +
                ", patientName='" + patientName + '\'' +
                ", patientIcon='" + patientIcon + '\'' +
                ", gender='" + gender + '\'' +
                ", age='" + age + '\'' +
                ", wechatFlag='" + wechatFlag + '\'' +
                ", visitFlag='" + visitFlag + '\'' +
                ", reportTimes='" + reportTimes + '\'' +
                ", cmStr='" + cmStr + '\'' +
                ", wmStr='" + wmStr + '\'' +
                ", diagnosisDesc='" + diagnosisDesc + '\'' +
                ", mobile='" + mobile + '\'' +
                ", isOwn='" + isOwn + '\'' +
                ", teamId='" + teamId + '\'' +
                ", isSelect=" + isSelect +
                ", prestationImgUrl='" + prestationImgUrl + '\'' +
                ", viewType=" + viewType +
                '}';
    }

    public String imUser;
    public String patientId;
    public String officialName;

    public String patientMobile;

    /**
     * Y/N permission strings read by the boolean helpers at the end; null means no.
     */
    public String canDial;
    public String canOpenPrestaion;
    public String canCombileCase;
    public String canDelete;
    public String shareFlag; //患者是否被分享过:Y-是 N-否
    public CreateListVo shareTeamInfo; // 分享患者团队信息
    public String channel;//渠道
    public String hospitalOfficialId;
    public QueryTeamInfoVo doctorTeamInfoVo;// 查询医生团队信息Vo对象
    public PatientInfo patientInfo;//新建团队人信息的VO对象
    /**
     * Starts at 0; as a public field any caller may change it.
     */
    public int viewType = 0;
    public String shareContent;

    public String refCaseId;
    public String birthday;
    public String caseType;
    public String teamName;
    public String time;
    public String wechat;
    public String wechatId;

    /**
     * Builds a new PatientVo from the argument, not from this object, copying only imUser,
     * patientName, age, patientIcon, gender, servPatientId and officialName. Passing null throws
     * NullPointerException on the first read.
     */
    public PatientVo conver(PatientBean vo) {
        PatientVo msgVo = new PatientVo();
        msgVo.imUser = vo.imUser;
        msgVo.patientName = vo.patientName;
        msgVo.age = vo.age;
        msgVo.patientIcon = vo.patientIcon;
        msgVo.gender = vo.gender;
        msgVo.servPatientId = vo.servPatientId;
        msgVo.officialName = vo.officialName;
        return msgVo;
    }

    /**
     * True when patientName is null or empty, per TextUtils.isEmpty; a name of only spaces counts
     * as filled.
     */
    public boolean isNotFillInfo() {

        return TextUtils.isEmpty(this.patientName) ? true : false;
    }

    /**
     * Masks the middle of an 11-character mobile: for 12345678901 it keeps the first three and the
     * last four, giving 123****8901. Null or any other length gives an empty string, not the raw
     * number.
     */
    public String mobileHiden() {
        return mobile != null && mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : "";
    }

    /**
     * Same masking as mobileHiden but on patientMobile, so the two methods can give different
     * output.
     */
    public String hiddenMobile() {
        return patientMobile != null && patientMobile.length() == 11 ? patientMobile.substring(0, 3) + "****" + patientMobile.substring(7) : "";
    }

    /**
     * Needs both a non-empty mobile and canDial equal to Y in any case; y works, null does not.
     */
    public boolean canDial() {
        return !TextUtils.isEmpty(mobile) && "Y".equalsIgnoreCase(canDial);
    }

    /**
     * Needs canOpenPrestaion and wechatFlag both Y, so with wechatFlag N or null the result is
     * false whatever the permission says.
     */
    public boolean canOpenPrestaion() {
        return "Y".equalsIgnoreCase(canOpenPrestaion) && "Y".equalsIgnoreCase(wechatFlag);
    }

    public boolean canCombileCase() {
        return "Y".equalsIgnoreCase(canCombileCase) && "Y".equalsIgnoreCase(wechatFlag);
    }

    /**
     * Reads canCombileCase alone, so unlike canCombileCase() it ignores wechatFlag: with
     * canCombileCase Y and wechatFlag N this returns true and the other returns false.
     */
    public boolean canShare() {
        return "Y".equalsIgnoreCase(canCombileCase);
    }

    /**
     * True only for Y in any case; null or N gives false.
     */
    public boolean canDelete() {
        return "Y".equalsIgnoreCase(canDelete);
    }
}
