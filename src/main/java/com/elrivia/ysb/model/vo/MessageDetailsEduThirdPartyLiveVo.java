package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class MessageDetailsEduThirdPartyLiveVo implements Serializable {
    public String liveTitle;
    public String liveCover;
    public String liveShowType;
    public String liveDatetime;
    public boolean isOtherLive;

    public String getLiveTitle() {
        return liveTitle;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public String getLiveShowType() {
        return liveShowType;
    }

    public String getLiveDatetime() {
        return liveDatetime;
    }

    public boolean isOtherLive() {
        return isOtherLive;
    }

    public void setLiveCover(String liveCover) {
        this.liveCover = liveCover;
    }

    public void setLiveDatetime(String liveDatetime) {
        this.liveDatetime = liveDatetime;
    }

    public void setLiveShowType(String liveShowType) {
        this.liveShowType = liveShowType;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }
}
