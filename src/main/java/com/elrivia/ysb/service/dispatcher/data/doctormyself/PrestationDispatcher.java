/*
 * Sends the paged I22_ORDER_LIST_NEW request. function wraps its body in a closure and hands it,
 * with a join point, to RemoteAspectWeave, whose advice reaches bubble on the dispatcher field
 * only by running the closure. The join-point static part is built once in the static initializer
 * and reused by each call.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 处方流程
 **/
public class PrestationDispatcher {
    /**
     * Null until the static initializer runs ajc$preClinit, which happens before any instance
     * method can execute.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PrestationDispatcher.java", PrestationDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.doctormyself.PrestationDispatcher", "", "", "", "void"), 23);
    }

    static final void function_aroundBody0(PrestationDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    /**
     * This limit and the 10 in the component's PagingEntity must agree.
     */
    @InjectPaging(limit = 10)
    @AopRemote(value = "I22_ORDER_LIST_NEW")
    @InjectDispatcherMethod
    void function() {
        // the body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new PrestationDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
