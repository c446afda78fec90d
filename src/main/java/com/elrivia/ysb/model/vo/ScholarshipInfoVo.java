/*
 * A selectable package type option: type code, display name and a checked flag, built empty, with
 * code and name, or with all three.
 */
package com.elrivia.ysb.model.vo;

/**
 * describe：悦学包类型
 */
public class ScholarshipInfoVo {
    public String scholarshipType;
    public String scholarshipTypeName;
    public boolean checked;

    public ScholarshipInfoVo() {
    }

    /**
     * Leaves checked at its default false.
     */
    public ScholarshipInfoVo(String scholarshipType, String scholarshipTypeName) {
        this.scholarshipType = scholarshipType;
        this.scholarshipTypeName = scholarshipTypeName;
    }

    public ScholarshipInfoVo(String scholarshipType, String scholarshipTypeName, boolean checked) {
        this.scholarshipType = scholarshipType;
        this.scholarshipTypeName = scholarshipTypeName;
        this.checked = checked;
    }

    /**
     * Only checked has a setter; the other fields change by direct assignment.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
