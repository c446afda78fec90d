/*
 * Dispatcher for the mobile-number change request. before fills the country id into state through
 * CountryCodeUtil. function hands its body to RemoteAspectWeave, and the aspect performs the
 * MODIFY_SERV_MOBILE request first. The body puts MODIFY_MOBILE true into state. On a remote
 * error, errorFunction puts false there and copies the server message to ERROR_MESSAGE. Both paths
 * then call dispatcher.bubble.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ModifyServMobileDispatcher {
    /**
     * Static join-point descriptor for function. It is built once by the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * state and dispatcher are not assigned here. Both must be set before before, the body or
     * errorFunction run, since each of these dereferences them.
     */
    State<BaseVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ModifyServMobileDispatcher.java", ModifyServMobileDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.ModifyServMobileDispatcher", "", "", "", "void"), 41);
    }

    /**
     * Puts the country id into state so it is present when the remote request is built.
     */
    @InjectDispatcherMethodBefore
    void before() {
        CountryCodeUtil.initCountryId(state);
    }

    /**
     * Body run by the closure once the aspect lets it proceed. It is static, so it goes through
     * target.
     */
    static final void function_aroundBody0(ModifyServMobileDispatcher target, JoinPoint joinPoint) {
        target.state.data.put("MODIFY_MOBILE", true);
        target.dispatcher.bubble();
    }

    @AopRemote("MODIFY_SERV_MOBILE")
    @InjectDispatcherMethod
    void function() {
        // The body runs through the remote aspect, which performs the request first
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The array order, dispatcher then join point, must match the indexes that the closure's
        // run method reads.
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new ModifyServMobileDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Marks the change as failed and keeps the server's message under ERROR_MESSAGE for the
     * listener. A null vo throws NullPointerException at vo.message.
     */
    @InjectRemoteError("MODIFY_SERV_MOBILE")
    void errorFunction(BaseVo vo) {
        state.data.put("MODIFY_MOBILE", false);
        state.data.put("ERROR_MESSAGE", vo.message);
        dispatcher.bubble();
    }
}
