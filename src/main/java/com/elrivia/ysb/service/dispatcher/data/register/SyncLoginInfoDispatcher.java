/*
 * Copies the result of the LOGIN remote request into shared login data. The before hook fills the
 * country id into state first. function then passes its body to the remote aspect under the LOGIN
 * key without interception. After completion, function_aroundBody0 reads the LoginInfoVo from
 * state and copies it into ServShareData only if it has a server id. A LOGIN error goes to
 * loginError, which only bubbles the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SyncLoginInfoDispatcher {
    /**
     * Built once in the static initializer and shared by every call to function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Not assigned in this class; both must be set before any method here runs.
     */
    State<LoginInfoVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SyncLoginInfoDispatcher.java", SyncLoginInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "function",
                        "com.elrivia.ysb.service.dispatcher.data.register.SyncLoginInfoDispatcher", "", "", "", "void"), 44);
    }

    @InjectDispatcherMethodBefore
    void before() {
        CountryCodeUtil.initCountryId(state);
    }

    static final void function_aroundBody0(SyncLoginInfoDispatcher syncLoginInfoDispatcher, JoinPoint joinPoint) {
        LoginInfoVo loginInfoVo = (LoginInfoVo) syncLoginInfoDispatcher.state.getOperationData("LOGIN").object();
        // A missing result or an empty servId returns early, so ServShareData keeps its earlier
        // contents and nothing is logged.
        if (loginInfoVo == null || TextUtils.isEmpty(loginInfoVo.servId)) return;
        ServShareData.fillLoginInfo(loginInfoVo);
        LogUtil.testDebug("synchronized login info success!");
    }

    @AopRemote(value = "LOGIN", intercept = false)
    @InjectDispatcherMethod
    public void function() {
        // the body runs through the remote aspect once the request has completed
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        // The closure holds this instance and the join point, so the aspect can call
        // function_aroundBody0 itself.
        RemoteAspectWeave.aspectOf().aopMethodInvoke(
                new SyncLoginInfoDispatcher$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("LOGIN")
    public void loginError(BaseVo baseVo) {
        // No message is shown to the user on a LOGIN error; the dispatcher just bubbles.
        dispatcher.bubble();
    }
}
