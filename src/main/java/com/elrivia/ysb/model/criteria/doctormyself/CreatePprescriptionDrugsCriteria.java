/*
 * Collects prescription data as one public list and seven package-private strings, each with a
 * getter and setter that neither copy nor check the value. Numbers such as amount and dose are
 * kept as text, so callers format them before setting.
 */
package com.elrivia.ysb.model.criteria.doctormyself;

import java.util.List;

/**
 * 创建处方
 */

public class CreatePprescriptionDrugsCriteria {
    /**
     * Public as well as accessor-backed, so code can replace the list either way; the getter
     * returns the same list object, not a copy.
     */
    public List<String> prescriptionOssArr;
    String servPatientId;
    String explain;
    String payFlag;
    String amount;
    String dose;
    /**
     * Despite its name this is a single string, not a list; any list structure must already be
     * encoded in the text.
     */
    String detailList;
    String prescriptionName;

    public List<String> getPrescriptionOssArr() {
        return prescriptionOssArr;
    }

    public void setPrescriptionOssArr(List<String> prescriptionOssArr) {
        this.prescriptionOssArr = prescriptionOssArr;
    }

    public String getServPatientId() {
        return servPatientId;
    }

    public void setServPatientId(String servPatientId) {
        this.servPatientId = servPatientId;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getPrescriptionName() {
        return prescriptionName;
    }

    public void setPrescriptionName(String prescriptionName) {
        this.prescriptionName = prescriptionName;
    }

    public String getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public String getDetailList() {
        return detailList;
    }

    public void setDetailList(String detailList) {
        this.detailList = detailList;
    }
}
