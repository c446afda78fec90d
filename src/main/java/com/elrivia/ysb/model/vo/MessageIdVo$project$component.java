/*
 * Maps a MessageIdVo to and from database columns for the framework's
 * MarkDatabaseEntityConstraint. getDatabaseEntityList turns the object into a one-entry list for
 * the message_id column, and the fill methods write a column value read back into a given object.
 * Only the string filler handles a column; the int, long and boolean fillers and fillAutoincrement
 * do nothing.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class MessageIdVo$project$component implements MarkDatabaseEntityConstraint<MessageIdVo> {


    @Override
    public List<MarkDatabaseEntityConstraint.DatabaseEntity> getDatabaseEntityList(MessageIdVo messageid) {
        List<MarkDatabaseEntityConstraint.DatabaseEntity> databaseEntityList = new ArrayList<>();
        // The column name must match the @InjectDatabaseColumn value on MessageIdVo.messageId, or
        // writing and filling would address different columns.
        databaseEntityList.add(new MarkDatabaseEntityConstraint.DatabaseEntity("message_id", messageid.messageId, String.class));
        return databaseEntityList;
    }

    @Override
    public void fillFieldValueByInt(MessageIdVo t, String field, int value) {
        switch (field) {
        }
    }

    @Override
    public void fillFieldValueByLong(MessageIdVo t, String field, long value) {
        switch (field) {
        }
    }

    @Override
    public void fillFieldValueByString(MessageIdVo t, String field, String value) {
        switch (field) {
            case "message_id":
                t.messageId = value;
                break;
            // Unknown column names are ignored rather than reported.
            default:
                break;
        }
    }

    @Override
    public void fillFieldValueByBoolean(MessageIdVo t, String field, boolean value) {
        switch (field) {
        }
    }

    @Override
    public void fillAutoincrement(MessageIdVo sourceDatabaseEntity, int autoId) {

    }
}
