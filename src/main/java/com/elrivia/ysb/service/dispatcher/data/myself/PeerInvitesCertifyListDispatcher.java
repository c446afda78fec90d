/*
 * Loads the service identity invite list into shared state. function passes a closure to
 * RemoteAspectWeave, which runs function_aroundBody0; that body stores the rows of the
 * QUERY_SERV_IDENTITY_INVITE_LIST operation data under "LIST" and then bubbles the dispatcher. The
 * component class supplies a paging entity for function, which carries @InjectPaging.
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
 * des:邀约列表
 **/
public class PeerInvitesCertifyListDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<UserInfoVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PeerInvitesCertifyListDispatcher.java", PeerInvitesCertifyListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.PeerInvitesCertifyListDispatcher", "", "", "", "void"),
                33);
    }

    static final void function_aroundBody0(PeerInvitesCertifyListDispatcher target, JoinPoint point) {
        // Reads the operation data under the same key as the @AopRemote value; state and
        // dispatcher must be set first or this throws NullPointerException.
        target.state.data.put("LIST", target.state.getOperationData("QUERY_SERV_IDENTITY_INVITE_LIST").rows());
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_SERV_IDENTITY_INVITE_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // The body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The closure carries this and the join point, so the body only runs when the aspect
        // proceeds through it.
        weave.aopMethodInvoke(new PeerInvitesCertifyListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
