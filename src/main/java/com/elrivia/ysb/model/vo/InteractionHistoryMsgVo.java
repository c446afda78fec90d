/*
 * Plain record of one past interaction: chat identity, interaction type, creation time, title and
 * interaction id.
 */
package com.elrivia.ysb.model.vo;

public class InteractionHistoryMsgVo {
    public String chatId;
    public String chatName;
    public String chatIcon;
    public String interactionType;      //无-全部类  8-文章  31-直播 
    public String createDatetime;
    public String title;
    public String interactionId;        //文章时是articleId
}
