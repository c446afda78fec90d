/*
 * Database entity for a message search result, with twelve annotated columns covering sequence
 * numbers, chat and sender identity, search type and content, a JSON display string and creation
 * time. Its ResultMessageSearchVo$project$component reads and writes these fields by the column
 * names given here, so both must change together. Every field is also public, so accessors and
 * direct access reach the same state.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;

import java.io.Serializable;

@MarkDatabaseEntity
public class ResultMessageSearchVo extends DatabaseVo implements Serializable {
    /**
     * seqNbr and detailSeqNbr are ints starting at 0, so a field never filled still reports 0 here
     * and in the component's column list.
     */
    @InjectDatabaseColumn("seq_nbr")
    public int seqNbr;
    @InjectDatabaseColumn("detail_seq_nbr")
    public int detailSeqNbr;
    @InjectDatabaseColumn("chat_id")
    public String chatId;
    @InjectDatabaseColumn("serv_id")
    public String servId;
    @InjectDatabaseColumn("chat_type")
    public String chatType;
    @InjectDatabaseColumn("search_type")
    public String searchType;
    @InjectDatabaseColumn("search_sub_type")
    public String searchSubType;
    @InjectDatabaseColumn("search_content")
    public String searchContent;
    /**
     * showJson is held as raw text; nothing in this class parses it.
     */
    @InjectDatabaseColumn("show_json")
    public String showJson;
    /**
     * The creation time is a string, so any date arithmetic needs parsing by the caller.
     */
    @InjectDatabaseColumn("create_datetime")
    public String createDateTime;
    @InjectDatabaseColumn("serv_icon")
    public String servIcon;
    /**
     * The serv_name column binds to chatName, so getChatName and setChatName read and write the
     * serv_name value.
     */
    @InjectDatabaseColumn("serv_name")
    public String chatName;

    public String getServIcon() {
        return servIcon;
    }

    public void setServIcon(String servIcon) {
        this.servIcon = servIcon;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public int getSeqNbr() {
        return seqNbr;
    }

    public void setSeqNbr(int seqNbr) {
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

    public String getServId() {
        return servId;
    }

    public void setServId(String servId) {
        this.servId = servId;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getSearchSubType() {
        return searchSubType;
    }

    public void setSearchSubType(String searchSubType) {
        this.searchSubType = searchSubType;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public String getShowJson() {
        return showJson;
    }

    public void setShowJson(String showJson) {
        this.showJson = showJson;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    /**
     * Builds a one-line debug string of all twelve fields; strings are wrapped in single quotes
     * and nulls print as null, while the ints print bare, e.g. seqNbr=3, detailSeqNbr=0.
     */
    @Override
    public String toString() {
        return "ResultMessageSearchVo{" +
                "seqNbr=" + seqNbr +
                ", detailSeqNbr=" + detailSeqNbr +
                ", chatId='" + chatId + '\'' +
                ", servId='" + servId + '\'' +
                ", chatType='" + chatType + '\'' +
                ", searchType='" + searchType + '\'' +
                ", searchSubType='" + searchSubType + '\'' +
                ", searchContent='" + searchContent + '\'' +
                ", showJson='" + showJson + '\'' +
                ", createDateTime='" + createDateTime + '\'' +
                ", servIcon='" + servIcon + '\'' +
                ", chatName='" + chatName + '\'' +
                '}';
    }
}
