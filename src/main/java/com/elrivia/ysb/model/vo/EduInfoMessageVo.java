package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EduInfoMessageVo implements Serializable {
    public String type;
    public String commentContent;
    public String content;
    public String eduContentId;
    public String eduType;
    public String messageType;

    public String getType() {
        return type;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getContent() {
        return content;
    }

    public String getEduContentId() {
        return eduContentId;
    }

    public String getEduType() {
        return eduType;
    }

    public String getMessageType() {
        return messageType;
    }
}
