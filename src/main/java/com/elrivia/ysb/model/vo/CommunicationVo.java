/*
 * Describes one chat entry in two independent sets of fields. One set is snake_case. The other is
 * camelCase and bound to columns through @InjectDatabaseColumn. ios2Bean copies the snake_case set
 * into the camelCase set, and bean2IOS copies it back. During each copy a single chat_icon is
 * split into servIcon or chatIcon, depending on whether the chat type is SERV. A change to one set
 * is not seen in the other until one of these copy methods runs.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

import java.io.Serializable;

@MarkDatabaseEntity
public class CommunicationVo implements Serializable {
    /**
     * Snake_case mirror fields. No constructor or setter here writes them; only ios2Bean reads
     * them and only bean2IOS fills them.
     */
    public String chat_id;
    public String chat_type;
    public String chat_name;
    public String chat_last_msg;
    public long chat_datetime;
    public long top_datetime;
    public int chat_unread_msg_count;
    public boolean is_disturb;
    public boolean is_top;
    public String chat_icon;

    /**
     * Overwrites every mapped camelCase field except size and offset. Those two have no snake_case
     * counterpart and keep their current values.
     */
    public void ios2Bean() {
        this.chatId = this.chat_id;
        this.chatType = this.chat_type;
        this.chatName = this.chat_name;
        this.chatLastMsg = this.chat_last_msg;
        this.chatDatetime = this.chat_datetime;
        this.chatTopTime = this.top_datetime;
        this.chatUnreadMsgCount = this.chat_unread_msg_count;
        this.isDisturb = this.is_disturb;
        this.isTop = this.is_top;
        // Only the icon slot that matches the type is set, and the other keeps its old value.
        // Example: chat_type "SERV" with chat_icon "a" sets servIcon to "a" and leaves chatIcon
        // untouched. A null type takes the else branch, since "SERV".equals(null) is false.
        if ("SERV".equals(chatType)) {
            this.servIcon = this.chat_icon;
        } else {
            this.chatIcon = this.chat_icon;
        }
    }

    /**
     * Reverse of ios2Bean. size, offset and isLongClick are not copied.
     */
    public void bean2IOS() {
        this.chat_id = this.chatId;
        this.chat_type = this.chatType;
        this.chat_name = this.chatName;
        this.chat_last_msg = this.chatLastMsg;
        this.chat_datetime = this.chatDatetime;
        this.top_datetime = this.chatTopTime;
        this.chat_unread_msg_count = this.chatUnreadMsgCount;
        this.is_disturb = this.isDisturb;
        this.is_top = this.isTop;
        // Tests chat_type, which was set from chatType a few lines above. If this check moved
        // before that assignment, it would test the old value.
        if ("SERV".equals(chat_type)) {
            this.chat_icon = this.servIcon;
        } else {
            this.chat_icon = this.chatIcon;
        }
    }

    /**
     * Each annotation value must match the column name that CommunicationVo$project$component uses
     * to read and fill these fields.
     */
    @InjectDatabaseColumn("chat_id")
    public String chatId;

    @InjectDatabaseColumn("chat_type")
    public String chatType;

    @InjectDatabaseColumn("chat_name")
    public String chatName;

    @InjectDatabaseColumn("chat_last_msg")
    public String chatLastMsg;

    @InjectDatabaseColumn("chat_datetime")
    public long chatDatetime;

    @InjectDatabaseColumn("top_datetime")
    public long chatTopTime;

    @InjectDatabaseColumn("chat_unread_msg_count")
    public int chatUnreadMsgCount;

    @InjectDatabaseColumn("is_disturb")
    public boolean isDisturb;

    @InjectDatabaseColumn("is_top")
    public boolean isTop;

    /**
     * Two separate icon columns. The copy methods choose between them by chat type.
     */
    @InjectDatabaseColumn("serv_icon")
    public String servIcon;

    @InjectDatabaseColumn("chat_team_icon")
    public String chatIcon;

    /**
     * Has no column, so it is never written to the store or restored from a read, and a reloaded
     * entry starts false.
     */
    public boolean isLongClick;

    @InjectDatabaseColumn("size")
    public int size;

    @InjectDatabaseColumn("offset")
    public int offset;

    public CommunicationVo() {
    }

    public CommunicationVo(String chatId) {
        this.chatId = chatId;
    }

    public CommunicationVo(String chatId,boolean isTop, boolean isDisturb) {
        this.chatId = chatId;
        this.isTop = isTop;
        this.isDisturb = isDisturb;
    }

    public CommunicationVo(String chatId,String chatName) {
        this.chatId = chatId;
        this.chatName = chatName;
    }

    public CommunicationVo(String chatId,int chatUnreadMsgCount) {
        this.chatId = chatId;
        this.chatUnreadMsgCount = chatUnreadMsgCount;
    }

    /**
     * Copies only the team id and name. Every other field keeps its default, and a null argument
     * throws NullPointerException.
     */
    public CommunicationVo(QueryChatAllListVo chatListVo) {
        this.chatId = chatListVo.chatTeamId;
        this.chatName = chatListVo.chatTeamName;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getChatLastMsg() {
        return chatLastMsg;
    }

    public void setChatLastMsg(String chatLastMsg) {
        this.chatLastMsg = chatLastMsg;
    }

    public long getChatDatetime() {
        return chatDatetime;
    }

    public void setChatDatetime(long chatDatetime) {
        this.chatDatetime = chatDatetime;
    }

    public int getChatUnreadMsgCount() {
        return chatUnreadMsgCount;
    }

    public void setChatUnreadMsgCount(int chatUnreadMsgCount) {
        this.chatUnreadMsgCount = chatUnreadMsgCount;
    }

    public boolean isDisturb() {
        return isDisturb;
    }

    public void setDisturb(boolean disturb) {
        isDisturb = disturb;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public String getChatIcon() {
        return chatIcon;
    }

    public void setChatIcon(String chatIcon) {
        this.chatIcon = chatIcon;
    }

    public String getServIcon() {
        return servIcon;
    }

    public void setServIcon(String servIcon) {
        this.servIcon = servIcon;
    }

    public boolean isLongClick() {
        return isLongClick;
    }

    public void setLongClick(boolean longClick) {
        isLongClick = longClick;
    }

    public long getChatTopTime() {
        return chatTopTime;
    }

    public void setChatTopTime(long chatTopTime) {
        this.chatTopTime = chatTopTime;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Prints both field sets side by side, so a missing ios2Bean or bean2IOS call shows up as
     * mismatched values.
     */
    @Override
    public String toString
            () {
        return "CommunicationVo{" +
                "chat_id='" + chat_id + '\'' +
                ", chat_type='" + chat_type + '\'' +
                ", chat_name='" + chat_name + '\'' +
                ", chat_last_msg='" + chat_last_msg + '\'' +
                ", chat_datetime=" + chat_datetime +
                ", top_datetime=" + top_datetime +
                ", chat_unread_msg_count=" + chat_unread_msg_count +
                ", is_disturb=" + is_disturb +
                ", is_top=" + is_top +
                ", chat_icon='" + chat_icon + '\'' +
                ", chatId='" + chatId + '\'' +
                ", chatType='" + chatType + '\'' +
                ", chatName='" + chatName + '\'' +
                ", chatLastMsg='" + chatLastMsg + '\'' +
                ", chatDatetime=" + chatDatetime +
                ", chatTopTime=" + chatTopTime +
                ", chatUnreadMsgCount=" + chatUnreadMsgCount +
                ", isDisturb=" + isDisturb +
                ", isTop=" + isTop +
                ", servIcon='" + servIcon + '\'' +
                ", chatIcon='" + chatIcon + '\'' +
                ", isLongClick=" + isLongClick +
                ", size=" + size +
                ", offset=" + offset +
                '}';
    }
}
