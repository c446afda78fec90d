/*
 * Handles a received scholarship note by sending fun through the remote aspect. fun's body bubbles
 * the event on through the dispatcher. fun builds a join point from the static part prepared when
 * the class loads, and wraps its body in a closure that holds this object and that join point. It
 * then passes the closure to RemoteAspectWeave.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * IM 获取奖学金留言消息
 **/
public class IMReceiveScholarshipPackageNoteDispatcher {
    /**
     * Set once by ajc$preClinit while the class initializes. fun relies on it no longer being
     * null.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("IMReceiveScholarshipPackageNoteDispatcher.java",
                IMReceiveScholarshipPackageNoteDispatcher.class);
        // Describes fun as a method execution join point with no parameters and a void return.
        // fun's join point is built from it.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "fun",
                "com.elrivia.ysb.service.dispatcher.data.Im.IMReceiveScholarshipPackageNoteDispatcher", "", "", "",
                "void"), 18);
    }

    /**
     * The body of fun, run by the closure: it calls bubble on the dispatcher that was injected
     * into this instance.
     */
    static final void fun_aroundBody0(IMReceiveScholarshipPackageNoteDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("RECEIVE_SCHOLARSHIP_PACKAGE_NOTE")
    void fun() {
        // 经远程切面执行方法体
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        // The aspect instance receives the closure and decides whether and how fun_aroundBody0
        // runs.
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new IMReceiveScholarshipPackageNoteDispatcher$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }
}
