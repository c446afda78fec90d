/*
 * Keeps a dispatcher and a BaseVo state, with one annotated method tagged DELETE_ZONE_COMMENT.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

/**
 * 删除自留地评论
 */
public class DeleteZoneCommentDispatcher {

    Dispatcher dispatcher;
    /**
     * Nothing in this class reads or writes this state directly.
     */
    State<BaseVo> state;

    /**
     * 删除评论
     */
    @AopRemote("DELETE_ZONE_COMMENT")
    @InjectDispatcherMethod
    void function() {
        // The method body only calls bubble().
        dispatcher.bubble();
    }
}
