/*
 * Sends the member-deletion request through the remote aspect. function captures this instance and
 * a join point in a closure for the aspect, and when the closure runs, functionBody bubbles
 * through the shared Dispatcher. No remote-error handler is declared here, so the shared State is
 * not written.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 删除成员函数
 */
public class DelMemberDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    /**
     * The method name given to makeMethodSig is function, the same name the component's switches
     * use for I13_MEMBER_DEL.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DelMemberDispatcher.java", DelMemberDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.workstation.DelMemberDispatcher", "", "", "", "void"), 21);
    }

    /**
     * The join point is passed in but not read; the body only bubbles.
     */
    static final void functionBody(DelMemberDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote("I13_MEMBER_DEL")
    @InjectDispatcherMethod
    void function() {
        // Hand the body to the remote aspect, which runs it through the closure
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The closure takes ownership of args; its slots must stay in the order this instance,
        // then the join point.
        weave.aopMethodInvoke(new DelMemberDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
