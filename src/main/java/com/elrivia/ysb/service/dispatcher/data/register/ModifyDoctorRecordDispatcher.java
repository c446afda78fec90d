/*
 * Runs the modify-doctor-record request step. before fills the country id into the shared state.
 * function hands its body to RemoteAspectWeave under MODIFY_DOCTOR_RECORD, and the body then
 * bubbles the dispatcher. No error handler is declared here.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类描述：修改医生资料
 */
public class ModifyDoctorRecordDispatcher {
    /**
     * Static join point description for function, filled once by the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    /**
     * Records function's signature, a no-argument void method of this class, so the aspect can
     * identify the execution.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ModifyDoctorRecordDispatcher.java", ModifyDoctorRecordDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.register.ModifyDoctorRecordDispatcher", "", "", "", "void"), 38);
    }

    @InjectDispatcherMethodBefore
    void before() {
        CountryCodeUtil.initCountryId(state);
    }

    /**
     * The body run after the aspect's handling; it only bubbles, and it does not read the state.
     */
    static final void function_aroundBody0(ModifyDoctorRecordDispatcher owner, JoinPoint point) {
        owner.dispatcher.bubble();
    }

    // The body runs inside the remote aspect, which performs the modify request first
    @InjectDispatcherMethod
    @AopRemote("MODIFY_DOCTOR_RECORD")
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ModifyDoctorRecordDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
