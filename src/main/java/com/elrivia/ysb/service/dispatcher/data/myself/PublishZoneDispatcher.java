/*
 * Publishes a zone post through the remote aspect. function passes a closure to RemoteAspectWeave,
 * which runs function_aroundBody0; that body only bubbles the dispatcher. When SEND_ZONE fails,
 * error picks a message to show as a toast, stores the BaseVo in state under "SEND_ZONE" and
 * bubbles as well, so listeners hear about failures as well as successes.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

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
 * des:发表空间
 **/
public class PublishZoneDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<BaseVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PublishZoneDispatcher.java", PublishZoneDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.PublishZoneDispatcher", "", "", "", "void"), 34);
    }

    static final void function_aroundBody0(PublishZoneDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("SEND_ZONE")
    @InjectDispatcherMethod
    void function() {
        // The body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new PublishZoneDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("SEND_ZONE")
    void error(BaseVo baseVo) {
        // With errCode exactly "000000" the server message is shown; any other code shows the
        // error_code_999 string from the current activity's resources. A null errCode throws
        // NullPointerException.
        ToastUtil.showToast(baseVo.errCode.equals("000000") ? baseVo.message : ContextHandler.currentActivity().getResources().getString(R.string.error_code_999));
        // Storing the BaseVo before bubble lets listeners read the error code and message from
        // state.
        state.data.put("SEND_ZONE", baseVo);
        dispatcher.bubble();
    }
}
