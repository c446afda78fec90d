/*
 * Declares the friend-apply database operations as methods whose bodies touch no storage and only
 * write a test log line with the logged-in servId. What each call does to data is tied to its
 * @AopDatabase key and, for queryAll, delete and queryServId, to the @InjectDatabaseEntity class.
 * Each key has to stay equal to the string that FriendApplyDao$project$component.getValue returns
 * for the method's own name.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.annotation.aop.database.AopDatabase;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseEntity;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.push.NewFriendApplyVo;
import com.elrivia.ysb.model.vo.ServIdVo;

/**
 * 好友申请操作类
 *
 */
public class FriendApplyDao {
    State<NewFriendApplyVo> state;

    /**
     * state 保存或更新
     */
    @AopDatabase("FRIEND_APPLY_INSERT_OR_UPDATE")
    public void insertOrUpdate(NewFriendApplyVo vo) {
        // servId is read from ServShareData.loginInfoVo() on every call, so a null login record
        // would throw NullPointerException here.
        LogUtil.testInfo("===================================>f_friend_apply_" + ServShareData.loginInfoVo().servId
                + "\u63d2\u5165\u5b8c\u6bd5\uff01");
    }

    /**
     * 更新字段
     */
    @AopDatabase("FRIEND_APPLY_UPDATE")
    public void update(NewFriendApplyVo vo) {
        // The key FRIEND_APPLY_UPDATE pairs with getValue("update"), which gives no entity class,
        // unlike the query and delete paths.
        LogUtil.testInfo("===================================>f_friend_apply_" + ServShareData.loginInfoVo().servId
                + "\u66f4\u65b0\u5b57\u6bb5\u5b8c\u6bd5\uff01");
    }

    /**
     * 查询所有state
     */
    @AopDatabase("FRIEND_APPLY_QUERY_ALL")
    @InjectDatabaseEntity(NewFriendApplyVo.class)
    public void queryAll() {
        // No argument is taken, while delete and queryServId both take a ServIdVo.
        LogUtil.testInfo("===================================>f_friend_apply_" + ServShareData.loginInfoVo().servId
                + "\u5168\u90e8\u67e5\u8be2\u5b8c\u6bd5\uff01");
    }

    /**
     * 删除单传个state
     */
    @AopDatabase("FRIEND_APPLY_DELETE")
    @InjectDatabaseEntity(NewFriendApplyVo.class)
    public void delete(ServIdVo servIdVo) {
        // Unlike the first three methods, this log text adds a literal FRIEND_APPLY marker after
        // the servId.
        LogUtil.testInfo("===================================>f_friend_apply_" + ServShareData.loginInfoVo().servId
                + "FRIEND_APPLY\u5355\u6761\u5220\u9664\u5b8c\u6bd5\uff01");
    }

    /**
     * 根据servId获取相关信息
     */
    @AopDatabase("FRIEND_APPLY_QUERY_SERV_ID")
    @InjectDatabaseEntity(NewFriendApplyVo.class)
    public void queryServId(ServIdVo servIdVo) {
        // The annotation key and entity class here match the queryServId case in both switches of
        // the component.
        LogUtil.testInfo("===================================>f_friend_apply_" + ServShareData.loginInfoVo().servId
                + "FRIEND_APPLY,SERVID\u67e5\u8be2\u5b8c\u6bd5\uff01");
    }

}
