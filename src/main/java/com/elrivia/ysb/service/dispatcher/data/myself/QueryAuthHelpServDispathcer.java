/*
 * Runs the "QUERY_AUTH_HELP_SERV" remote step and handles its errors. function() passes its body
 * through the RemoteAspectWeave aspect in a closure whose run() calls function_aroundBody0, which
 * bubbles the dispatcher. A remote error with the same key arrives at error(), which may show a
 * toast and then bubbles as well. On both paths the shared dispatcher is called, so it must be set
 * before either path runs.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.UserInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryAuthHelpServDispathcer {
    /**
     * This is built once in the static initializer and combined with this on every call to
     * function().
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<UserInfoVo> state;
    /**
     * Both the body and error() call bubble() on this field, so it must be non-null before either
     * runs.
     */
    Dispatcher dispatcher;

    static {
        // The join point description is ready before the first instance can call function().
        ajc$preClinit();
    }

    // Builds the static join point describing function() for the remote aspect
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryAuthHelpServDispathcer.java", QueryAuthHelpServDispathcer.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.QueryAuthHelpServDispathcer", "", "", "", "void"), 34);
    }

    /**
     * This is the body of function() and is reached through the closure's run(). It only calls
     * bubble().
     */
    static final void function_aroundBody0(QueryAuthHelpServDispathcer dispathcer, JoinPoint point) {
        dispathcer.dispatcher.bubble();
    }

    @AopRemote("QUERY_AUTH_HELP_SERV")
    @InjectDispatcherMethod
    void function() {
        // The array order {this, point} must match the casts in the closure's run(). The aspect
        // singleton receives the closure and controls when the body runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryAuthHelpServDispathcer$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Entered through the component's callCustomRemoteErrorMethod for the key
     * "QUERY_AUTH_HELP_SERV". A toast shows message only when errCode is exactly "000000"; any
     * other code, null included, shows nothing. bubble() is called in every case. A null baseVo
     * throws NullPointerException when errCode is read.
     */
    @InjectRemoteError("QUERY_AUTH_HELP_SERV")
    void error(BaseVo baseVo) {
        if ("000000".equals(baseVo.errCode)) {
            ToastUtil.showToast(baseVo.message);
        }
        dispatcher.bubble();
    }
}
