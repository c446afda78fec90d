package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EduContentMessageVo implements Serializable {
    public String chatIcon;
    public String chatId;
    public String chatName;
    public int chatTeamMemberCount;
    public String chatType;
    public String content;
    public String eduContentId;
    public String eduId;
    public String eduType;
    public boolean isDisturb;
    public boolean isTop;
    public String senderServIcon;
    public String senderServId;
    public String senderServName;
    public String type;
    public String eduName;
    public String eduTitle;

    public String getChatId() {
        return chatId;
    }

    public String getChatType() {
        return chatType;
    }

    public String getEduName() {
        return eduName;
    }

    public String getEduTitle() {
        return eduTitle;
    }
}
