/*
 * Carries one studyContentId string, set through the one-argument constructor or the setter and
 * read back unchanged. The no-argument constructor leaves it null.
 */
package com.elrivia.ysb.ui.frameset.bean.createstudy;

public class CreateStudyCallbackVo {
    private String studyContentId;

    public CreateStudyCallbackVo() {
    }

    public CreateStudyCallbackVo(String studyContentId) {
        this.studyContentId = studyContentId;
    }

    public String getStudyContentId() {
        return studyContentId;
    }

    public void setStudyContentId(String studyContentId) {
        this.studyContentId = studyContentId;
    }
}
