package com.elrivia.ysb.model.push;

import java.io.Serializable;
import java.util.List;

public class ChatRowChatJournalArticleListVo implements Serializable {
    public List<ArticleInfoArrVo> articleInfoArr;
    public String chatName;
    public String chatType;
    public boolean isDisturb;
    public boolean isTop;
    public String chatIcon;
    public String chatId;

    public String getChatIcon() {
        return chatIcon;
    }

    public String getChatId() {
        return chatId;
    }

    public String getChatName() {
        return chatName;
    }

    public String getChatType() {
        return chatType;
    }
}
