/*
 * Serializable wrapper for one package status string, read directly or through its getter and
 * setter, and null until assigned.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ScholarshipPackageStatusVo implements Serializable {
    public String scholarshipPackageStatus;

    public String getScholarshipPackageStatus() {
        return scholarshipPackageStatus;
    }

    public void setScholarshipPackageStatus(String scholarshipPackageStatus) {
        this.scholarshipPackageStatus = scholarshipPackageStatus;
    }
}
