/*
 * Maps ChannelDao method names to the keys the database aspect uses: clearAll, insertAll and
 * queryAll get the same strings as their @AopDatabase annotations. Only queryAll also has a result
 * description and an entity class, matching its @InjectDatabaseResult and @InjectDatabaseEntity
 * annotations.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.AopDatabaseConstraint;
import com.elrivia.ysb.model.vo.ChannelVo;

/**
 * 描述：频道表dao的规约
 */
public class ChannelDao$project$component implements AopDatabaseConstraint {
    @Override
    public String getValue(String actionName) {
        String result = "";
        switch (actionName) {
            case "clearAll":
                result = "CHANNEL_DELETE_ALL";
                break;
            case "insertAll":
                result = "CHANNEL_INSERT_ALL";
                break;
            case "queryAll":
                result = "CHANNEL_QUERY_ALL";
                break;
        }
        return result;
    }

    @Override
    public String getDatabaseResultDesc(String actionName) {
        // For example, queryAll gives QUERY_CHANNEL_LIST, while clearAll or insertAll fall through
        // and give null.
        String result = null;
        switch (actionName) {
            case "queryAll":
                result = "QUERY_CHANNEL_LIST";
                break;
        }
        return result;
    }

    @Override
    public Class getDatabaseEntityClass(String actionName) {
        Class result = null;
        switch (actionName) {
            case "queryAll":
                result = ChannelVo.class;
                break;
        }
        return result;
    }
}
