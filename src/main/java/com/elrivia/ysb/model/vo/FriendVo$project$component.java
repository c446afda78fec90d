/*
 * Maps FriendVo objects to and from database columns for the framework's entity constraint.
 * getDatabaseEntityList turns an entity into ten column entries, each holding the column name, the
 * field value and its type. The fillFieldValueBy methods do the reverse and pick the field by its
 * column name. The column names here must match the @InjectDatabaseColumn names on FriendVo, or
 * values are not saved or read back.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友实体类的仓库
 *
 */

public class FriendVo$project$component implements MarkDatabaseEntityConstraint<FriendVo> {
    @Override
    public List<DatabaseEntity> getDatabaseEntityList(FriendVo entity) {
        List<DatabaseEntity> list = new ArrayList<>();
        list.add(new DatabaseEntity("chat_team_id", entity.chatTeamId, String.class));
        list.add(new DatabaseEntity("chat_type", entity.chatType, String.class));
        list.add(new DatabaseEntity("serv_id", entity.servId, String.class));
        list.add(new DatabaseEntity("serv_name", entity.servName, String.class));
        list.add(new DatabaseEntity("is_sworn_follower", entity.isSwornFollower, boolean.class));
        list.add(new DatabaseEntity("is_disturb", entity.isDisturb, boolean.class));
        list.add(new DatabaseEntity("is_delete", entity.isDelete, boolean.class));
        list.add(new DatabaseEntity("initial", entity.initial, String.class));
        list.add(new DatabaseEntity("serv_icon", entity.servIcon, String.class));
        list.add(new DatabaseEntity("is_top", entity.isTop, boolean.class));
        return list;
    }

    /**
     * Does nothing, so any autoincrement id passed in is dropped; FriendVo has no field to hold
     * it.
     */
    @Override
    public void fillAutoincrement(FriendVo entity, int id) {
    }

    @Override
    public void fillFieldValueByString(FriendVo entity, String fieldName, String value) {
        // Covers the six text columns; a name that matches no case leaves the entity unchanged, as
        // in the other fill methods.
        switch (fieldName) {
            case "chat_team_id":
                entity.chatTeamId = value;
                break;
            case "chat_type":
                entity.chatType = value;
                break;
            case "serv_id":
                entity.servId = value;
                break;
            case "serv_name":
                entity.servName = value;
                break;
            case "initial":
                entity.initial = value;
                break;
            case "serv_icon":
                entity.servIcon = value;
                break;
        }
    }

    @Override
    public void fillFieldValueByInt(FriendVo entity, String fieldName, int value) {
        // The switch is empty because FriendVo has no int or long columns, so int values, and the
        // long values below, change nothing.
        switch (fieldName) {
        }
    }

    @Override
    public void fillFieldValueByLong(FriendVo entity, String fieldName, long value) {
        switch (fieldName) {
        }
    }

    @Override
    public void fillFieldValueByBoolean(FriendVo entity, String fieldName, boolean value) {
        // Covers the four boolean columns; with the six text columns this makes the ten that
        // getDatabaseEntityList writes.
        switch (fieldName) {
            case "is_sworn_follower":
                entity.isSwornFollower = value;
                break;
            case "is_disturb":
                entity.isDisturb = value;
                break;
            case "is_delete":
                entity.isDelete = value;
                break;
            case "is_top":
                entity.isTop = value;
                break;
        }
    }
}
