/*
 * Maps SchoolListVo's two public fields to the column names SCHOOL_ID and SCHOOL_NAME, the same
 * strings its @InjectDatabaseColumn annotations carry. fillFieldValueByString writes an incoming
 * value into the field its column name picks, and getDatabaseEntityList reads both fields back as
 * name, value and type entries. The int, long and boolean fillers and fillAutoincrement change
 * nothing.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class SchoolListVo$project$component implements MarkDatabaseEntityConstraint<SchoolListVo>{

    @Override
    public void fillAutoincrement(SchoolListVo entity, int id) {
    }

    @Override
    public void fillFieldValueByInt(SchoolListVo aimEntity, String fieldName, int fieldValue) {
        switch (fieldName) {
        }
    }

    @Override
    public void fillFieldValueByLong(SchoolListVo aimEntity, String fieldName, long fieldValue) {
        switch (fieldName) {
        }
    }

    @Override
    public void fillFieldValueByString(SchoolListVo aimEntity, String fieldName, String fieldValue) {
        // Names match exactly and case-sensitively; an unknown name leaves the entity unchanged,
        // and a null name makes the switch throw NullPointerException.
        switch (fieldName) {
            case "SCHOOL_ID": {
                aimEntity.schoolId = fieldValue;
                break;
            }
            case "SCHOOL_NAME": {
                aimEntity.schoolName = fieldValue;
                break;
            }
        }
    }

    @Override
    public void fillFieldValueByBoolean(SchoolListVo aimEntity, String fieldName, boolean fieldValue) {
        switch (fieldName) {
        }
    }

    @Override
    public List<DatabaseEntity> getDatabaseEntityList(SchoolListVo aimEntity) {
        List<DatabaseEntity> databaseEntityList = new ArrayList();
        // Entries keep field order, SCHOOL_ID first; null values are added as they are.
        databaseEntityList.add(new DatabaseEntity("SCHOOL_ID",aimEntity.schoolId,String.class));
        databaseEntityList.add(new DatabaseEntity("SCHOOL_NAME",aimEntity.schoolName,String.class));
        return databaseEntityList;
    }
}
