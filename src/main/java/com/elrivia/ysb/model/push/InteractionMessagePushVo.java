package com.elrivia.ysb.model.push;

import java.io.Serializable;

public class InteractionMessagePushVo implements Serializable {
    public String servIcon;
    public String size;

    public String getServIcon() {
        return servIcon;
    }

    public String getSize() {
        return size;
    }
}
