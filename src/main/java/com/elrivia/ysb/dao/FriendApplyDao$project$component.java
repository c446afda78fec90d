/*
 * Maps each FriendApplyDao method name to the constraint key its @AopDatabase annotation uses, and
 * maps the three methods that also carry @InjectDatabaseEntity to NewFriendApplyVo as their entity
 * class.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.AopDatabaseConstraint;
import com.elrivia.ysb.model.push.NewFriendApplyVo;

/**
 * 好友申请操作约束存储
 *
 */
public class FriendApplyDao$project$component implements AopDatabaseConstraint {

    @Override
    public String getValue(String path) {
        // Paths not listed fall through the switch and get this empty string back, not null.
        String constants = "";
        switch (path) {
//            保存或更新，单传对象
            case "insertOrUpdate":
                constants = "FRIEND_APPLY_INSERT_OR_UPDATE";
                break;

//            更新字段
            case "update":
                constants = "FRIEND_APPLY_UPDATE";
                break;

//            获取所有
            case "queryAll":
                constants = "FRIEND_APPLY_QUERY_ALL";
                break;

//            删除
            case "delete":
                constants = "FRIEND_APPLY_DELETE";
                break;

            //根据servId获取数据
            case "queryServId":
                constants = "FRIEND_APPLY_QUERY_SERV_ID";
                break;
        }
        return constants;
    }

    @Override
    public Class getDatabaseEntityClass(String path) {
        // Stays null for insertOrUpdate, update and any unlisted path; only the three paths whose
        // methods carry @InjectDatabaseEntity get a class.
        Class classVo = null;
        switch (path) {

            case "queryAll":
            case "delete":
            case "queryServId":
                classVo = NewFriendApplyVo.class;
                break;
        }
        return classVo;
    }

    @Override
    public String getDatabaseResultDesc(String path) {
        // The switch has no cases, so every path gets null.
        switch (path) {
        }
        return null;
    }
}
