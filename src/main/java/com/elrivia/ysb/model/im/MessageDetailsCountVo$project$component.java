/*
 * Maps the single int column "count" of MessageDetailsCountVo to and from generic DatabaseEntity
 * records and typed field setters through the MarkDatabaseEntityConstraint interface.
 * getDatabaseEntityList reads the instance out as one entry. The fillFieldValueBy* methods write a
 * value back by column name, and only the int variant recognises any name.
 */
package com.elrivia.ysb.model.im;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailsCountVo$project$component implements MarkDatabaseEntityConstraint<MessageDetailsCountVo> {

    @Override
    public List<DatabaseEntity> getDatabaseEntityList(MessageDetailsCountVo instance) {
        List<DatabaseEntity> list = new ArrayList<>();

        // The column name and the int.class type here must match the case in fillFieldValueByInt,
        // so a value read out can be written back to the same field.
        DatabaseEntity entity = new DatabaseEntity("count", instance.count, int.class);
        list.add(entity);

        return list;
    }

    @Override
    public void fillFieldValueByInt(MessageDetailsCountVo instance, String fieldName, int value) {
        switch (fieldName) {
            // Any other name is ignored silently. So is "count" when it is passed to the long,
            // string or boolean fillers.
            case "count":
                instance.count = value;
                break;
            default:
                break;
        }
    }

    @Override
    public void fillFieldValueByLong(MessageDetailsCountVo instance, String fieldName, long value) {
        switch (fieldName) {
            default:
                break;
        }
    }

    @Override
    public void fillFieldValueByString(MessageDetailsCountVo instance, String fieldName, String value) {
        switch (fieldName) {
            default:
                break;
        }
    }

    @Override
    public void fillFieldValueByBoolean(MessageDetailsCountVo instance, String fieldName, boolean value) {
        switch (fieldName) {
            default:
                break;
        }
    }

    /**
     * The entity has no autoincrement column, so the value is discarded.
     */
    @Override
    public void fillAutoincrement(MessageDetailsCountVo instance, int value) {
    }

}
