/*
 * Holds one notification message row whose public fields each carry their database column name. id
 * is marked as the autoincrement key and is filled by the companion constraint class through
 * fillAutoincrement. The two argument constructors set only the chat id, message type and,
 * optionally, offset and limit.
 */
package com.elrivia.ysb.model.im;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseAutoincrement;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

import java.io.Serializable;

@MarkDatabaseEntity
public class NotificationMessageDBVo implements Serializable {
    /**
     * Not listed by getDatabaseEntityList; it is set only through fillAutoincrement.
     */
    @InjectDatabaseAutoincrement
    public int id;
    @InjectDatabaseColumn("chat_id")
    public String chatId;
    @InjectDatabaseColumn("serv_id")
    public String servId;
    @InjectDatabaseColumn("message_id")
    public String messageId;
    @InjectDatabaseColumn("seq_nbr")
    public int seqNbr;
    @InjectDatabaseColumn("message_type")
    public String messageType;                //消息类型
    @InjectDatabaseColumn("content")
    public String content;
    @InjectDatabaseColumn("create_datetime")
    public String createDateTime;            //消息创建时间
    @InjectDatabaseColumn("send_state")
    public int sendState;                    //发送状态
    @InjectDatabaseColumn("receive_state")
    public int receiveState;                   //收发消息标识
    @InjectDatabaseColumn("serv_icon")
    public String servIcon;
    /**
     * Stored under column serv_name even though the field is chatName.
     */
    @InjectDatabaseColumn("serv_name")
    public String chatName;
    @InjectDatabaseColumn("count")
    public int count;//未读消息条数
    @InjectDatabaseColumn("offset")
    public int offset;
    @InjectDatabaseColumn("limit")
    public int limit;
    @InjectDatabaseColumn("detail_seq_nbr")
    public int detailSeqNbr;
    
    /**
     * Leaves every String null and every int 0.
     */
    public NotificationMessageDBVo() {
    }
    
    /**
     * Sets only these four fields; for example, seqNbr stays 0 and content stays null.
     */
    public NotificationMessageDBVo(String chatId, String messageType, int offset, int limit) {
        this.chatId = chatId;
        this.messageType = messageType;
        this.offset = offset;
        this.limit = limit;
    }
    
    /**
     * Same as the four-argument form, with offset and limit left at 0.
     */
    public NotificationMessageDBVo(String chatId, String messageType) {
        this.chatId = chatId;
        this.messageType = messageType;
    }
}
