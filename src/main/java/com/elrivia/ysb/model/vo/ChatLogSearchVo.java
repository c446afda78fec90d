/*
 * Holds one chat log search row as twelve public fields bound by @InjectDatabaseColumn to the
 * columns that ChatLogSearchVo$project$component fills and lists. A seven-argument constructor
 * sets the core chat fields. chatNum, isDisturb, servName, servIcon and chatIcon are left at their
 * defaults unless they are set later through setters or direct access.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

import java.io.Serializable;

@MarkDatabaseEntity
public class ChatLogSearchVo extends DatabaseVo implements Serializable {
    @InjectDatabaseColumn("detail_seq_nbr")        public int detailSeqNbr;
    @InjectDatabaseColumn("chat_id")               public String chatId;
    @InjectDatabaseColumn("chat_type")            public String chatType;
    @InjectDatabaseColumn("chat_name")             public String chatName;
    @InjectDatabaseColumn("content")               public String content;
    @InjectDatabaseColumn("chat_num")               public String chatNum;
    /**
     * Defaults to false, both when unset and when the row carries no is_disturb column.
     */
    @InjectDatabaseColumn("is_disturb")            public boolean isDisturb;
    @InjectDatabaseColumn("serv_id")               public String servId;
    @InjectDatabaseColumn("serv_name")             public String servName;
    @InjectDatabaseColumn("serv_icon")             public String servIcon;
    /**
     * Column chat_team_icon, not chat_icon. The component maps it by this name.
     */
    @InjectDatabaseColumn("chat_team_icon")        public String chatIcon;
    @InjectDatabaseColumn("create_datetime")        public String createDateTime;

    /**
     * Every String starts null, detailSeqNbr 0 and isDisturb false.
     */
    public ChatLogSearchVo(){
    }

    /**
     * servId comes third, before chatType, which differs from the field order. For example (1,
     * "c", "s", "t", ...) sets servId "s" and chatType "t". Swapping them would compile because
     * both are String.
     */
    public ChatLogSearchVo(int detailSeqNbr, String chatId, String servId, String chatType, String chatName, String content, String createDateTime) {
        this.detailSeqNbr = detailSeqNbr;
        this.chatId = chatId;
        this.servId = servId;
        this.chatType = chatType;
        this.chatName = chatName;
        this.content = content;
        this.createDateTime = createDateTime;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getServIcon() {
        return servIcon;
    }

    public void setServIcon(String servIcon) {
        this.servIcon = servIcon;
    }

    public String getChatIcon() {
        return chatIcon;
    }

    public void setChatIcon(String chatIcon) {
        this.chatIcon = chatIcon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Under the JavaBeans naming pattern this getter and setDisturb expose a property called
     * disturb, not isDisturb.
     */
    public boolean isDisturb() {
        return isDisturb;
    }

    public void setDisturb(boolean disturb) {
        isDisturb = disturb;
    }

    public String getChatNum() {
        return chatNum;
    }

    public void setChatNum(String chatNum) {
        this.chatNum = chatNum;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getServId() {
        return servId;
    }

    public void setServId(String servId) {
        this.servId = servId;
    }

    public String getServName() {
        return servName;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }

    public int getDetailSeqNbr() {
        return detailSeqNbr;
    }

    public void setDetailSeqNbr(int detailSeqNbr) {
        this.detailSeqNbr = detailSeqNbr;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    /**
     * Strings are quoted even when null, such as chatNum='null'. detailSeqNbr and isDisturb are
     * printed bare.
     */
    @Override
    public String toString() {
        return "ChatLogSearchVo{" +
                "detailSeqNbr=" + detailSeqNbr +
                ", chatId='" + chatId + '\'' +
                ", chatType='" + chatType + '\'' +
                ", chatName='" + chatName + '\'' +
                ", content='" + content + '\'' +
                ", chatNum='" + chatNum + '\'' +
                ", isDisturb=" + isDisturb +
                ", servId='" + servId + '\'' +
                ", servName='" + servName + '\'' +
                ", servIcon='" + servIcon + '\'' +
                ", chatIcon='" + chatIcon + '\'' +
                ", createDateTime='" + createDateTime + '\'' +
                '}';
    }
}
