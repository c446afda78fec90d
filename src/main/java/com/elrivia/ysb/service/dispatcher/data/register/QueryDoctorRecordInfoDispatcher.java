/*
 * Sends the query-doctor-record-info remote request: function wraps a call to bubble on the shared
 * Dispatcher in an AspectJ closure and hands it, linked to a fresh join point, to the remote
 * aspect. before fills in the country code on the shared state. This class defines no error
 * handler. The dispatcher and state fields are not assigned here and must be supplied before
 * function or before is called.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryDoctorRecordInfoDispatcher {
    /**
     * Set by ajc$preClinit in the static block below; that block has to stay after this
     * declaration, or this null initializer would overwrite the value.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    // static join point describing function()
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryDoctorRecordInfoDispatcher.java",
                QueryDoctorRecordInfoDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.register.QueryDoctorRecordInfoDispatcher", "", "", "", "void"),
                38);
    }

    @InjectDispatcherMethodBefore
    void before() {
        //初始化国家code
        CountryCodeUtil.initCountryId(state);
    }

    /**
     * Reached through the closure's run method; a null dispatcher field fails here with
     * NullPointerException.
     */
    static final void function_aroundBody0(QueryDoctorRecordInfoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_DOCTOR_RECORD_INFO")
    @InjectDispatcherMethod
    void function() {
        // run the body through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The closure's state array must hold this dispatcher first and the join point second, as
        // its run method casts them in that order.
        weave.aopMethodInvoke(new QueryDoctorRecordInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

}
