/*
 * Converts a MessageSearchVo into name, value and type entries for its thirteen columns, and
 * writes column values back into fields by value type. Its switch labels must match the
 * @InjectDatabaseColumn names on MessageSearchVo. Unknown column names are ignored. The long,
 * boolean and autoincrement writers do nothing.
 */
package com.elrivia.ysb.model;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class MessageSearchVo$project$component implements MarkDatabaseEntityConstraint<MessageSearchVo> {
    @Override
    public List<DatabaseEntity> getDatabaseEntityList(MessageSearchVo entity) {
        // A new list is built on each call, with entries in a fixed column order.
        List<DatabaseEntity> databaseEntityList = new ArrayList<>();
        // The two int columns are declared with int.class and the rest with String.class.
        databaseEntityList.add(new DatabaseEntity("seq_nbr", entity.seqNbr, int.class));
        databaseEntityList.add(new DatabaseEntity("detail_seq_nbr", entity.detailSeqNbr, int.class));
        databaseEntityList.add(new DatabaseEntity("chat_id", entity.chatId, String.class));
        databaseEntityList.add(new DatabaseEntity("serv_id", entity.servId, String.class));
        databaseEntityList.add(new DatabaseEntity("chat_type", entity.chatType, String.class));
        databaseEntityList.add(new DatabaseEntity("search_type", entity.searchType, String.class));
        databaseEntityList.add(new DatabaseEntity("search_sub_type", entity.searchSubType, String.class));
        databaseEntityList.add(new DatabaseEntity("search_content", entity.searchContent, String.class));
        databaseEntityList.add(new DatabaseEntity("show_json", entity.showJson, String.class));
        databaseEntityList.add(new DatabaseEntity("create_datetime", entity.createDateTime, String.class));
        databaseEntityList.add(new DatabaseEntity("serv_icon", entity.servIcon, String.class));
        // The column chat_team_icon maps to the field chatIcon, so renaming either side means
        // changing this entry and the string switch below.
        databaseEntityList.add(new DatabaseEntity("chat_team_icon", entity.chatIcon, String.class));
        databaseEntityList.add(new DatabaseEntity("chat_num", entity.chatNum, String.class));
        return databaseEntityList;
    }

    @Override
    public void fillAutoincrement(MessageSearchVo entity, int autoincrement) {

    }

    @Override
    public void fillFieldValueByInt(MessageSearchVo entity, String databaseColumnName, int value) {
        // Only seq_nbr and detail_seq_nbr are int columns; any other name leaves the entity
        // unchanged, and a null name throws NullPointerException.
        switch (databaseColumnName) {
            case "seq_nbr":
                entity.seqNbr = value;
                break;
            case "detail_seq_nbr":
                entity.detailSeqNbr = value;
                break;
        }
    }

    @Override
    public void fillFieldValueByLong(MessageSearchVo entity, String databaseColumnName, long value) {

    }

    @Override
    public void fillFieldValueByString(MessageSearchVo entity, String databaseColumnName, String value) {
        // Covers the eleven String columns; for example, "chat_team_icon" with value v sets
        // entity.chatIcon to v.
        switch (databaseColumnName) {
            case "chat_id":
                entity.chatId = value;
                break;
            case "serv_id":
                entity.servId = value;
                break;
            case "chat_type":
                entity.chatType = value;
                break;
            case "search_type":
                entity.searchType = value;
                break;
            case "search_sub_type":
                entity.searchSubType = value;
                break;
            case "search_content":
                entity.searchContent = value;
                break;
            case "show_json":
                entity.showJson = value;
                break;
            case "create_datetime":
                entity.createDateTime = value;
                break;
            case "serv_icon":
                entity.servIcon = value;
                break;
            case "chat_team_icon":
                entity.chatIcon = value;
                break;
            case "chat_num":
                entity.chatNum = value;
                break;
        }
    }

    @Override
    public void fillFieldValueByBoolean(MessageSearchVo entity, String databaseColumnName, boolean value) {

    }
}
