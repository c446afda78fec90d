/*
 * Maps ChannelVo to the five columns channel_id, channel_name, channel_type, is_default and
 * is_have_journal, and back. getDatabaseEntityList tags the three text columns as String and the
 * two flags as boolean. isInterest is not mapped, so it is neither written nor restored.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class ChannelVo$project$component implements MarkDatabaseEntityConstraint<ChannelVo> {

    @Override
    public List<DatabaseEntity> getDatabaseEntityList(ChannelVo obj) {
        List<DatabaseEntity> entityList = new ArrayList<>();
        entityList.add(new DatabaseEntity("channel_id", obj.channelId, String.class));
        entityList.add(new DatabaseEntity("channel_name", obj.channelName, String.class));
        entityList.add(new DatabaseEntity("channel_type", obj.channelType, String.class));
        entityList.add(new DatabaseEntity("is_default", obj.isDefault, boolean.class));
        entityList.add(new DatabaseEntity("is_have_journal", obj.isHaveJournal, boolean.class));
        return entityList;
    }

    @Override
    public void fillFieldValueByInt(ChannelVo obj, String field, int value) {
        switch (field) {
        }
    }

    @Override
    public void fillFieldValueByLong(ChannelVo obj, String field, long value) {
        switch (field) {
        }
    }

    @Override
    public void fillFieldValueByString(ChannelVo obj, String field, String value) {
        // Each column name sets only its own field; unmatched names are ignored, and a null name
        // makes the switch throw NullPointerException.
        switch (field) {
            case "channel_id":
                obj.channelId = value;
                break;
            case "channel_name":
                obj.channelName = value;
                break;
            case "channel_type":
                obj.channelType = value;
                break;
        }
    }

    @Override
    public void fillFieldValueByBoolean(ChannelVo obj, String field, boolean value) {
        // Boolean columns arrive here rather than through fillFieldValueByString, matching the
        // boolean.class tags above.
        switch (field) {
            case "is_default":
                obj.isDefault = value;
                break;
            case "is_have_journal":
                obj.isHaveJournal = value;
                break;
        }
    }

    /**
     * ChannelVo has no auto-increment column, so this does nothing.
     */
    @Override
    public void fillAutoincrement(ChannelVo obj, int value) {
    }
}
