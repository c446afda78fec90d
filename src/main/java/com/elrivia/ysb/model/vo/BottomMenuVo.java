package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class BottomMenuVo implements Serializable {
    public String content;
    public String id;
    public boolean isSelected;

    public BottomMenuVo() {
    }

    public BottomMenuVo(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }
}
