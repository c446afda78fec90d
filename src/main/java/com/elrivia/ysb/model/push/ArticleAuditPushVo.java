/*
 * Serializable carrier of article, chat, sender and server fields. teamInfo and senderInfo are
 * nested objects and the other fields are plain strings. Every field is public and null until set.
 */
package com.elrivia.ysb.model.push;

import com.elrivia.ysb.model.vo.SenderInfo;
import com.elrivia.ysb.model.vo.TeamInfo;

import java.io.Serializable;

public class ArticleAuditPushVo implements Serializable {
    public TeamInfo teamInfo;
    public SenderInfo senderInfo;
    public String articleId;
    public String chatIcon;
    public String chatId;
    public String chatName;
    public String chatType;
    public String articleTitle;
    public String coverUrl;
    public String servId;
    public String servName;
    public String servIcon;
}
