/*
 * Holds one chat link row as eight public fields, each bound by @InjectDatabaseColumn to a column
 * that ChatLinkVo$project$component reads and writes. The fields can be set directly, through the
 * setters, or, for all but seqNbr, through the seven-argument constructor. toString prints every
 * field.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

import java.io.Serializable;

@MarkDatabaseEntity
public class ChatLinkVo implements Serializable {
    @InjectDatabaseColumn("seq_nbr")            public String seqNbr;
    @InjectDatabaseColumn("detail_seq_nbr")    public int detailSeqNbr;
    @InjectDatabaseColumn("chat_id")            public String chatId;
    @InjectDatabaseColumn("chat_type")          public String chatType;
    @InjectDatabaseColumn("chat_name")          public String chatName;
    @InjectDatabaseColumn("content")            public String content;
    @InjectDatabaseColumn("create_datetime")    public String createDateTime;
    @InjectDatabaseColumn("serv_id")            public String servId;

    /**
     * Leaves every String null and detailSeqNbr 0.
     */
    public ChatLinkVo() {
    }

    /**
     * seqNbr is not a parameter and stays null. Argument order follows field order after seqNbr,
     * so new ChatLinkVo(2, "c1", "t", "n", "x", "d", "s") sets detailSeqNbr 2 and servId "s".
     */
    public ChatLinkVo(int detailSeqNbr, String chatId, String chatType, String chatName, String content, String createDateTime, String servId) {
        this.detailSeqNbr = detailSeqNbr;
        this.chatId = chatId;
        this.chatType = chatType;
        this.chatName = chatName;
        this.content = content;
        this.createDateTime = createDateTime;
        this.servId = servId;
    }

    /**
     * The getters and setters are plain pass-throughs. Because the fields are public, direct
     * assignment, as in the component, skips them without loss.
     */
    public String getSeqNbr() {
        return seqNbr;
    }

    public void setSeqNbr(String seqNbr) {
        this.seqNbr = seqNbr;
    }

    public int getDetailSeqNbr() {
        return detailSeqNbr;
    }

    public void setDetailSeqNbr(int detailSeqNbr) {
        this.detailSeqNbr = detailSeqNbr;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public String getServId() {
        return servId;
    }

    public void setServId(String servId) {
        this.servId = servId;
    }

    /**
     * String fields are wrapped in single quotes even when null, so an unset seqNbr prints as
     * seqNbr='null'. detailSeqNbr is printed unquoted.
     */
    @Override
    public String toString() {
        return "ChatLinkVo{" +
                "seqNbr='" + seqNbr + '\'' +
                ", detailSeqNbr=" + detailSeqNbr +
                ", chatId='" + chatId + '\'' +
                ", chatType='" + chatType + '\'' +
                ", chatName='" + chatName + '\'' +
                ", content='" + content + '\'' +
                ", createDateTime='" + createDateTime + '\'' +
                ", servId='" + servId + '\'' +
                '}';
    }
}
