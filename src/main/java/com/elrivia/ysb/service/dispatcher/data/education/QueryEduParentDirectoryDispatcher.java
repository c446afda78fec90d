/*
 * Runs the remote query tagged QUERY_EDU_PARENT_DIRECTORY, with its state typed to
 * EduParentDirectoryVo. On success the aspect-run body only bubbles the dispatcher. On a remote
 * error, error() writes the error details and an emptied result into state.data and then bubbles
 * the dispatcher. Both paths therefore need state and dispatcher set beforehand.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.EduParentDirectoryVo;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduParentDirectoryDispatcher {
    /**
     * Filled once by ajc$preClinit in the static initializer; every function() call builds its
     * join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<EduParentDirectoryVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryEduParentDirectoryDispatcher.java",
                QueryEduParentDirectoryDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryEduParentDirectoryDispatcher", "", "", "",
                        "void"), 35);
    }

    // Original body of function(), run by the remote aspect's around advice
    static final void function_aroundBody0(QueryEduParentDirectoryDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_PARENT_DIRECTORY")
    @InjectDispatcherMethod
    void function() {
        // A new join point is made per call, with this as both the current object and the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryEduParentDirectoryDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    /**
     * Reached through the component's callCustomRemoteErrorMethod. A null vo throws
     * NullPointerException at the first assignment.
     */
    @InjectRemoteError("QUERY_EDU_PARENT_DIRECTORY")
    void error(BaseVo vo) {
        // Sets the result to an empty ArrayList, so readers of the entry get an empty list rather
        // than whatever the error carried.
        vo.result = new ArrayList<>();
        // The error code and message go in under fixed keys and the vo under the query tag. All of
        // this happens before bubble(), so whoever reacts to the bubble finds them already set.
        state.data.put("SUB_ERROR_CODE", vo.subErrcode);
        state.data.put("ERROR_MESSAGE", vo.message);
        state.data.put("QUERY_EDU_PARENT_DIRECTORY", vo);
        dispatcher.bubble();
    }
}
