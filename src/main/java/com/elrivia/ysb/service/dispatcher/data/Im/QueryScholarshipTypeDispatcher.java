/*
 * Binds function to the remote key QUERY_SCHOLARSHIP_TYPE_LIST through @AopRemote and runs its
 * body, one bubble to the Dispatcher, inside RemoteAspectWeave. The static initializer prepares
 * the static join-point part once when the class loads. Each function call wraps this and a new
 * join point in QueryScholarshipTypeDispatcher$AjcClosure1. When the aspect proceeds, the closure
 * calls function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ScholarshipInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryScholarshipTypeDispatcher {
    /**
     * This is set by ajc$preClinit during class loading, and every function call reads it to build
     * its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<ScholarshipInfoVo> state;

    static {
        ajc$preClinit();
    }

    // join point of function(), woven by AspectJ
    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryScholarshipTypeDispatcher.java", QueryScholarshipTypeDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.QueryScholarshipTypeDispatcher", "", "", "", "void"), 26);
    }

    /**
     * This is reached from the closure's run, so bubble goes through the Dispatcher of the
     * instance that function packed.
     */
    static final void function_aroundBody0(QueryScholarshipTypeDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_SCHOLARSHIP_TYPE_LIST")
    @InjectDispatcherMethod
    void function(){
        // the body runs inside the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The array order must match the closure's casts: index 0 is this dispatcher and index 1
        // is the join point.
        weave.aopMethodInvoke(new QueryScholarshipTypeDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
