/*
 * Sends the delete action keyed DELETE_DEDU_ROSTRUM_SERV through the remote aspect. The static
 * block builds a static part for function()'s execution once. Each function() call makes a join
 * point from it and wraps this instance and the point in a closure for RemoteAspectWeave. The
 * closure's body then calls bubble() on the dispatcher field.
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
 * 继续教育删除科室演讲嘉宾
 * */
public class DeleteDEduRostrumServDispatcher {
    /**
     * Must stay above the static block. Initializers run top to bottom, so a null assignment
     * placed after it would overwrite the static part.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DeleteDEduRostrumServDispatcher.java",
                DeleteDEduRostrumServDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.DeleteDEduRostrumServDispatcher", "", "", "", "void"),
                30);
    }

    static final void function_aroundBody0(DeleteDEduRostrumServDispatcher target, JoinPoint point) {
        // Throws NullPointerException if the dispatcher field is still null when the closure runs.
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("DELETE_DEDU_ROSTRUM_SERV")
    void function() {
        // the remote aspect runs the actual body through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DeleteDEduRostrumServDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
