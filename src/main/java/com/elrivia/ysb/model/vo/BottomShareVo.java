package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * One button of the share sheet (SlideBottomPopup): the action it stands for (SHARE_WECHAT,
 * FAVORITES, ...), its icon and its label.
 */
public class BottomShareVo implements Serializable {
    public String shareType;
    public int drawableId;
    public int nameId;

    public BottomShareVo() {
    }

    public BottomShareVo(String shareType, int drawableId, int nameId) {
        this.shareType = shareType;
        this.drawableId = drawableId;
        this.nameId = nameId;
    }

    public String getShareType() {
        return shareType;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getNameId() {
        return nameId;
    }
}
