/*
 * Binds NewFriendApplyVo to database columns and supplies sample JSON for tests.
 * getDatabaseEntityList turns an object into column/value pairs, and the fill methods write stored
 * values back by column name. The column names used by both must match each other and the
 * @InjectDatabaseColumn values on the entity.
 */
package com.elrivia.ysb.model.push;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;
import com.elrivia.framework.constraint.TestConstraint;

import java.util.ArrayList;
import java.util.List;

public class NewFriendApplyVo$project$component implements MarkDatabaseEntityConstraint<NewFriendApplyVo>, TestConstraint {


    @Override
    public String getJson() {
        // Returns the same JSON array as the @TestEntity result on NewFriendApplyVo; keep the two
        // identical when either changes.
        return "[{\"logId\":\"26\",\"servId\":\"570\",\"servName\":\"赵小明\",\"servIcon\":\"doctor/headportrait/person/1559551797852896265.jpg\",\"mobile\":\"\",\"status\":\"3\",\"isRecord\":false,\"desc\":\"请求添加你为同行好友\",\"isHaveQuestion\":true}]";
    }

    @Override
    public List<DatabaseEntity> getDatabaseEntityList(NewFriendApplyVo t) {
        // All five columns are typed as String. isHaveQuestion has no column here, so this mapping
        // neither writes nor restores it.
        List<DatabaseEntity> list = new ArrayList<>();
        list.add(new DatabaseEntity("serv_id", t.servId, String.class));
        list.add(new DatabaseEntity("serv_name", t.servName, String.class));
        list.add(new DatabaseEntity("serv_icon", t.servIcon, String.class));
        list.add(new DatabaseEntity("apply_note", t.applyNote, String.class));
        list.add(new DatabaseEntity("status", t.status, String.class));
        return list;
    }

    /**
     * The autoincrement value is ignored and obj is left unchanged.
     */
    @Override
    public void fillAutoincrement(NewFriendApplyVo obj, int autoincrement) {

    }

    @Override
    public void fillFieldValueByString(NewFriendApplyVo obj, String fieldName, String fieldValue) {
        // A name outside the five columns matches no case and leaves obj unchanged.
        switch (fieldName) {
            case "serv_id":
                obj.servId = fieldValue;
                break;
            case "serv_name":
                obj.servName = fieldValue;
                break;
            case "serv_icon":
                obj.servIcon = fieldValue;
                break;
            case "apply_note":
                obj.applyNote = fieldValue;
                break;
            case "status":
                obj.status = fieldValue;
                break;
        }
    }

    @Override
    public void fillFieldValueByInt(NewFriendApplyVo obj, String fieldName, int fieldValue) {
        // No column is int, long or boolean, so this method and the two after it have no cases and
        // never change obj.
        switch (fieldName) {
        }
    }

    @Override
    public void fillFieldValueByLong(NewFriendApplyVo obj, String fieldName, long fieldValue) {
        switch (fieldName) {
        }
    }

    @Override
    public void fillFieldValueByBoolean(NewFriendApplyVo obj, String fieldName, boolean fieldValue) {
        switch (fieldName) {
        }
    }
}
