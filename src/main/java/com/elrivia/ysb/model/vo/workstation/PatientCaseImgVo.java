package com.elrivia.ysb.model.vo.workstation;

import java.io.Serializable;

public class PatientCaseImgVo implements Serializable {
    public String objectKey;
    public String path;
    public String caseType;
    public boolean isClick;
    public boolean isSelect;
    public String fileId;
    public String fileOss;

    public String getObjectKey() {
        return objectKey;
    }

    public String getPath() {
        return path;
    }

    public String getCaseType() {
        return caseType;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileOss() {
        return fileOss;
    }

    public void setClick(boolean isClick) {
        this.isClick = isClick;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileOss(String fileOss) {
        this.fileOss = fileOss;
    }
}
