/*
 * One live course entry: content id, title, cover, state code and that state's display text.
 */
package com.elrivia.ysb.model.vo;

/**
 * describe：直播课程Vo
 */
public class RelationLiveVo {
    public String eduContentId;
    public String liveTitle;
    public String liveCover;
    public String liveState;
    public String liveStateDesc;
}
