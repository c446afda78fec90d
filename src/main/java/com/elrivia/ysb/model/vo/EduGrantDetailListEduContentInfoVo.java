package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EduGrantDetailListEduContentInfoVo implements Serializable {
    public String type;
    public String content;
    public String eduContentId;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getEduContentId() {
        return eduContentId;
    }
}
