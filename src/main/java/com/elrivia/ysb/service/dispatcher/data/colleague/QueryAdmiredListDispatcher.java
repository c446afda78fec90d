/*
 * Starts a remote fetch of the self admired list. function() hands a closure to RemoteAspectWeave
 * instead of running its body, and that body, functionBody, only notifies the dispatcher. The join
 * point's static part is built once in the static initializer, before any call to function() can
 * read it.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryAdmireListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryAdmiredListDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<QueryAdmireListVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryAdmiredListDispatcher.java", QueryAdmiredListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.colleague.QueryAdmiredListDispatcher", "", "", "", "void"), 29);
    }

    /**
     * Runs as the closure's body when the aspect proceeds. dispatcher must be set by then, or
     * bubble() throws NullPointerException.
     */
    static final void functionBody(QueryAdmiredListDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_SELF_ADMIRED_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // Packs this instance and the join point in the order the closure's run unpacks them, then
        // passes control to the remote aspect.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryAdmiredListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
