/*
 * Carries one patient's listing, appointment and consultation data as public mutable strings and
 * flags, plus a nested prescription object. Callers create it empty and fill it field by field,
 * and Serializable lets it be passed whole between components. Its toString prints only part of
 * the data.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class PatientVo implements Serializable {
    public String sex;
    public boolean isHandOff;
    /**
     * The explicit false matches the boolean default, so a new instance starts with isOnline false
     * either way.
     */
    public boolean isOnline = false;

    public String patientId;

    public String caseId;
    public String scheduleDate;
    public String teamId;
    public CreatePrestationVo prescriptionInfo;//【处方信息】
    public String signFlag;//团队签约标识：1：已签约 
    public String diagnosisFlag;//【诊断标识】0：未诊断,1：诊断中,2:已诊断
    public String gender;//【性别】1：男，2：女
    public String isOpenPrestation;//【是否开具处方】0：是，1：否
    public String inFlag;//【是否随访】 0：未随访，1已随访
    public String payState;//【支付】0：未支付 1：已支付
    public String hospitalOfficialName;//【医院名称】
    public String officialName;//【科室名称】
    public String age;//【年龄】
    public String patientName;//【患者】
    public String appointMobile;//【电话】
    public String appointFee;//【金额】
    public String servPatientId;//【患者id】	
    public String patientIcon;//【患者头像】
    public String interval;//【时段】
    public String wechatId;//【服务id】
    public String imUser;//【聊天id】
    public String no;//【顺序号】
    public String hospitalOfficialId;//【官方id】
    /**
     * Stays 0 until a caller assigns it, because the constructor sets nothing.
     */
    public int sortPosition;//排队item 滑动位置

    public PatientVo() {
    }


    @Override
    public String toString() {
        // Prints twelve fields only; caseId, prescriptionInfo, gender, payState and others are
        // left out, and unset strings print as the text null.
        return "PatientVo{" +
                "patientName='" + patientName + '\'' +
                ", sex='" + sex + '\'' +
                ", age='" + age + '\'' +
                ", interval='" + interval + '\'' +
                ", diagnosisFlag='" + diagnosisFlag + '\'' +
                ", wechatId='" + wechatId + '\'' +
                ", patientIcon='" + patientIcon + '\'' +
                ", servPatientId='" + servPatientId + '\'' +
                ", isHandOff=" + isHandOff +
                ", imUser='" + imUser + '\'' +
                ", isOnline=" + isOnline +
                ", patientId='" + patientId + '\'' +
                '}';
    }
}
