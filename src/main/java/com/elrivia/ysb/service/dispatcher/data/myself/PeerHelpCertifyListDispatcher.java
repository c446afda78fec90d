/*
 * Loads the service identity help list into shared state. function hands a closure to
 * RemoteAspectWeave, which runs function_aroundBody0; that body stores the rows of the
 * QUERY_SERV_IDENTITY_HELP_LIST operation data under "LIST" and then bubbles the dispatcher. When
 * that operation fails, error shows the message as a toast. Both state and dispatcher must be set
 * before function runs.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * des:服务认证列表
 **/
public class PeerHelpCertifyListDispatcher {
    /**
     * Set once by ajc$preClinit from the static initializer, so it exists before any instance
     * calls function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PeerHelpCertifyListDispatcher.java", PeerHelpCertifyListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.PeerHelpCertifyListDispatcher", "", "", "", "void"), 34);
    }

    static final void function_aroundBody0(PeerHelpCertifyListDispatcher target, JoinPoint point) {
        // The list goes into state before bubble, so whatever reacts to the bubble reads the new
        // rows.
        target.state.data.put("LIST", target.state.getOperationData("QUERY_SERV_IDENTITY_HELP_LIST").rows());
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_SERV_IDENTITY_HELP_LIST")
    @InjectDispatcherMethod
    void function() {
        // The body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new PeerHelpCertifyListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_SERV_IDENTITY_HELP_LIST")
    void error(BaseVo baseVo) {
        ToastUtil.showToast(baseVo.message);
        // loadingErrorOrSuccess is called only when state.data holds a non-null KEY_REGISTER
        // entry; otherwise the toast is the only effect.
        if (state.data.get("KEY_REGISTER") != null) {
            GoForwardFragmentViewOper.loadingErrorOrSuccess();
        }
    }
}
