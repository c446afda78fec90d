/*
 * Triggers the "SHOW_ZONE_OPER" remote action through RemoteAspectWeave and bubbles the dispatcher
 * when the aspect runs the wrapped body. function builds a join point from ajc$tjp_0 and passes
 * function_aroundBody0, inside ShowZoneOperDispatcher$AjcClosure1, to the aspect.
 */
package com.elrivia.ysb.service.dispatcher.data.frameset;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>FileName:ShowZoneOperDispatcher
 * <p>
 * 打开功能区操作
 */
public class ShowZoneOperDispatcher{
    /**
     * Built once in the static initializer; function reuses it to make each call's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State      state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ShowZoneOperDispatcher.java", ShowZoneOperDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.frameset.ShowZoneOperDispatcher", "", "", "", "void"), 29);
    }

    /**
     * Invoked only through ShowZoneOperDispatcher$AjcClosure1.run; dispatcher must be non-null by
     * then.
     */
    static final void function_aroundBody0(ShowZoneOperDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote("SHOW_ZONE_OPER")
    @InjectDispatcherMethod
    void function(){
        // the body runs through the remote aspect, which performs the request first
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The closure captures this and the join point in the order its run method unpacks them;
        // the aspect runs the body through it instead of calling it directly.
        weave.aopMethodInvoke(new ShowZoneOperDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
