/*
 * Maps ServIconDao method names to the operation keys used in its @AopDatabase annotations, and
 * the two query methods to ServIconEntity as their result class. getDatabaseResultDesc gives null
 * for every method name.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.AopDatabaseConstraint;
import com.elrivia.ysb.model.entity.ServIconEntity;

public class ServIconDao$project$component implements AopDatabaseConstraint {

    public final static String INSERT_OR_UPDATE_LIST    = "SERV_ICON_INSERT_OR_UPDATE";
    /**
     * Holds the same string as INSERT_OR_UPDATE_LIST, so insertOrUpdate gets the same key
     * whichever of the two constants is used.
     */
    public final static String INSERT_OR_UPDATE = "SERV_ICON_INSERT_OR_UPDATE";
    public final static String QUERY                    = "SERV_ICON_QUERY";
    public final static String QUERY_ALL                = "SERV_ICON_QUERY_ALL";

    @Override
    public String getValue(String medthodName) {
        // A name matching no case returns this initial value, and a null name throws
        // NullPointerException from the string switch.
        String value = "";
        switch (medthodName) {
            case "insertOrUpdateList":
                value = INSERT_OR_UPDATE_LIST;
                break;
            case "insertOrUpdate":
                value = INSERT_OR_UPDATE_LIST;
                break;
            case "query":
                value = QUERY;
                break;
            case "queryAll":
                value = QUERY_ALL;
                break;
        }
        return value;
    }

    @Override
    public String getDatabaseResultDesc(String methodName){
        return null;
    }

    @Override
    public Class getDatabaseEntityClass(String methodName) {
        // Only query and queryAll get an entity class; the insert methods and unknown names return
        // null.
        Class clz = null;
        switch (methodName) {
            case "query":
                clz= ServIconEntity.class;
                break;
            case "queryAll":
                clz= ServIconEntity.class;
                break;
        }
        return clz;
    }
}
