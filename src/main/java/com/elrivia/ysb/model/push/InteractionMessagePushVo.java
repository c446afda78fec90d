package com.elrivia.ysb.model.push;

import java.io.Serializable;

public class InteractionMessagePushVo implements Serializable {
    public String servIcon;
    public int size;

    public String getServIcon() {
        return servIcon;
    }

    public int getSize() {
        return size;
    }
}
