/*
 * Wraps one public chatTeamId string field, with no behaviour.
 */
package com.elrivia.ysb.model.vo;

/**
 *@description :群聊群id对象
 */
public class ChatTeamIdVo {
    public String chatTeamId;

}
