/*
 * Groups a live id with a linked education id, an education content id and a result type string.
 * All fields are public with matching plain getters and setters, and nothing is validated or
 * defaulted, so unset fields stay null.
 */
package com.elrivia.ysb.model.vo;

public class LiveOpenIdVo {
    public String liveId;         //直播id
    public String eduId;         //教育id
    public String eduContentId;  //教育ContentId
    public String type;          //类型1.已授权成功 2.未授权成功

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getEduId() {
        return eduId;
    }

    public void setEduId(String eduId) {
        this.eduId = eduId;
    }

    public String getEduContentId() {
        return eduContentId;
    }

    public void setEduContentId(String eduContentId) {
        this.eduContentId = eduContentId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
