/*
 * Routes the delete action keyed DELETE_DEDU_ASSISTANT through the remote aspect. At class load,
 * ajc$preClinit builds the static part for function()'s execution. Each call to function() makes a
 * join point from it, packs this instance and that point into a closure, and hands the closure to
 * RemoteAspectWeave.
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
 * 删除继续教育助理
 * */
public class DeleteDeduAssistantDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DeleteDeduAssistantDispatcher.java", DeleteDeduAssistantDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.DeleteDeduAssistantDispatcher", "", "", "", "void"),
                27);
    }

    static final void function_aroundBody0(DeleteDeduAssistantDispatcher target, JoinPoint point) {
        // The join point parameter is unused here. The dispatcher field must be non-null by this
        // point, or bubble() throws NullPointerException.
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("DELETE_DEDU_ASSISTANT")
    void function() {
        // the remote aspect runs the actual body through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads index 0 as the dispatcher and index 1 as the join point, so this order
        // must be kept.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DeleteDeduAssistantDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
