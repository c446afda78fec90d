package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class JournalArticleDetailData implements Serializable {
    public String chatArticleId;
    public String chatName;

    public String getChatArticleId() {
        return chatArticleId;
    }

    public String getChatName() {
        return chatName;
    }
}
