/*
 * Validates a score-certificate code through the remote aspect under "SCORE_CERT_CODE_VALIDATE"
 * and publishes the outcome in shared state. Success stores true under "TYPE". Failure stores
 * false under "TYPE" and the server message under "RESULT". Both paths then call bubble. "RESULT"
 * is written only on the failure path.
 */
package com.elrivia.ysb.service.dispatcher.data.certificate;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.CertValidateVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScoreCertCodeValidateDispatcher {
    /**
     * Filled once by the static block through ajc$preClinit; function() builds each call's
     * JoinPoint from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<CertValidateVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ScoreCertCodeValidateDispatcher.java", ScoreCertCodeValidateDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.certificate.ScoreCertCodeValidateDispatcher", "", "", "",
                "void"), 32);
    }

    // Body of function(), run by the remote aspect once the request succeeded
    static final void function_aroundBody0(ScoreCertCodeValidateDispatcher target, JoinPoint point) {
        target.state.data.put("TYPE", true);
        target.dispatcher.bubble();
    }

    @AopRemote("SCORE_CERT_CODE_VALIDATE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The slot order has to match the casts in the closure's run: dispatcher first, join point
        // second.
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new ScoreCertCodeValidateDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("SCORE_CERT_CODE_VALIDATE")
    void errorFunction(BaseVo vo) {
        // Both entries are written before bubble, so notified listeners see "TYPE" and "RESULT"
        // together.
        state.data.put("TYPE", false);
        state.data.put("RESULT", vo.message);
        dispatcher.bubble();
    }
}
