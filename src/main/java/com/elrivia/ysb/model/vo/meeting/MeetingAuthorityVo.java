package com.elrivia.ysb.model.vo.meeting;

import java.io.Serializable;

public class MeetingAuthorityVo implements Serializable {
    public String content;
    public String title;
    public String type;
    public boolean isClick;

    public MeetingAuthorityVo() {
    }

    public MeetingAuthorityVo(String title, String content, String type) {
        this.title = title;
        this.content = content;
        this.type = type;
    }

    public MeetingAuthorityVo(String title, String content, boolean isClick, String type) {
        this.title = title;
        this.content = content;
        this.isClick = isClick;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean isClick) {
        this.isClick = isClick;
    }
}
