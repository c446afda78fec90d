/*
 * Links ServIdVo's only field to the lowercase column name serv_id, the same string its
 * @InjectDatabaseColumn carries. fillFieldValueByString copies a value into servId when the column
 * name matches; every other filler and fillAutoincrement leaves the entity untouched.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class ServIdVo$project$component implements MarkDatabaseEntityConstraint<ServIdVo>{

    @Override
    public void fillAutoincrement(ServIdVo entity, int id) {
    }

    @Override
    public void fillFieldValueByInt(ServIdVo aimEntity, String fieldName, int fieldValue) {
        switch (fieldName) {
        }
    }

    @Override
    public void fillFieldValueByLong(ServIdVo aimEntity, String fieldName, long fieldValue) {
        switch (fieldName) {
        }
    }

    @Override
    public void fillFieldValueByString(ServIdVo aimEntity, String fieldName, String fieldValue) {
        // Matching is exact, so SERV_ID would be ignored; a null name throws NullPointerException
        // from the switch.
        switch (fieldName) {
            case "serv_id": {
                aimEntity.servId = fieldValue;
                break;
            }
        }
    }

    @Override
    public void fillFieldValueByBoolean(ServIdVo aimEntity, String fieldName, boolean fieldValue) {
        switch (fieldName) {
        }
    }

    @Override
    public List<DatabaseEntity> getDatabaseEntityList(ServIdVo aimEntity) {
        List<DatabaseEntity> databaseEntityList = new ArrayList();
        // Always exactly one entry, even when servId is null.
        databaseEntityList.add(new DatabaseEntity("serv_id",aimEntity.servId,String.class));
        return databaseEntityList;
    }
}
