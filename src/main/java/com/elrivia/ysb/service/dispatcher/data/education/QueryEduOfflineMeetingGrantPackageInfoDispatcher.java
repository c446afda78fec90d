/*
 * Starts the remote query keyed QUERY_EDU_OFFLINE_MEETING_SIGN_IN_GRANT_PACKAGE_INFO by routing
 * function through RemoteAspectWeave, whose closure ends in dispatcher.bubble(). A remote error
 * under that key reaches remoteError, which bubbles without touching state. The success path and
 * the error path both end in the same bubble call.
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

public class QueryEduOfflineMeetingGrantPackageInfoDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Not assigned in this class; the closure body and remoteError both dereference it, so it must
     * be set before either runs.
     */
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryEduOfflineMeetingGrantPackageInfoDispatcher.java",
                QueryEduOfflineMeetingGrantPackageInfoDispatcher.class);
        // Built once during class initialization and shared by every function call through the
        // join point made from it.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryEduOfflineMeetingGrantPackageInfoDispatcher",
                        "", "", "", "void"), 30);
    }

    static final void function_aroundBody0(QueryEduOfflineMeetingGrantPackageInfoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_GRANT_PACKAGE_INFO")
    @InjectDispatcherMethod
    void function() {
        // The body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The instance goes in slot 0 and the join point in slot 1, the order in which the
        // closure's run casts them.
        weave.aopMethodInvoke(new QueryEduOfflineMeetingGrantPackageInfoDispatcher$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_GRANT_PACKAGE_INFO")
    void remoteError(BaseVo vo) {
        // The error object is not stored in state; only the bubble follows the error.
        dispatcher.bubble();
    }
}
