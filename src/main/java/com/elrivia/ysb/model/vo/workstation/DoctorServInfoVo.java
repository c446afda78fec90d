/*
 * Serializable value object describing a doctor's service profile: identity, name, icon, hospital,
 * channel, title and profile text, plus contact details and activity counts. Most fields are
 * package-private and are reached through plain getter/setter pairs. inviteCode, mobile,
 * generateCase and visitDay are public and have no accessors, so callers read and write them
 * directly. Every value, including the three counts, is held as a String, so any arithmetic needs
 * parsing by the caller. No setter checks or converts its input; each stores exactly what it
 * receives, null included.
 */
package com.elrivia.ysb.model.vo.workstation;

import java.io.Serializable;

public class DoctorServInfoVo implements Serializable {
    String servId;
    String hospitalTitleDesc;
    String hospitalTitleName;
    String servProfile;
    String servName;
    String servIcon;
    String channelName;
    String hospitalName;
    public String inviteCode;
    public String mobile;
    public String generateCase;
    public String visitDay; //患者到就诊截止日期的时间
    String phone;


    /**
     * Held as text rather than an int, so a count that was never set stays null instead of
     * defaulting to zero.
     */
    String patientCount;
    String teamCount;//会诊数
    String liveCount;//直播数

    public String getPatientCount() {
        return patientCount;
    }

    public void setPatientCount(String patientCount) {
        this.patientCount = patientCount;
    }

    public String getTeamCount() {
        return teamCount;
    }

    public void setTeamCount(String teamCount) {
        this.teamCount = teamCount;
    }

    public String getLiveCount() {
        return liveCount;
    }

    public void setLiveCount(String liveCount) {
        this.liveCount = liveCount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }


    public String getHospitalTitleDesc() {
        return hospitalTitleDesc;
    }

    public void setHospitalTitleDesc(String hospitalTitleDesc) {
        this.hospitalTitleDesc = hospitalTitleDesc;
    }

    public String getServProfile() {
        return servProfile;
    }

    public void setServProfile(String servProfile) {
        this.servProfile = servProfile;
    }

    public String getHospitalTitleName() {
        return hospitalTitleName;
    }

    public void setHospitalTitleName(String hospitalTitleName) {
        this.hospitalTitleName = hospitalTitleName;
    }

    @Override
    public String toString() {
        // Builds a one-line debug string of the form DoctorServInfoVo{name='value', ...}, starting
        // with inviteCode and then following a fixed order. String concatenation prints an unset
        // field as the text null, so on a fresh instance this gives servId='null' rather than
        // throwing.
        return "DoctorServInfoVo{" +
                "inviteCode='" + inviteCode + '\'' +
                ", servId='" + servId + '\'' +
                ", servName='" + servName + '\'' +
                ", servIcon='" + servIcon + '\'' +
                ", hospitalName='" + hospitalName + '\'' +
                ", channelName='" + channelName + '\'' +
                ", hospitalTitleDesc='" + hospitalTitleDesc + '\'' +
                ", hospitalTitleName='" + hospitalTitleName + '\'' +
                ", servProfile='" + servProfile + '\'' +
                ", generateCase='" + generateCase + '\'' +
                ", phone='" + phone + '\'' +
                ", patientCount='" + patientCount + '\'' +
                ", teamCount='" + teamCount + '\'' +
                ", liveCount='" + liveCount + '\'' +
                '}';
    }
}
