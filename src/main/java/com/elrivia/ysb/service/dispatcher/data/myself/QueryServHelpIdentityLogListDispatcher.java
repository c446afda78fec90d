/*
 * Runs the QUERY_SERV_HELP_IDENTITY_LOG_LIST remote call via RemoteAspectWeave and then bubbles
 * its Dispatcher. function carries the remote, dispatcher-method and paging annotations. Its body
 * builds a join point and bundles itself and the point into
 * QueryServHelpIdentityLogListDispatcher$AjcClosure1. It passes the linked join point to the
 * aspect, and the aspect's proceed reaches function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryServHelpIdentityLogListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 帮助认证记录分页查询
 */
public class QueryServHelpIdentityLogListDispatcher {
    /**
     * Initialised once in ajc$preClinit from the static block. Every function call reuses it to
     * make its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    State<QueryServHelpIdentityLogListVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryServHelpIdentityLogListDispatcher.java",
                QueryServHelpIdentityLogListDispatcher.class);
        // The method-execution signature for the parameterless void function. The 32 is the source
        // line recorded with it.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.QueryServHelpIdentityLogListDispatcher", "", "", "",
                        "void"),
                32);
    }

    static final void function_aroundBody0(QueryServHelpIdentityLogListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_SERV_HELP_IDENTITY_LOG_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // the remote aspect performs the request, then runs function_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryServHelpIdentityLogListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
