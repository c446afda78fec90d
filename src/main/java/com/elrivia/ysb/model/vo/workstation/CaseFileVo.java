package com.elrivia.ysb.model.vo.workstation;

import java.io.Serializable;

public class CaseFileVo implements Serializable {
    public String fileOss;
    public boolean select;
    public String fileId;
    public String imageFormatText;
    public String type;

    public String getFileOss() {
        return fileOss;
    }

    public String getFileId() {
        return fileId;
    }
}
