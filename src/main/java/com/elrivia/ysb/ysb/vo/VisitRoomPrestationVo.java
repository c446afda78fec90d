/*
 * Serializable record of one prescription: dose and quantity figures, usage notes, pharmacy,
 * payment flag, creation time, the owning visit room and patient, and its drug detail lines.
 * prescriptionOssArr is a single string while prescriptionOssList holds several strings, and
 * nothing here derives one from the other. toString prints every field except pharmacyPic and
 * pharmacyName.
 */
package com.elrivia.ysb.ysb.vo;

import com.elrivia.ysb.model.vo.doctormyself.DrugsVo;

import java.io.Serializable;
import java.util.List;

/**
 * Quantities, doses and day counts are all kept as strings, so callers must parse them before
 * doing arithmetic.
 */
public class VisitRoomPrestationVo implements Serializable {

    public String prescriptionOssArr;
    public String explain;
    public String wayTaking;
    public String amount;
    public String pharmacyId;
    public String doseDay;
    public String prescriptionClass;
    public String numDay;
    public String servPatientId;
    public String dose;
    public String prescriptionName;
    public String numCount;
    public String doseCount;
    public String payFlag;
    public String pharmacyPic;
    public String pharmacyName;
    public String createDatetime;
    public String cmArr;
    public String wmArr;
    public String visitRoomId;
    /**
     * Each entry is a DrugsVo, and a null list prints as null in toString.
     */
    public List<DrugsVo> detailList;
    public List<String> prescriptionOssList;

    @Override
    public String toString() {
        return "VisitRoomPrestationVo{" +
                "explain='" + explain + '\'' +
                ", wayTaking='" + wayTaking + '\'' +
                ", amount='" + amount + '\'' +
                ", pharmacyId='" + pharmacyId + '\'' +
                ", doseDay='" + doseDay + '\'' +
                ", prescriptionClass='" + prescriptionClass + '\'' +
                ", numDay='" + numDay + '\'' +
                ", servPatientId='" + servPatientId + '\'' +
                ", dose='" + dose + '\'' +
                ", prescriptionName='" + prescriptionName + '\'' +
                ", numCount='" + numCount + '\'' +
                ", detailList=" + detailList +
                ", doseCount='" + doseCount + '\'' +
                ", payFlag='" + payFlag + '\'' +
                ", prescriptionOssList=" + prescriptionOssList +
                ", createDatetime='" + createDatetime + '\'' +
                ", cmArr='" + cmArr + '\'' +
                ", wmArr='" + wmArr + '\'' +
                ", visitRoomId='" + visitRoomId + '\'' +
                ", prescriptionOssArr='" + prescriptionOssArr + '\'' +
                '}';
    }
}
