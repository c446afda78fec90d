/*
 * Holds a Dispatcher and a State of IsRobVo and runs function() through RemoteAspectWeave under
 * the tag ROB_EDU_GRANT_PACKAGE. When the aspect proceeds, function_aroundBody0 bubbles the
 * dispatcher. Errors under the same tag come back through the companion component to
 * errorFunction, which may store a message and also bubble. The dispatcher and state fields are
 * assigned outside this class and must be set before either path runs.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.IsRobVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RobEduPackageDispatcher {
    /**
     * Set once by the static block via ajc$preClinit and read by every call to function().
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher         dispatcher;
    State<IsRobVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("RobEduPackageDispatcher.java", RobEduPackageDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.RobEduPackageDispatcher", "", "", "", "void"), 37);
    }

    static final void function_aroundBody0(RobEduPackageDispatcher dispatcher, JoinPoint point) {
        // The normal path only bubbles and writes nothing to state.
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect before bubbling
    @AopRemote("ROB_EDU_GRANT_PACKAGE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure casts element 0 to this class and element 1 to JoinPoint, so the order must
        // stay.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new RobEduPackageDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("ROB_EDU_GRANT_PACKAGE")
    void errorFunction(BaseVo vo) {
        // Only an errCode equal to "000000" triggers the toast, the put under the key "message"
        // and the bubble. Any other code, including null, leaves state untouched and does not
        // bubble. A null vo throws NullPointerException here.
        if ("000000".equals(vo.errCode)) {
            ToastUtil.showToast(vo.message);
            state.data.put("message", vo.message);
            // bubble() is called after the put, so state.data already holds the message when the
            // dispatcher bubbles.
            dispatcher.bubble();
        }
    }
}
