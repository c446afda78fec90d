/*
 * Runs the paged "QUERY_IDENTITY_SERV_BOOK_LIST" request, holding a State typed to UserInfoVo next
 * to a Dispatcher. function carries @InjectPaging, and the paging values for the key "function"
 * come from the component's getPagingEntity. Each call pairs this instance with a new JoinPoint in
 * IdentityBookListDispatcher$AjcClosure1 and passes it to aopMethodInvoke. When the closure runs,
 * function_aroundBody0 calls dispatcher.bubble().
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.UserInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 名片夹
 */

public class IdentityBookListDispatcher {
    /**
     * Built once by ajc$preClinit during class initialization and reused for every JoinPoint that
     * function creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<UserInfoVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("IdentityBookListDispatcher.java", IdentityBookListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.IdentityBookListDispatcher", "", "", "", "void"), 32);
    }

    static final void function_aroundBody0(IdentityBookListDispatcher dispatcher, JoinPoint point) {
        // Depends on the dispatcher field being set before the closure runs; point is not read.
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect before bubbling
    @AopRemote("QUERY_IDENTITY_SERV_BOOK_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // A new JoinPoint per call, with this as both the executing object and the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new IdentityBookListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
