/*
 * Starts the paged remote request G02_QUERY_CASE_LIST_DATE. function wraps this object and a join
 * point in an around closure and hands it to RemoteAspectWeave, and the closure's run reaches
 * function_aroundBody0, which bubbles the dispatcher. The join-point static part is built once
 * when the class loads and is shared by every call, and dispatcher must be non-null by the time
 * the closure runs.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryPatientListDateDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        // Describes function as a no-argument void method execution of this class, which
        // Factory.makeJP needs on each call.
        ajc$tjp_0 = (factory = new Factory("QueryPatientListDateDispatcher.java", QueryPatientListDateDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.workstation.QueryPatientListDateDispatcher", "", "", "", "void"),
                23);
    }

    /**
     * Reached only through the closure; point is ignored, and the only effect is bubble on the
     * dispatcher field.
     */
    static final void function_aroundBody0(QueryPatientListDateDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("G02_QUERY_CASE_LIST_DATE")
    @InjectPaging
    void function() {
        // the body runs inside the remote aspect through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order matters: the closure reads index 0 as this dispatcher and index 1 as the join
        // point.
        Object[] os = {this, point};
        // linkClosureAndJoinPoint attaches the closure to the join point and returns it as a
        // ProceedingJoinPoint, so proceeding on it calls run.
        weave.aopMethodInvoke(new QueryPatientListDateDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

}
