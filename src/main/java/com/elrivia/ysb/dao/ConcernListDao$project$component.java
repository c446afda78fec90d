/*
 * Answers AopDatabaseConstraint lookups for ConcernListDao by method name: the database operation
 * key, the result entity class and a result description. The keys are the same strings as the
 * @AopDatabase values on the dao's three methods.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.AopDatabaseConstraint;
import com.elrivia.ysb.model.vo.ConcernDatabaseVo;

public class ConcernListDao$project$component implements AopDatabaseConstraint{
    public ConcernListDao$project$component(){
    }
    @Override
    public String getValue(String s) {
        // A method name outside the three cases yields an empty string, not null.
        String value = "";
        switch (s){
            case "insertOrUpdate":
                value = "CONCERN_COMPREHENSIVE_INSERT_OR_UPDATE";
                break;
            case "delete":
                value = "CONCERN_DELETE_ALL";
                break;
            case "queryAll":
                value = "CONCERN_COMPREHENSIVE_QUERY_ALL";
                break;
        }
        return value;
    }

    @Override
    public Class getDatabaseEntityClass(String s) {
        // Only queryAll has a result entity class, and any other name gives null.
        Class clazz = null;
        switch (s){
            case "queryAll":
                clazz = ConcernDatabaseVo.class;
                break;
        }
        return clazz;
    }

    @Override
    public String getDatabaseResultDesc(String s) {
        // The switch has no cases, so every name gives null.
        String value = null;
        switch (s){

        }
        return value;
    }
}
