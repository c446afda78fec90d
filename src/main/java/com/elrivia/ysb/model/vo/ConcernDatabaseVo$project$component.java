/*
 * Maps ConcernDatabaseVo to a single text column, content. getDatabaseEntityList emits that one
 * entry for writing, and fillFieldValueByString sets it back when that column is read.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class ConcernDatabaseVo$project$component implements MarkDatabaseEntityConstraint<ConcernDatabaseVo> {
    public List<MarkDatabaseEntityConstraint.DatabaseEntity> getDatabaseEntityList(ConcernDatabaseVo t) {
        List<MarkDatabaseEntityConstraint.DatabaseEntity> list = new ArrayList<>();
        list.add(new MarkDatabaseEntityConstraint.DatabaseEntity("content",t.content,String.class));
        return list;
    }

    /**
     * No autoincrement key exists, so the id is discarded.
     */
    public void fillAutoincrement(ConcernDatabaseVo t, int id) {
    }

    /**
     * There are no int, long or boolean columns, so these empty switches ignore every call. A null
     * column still throws NullPointerException from the String switch.
     */
    public void fillFieldValueByInt(ConcernDatabaseVo t, String column, int value) {

        switch (column){
        }
    }

    public void fillFieldValueByLong(ConcernDatabaseVo t, String column, long value) {

        switch (column){
        }
    }

    public void fillFieldValueByString(ConcernDatabaseVo t, String column, String value) {

        switch (column){
            case "content":
                t.content = value;
                break;
        }
    }

    public void fillFieldValueByBoolean(ConcernDatabaseVo t, String column, boolean value) {

        switch (column){
        }
    }
}
