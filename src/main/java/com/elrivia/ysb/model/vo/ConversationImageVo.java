/*
 * Holds one conversation media row: the annotated fields are the columns that
 * ConversationImageVo$project$component stores and reads back, while ossType, videoObjkey,
 * duration, checked, subDateStr, width, height, imageOrigSize, type and createTime live only in
 * memory. Two constructors exist; the seven-argument one fills every column except nbr, and the
 * empty one leaves all fields at their defaults.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

import java.io.Serializable;

@MarkDatabaseEntity
public class ConversationImageVo implements Serializable {

    /**
     * Annotation values must match the strings used in ConversationImageVo$project$component,
     * which selects these fields by the same column names.
     */
    @InjectDatabaseColumn("detail_seq_nbr")
    public int detailNbr;

    @InjectDatabaseColumn("chat_id")
    public String chatId;

    @InjectDatabaseColumn("chat_type")
    public String chatType;

    @InjectDatabaseColumn("chat_name")
    public String chatName;

    @InjectDatabaseColumn("content")
    public String content;

    @InjectDatabaseColumn("serv_id")
    public String servId;

    @InjectDatabaseColumn("create_datetime")
    public String createDateTime;

    /**
     * Declared last but listed first by the component; field order here does not affect the
     * mapping, which is keyed by name.
     */
    @InjectDatabaseColumn("seq_nbr")
    public int nbr;

    /**
     * From here on no field carries a column annotation or appears in the component's list, so
     * these values are lost when a row is stored and read back.
     */
    public String ossType;

    public String getVideoObjkey() {
        return videoObjkey;
    }

    public void setVideoObjkey(String videoObjkey) {
        this.videoObjkey = videoObjkey;
    }

    public String videoObjkey;

    public long duration;

    public boolean checked;

    /**
     * Holds only what a caller sets; nothing here derives it from createDateTime.
     */
    public String subDateStr; //根据时间分组显示

    public int width;

    public int height;
    public String imageOrigSize;

    public boolean type;

    /**
     * Nothing here keeps this long in step with the createDateTime string; each is set on its own.
     */
    public long createTime;

    /**
     * nbr is not a parameter, so it stays 0 until setNbr or the seq_nbr case fills it;
     * createDateTime comes before servId in the arguments, so (3, "c1", "t", "n", "x", "d", "s")
     * gives detailNbr 3, createDateTime "d" and servId "s".
     */
    public ConversationImageVo(int detailNbr, String chatId, String chatType, String chatName, String content, String createDateTime, String servId) {
        this.detailNbr = detailNbr;
        this.chatId = chatId;
        this.chatType = chatType;
        this.chatName = chatName;
        this.content = content;
        this.createDateTime = createDateTime;
        this.servId = servId;
    }

    @Override
    public String toString() {
        // Output covers the columns and most extra fields, but not width, height, imageOrigSize or
        // createTime; null fields print as null.
        return "ConversationImageVo{" +
                "nbr=" + nbr +
                ", detailNbr=" + detailNbr +
                ", chatId='" + chatId + '\'' +
                ", chatType='" + chatType + '\'' +
                ", chatName='" + chatName + '\'' +
                ", content='" + content + '\'' +
                ", servId='" + servId + '\'' +
                ", createDateTime='" + createDateTime + '\'' +
                ", ossType='" + ossType + '\'' +
                ", videoObjkey='" + videoObjkey + '\'' +
                ", duration='" + duration + '\'' +
                ", checked=" + checked +
                ", subDateStr='" + subDateStr + '\'' +
                ", type=" + type +
                '}';
    }

    /**
     * Leaves every field at its default, so any column not later filled keeps 0, null or false.
     */
    public ConversationImageVo(){}

    public String getOssType() {
        return ossType;
    }

    public void setOssType(String ossType) {
        this.ossType = ossType;
    }

    public int getNbr() {
        return nbr;
    }

    public void setNbr(int nbr) {
        this.nbr = nbr;
    }

    public int getDetailNbr() {
        return detailNbr;
    }

    public void setDetailNbr(int detailNbr) {
        this.detailNbr = detailNbr;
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

    public String getServId() {
        return servId;
    }

    public void setServId(String servId) {
        this.servId = servId;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

}
