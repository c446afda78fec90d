/*
 * Runs the FILL_LOGIN_AUTH_INFO remote step of a dispatcher chain and has a preparation hook.
 * before, marked @InjectDispatcherMethodBefore, passes the shared state to
 * CountryCodeUtil.initCountryId. function builds a join point from the static part prepared at
 * class load and passes RemoteAspectWeave a closure over this and that point; when the closure
 * runs, functionBody calls dispatcher.bubble(). error, tied to the same key, toasts the returned
 * message and calls GoForwardFragmentViewOper.loadingErrorOrSuccess().
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FillLoginAutoInfoDispatcher {
    /**
     * The static initializer sets this during class loading, so it is ready before any instance
     * runs function.
     */
    private static JoinPoint.StaticPart functionStaticPart = null;
    /**
     * Neither field is assigned in this class. before needs state, and functionBody needs
     * dispatcher, so both must be set beforehand.
     */
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("FillLoginAutoInfoDispatcher.java", FillLoginAutoInfoDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.register.FillLoginAutoInfoDispatcher", "", "", "", "void"),
                42);
    }

    @InjectDispatcherMethodBefore
    void before() {
        CountryCodeUtil.initCountryId(this.state);
    }

    static final void functionBody(FillLoginAutoInfoDispatcher instance, JoinPoint point) {
        instance.dispatcher.bubble();
    }

    @AopRemote("FILL_LOGIN_AUTH_INFO")
    @InjectDispatcherMethod
    void function() {
        // the remote aspect performs the request and then runs functionBody
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Slot order is fixed: the closure casts index 0 to this class and index 1 to JoinPoint.
        Object[] paramList = {this, point};
        weave.aopMethodInvoke(new FillLoginAutoInfoDispatcher$AjcClosure1(paramList).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("FILL_LOGIN_AUTH_INFO")
    void error(BaseVo pVoBaseVo) {
        // A null vo throws NullPointerException here, so loadingErrorOrSuccess would not run.
        ToastUtil.showToast(pVoBaseVo.message);
        GoForwardFragmentViewOper.loadingErrorOrSuccess();
    }
}
