package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class UnOpenChannelVo implements Serializable {
    public boolean isSelect;
    public String channelStatus;

    public String getChannelStatus() {
        return channelStatus;
    }
}
