/*
 * Sends the scholarship info query through the remote aspect. function() puts its real body in a
 * closure and passes it to the aspect along with a join point; that body only bubbles the
 * dispatcher. The static join point part is filled in at class load, so it exists before the first
 * call.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ScholarshipInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScholarshipInfoDispatcher {
    /**
     * Null until the static initializer runs; function() passes it to Factory.makeJP on every
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    /**
     * Typed to ScholarshipInfo but neither read nor written in this class.
     */
    State<ScholarshipInfo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ScholarshipInfoDispatcher.java", ScholarshipInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.scholarship.ScholarshipInfoDispatcher", "", "", "", "void"),
                30);
    }

    static final void function_aroundBody0(ScholarshipInfoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_SCHOLARSHIP_INFO")
    @InjectDispatcherMethod
    void function() {
        // The body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order must match the closure's run(), which casts index 0 to this class and index 1
        // to JoinPoint.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ScholarshipInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
