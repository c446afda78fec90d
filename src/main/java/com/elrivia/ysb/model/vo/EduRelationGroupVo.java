/*
 * Holds one group of education entries for a list screen. It keeps the group id, the member list
 * and a selection flag, and each accessor reads or writes its own public field.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

/**
 * 教育列表组
 */
public class EduRelationGroupVo {

    /**
     * 教育组id
     */
    public String eduGroupId;
    /**
     * 教育成员
     */
    public List<EduInfoVo> eduArr;
    /**
     * 是否选中
     */
    public boolean isSelect;

    public String getEduGroupId() {
        return eduGroupId;
    }

    public void setEduGroupId(String eduGroupId) {
        this.eduGroupId = eduGroupId;
    }

    public List<EduInfoVo> getEduArr() {
        return eduArr;
    }

    public void setEduArr(List<EduInfoVo> eduArr) {
        this.eduArr = eduArr;
    }

    /**
     * isSelect defaults to false, so a new group starts unselected until setSelect(true) is
     * called.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
