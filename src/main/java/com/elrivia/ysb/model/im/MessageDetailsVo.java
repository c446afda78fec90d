/*
 * Carries one chat message in two parallel forms: snake_case fields for server data and camelCase
 * fields bound to local table columns, plus state used only for display. ios2Bean and bean2IOS
 * copy between the two forms. The companion component class reads and writes the camelCase columns
 * by name. getLayoutId hands this object to an IIMViewTypeManager to choose the list-item layout.
 */
package com.elrivia.ysb.model.im;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseAutoincrement;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;
import com.elrivia.ysb.model.vo.SenderInfo;
import com.elrivia.ysb.model.vo.TeamInfo;
import com.elrivia.ysb.ui.im.imp.IIMItemLayout;
import com.elrivia.ysb.ui.im.imp.IIMViewTypeManager;

import java.io.Serializable;

/**
 * des:聊天详情ViewBean
 */
@MarkDatabaseEntity
public class MessageDetailsVo implements Serializable, IIMItemLayout {
    /** "1" on a message converted from the other platform's export during a chat migration. */
    public String flagSource;

    public MessageDetailsVo() {
    }


    public MessageDetailsVo(String chatId) {
        this.chatId = chatId;
    }

    /**
     * Sets only the type pair; every other field keeps its default, including limit at 20.
     */
    public MessageDetailsVo(String messageType, String chatType) {
        this.messageType = messageType;
        this.chatType = chatType;
    }

    /**
     * chatType comes first, ahead of chatId. Swapping these two String arguments compiles without
     * error and stores each value in the wrong field.
     */
    public MessageDetailsVo(String chatType,String chatId, String servId, String messageType, String content, String createDateTime, int sendState, int receiveState) {
        this.chatId = chatId;
        this.servId = servId;
        this.messageType = messageType;
        this.content = content;
        this.createDateTime = createDateTime;
        this.sendState = sendState;
        this.receiveState = receiveState;
        this.chatType = chatType;
    }
    /**
     * Same as the previous constructor with messageViewType prepended; every leading argument is
     * again a String, so an order mistake passes the compiler.
     */
    public MessageDetailsVo(String messageViewType,String chatType,String chatId, String servId, String messageType, String content, String createDateTime, int sendState, int receiveState) {
        this.messageViewType = messageViewType;
        this.chatId = chatId;
        this.servId = servId;
        this.messageType = messageType;
        this.content = content;
        this.createDateTime = createDateTime;
        this.sendState = sendState;
        this.receiveState = receiveState;
        this.chatType = chatType;
    }

    /**
     * Copies the server fields onto the column fields, overwriting them. content has no server
     * twin and is left as it is, as are count, offset, limit, id and the display fields. If the
     * server fields were never set, this clears the column strings to null and the ints to 0.
     */
    public void ios2Bean() {
        seqNbr = seq_nbr;
        chatId = chat_id;
        servId = serv_id;
        messageId = message_id;
        messageType = message_type;
        createDateTime = create_datetime;
        sendState = send_state;
        receiveState = receive_state;
        servIcon = serv_icon;
        chatName = serv_name;
        detailSeqNbr = detail_seq_nbr;
    }

    /**
     * Reverse of ios2Bean with the same field pairs, so serv_name receives chatName. A round trip
     * through both methods leaves content and the paging fields as they were.
     */
    public void bean2IOS() {
        seq_nbr = seqNbr;
        chat_id = chatId;
        serv_id = servId;
        message_id = messageId;
        message_type = messageType;
        create_datetime = createDateTime;
        send_state = sendState;
        receive_state = receiveState;
        serv_icon = servIcon;
        serv_name = chatName;
        detail_seq_nbr = detailSeqNbr;
    }


    //=========================================服务器返回数据==========================================
    public int seq_nbr;//序列号
    public String chat_id;//聊天Id
    public String serv_id;//人员Id
    public String message_id;//消息Id
    public String message_type;//消息类型（文本、语音等）
    public String create_datetime;//发送时间
    public int send_state;//消息发送状态
    public int receive_state;//消息接收状态

    public String serv_icon;//联系人头像
    public String serv_name;//联系人名称

    /**
     * Server-side twin of detailSeqNbr, copied by ios2Bean and bean2IOS along with the other
     * server fields.
     */
    public int detail_seq_nbr;
    //=========================================本地数据表字段==========================================

    @InjectDatabaseAutoincrement
    public int id;
    /**
     * Each annotation value is the column name used in the component class's list and switches, so
     * a name changed here must also be changed there.
     */
    @InjectDatabaseColumn(value = "seq_nbr")
    public int seqNbr;//序列号
    @InjectDatabaseColumn(value = "chat_id")
    public String chatId;//聊天Id
    @InjectDatabaseColumn(value = "serv_id")
    public String servId;//人员Id
    @InjectDatabaseColumn(value = "message_id")
    public String messageId;//消息Id
    @InjectDatabaseColumn(value = "message_type")
    public String messageType;//消息类型（文本、语音等）
    @InjectDatabaseColumn(value = "content")
    public String content;//消息内容
    @InjectDatabaseColumn(value = "create_datetime")
    public String createDateTime;//发送时间
    @InjectDatabaseColumn(value = "send_state")
    public int sendState;//消息发送状态
    @InjectDatabaseColumn(value = "receive_state")
    public int receiveState;//消息接收状态

    @InjectDatabaseColumn(value = "serv_icon")
    public String servIcon;//联系人头像
    /**
     * The "serv_name" column is bound to chatName; ios2Bean fills it from serv_name.
     */
    @InjectDatabaseColumn(value = "serv_name")
    public String chatName;//联系人名称
    //分页参数
    @InjectDatabaseColumn(value = "count")
    public int count;
    @InjectDatabaseColumn(value = "offset")
    public int offset;
    /**
     * Defaults to 20 under every constructor, so a new object carries a page size of 20 unless it
     * is changed. The value is also stored as a column.
     */
    @InjectDatabaseColumn(value = "limit")
    public int limit = 20;

    @InjectDatabaseColumn(value = "detail_seq_nbr")
    public int detailSeqNbr;
    /**
     * senderInfo and teamInfo carry no column annotation, so the component class neither saves nor
     * restores them.
     */
    public SenderInfo senderInfo;
    //团队聊天
    public TeamInfo teamInfo;
    //------------------------------非持久化字段-------------本地对象-------------------------------------
    public String chatType;//个人聊天  团队聊天
    public boolean checkClickable;//聊天背景是否可点击

    public String messageViewType;
    //数据库查询数据所在position
    public int position;

    //数据加载失败，是否有向上加载更多选项
    public boolean isLong;

    /**
     * Prints both the server fields and the column fields. When the two sets differ, an ios2Bean
     * or bean2IOS call was skipped.
     */
    @Override
    public String toString() {
        return "MessageDetailsVo{" +
                "seq_nbr=" + seq_nbr +
                ", chat_id='" + chat_id + '\'' +
                ", serv_id='" + serv_id + '\'' +
                ", message_id='" + message_id + '\'' +
                ", message_type='" + message_type + '\'' +
                ", create_datetime='" + create_datetime + '\'' +
                ", send_state=" + send_state +
                ", receive_state=" + receive_state +
                ", serv_icon='" + serv_icon + '\'' +
                ", serv_name='" + serv_name + '\'' +
                ", detail_seq_nbr=" + detail_seq_nbr +
                ", id=" + id +
                ", seqNbr=" + seqNbr +
                ", chatId='" + chatId + '\'' +
                ", servId='" + servId + '\'' +
                ", messageId='" + messageId + '\'' +
                ", messageType='" + messageType + '\'' +
                ", content='" + content + '\'' +
                ", createDateTime='" + createDateTime + '\'' +
                ", sendState=" + sendState +
                ", receiveState=" + receiveState +
                ", servIcon='" + servIcon + '\'' +
                ", chatName='" + chatName + '\'' +
                ", count=" + count +
                ", offset=" + offset +
                ", limit=" + limit +
                ", detailSeqNbr=" + detailSeqNbr +
                ", senderInfo=" + senderInfo +
                ", teamInfo=" + teamInfo +
                ", chatType='" + chatType + '\'' +
                ", checkClickable=" + checkClickable +
                ", messageViewType='" + messageViewType + '\'' +
                ", position=" + position +
                ", isLong=" + isLong +
                '}';
    }

    /**
     * Returns whatever layout id the manager's messageType computes for this object; this class
     * adds no logic of its own.
     */
    @Override
    public int getLayoutId(IIMViewTypeManager manager) {
        return manager.messageType(this);
    }
}
