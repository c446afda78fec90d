/*
 * The serializable request body for writing a prescription. It holds dosing and fee fields, the
 * drug list, diagnoses, the chosen pharmacy and image prescriptions. clear drops the drug,
 * diagnosis and pharmacy content while keeping the patient and dosing fields. isSaveDraft decides
 * from that same content whether there is anything worth saving as a draft.
 */
package com.elrivia.ysb.ysb.vo;

import android.text.TextUtils;

import com.elrivia.ysb.model.criteria.workstation.DiagnosisGroupListCriteria;
import com.elrivia.ysb.model.vo.doctormyself.DrugsVo;

import java.io.Serializable;
import java.util.List;

//开处方请求参数
public class CreatePrestationVo implements Serializable {

    public String explain;//煎服说明
    public String wayTaking;//煎服方式
    public String amount;//煎服费
    public String pharmacyId;//药房id
    public String doseDay;
    public String prescriptionClass;//处方类别
    public String numDay;
    public String servPatientId;//病人id
    public String dose;//一剂
    public String prescriptionName;//处方名
    public String numCount;
    /**
     * The drug entries. An empty list counts the same as null when deciding on a draft.
     */
    public List<DrugsVo> detailList;
    public String doseCount;//剂数
    public String payFlag;//支付状态
    public String cmArr;
    public String wmArr;//西医用药信息
    public String visitRoomId;
    public List<DiagnosisGroupListCriteria> westDiagnosis;
    public List<DiagnosisGroupListCriteria> cmDiagnosis;
    /**
     * The chosen pharmacy object. It is kept apart from pharmacyId, and clear resets only this
     * object.
     */
    public PharmacyVo pharmacyVo;
    public String prestationCount;//总剂数
    //医生咐嘱
    public String et_doctor_alert;
    //图片处方
    public String prescriptionOssArr;

    /**
     * Nulls the content fields and visitRoomId. explain, wayTaking, amount, pharmacyId, dose and
     * day counts, prescriptionClass, prescriptionName, servPatientId and payFlag survive, so a new
     * prescription can reuse them.
     */
    public void clear(){
        cmArr = null;
        wmArr = null;
        pharmacyVo = null;
        prestationCount = null;
        et_doctor_alert = null;
        prescriptionOssArr = null;
        detailList=null;
        westDiagnosis=null;
        cmDiagnosis=null;
        visitRoomId=null;
    }
    /**
     * True when any of these holds: the drug list has at least one item, cmArr, wmArr or
     * prescriptionOssArr is neither null nor empty, or a pharmacy is chosen. For example, only a
     * prescription name set gives false, and one drug gives true. Dosing fields alone never make a
     * draft.
     */
    public boolean  isSaveDraft(){
        if(((detailList != null && detailList.size() > 0) || !TextUtils.isEmpty(cmArr)||!TextUtils.isEmpty(wmArr)||!TextUtils.isEmpty(prescriptionOssArr)||pharmacyVo != null)){
            return true;
        }
        return false;
    }


    @Override
    public String toString() {
        return "CreatePrestationVo{" +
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
                ", cmArr='" + cmArr + '\'' +
                ", wmArr='" + wmArr + '\'' +
                ", visitRoomId='" + visitRoomId + '\'' +
                ", westDiagnosis=" + westDiagnosis +
                ", cmDiagnosis=" + cmDiagnosis +
                ", pharmacyVo=" + pharmacyVo +
                ", prestationCount='" + prestationCount + '\'' +
                ", et_doctor_alert='" + et_doctor_alert + '\'' +
                ", prescriptionOssArr='" + prescriptionOssArr + '\'' +
                '}';
    }
}
