/*
 * Submits the score-certificate code authorisation through the remote aspect under
 * "SCORE_CERT_CODE_AUTH". The success body writes nothing to state and only calls
 * dispatcher.bubble(), so the notification itself is the whole signal. errorFunction shows the
 * server message as a toast when errCode equals "000000" and otherwise returns; it does not call
 * bubble.
 */
package com.elrivia.ysb.service.dispatcher.data.certificate;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ScoreCerAuthVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScoreCertCodeAuthDispatcher {
    /**
     * Filled once by the static block through ajc$preClinit; function() builds each call's
     * JoinPoint from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<ScoreCerAuthVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ScoreCertCodeAuthDispatcher.java", ScoreCertCodeAuthDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.certificate.ScoreCertCodeAuthDispatcher", "", "", "", "void"),
                33);
    }

    // Body of function(), run by the remote aspect once the request succeeded
    static final void function_aroundBody0(ScoreCertCodeAuthDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("SCORE_CERT_CODE_AUTH")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The slot order has to match the casts in the closure's run: dispatcher first, join point
        // second.
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new ScoreCertCodeAuthDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("SCORE_CERT_CODE_AUTH")
    void errorFunction(BaseVo vo) {
        // Putting the literal first keeps a null errCode from throwing; any other code leaves this
        // method without effect.
        if ("000000".equals(vo.errCode)) {
            ToastUtil.showToast(vo.message);
        }
    }
}
