package com.elrivia.ysb.model.push;

import java.io.Serializable;

public class DoctorIMPushVo implements Serializable {
    public String refId;
    public String content;
    public String pushType;
    public String title;

    public String getRefId() {
        return refId;
    }

    public String getContent() {
        return content;
    }

    public String getPushType() {
        return pushType;
    }

    public String getTitle() {
        return title;
    }
}
