package com.elrivia.ysb.ui.frameset.bean.querystudy;

import java.io.Serializable;

/**
 * One doctor who liked a study content: the heads of the likers are shown under it.
 */
public class LinkInfoVo implements Serializable {
    public String servId;
    public String servName;
    public String servIcon;

    public LinkInfoVo() {
    }

    public LinkInfoVo(String servId, String servName, String servIcon) {
        this.servId = servId;
        this.servName = servName;
        this.servIcon = servIcon;
    }

    public String getServId() {
        return servId;
    }

    public String getServName() {
        return servName;
    }

    public String getServIcon() {
        return servIcon;
    }
}
