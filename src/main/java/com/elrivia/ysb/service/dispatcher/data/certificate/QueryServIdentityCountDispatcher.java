/*
 * Fetches the service identity counts under "QUERY_SERV_IDENTITY_COUNT" and copies them into
 * shared state. function() passes a closure to the remote aspect. On success, function_aroundBody0
 * reads the operation data stored under that key and writes its inviteCount and helpCount into
 * state.data under the matching FieldContent keys, then bubbles. On error, errorFunction may show
 * a toast and then bubbles without touching either count.
 */
package com.elrivia.ysb.service.dispatcher.data.certificate;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QueryServIdentityCountVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryServIdentityCountDispatcher {
    /**
     * Filled once by the static block through ajc$preClinit; function() builds each call's
     * JoinPoint from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    /**
     * The inviteCount and helpCount read on success come from object() of this state's operation
     * data.
     */
    State<QueryServIdentityCountVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryServIdentityCountDispatcher.java", QueryServIdentityCountDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.certificate.QueryServIdentityCountDispatcher", "", "", "",
                "void"), 34);
    }

    // Body of function(), run by the remote aspect once the request succeeded
    static final void function_aroundBody0(QueryServIdentityCountDispatcher target, JoinPoint point) {
        // The operation data is looked up once per field. If object() returns null, this line
        // throws NullPointerException and neither count is written.
        target.state.data.put(FieldContent.inviteCount, target.state.getOperationData("QUERY_SERV_IDENTITY_COUNT").object().inviteCount);
        target.state.data.put(FieldContent.helpCount, target.state.getOperationData("QUERY_SERV_IDENTITY_COUNT").object().helpCount);
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_SERV_IDENTITY_COUNT")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The slot order has to match the casts in the closure's run: dispatcher first, join point
        // second.
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new QueryServIdentityCountDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_SERV_IDENTITY_COUNT")
    void errorFunction(BaseVo vo) {
        // Putting the literal first keeps a null errCode from throwing. The toast appears only
        // when errCode equals "000000", and bubble runs in every case.
        if ("000000".equals(vo.errCode)) {
            ToastUtil.showToast(vo.message);
        }
        dispatcher.bubble();
    }
}
