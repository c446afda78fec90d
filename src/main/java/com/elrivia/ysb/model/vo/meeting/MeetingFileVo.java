package com.elrivia.ysb.model.vo.meeting;

import java.io.Serializable;

public class MeetingFileVo implements Serializable {
    public String fileName;
    public String fileSize;
    public String fileType;
    public String fileUrl;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
