/*
 * Describes one medical case entry: a reference id, case type, diagnosis text, date text and
 * picture paths. The fields are package-private, so code outside this package reaches them only
 * through the accessors.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

/**
 * @desc:病例信息VO
 */
public class CaseListVo {
    //引用主ID
    String refId;
    //病例类型
    String caseType;
    //诊断信息
    String diagnosisDesc;
    //日期
    String dateDesc;
    //图片路径
    List<String> picList;

    /**
     * The picture list is exposed as getPicArr/setPicArr while the field is named picList; the
     * getter returns the stored list itself.
     */
    public List<String> getPicArr() {
        return picList;
    }

    public void setPicArr(List<String> picList) {
        this.picList = picList;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getDiagnosisDesc() {
        return diagnosisDesc;
    }

    public void setDiagnosisDesc(String diagnosisDesc) {
        this.diagnosisDesc = diagnosisDesc;
    }

    public String getDateDesc() {
        return dateDesc;
    }

    public void setDateDesc(String dateDesc) {
        this.dateDesc = dateDesc;
    }
}
