/*
 * Sends the QUERY_CHAT_MENU_CONFIG remote request and bubbles the dispatcher in two places: when
 * the aspect runs the closure body, and when error handles a failed request. function builds a
 * JoinPoint from ajc$tjp_0, packs it with this into MenuShowDispatcher$AjcClosure1 and passes that
 * to RemoteAspectWeave. The closure calls function_aroundBody0, which only bubbles.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @描述 菜单展示
 **/
public class MenuShowDispatcher {

    /**
     * Static description of function's join point. It is built once when the class initialises and
     * shared by every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * This must be set before the closure body or error runs, because both call bubble on it.
     */
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MenuShowDispatcher.java", MenuShowDispatcher.class);
        // Describes function as a method-execution join point that takes no parameters and returns
        // void.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.MenuShowDispatcher", "", "", "", "void"), 28);
    }

    static final void function_aroundBody0(MenuShowDispatcher target, JoinPoint point) {
        // The point argument is not read. The only work here is the bubble call.
        target.dispatcher.bubble();
    }

    @AopRemote(value = "QUERY_CHAT_MENU_CONFIG")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        // the remote aspect runs the request and then invokes the body through the closure
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order matters: the closure casts index 0 to the dispatcher and index 1 to the
        // JoinPoint.
        Object[] arguments = {this, point};
        weave.aopMethodInvoke(new MenuShowDispatcher$AjcClosure1(arguments).linkClosureAndJoinPoint(69648));
    }

    /**
     * @param baseVo - 数据层抛出的原始错误。
     */
    @InjectRemoteError("QUERY_CHAT_MENU_CONFIG")
    void error(BaseVo baseVo) {
        // Handles a failure the same way as the closure body does: it bubbles and stores nothing
        // in state.
        this.dispatcher.bubble();
    }

}
