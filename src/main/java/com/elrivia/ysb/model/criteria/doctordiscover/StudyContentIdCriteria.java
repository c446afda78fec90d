/*
 * Serializable holder whose package-private studyContentId is read and written through a plain
 * getter and setter, with no checks.
 */
package com.elrivia.ysb.model.criteria.doctordiscover;

import java.io.Serializable;

public class StudyContentIdCriteria implements Serializable {

    String studyContentId;

    public String getStudyContentId() {
        return studyContentId;
    }

    public void setStudyContentId(String studyContentId) {
        this.studyContentId = studyContentId;
    }
}
