/*
 * Sends the MODIFY_EDU_THIRD_PARTY_LIVE_INFO remote request through RemoteAspectWeave. function
 * wraps this instance and a JoinPoint in a closure, and running that closure bubbles the
 * dispatcher. On failure, error shows a toast, puts the BaseVo into state.data under the request
 * key and then bubbles. The error path is the only one that writes to state.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @描述 修改第三方直播间
 **/
public class ModifyEduThirdPartyLiveDispatcher {

    /**
     * Shared join point description for function. The static block builds it at class init.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * This must be set before the closure body or error runs, because both call bubble.
     */
    Dispatcher dispatcher;
    /**
     * The state and its data map must be set before error runs, because error writes the BaseVo
     * into state.data.
     */
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ModifyEduThirdPartyLiveDispatcher.java",
                ModifyEduThirdPartyLiveDispatcher.class);
        // Describes function as a method-execution join point that takes no parameters and returns
        // void.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.ModifyEduThirdPartyLiveDispatcher", "", "", "",
                        "void"), 35);
    }

    static final void function_aroundBody0(ModifyEduThirdPartyLiveDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote(value = "MODIFY_EDU_THIRD_PARTY_LIVE_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        // the remote aspect runs the request and then invokes the body through the closure
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] arguments = {this, point};
        // The closure expects the dispatcher at index 0 and the JoinPoint at index 1.
        weave.aopMethodInvoke(new ModifyEduThirdPartyLiveDispatcher$AjcClosure1(arguments).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("MODIFY_EDU_THIRD_PARTY_LIVE_INFO")
    void error(BaseVo baseVo) {
        // When errCode equals "000000", the server's message is shown. Any other code shows the
        // error_code_999 string, which is read through the current activity's resources.
        ToastUtil.showToast(baseVo.errCode.equals("000000") ? baseVo.message : ContextHandler.currentActivity().getResources().getString(R.string.error_code_999));
        // The failed result is stored under the request key before bubble is called, so it is
        // already in state.data when bubble runs.
        state.data.put("MODIFY_EDU_THIRD_PARTY_LIVE_INFO", baseVo);
        dispatcher.bubble();
    }

}
