/*
 * Serializable filter for listing diagnosis groups: team id, diagnosis type, keyword, group id and
 * name, plus a clickable flag. Every field is public; accessors exist for all of them except
 * teamId.
 */
package com.elrivia.ysb.model.criteria.workstation;

import java.io.Serializable;

public class DiagnosisGroupListCriteria implements Serializable {
    public String teamId;
    public String diagnosisType;//查询诊疗记录时必填 全部记录('') 所有未完成记录(1) 所有已完成记录(2)
    public String keyword;
    public String diagnosisGroupId;
    public String groupName;
    public boolean isClick;// 是否可以被点击 供修改判断

    public String getDiagnosisType() {
        return diagnosisType;
    }

    public void setDiagnosisType(String diagnosisType) {
        this.diagnosisType = diagnosisType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getDiagnosisGroupId() {
        return diagnosisGroupId;
    }

    public void setDiagnosisGroupId(String diagnosisGroupId) {
        this.diagnosisGroupId = diagnosisGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * The getter shares its name with the field; JavaBeans introspection treats
     * isClick()/setClick() as a boolean property named click, not isClick.
     */
    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    @Override
    public String toString() {
        // Prints only keyword and diagnosisGroupId; teamId, diagnosisType, groupName and the flag
        // are left out.
        return "DiagnosisGroupListCriteria{" +
                "keyword='" + keyword + '\'' +
                ", diagnosisGroupId='" + diagnosisGroupId + '\'' +
                '}';
    }
}
