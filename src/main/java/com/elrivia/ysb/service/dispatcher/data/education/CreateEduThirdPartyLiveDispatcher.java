/*
 * Sends the CREATE_EDU_THIRD_PARTY_LIVE remote call and reports its outcome through the shared
 * Dispatcher. function() hands this instance and a JoinPoint to RemoteAspectWeave inside an
 * AroundClosure, and the closure's run reaches function_aroundBody0, which bubbles. error()
 * handles a failed call: it shows a toast, stores the returned BaseVo in state and bubbles.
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
 * 创建三方直播
 */
public class CreateEduThirdPartyLiveDispatcher {
    /**
     * Set by the static block, which must stay below this null initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("CreateEduThirdPartyLiveDispatcher.java",
                CreateEduThirdPartyLiveDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.CreateEduThirdPartyLiveDispatcher", "", "", "",
                "void"), 35);
    }

    // 原方法体，由远程切面回调执行
    static final void function_aroundBody0(CreateEduThirdPartyLiveDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @InjectRemoteError("CREATE_EDU_THIRD_PARTY_LIVE")
    void error(BaseVo rtnVo) {
        // An errCode of "000000" shows the message from the returned BaseVo. Any other code shows
        // the error_code_999 string from the current activity's resources.
        ToastUtil.showToast(rtnVo.errCode.equals("000000") ? rtnVo.message : ContextHandler.currentActivity().getResources().getString(R.string.error_code_999));
        // The result is stored under the call's key before bubble(), so state.data already holds
        // it when bubbling happens.
        state.data.put("CREATE_EDU_THIRD_PARTY_LIVE", rtnVo);
        dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("CREATE_EDU_THIRD_PARTY_LIVE")
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new CreateEduThirdPartyLiveDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
