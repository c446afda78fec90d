package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

public class CommunicationTipsMessageVo implements Serializable {
    public String servChatStatus;
    public TeamInfo teamInfo;
    public SenderInfo senderInfo;
    public List<FriendVo> servInfoArr;
    public String chatId;

    public String getChatId() {
        return chatId;
    }
}
