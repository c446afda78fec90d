/*
 * Deletes a presidium title through the remote aspect. function() builds a join point for itself
 * and passes a closure to RemoteAspectWeave, and doFunction runs only through that closure.
 * doFunction copies the operation data stored under DELETE_CEDU_PRESIDIUM_TITLE into state.data as
 * MEMBER_OUT_PASSIVE, then bubbles the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @description 删除主席团头衔，结果以 MEMBER_OUT_PASSIVE 存入状态
 */
public class DeletePresidiumTitleDispatcher {
    // static part of the join point for function(), handed to the remote aspect
    private static JoinPoint.StaticPart functionJoinPoint = null;

    /**
     * Nothing in this class assigns this or dispatcher, so both must be set before function()
     * runs, because doFunction dereferences both.
     */
    State<QueryChatAllListVo> state;

    Dispatcher dispatcher;

    static {
        // Runs once at class load, so every call of function() reuses the same static join point
        // part.
        Factory factory = new Factory("DeletePresidiumTitleDispatcher.java", DeletePresidiumTitleDispatcher.class);
        functionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.DeletePresidiumTitleDispatcher", "", "", "", "void"),
                32);
    }

    static final void doFunction(DeletePresidiumTitleDispatcher target, JoinPoint point) {
        target.state.data.put("MEMBER_OUT_PASSIVE",target.state.getOperationData("DELETE_CEDU_PRESIDIUM_TITLE").object());
        // Runs after the put, so the copied value is already in state.data when bubble() is
        // called.
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("DELETE_CEDU_PRESIDIUM_TITLE")
    void function(){
        // Passes this as both the executing object and the target.
        JoinPoint point = Factory.makeJP(functionJoinPoint, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order must match the closure's casts: the dispatcher at index 0 and the join point
        // at index 1.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DeletePresidiumTitleDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
