package com.elrivia.ysb.service.dispatcher.data.base;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Asks the gateway for the hospitals whose name holds the typed keyword (HOSPITAL_LIST); the caller
 * reads the rows from the operation data once this bubbles.
 */
public class HospitalListDispatcher {
    /**
     * Set once by the static block; function() builds its join point from it, so it is non-null
     * before any call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("HospitalListDispatcher.java", HospitalListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.base.HospitalListDispatcher", "", "", "", "void"), 30);
    }

    /**
     * Reached only through HospitalListDispatcher$AjcClosure1.run; the point argument is not read.
     */
    static final void function_aroundBody0(HospitalListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("HOSPITAL_LIST")
    @InjectDispatcherMethod
    void function() {
        // the remote aspect runs the body through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The order {this, point} must match the indexes the closure's run casts back.
        weave.aopMethodInvoke(new HospitalListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Called for the action "HOSPITAL_LIST"; the body is not read, and bubble() runs just as in the
     * success body.
     */
    @InjectRemoteError("HOSPITAL_LIST")
    void errorFunction(BaseVo reponseBody) {
        dispatcher.bubble();
    }
}
