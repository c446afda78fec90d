/*
 * Submits guest information through the remote key ADD_DEDU_GUEST_SERV, then notifies listeners.
 * function() builds a join point from the static part, wraps the dispatcher and that join point in
 * AddDeduGuestDispatcher$AjcClosure1, and hands the closure to the RemoteAspectWeave aspect. The
 * aspect performs the remote call and, through the closure, reaches function_aroundBody0, which
 * calls dispatcher.bubble(). The state and dispatcher fields are not assigned here, so dispatcher
 * must be set before the closure runs.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @title: AddDeduGuestDispatcher
 * @package: com.elrivia.ysb.service.dispatcher.data.education
 * @description: 提交嘉宾信息
 */
public class AddDeduGuestDispatcher {

    /**
     * Describes the execution of function(); it is built once in the static initializer and used
     * by every call to function().
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<BaseVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AddDeduGuestDispatcher.java", AddDeduGuestDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.AddDeduGuestDispatcher", "", "", "", "void"),
                31);
    }

    // Body of function(), run by the remote aspect once the request is done
    static final void function_aroundBody0(AddDeduGuestDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote("ADD_DEDU_GUEST_SERV")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order this, joinPoint is what the closure's run() casts back as state[0] and
        // state[1].
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new AddDeduGuestDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
