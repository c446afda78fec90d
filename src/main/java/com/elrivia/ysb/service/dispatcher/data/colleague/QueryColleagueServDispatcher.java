/*
 * Starts the remote fetch of the colleague serv list. function() wraps its body in a closure and
 * gives it to RemoteAspectWeave, and that body, functionBody, just notifies the dispatcher. The
 * static initializer prepares the join point's static part before function() can use it.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryColleagueServDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryColleagueServDispatcher.java", QueryColleagueServDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.colleague.QueryColleagueServDispatcher", "", "", "", "void"),
                27);
    }

    /**
     * Executed when the aspect proceeds. dispatcher must be non-null at that point, or bubble()
     * throws NullPointerException.
     */
    static final void functionBody(QueryColleagueServDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_COLLEAGUE_SERV_LIST")
    @InjectDispatcherMethod
    @InjectPaging()
    void function() {
        // The join point and this instance are packed in the slot order the closure's run expects,
        // then the aspect decides how the body runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryColleagueServDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
