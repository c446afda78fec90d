/*
 * Sends the Q01_QUERY_PATIENT_INFO remote call. Each function call creates a join point from the
 * shared static part, bundles it with this into a closure and passes it to the RemoteAspectWeave
 * aspect from aspectOf. The real body, bubble on the dispatcher field, runs only through the
 * closure.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 查询患者信息
 **/
public class QueryPatientDetialsInfoDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Names this class and file for the join-point metadata; the static part built here is
        // shared by all instances.
        Factory factory = new Factory("QueryPatientDetialsInfoDispatcher.java", QueryPatientDetialsInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.doctormyself.QueryPatientDetialsInfoDispatcher", "", "", "",
                "void"), 21);
    }

    static final void function_aroundBody0(QueryPatientDetialsInfoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    /**
     * Must match the string the component returns from getValue for "function".
     */
    @AopRemote(value = "Q01_QUERY_PATIENT_INFO")
    @InjectDispatcherMethod
    void function() {
        // the body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryPatientDetialsInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
