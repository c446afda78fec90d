/*
 * Sends the remote SERV_ADMIRE request through RemoteAspectWeave. It has two exits: on proceed,
 * function_aroundBody0 pushes I_ADMIRE_REFRESH and bubbles; on a remote error, the component class
 * calls errorFunction with the response. Both exits end with dispatcher.bubble().
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ServAdmireVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ServAdmireDispather {
    /**
     * The static join-point descriptor for function(), built once by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Not assigned here; both function_aroundBody0 and errorFunction dereference it.
     */
    Dispatcher dispatcher;

    State<ServAdmireVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ServAdmireDispather.java", ServAdmireDispather.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.colleague.ServAdmireDispather", "", "", "", "void"), 33);
    }

    // Original body of function(), run through the remote aspect
    static final void function_aroundBody0(ServAdmireDispather target, JoinPoint point) {
        // Pushed before bubble(), so the marker is stored before the event goes out; the error
        // path does not push it.
        SharedPreferenceUtil.push("I_ADMIRE_REFRESH","I_ADMIRE_REFRESH");
        target.dispatcher.bubble();
    }

    @AopRemote("SERV_ADMIRE")
    @InjectDispatcherMethod
    void function() {
        // A fresh join point per call, with this as both the executing object and the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The aspect decides whether the success body runs.
        weave.aopMethodInvoke(new ServAdmireDispather$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


    /**
     * Shares the SERV_ADMIRE key with function(); ServAdmireDispather$project$component sends that
     * tag here with the error's BaseVo.
     */
    @InjectRemoteError("SERV_ADMIRE")
    void errorFunction(BaseVo baseVo){
        // Shows the response message as a toast; a null baseVo would throw here before the bubble.
        ToastUtil.showToast(baseVo.message);
        // Bubbles just like the success path, but without the I_ADMIRE_REFRESH marker.
        dispatcher.bubble();
    }
}
