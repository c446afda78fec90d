package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EduContentInfo implements Serializable {
    public String type;
    public String content;
    public String publisherIcon;
    public String publisherName;
    public String eduContentId;
    public String servName;

    public String getPublisherIcon() {
        return publisherIcon;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getType() {
        return type;
    }

    public String getEduContentId() {
        return eduContentId;
    }
}
