/*
 * Serializable record of one conference sign-up: the conference's id, title, logo, address and
 * date, plus the servName, mobile, work unit and sign-up date. Each of the nine String fields is
 * public and also has a plain getter and setter, so direct writes and setters change the same
 * state. toString joins all nine into one readable line.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class SignInTicketInfoVo implements Serializable{
    /**
     * academicConferenceId
     * academicConferenceTitle
     * academicConferenceLogo
     * academicConferenceAddress
     * academicConferenceDate
     * servName
     * mobile
     * workUnit
     * signUpDate
     */
    public String academicConferenceId;
    public String academicConferenceTitle;
    public String academicConferenceLogo;
    public String academicConferenceAddress;
    /**
     * Dates stay the text received; nothing here parses or checks their format.
     */
    public String academicConferenceDate;
    public String servName;
    public String mobile;
    public String workUnit;
    public String signUpDate;

    /**
     * Getters and setters only read or assign the public fields; they add no checks, copies or
     * defaults.
     */
    public String getAcademicConferenceId() {
        return academicConferenceId;
    }

    public void setAcademicConferenceId(String academicConferenceId) {
        this.academicConferenceId = academicConferenceId;
    }

    public String getAcademicConferenceTitle() {
        return academicConferenceTitle;
    }

    public void setAcademicConferenceTitle(String academicConferenceTitle) {
        this.academicConferenceTitle = academicConferenceTitle;
    }

    public String getAcademicConferenceLogo() {
        return academicConferenceLogo;
    }

    public void setAcademicConferenceLogo(String academicConferenceLogo) {
        this.academicConferenceLogo = academicConferenceLogo;
    }

    public String getAcademicConferenceAddress() {
        return academicConferenceAddress;
    }

    public void setAcademicConferenceAddress(String academicConferenceAddress) {
        this.academicConferenceAddress = academicConferenceAddress;
    }

    public String getAcademicConferenceDate() {
        return academicConferenceDate;
    }

    public void setAcademicConferenceDate(String academicConferenceDate) {
        this.academicConferenceDate = academicConferenceDate;
    }

    public String getServName() {
        return servName;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public String getSignUpDate() {
        return signUpDate;
    }

    public void setSignUpDate(String signUpDate) {
        this.signUpDate = signUpDate;
    }

    /**
     * Each value is wrapped in single quotes and a null field prints as 'null'; with only
     * academicConferenceId set to "9" the result starts
     * SignInTicketInfoVo{academicConferenceId='9', academicConferenceTitle='null'. Quotes inside
     * values are not escaped, so the output is for reading, not parsing.
     */
    @Override
    public String toString() {
        return "SignInTicketInfoVo{" +
                "academicConferenceId='" + academicConferenceId + '\'' +
                ", academicConferenceTitle='" + academicConferenceTitle + '\'' +
                ", academicConferenceLogo='" + academicConferenceLogo + '\'' +
                ", academicConferenceAddress='" + academicConferenceAddress + '\'' +
                ", academicConferenceDate='" + academicConferenceDate + '\'' +
                ", servName='" + servName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", workUnit='" + workUnit + '\'' +
                ", signUpDate='" + signUpDate + '\'' +
                '}';
    }
}
