/*
 * Maps a ChannelIdVo to a single String entry for the channel_id column, and writes a channel_id
 * value read back into channelId.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class ChannelIdVo$project$component implements MarkDatabaseEntityConstraint<ChannelIdVo> {

    @Override
    public List<DatabaseEntity> getDatabaseEntityList(ChannelIdVo obj) {
        List<DatabaseEntity> entityList = new ArrayList<>();
        entityList.add(new DatabaseEntity("channel_id", obj.channelId, String.class));
        return entityList;
    }

    @Override
    public void fillFieldValueByInt(ChannelIdVo obj, String field, int value) {
        // With only a string column, the int, long and boolean fills and fillAutoincrement change
        // nothing.
        switch (field) {
        }
    }

    @Override
    public void fillFieldValueByLong(ChannelIdVo obj, String field, long value) {
        switch (field) {
        }
    }

    @Override
    public void fillFieldValueByString(ChannelIdVo obj, String field, String value) {
        // Any other column name is ignored; a null name throws NullPointerException from the
        // String switch.
        switch (field) {
            case "channel_id":
                obj.channelId = value;
                break;
        }
    }

    @Override
    public void fillFieldValueByBoolean(ChannelIdVo obj, String field, boolean value) {
        switch (field) {
        }
    }

    @Override
    public void fillAutoincrement(ChannelIdVo obj, int value) {
    }
}
