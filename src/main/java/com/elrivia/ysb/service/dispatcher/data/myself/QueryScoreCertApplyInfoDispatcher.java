/*
 * Queries score certificate application info remotely. function hands a closure over this instance
 * to RemoteAspectWeave. On success, the aspect runs the closure, which calls dispatcher.bubble().
 * On a remote error, the component calls errorFunction, which also calls bubble(), so both
 * outcomes notify through the same dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QueryScoreCertApplyInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryScoreCertApplyInfoDispatcher {
    /**
     * The null initializer runs first, and ajc$preClinit in the static block then sets the field.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<QueryScoreCertApplyInfoVo> state;
    /**
     * Used by both function_aroundBody0 and errorFunction. It must be assigned before either runs.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryScoreCertApplyInfoDispatcher.java", QueryScoreCertApplyInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.QueryScoreCertApplyInfoDispatcher", "", "", "", "void"),
                29);
    }

    /**
     * The success path. It calls the same bubble() as errorFunction, so listeners cannot tell the
     * outcome apart from the call alone.
     */
    static final void function_aroundBody0(QueryScoreCertApplyInfoDispatcher instance, JoinPoint point) {
        instance.dispatcher.bubble();
    }

    @AopRemote(value = "QUERY_SCORE_CERT_APPLY_INFO")
    @InjectDispatcherMethod
    void function() {
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The aspect decides whether the closure runs, so this method may return before bubble()
        // is called.
        weave.aopMethodInvoke(new QueryScoreCertApplyInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_SCORE_CERT_APPLY_INFO")
    void errorFunction(BaseVo vo) {
        dispatcher.bubble();
    }
}
