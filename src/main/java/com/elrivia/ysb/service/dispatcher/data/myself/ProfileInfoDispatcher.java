/*
 * Fetches profile information through the remote aspect. function passes a closure to
 * RemoteAspectWeave, which runs function_aroundBody0; that body only bubbles the dispatcher and
 * writes nothing into state itself. A failed QUERY_SERV_PROFILE_INFO operation goes to
 * errorFunction, which logs the message and shows nothing to the user.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ProfileInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * des:档案信息
 **/
public class ProfileInfoDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<ProfileInfoVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ProfileInfoDispatcher.java", ProfileInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.ProfileInfoDispatcher", "", "", "", "void"), 30);
    }

    static final void function_aroundBody0(ProfileInfoDispatcher target, JoinPoint point) {
        // This runs only through the closure; dispatcher must be set or it throws
        // NullPointerException.
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_SERV_PROFILE_INFO")
	@InjectDispatcherMethod
    void function() {
        // The body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        // aspectOf returns the RemoteAspectWeave aspect instance that receives the closure.
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ProfileInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_SERV_PROFILE_INFO")
    void errorFunction(BaseVo errorMsg) {
        // The log line is the operation name, an arrow separator and the server message; a null
        // errorMsg throws NullPointerException.
        LogUtil.testInfo("QUERY_SERV_PROFILE_INFO" + "========================>>" + errorMsg.message);
    }
}
