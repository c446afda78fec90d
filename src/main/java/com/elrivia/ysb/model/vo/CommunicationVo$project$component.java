/*
 * Maps CommunicationVo to named columns in both directions. getDatabaseEntityList turns an object
 * into thirteen entries of column name, value and type for writing. The fillFieldValueBy methods,
 * one per column type, set a value that was read back into the matching field. Each column name
 * here must match the @InjectDatabaseColumn value on CommunicationVo. Each name must also appear
 * in the fill method for its type, or it is written but never restored.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class CommunicationVo$project$component implements MarkDatabaseEntityConstraint<CommunicationVo> {
    /**
     * Builds a new list on every call. Primitive fields are boxed and tagged with their primitive
     * class, which tells the reader which fill method to call. Only the camelCase fields are read,
     * so values held in the snake_case copies must be moved over with ios2Bean first, or they are
     * not stored.
     */
    public List<MarkDatabaseEntityConstraint.DatabaseEntity> getDatabaseEntityList(CommunicationVo t) {
        List<MarkDatabaseEntityConstraint.DatabaseEntity> list = new ArrayList<>();
        list.add(new MarkDatabaseEntityConstraint.DatabaseEntity("chat_id", t.chatId, String.class));
        list.add(new MarkDatabaseEntityConstraint.DatabaseEntity("chat_type", t.chatType, String.class));
        list.add(new MarkDatabaseEntityConstraint.DatabaseEntity("chat_name", t.chatName, String.class));
        list.add(new MarkDatabaseEntityConstraint.DatabaseEntity("chat_last_msg", t.chatLastMsg, String.class));
        list.add(new MarkDatabaseEntityConstraint.DatabaseEntity("chat_datetime", t.chatDatetime, long.class));
        // The column name differs from the field name: top_datetime holds chatTopTime.
        list.add(new MarkDatabaseEntityConstraint.DatabaseEntity("top_datetime", t.chatTopTime, long.class));
        list.add(new MarkDatabaseEntityConstraint.DatabaseEntity("chat_unread_msg_count", t.chatUnreadMsgCount, int.class));
        list.add(new MarkDatabaseEntityConstraint.DatabaseEntity("is_disturb", t.isDisturb, boolean.class));
        list.add(new MarkDatabaseEntityConstraint.DatabaseEntity("is_top", t.isTop, boolean.class));
        list.add(new MarkDatabaseEntityConstraint.DatabaseEntity("serv_icon", t.servIcon, String.class));
        // chat_team_icon holds chatIcon, and serv_icon above holds servIcon, so each icon has a
        // column of its own.
        list.add(new MarkDatabaseEntityConstraint.DatabaseEntity("chat_team_icon", t.chatIcon, String.class));
        list.add(new MarkDatabaseEntityConstraint.DatabaseEntity("size", t.size, int.class));
        list.add(new MarkDatabaseEntityConstraint.DatabaseEntity("offset", t.offset, int.class));
        return list;
    }

    /**
     * Does nothing, because no column here is an autoincrement key, so the id passed in is
     * dropped.
     */
    public void fillAutoincrement(CommunicationVo t, int id) {
    }

    /**
     * A column with no case, such as one of another type, is ignored without error. A null column
     * throws NullPointerException from the String switch.
     */
    public void fillFieldValueByInt(CommunicationVo t, String column, int value) {
        switch (column) {
            case "chat_unread_msg_count":
                t.chatUnreadMsgCount = value;
                break;
            case "size":
                t.size = value;
                break;
            case "offset":
                t.offset = value;
                break;
        }
    }

    /**
     * Only the two datetime columns are long. Example: column "top_datetime" with 5 sets
     * chatTopTime to 5.
     */
    public void fillFieldValueByLong(CommunicationVo t, String column, long value) {
        switch (column) {
            case "chat_datetime":
                t.chatDatetime = value;
                break;
            case "top_datetime":
                t.chatTopTime = value;
                break;
        }
    }

    /**
     * Covers the six text columns. A null value is stored as null.
     */
    public void fillFieldValueByString(CommunicationVo t, String column, String value) {

        switch (column) {
            case "chat_id":
                t.chatId = value;
                break;
            case "chat_type":
                t.chatType = value;
                break;
            case "chat_name":
                t.chatName = value;
                break;
            case "chat_last_msg":
                t.chatLastMsg = value;
                break;
            case "serv_icon":
                t.servIcon = value;
                break;
            case "chat_team_icon":
                t.chatIcon = value;
                break;
        }
    }

    /**
     * Only is_disturb and is_top are boolean columns. Any other name leaves the object unchanged.
     */
    public void fillFieldValueByBoolean(CommunicationVo t, String column, boolean value) {

        switch (column) {
            case "is_disturb":
                t.isDisturb = value;
                break;
            case "is_top":
                t.isTop = value;
                break;
        }
    }
}
