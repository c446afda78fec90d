package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class QuestionInfoMessageVo implements Serializable {
    public String servZoneId;
    public String commentContent;
    public String content;
    public String messageType;
    public String servId;
    public String type;

    public String getCommentContent() {
        return commentContent;
    }

    public String getContent() {
        return content;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getServId() {
        return servId;
    }

    public String getType() {
        return type;
    }
}
