/*
 * Requests score-certificate info through the remote aspect and records in shared state whether it
 * worked. function() hands a closure to RemoteAspectWeave. On success, function_aroundBody0 stores
 * true under "QUERY_SCORE_CERT_INFO_SUCCESS"; on error, errorFunction stores false under the same
 * key. Both paths then call dispatcher.bubble(), so listeners are notified after the flag is
 * written.
 */
package com.elrivia.ysb.service.dispatcher.data.certificate;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryScoreCertInfoDispatcher {
    /**
     * Filled once by the static block through ajc$preClinit before any instance exists; each call
     * to function() builds its JoinPoint from this static part.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Neither field is assigned in this class; both must be set before function() or errorFunction
     * runs, or those calls throw NullPointerException.
     */
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryScoreCertInfoDispatcher.java", QueryScoreCertInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.certificate.QueryScoreCertInfoDispatcher", "", "", "", "void"),
                31);
    }

    // Body of function(), run by the remote aspect once the request succeeded
    static final void function_aroundBody0(QueryScoreCertInfoDispatcher target, JoinPoint point) {
        target.state.data.put("QUERY_SCORE_CERT_INFO_SUCCESS", true);
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_SCORE_CERT_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The slot order has to match the casts in the closure's run: dispatcher first, join point
        // second.
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new QueryScoreCertInfoDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_SCORE_CERT_INFO")
    void errorFunction(BaseVo vo) {
        // Reuses the success key, so a reader finds false here instead of the true written on
        // success.
        state.data.put("QUERY_SCORE_CERT_INFO_SUCCESS",false);
        dispatcher.bubble();
    }
}
