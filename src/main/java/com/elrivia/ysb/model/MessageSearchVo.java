/*
 * Holds one message search row in thirteen public fields, two ints and eleven Strings. Each field
 * carries the column name used by MessageSearchVo$project$component, which reads and writes the
 * fields directly. The getters and setters reach the same fields with no checks or conversion.
 * Because the class is Serializable, its field set affects its serialized form.
 */
package com.elrivia.ysb.model;

import com.elrivia.framework.annotation.inject.database.InjectDatabaseColumn;
import com.elrivia.framework.annotation.mark.database.MarkDatabaseEntity;
import com.elrivia.ysb.model.vo.DatabaseVo;

import java.io.Serializable;

@MarkDatabaseEntity
public class MessageSearchVo extends DatabaseVo implements Serializable {
    /**
     * Fields are public because MessageSearchVo$project$component accesses them directly instead
     * of through the accessors.
     */
    @InjectDatabaseColumn(value = "seq_nbr")
    public int seqNbr;
    @InjectDatabaseColumn(value = "detail_seq_nbr")
    public int detailSeqNbr;
    @InjectDatabaseColumn(value = "chat_id")
    public String chatId;
    @InjectDatabaseColumn(value = "serv_id")
    public String servId;
    @InjectDatabaseColumn(value = "chat_type")
    public String chatType;
    @InjectDatabaseColumn(value = "search_type")
    public String searchType;
    @InjectDatabaseColumn(value = "search_sub_type")
    public String searchSubType;
    @InjectDatabaseColumn(value = "search_content")
    public String searchContent;
    @InjectDatabaseColumn(value = "show_json")
    public String showJson;
    /**
     * Kept as a String; nothing here parses it or checks its format.
     */
    @InjectDatabaseColumn(value = "create_datetime")
    public String createDateTime;
    @InjectDatabaseColumn(value = "serv_icon")
    public String servIcon;
    /**
     * The field name chatIcon differs from its column chat_team_icon, and the component's switch
     * uses the column name.
     */
    @InjectDatabaseColumn(value = "chat_team_icon")
    public String chatIcon;
    /**
     * A String, so the count is stored and returned as text, not as a number.
     */
    @InjectDatabaseColumn(value = "chat_num")
    public String chatNum;

    /**
     * Both int fields default to 0 until the component or a setter assigns them.
     */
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

    /**
     * The String fields stay null until assigned; the getters return them as they are.
     */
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
    public String getChatNum() {
        return chatNum;
    }

    public void setChatNum(String chatNum) {
        this.chatNum = chatNum;
    }
}
