/*
 * Requests the score certificate history list, with paging injected through @InjectPaging.
 * function passes a closure over this instance and a new join point to RemoteAspectWeave. When the
 * aspect runs the closure, function_aroundBody0 calls dispatcher.bubble(). Errors for the same key
 * are routed to errorFunction by the component.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryScoreCertListDispatcher {
    /**
     * This field must be declared above the static block, so that its null initializer runs before
     * ajc$preClinit assigns it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<QueryFavoriteListVo> state;
    /**
     * This class never assigns dispatcher, so it must be set before the aspect runs the body.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryScoreCertListDispatcher.java", QueryScoreCertListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.QueryScoreCertListDispatcher", "", "", "", "void"), 34);
    }

    /**
     * The success path's only action is bubble(). The point argument is not read.
     */
    static final void function_aroundBody0(QueryScoreCertListDispatcher instance, JoinPoint point) {
        instance.dispatcher.bubble();
    }

    @AopRemote(value = "QUERY_SCORE_CERT_HIS_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The aspect controls whether the body runs at all.
        weave.aopMethodInvoke(new QueryScoreCertListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Called through the component's callCustomRemoteErrorMethod when the remote key is
     * QUERY_SCORE_CERT_HIS_LIST.
     */
    @InjectRemoteError("QUERY_SCORE_CERT_HIS_LIST")
    void errorFunction(BaseVo vo) {
    }

}
