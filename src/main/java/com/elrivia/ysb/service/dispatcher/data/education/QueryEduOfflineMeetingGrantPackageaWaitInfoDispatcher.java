/*
 * Starts the remote query keyed QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGEAWAIT_INFO by routing
 * function through RemoteAspectWeave, whose closure ends in dispatcher.bubble(). Remote errors for
 * that key reach remoteError. It records the error object in the state map under the same key
 * before bubbling, so both paths end in one bubble.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.EduPackageInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduOfflineMeetingGrantPackageaWaitInfoDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Not assigned in this class; the closure body and remoteError both dereference it, so it must
     * be set before either runs.
     */
    Dispatcher dispatcher;
    /**
     * Holds the data map that remoteError writes into, so it must be non-null when an error
     * arrives.
     */
    State<EduPackageInfoVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryEduOfflineMeetingGrantPackageaWaitInfoDispatcher.java",
                QueryEduOfflineMeetingGrantPackageaWaitInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryEduOfflineMeetingGrantPackageaWaitInfoDispatcher",
                        "", "", "", "void"), 31);
    }

    static final void function_aroundBody0(QueryEduOfflineMeetingGrantPackageaWaitInfoDispatcher dispatcher,
            JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGEAWAIT_INFO")
    @InjectDispatcherMethod
    void function() {
        // The body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // Slot 0 is the instance and slot 1 the join point; the closure's run casts them in that
        // order.
        weave.aopMethodInvoke(new QueryEduOfflineMeetingGrantPackageaWaitInfoDispatcher$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGEAWAIT_INFO")
    void remoteError(BaseVo vo) {
        // Stored before bubble is called, so the entry is already present in state.data while
        // bubble runs.
        state.data.put("QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGEAWAIT_INFO", vo);
        dispatcher.bubble();
    }
}
