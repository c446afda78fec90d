/*
 * Maps the three column-annotated fields of QueryServInfoVo to and from database columns through
 * fixed column-name strings. getDatabaseEntityList reads those fields out as name, value and type
 * entries, and the fillFieldValueBy* methods write a value read for a column back into the
 * matching field. The column strings here have to match the @InjectDatabaseColumn values on
 * QueryServInfoVo; a name that does not match is ignored when filling.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.framework.constraint.MarkDatabaseEntityConstraint;

import java.util.ArrayList;
import java.util.List;

public class QueryServInfoVo$project$component implements MarkDatabaseEntityConstraint<QueryServInfoVo> {
    @Override
    public List<MarkDatabaseEntityConstraint.DatabaseEntity> getDatabaseEntityList(QueryServInfoVo queryServInfoVo){
        // A new list is built on each call, in the order serv_id, serv_name, serv_icon, and each
        // value is passed on as read from the public field, null included.
        List<MarkDatabaseEntityConstraint.DatabaseEntity> databaseEntityList = new ArrayList();
        databaseEntityList.add(new MarkDatabaseEntityConstraint.DatabaseEntity("serv_id",queryServInfoVo.servId,String.class));
        databaseEntityList.add(new MarkDatabaseEntityConstraint.DatabaseEntity("serv_name",queryServInfoVo.servName,String.class));
        databaseEntityList.add(new MarkDatabaseEntityConstraint.DatabaseEntity("serv_icon",queryServInfoVo.servIcon,String.class));
        return databaseEntityList;
    }

    @Override
    public void fillFieldValueByInt(QueryServInfoVo queryServInfoVo,String column,int value){
        // All three mapped columns are strings, so no case matches here and the object is left as
        // it was; the long and boolean variants behave the same way.
        switch (column){
        }
    }

    @Override
    public void fillFieldValueByLong(QueryServInfoVo queryServInfoVo,String column,long value){
        switch (column){
        }
    }

    @Override
    public void fillFieldValueByString(QueryServInfoVo queryServInfoVo,String column,String value){
        // Assigns the fields directly rather than through setters; an unknown column name matches
        // no case and is ignored, and a null column makes the switch throw NullPointerException.
        switch (column){
            case "serv_id":
                queryServInfoVo.servId = value;
                break;
            case "serv_name":
                queryServInfoVo.servName = value;
                break;
            case "serv_icon":
                queryServInfoVo.servIcon = value;
                break;
        }
    }

    @Override
    public void fillFieldValueByBoolean(QueryServInfoVo queryServInfoVo,String column,boolean value){
        switch (column){
        }
    }

    /**
     * The body is empty, so the given value is discarded.
     */
    @Override
    public void fillAutoincrement(QueryServInfoVo queryServInfoVo,int autoincrement){
    }
}
