/*
 * Sends the modify-login-record remote request through the framework's remote aspect and handles
 * its failure. function builds a join point and wraps its body in a closure that calls bubble on
 * the shared Dispatcher when run. before fills in the country code on the shared state, and error
 * shows the returned message and then resets the loading view. The dispatcher and state fields are
 * not assigned in this class, so they must be supplied before these methods are called.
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

/**
 * 修改医生登录信息
 *
 */
public class ModifyLoginRecordDispatcher {
    /**
     * Set by ajc$preClinit in the static block below; that block has to stay after this
     * declaration, or this null initializer would overwrite the value.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    // static join point describing function()
    private static void ajc$preClinit() {
        Factory factory;
        // The signature strings mirror function(): no modifiers, no parameter types or names, no
        // exceptions and a void return.
        ajc$tjp_0 = (factory = new Factory("ModifyLoginRecordDispatcher.java", ModifyLoginRecordDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.register.ModifyLoginRecordDispatcher", "", "", "", "void"), 42);
    }

    @InjectDispatcherMethodBefore
    void before() {
        //初始化国家code
        CountryCodeUtil.initCountryId(state);
    }

    /**
     * Reached through the closure's run method; a null dispatcher field fails here with
     * NullPointerException.
     */
    static final void function_aroundBody0(ModifyLoginRecordDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("MODIFY_LOGIN_RECORD")
    @InjectDispatcherMethod
    void function() {
        // run the body through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The closure's state array must hold this dispatcher first and the join point second, as
        // its run method casts them in that order.
        weave.aopMethodInvoke(new ModifyLoginRecordDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("MODIFY_LOGIN_RECORD")
    void error(BaseVo baseVo) {
        // A null baseVo throws NullPointerException here, before the loading view is reset.
        ToastUtil.showToast(baseVo.message);
        GoForwardFragmentViewOper.loadingErrorOrSuccess();
    }
}
