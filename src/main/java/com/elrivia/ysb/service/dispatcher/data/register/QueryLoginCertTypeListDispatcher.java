/*
 * Sends the query-login-cert-type-list remote request: function wraps a call to bubble on the
 * shared Dispatcher in an AspectJ closure and hands it, linked to a fresh join point, to the
 * remote aspect. There is no before step or error handler here, and the state field is never read
 * by this class. The dispatcher field is not assigned here and must be supplied before function is
 * called.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryLoginCertTypeListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述：查询证件列表
 */
public class QueryLoginCertTypeListDispatcher {
    /**
     * Set by ajc$preClinit in the static block below; that block has to stay after this
     * declaration, or this null initializer would overwrite the value.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<QueryLoginCertTypeListVo> state;

    static {
        ajc$preClinit();
    }

    // static join point describing function()
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryLoginCertTypeListDispatcher.java",
                QueryLoginCertTypeListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.register.QueryLoginCertTypeListDispatcher", "", "", "", "void"),
                29);
    }

    /**
     * Reached through the closure's run method; a null dispatcher field fails here with
     * NullPointerException.
     */
    static final void function_aroundBody0(QueryLoginCertTypeListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_LOGIN_CERT_TYPE_LIST")
    @InjectDispatcherMethod
    void function() {
        // run the body through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The closure's state array must hold this dispatcher first and the join point second, as
        // its run method casts them in that order.
        weave.aopMethodInvoke(new QueryLoginCertTypeListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

}
