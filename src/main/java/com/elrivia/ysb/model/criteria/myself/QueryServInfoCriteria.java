/*
 * Holds three public query strings and formats all of them in toString.
 */
package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：查人员信息
 * <p>
 */
public class QueryServInfoCriteria  {

    public String servId;
    public String topChatStatus; //是否置顶聊天
    public String messageFreeStatus; //是否消息免打扰

    @Override
    public String toString() {
        // Only topChatStatus is left unquoted: with servId "7" and the others null, this gives
        // servId='7', topChatStatus=null, messageFreeStatus='null'.
        return "QueryServInfoCriteria{" +
                "servId='" + servId + '\'' +
                ", topChatStatus=" + topChatStatus +
                ", messageFreeStatus='" + messageFreeStatus + '\'' +
                '}';
    }
}
