package com.elrivia.ysb.model.vo;

/**
 * Carries the one parameter, an education id, for an in-app page jump.
 */
public class JumpAppPageContentVo {
    /**教育id*/
    public String channelEduId;
}
