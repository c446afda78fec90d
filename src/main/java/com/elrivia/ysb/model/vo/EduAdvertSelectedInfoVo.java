package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EduAdvertSelectedInfoVo implements Serializable {
    public AdvertInfoVo advertInfo;
    public String adServingDatetimeDesc;
    public String chatIcon;
    public String chatId;
    public String chatName;
    public String desc;
    public String eduIcon;
    public String eduId;
    public String eduName;
    public String eduTitle;
    public String interactionDesc;
    public String status;
    public String title;

    public String getAdServingDatetimeDesc() {
        return adServingDatetimeDesc;
    }

    public AdvertInfoVo getAdvertInfo() {
        return advertInfo;
    }

    public String getChatIcon() {
        return chatIcon;
    }

    public String getChatId() {
        return chatId;
    }

    public String getChatName() {
        return chatName;
    }

    public String getDesc() {
        return desc;
    }

    public String getEduIcon() {
        return eduIcon;
    }

    public String getEduId() {
        return eduId;
    }

    public String getEduName() {
        return eduName;
    }

    public String getEduTitle() {
        return eduTitle;
    }

    public String getInteractionDesc() {
        return interactionDesc;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
