/*
 * Holds the remote query tagged QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_LIST, with its state typed
 * to FriendVo. Calling function() does not run the body directly: it wraps this object and a new
 * join point in a closure and passes it to RemoteAspectWeave.aopMethodInvoke. When the aspect runs
 * the closure, the body calls dispatcher.bubble(), so dispatcher must already be set. The static
 * initializer prepares the one static part that every join point reuses.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.FriendVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduOfflineMeetingSignInServListDispatcher {
    /**
     * Built once by ajc$preClinit when the class is initialised and reused by every function()
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<FriendVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryEduOfflineMeetingSignInServListDispatcher.java",
                QueryEduOfflineMeetingSignInServListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryEduOfflineMeetingSignInServListDispatcher", "",
                        "", "", "void"), 31);
    }

    // Original body of function(), run by the remote aspect's around advice
    static final void function_aroundBody0(QueryEduOfflineMeetingSignInServListDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // The join point names this as both the current object and the target; a new one is made
        // on every call.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryEduOfflineMeetingSignInServListDispatcher$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }
}
