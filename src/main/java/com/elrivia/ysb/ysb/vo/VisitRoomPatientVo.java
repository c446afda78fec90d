/*
 * Serializable record of one patient in a visit room: case and hospital details, diagnosis state,
 * contact and IM identity, and attached prescriptions. toString leaves out caseId, caseNumber,
 * hosFlag, hospitalOfficialName and cid.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;
import java.util.List;

public class VisitRoomPatientVo implements Serializable {
    public String caseId;
    public String caseNumber;
    /** "Y" when the patient's case number comes from the hospital. */
    public String hosFlag;
    public String patientName;
    public String sex;
    public String age;
    public String interval;
    public String hospitalOfficialName;
    public String diagnosisFlag;  //N Y
    public String wechatId;
    public String patientIcon;
    public String servPatientId;
    public String imUser;
    /**
     * Plain boolean that starts false until set; every other scalar field here is a string.
     */
    public boolean isOnline = false;
    public String appointMobile;
    /**
     * Printed under the label prescriptionInfo in toString.
     */
    public List<VisitRoomPrestationVo> prescriptionInfoList;
    public String patientId;
    public String cid;

    @Override
    public String toString() {
        return "VisitRoomPatientVo{" +
                "patientName='" + patientName + '\'' +
                ", sex='" + sex + '\'' +
                ", age='" + age + '\'' +
                ", interval='" + interval + '\'' +
                ", diagnosisFlag='" + diagnosisFlag + '\'' +
                ", wechatId='" + wechatId + '\'' +
                ", patientIcon='" + patientIcon + '\'' +
                ", servPatientId='" + servPatientId + '\'' +
                ", imUser='" + imUser + '\'' +
                ", isOnline=" + isOnline +
                ", appointMobile='" + appointMobile + '\'' +
                ", prescriptionInfo=" + prescriptionInfoList +
                ", patientId='" + patientId + '\'' +
                '}';
    }
}
