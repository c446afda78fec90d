/*
 * Copies ConversationImageVo to and from database columns by direct field access:
 * getDatabaseEntityList builds one entry per stored column from the object's current values, and
 * each fillFieldValueBy method writes one read-back value into the field its column name selects.
 * The column names must stay identical to the @InjectDatabaseColumn values on ConversationImageVo,
 * and only those eight annotated fields take part.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class ConversationImageVo$project$component implements MarkDatabaseEntityConstraint<ConversationImageVo>{


    @Override
    public List<DatabaseEntity> getDatabaseEntityList(ConversationImageVo vo) {
        List<DatabaseEntity> list = new ArrayList<>();
        // Each entry pairs a column name with the current field value and its Java type; nbr and
        // detailNbr go out as int.class, matching the int cases in fillFieldValueByInt.
        list.add(new DatabaseEntity("seq_nbr", vo.nbr, int.class));
        list.add(new DatabaseEntity("detail_seq_nbr", vo.detailNbr, int.class));
        list.add(new DatabaseEntity("chat_id", vo.chatId, String.class));
        list.add(new DatabaseEntity("chat_type", vo.chatType, String.class));
        list.add(new DatabaseEntity("chat_name", vo.chatName, String.class));
        list.add(new DatabaseEntity("content", vo.content, String.class));
        list.add(new DatabaseEntity("serv_id", vo.servId, String.class));
        list.add(new DatabaseEntity("create_datetime", vo.createDateTime, String.class));
        return list;
    }

    @Override
    public void fillFieldValueByInt(ConversationImageVo vo, String columnName, int value) {
        // There is no default branch, so a name not listed here, such as chat_id, leaves vo
        // unchanged.
        switch (columnName) {
            case "seq_nbr" :
                vo.nbr = value;
                break;
            case "detail_seq_nbr":
                vo.detailNbr = value;
                break;
        }
    }

    @Override
    public void fillFieldValueByLong(ConversationImageVo vo, String columnName, long value) {
        // No column of this entity is declared as a long, so every name leaves vo unchanged.
        switch (columnName) {

        }

    }

    @Override
    public void fillFieldValueByString(ConversationImageVo vo, String columnName, String value) {
        // Switching on a null columnName throws NullPointerException before any case is tried.
        switch (columnName) {
            case "chat_id":
                vo.chatId = value;
                break;
            case "chat_type":
                vo.chatType = value;
                break;
            case "chat_name":
                vo.chatName = value;
                break;
            case "content":
                vo.content = value;
                break;
            case "serv_id":
                vo.servId = value;
                break;
            case "create_datetime":
                vo.createDateTime = value;
                break;
        }
    }

    @Override
    public void fillFieldValueByBoolean(ConversationImageVo vo, String columnName, boolean value) {
        switch (columnName) {

        }

    }

    @Override
    public void fillAutoincrement(ConversationImageVo entity, int autoincrementId) {

    }
}
