/*
 * Runs the remote call "ROB_ZONE_SCHOLARSHIP_PACKAGE" for a State of IsRobVo and handles its error
 * replies. function wraps this instance and a join point, built from the static part made at class
 * load, in RobZonePackageDispatcher$AjcClosure1 and hands it to RemoteAspectWeave; the closure's
 * run then calls function_aroundBody0, which only bubbles. errorFunction is reached through the
 * component's callCustomRemoteErrorMethod. Neither dispatcher nor state is assigned here, and both
 * paths dereference dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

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

public class RobZonePackageDispatcher {
    /**
     * Built once by ajc$preClinit in the static initializer and read for each join point that
     * function makes.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<IsRobVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RobZonePackageDispatcher.java", RobZonePackageDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.reference.RobZonePackageDispatcher",
                        "", "", "", "void"), 35);
    }

    static final void function_aroundBody0(RobZonePackageDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("ROB_ZONE_SCHOLARSHIP_PACKAGE")
    @InjectDispatcherMethod
    void function() {
        // the body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The array order must match the closure's casts: this instance at index 0 and the join
        // point at index 1.
        weave.aopMethodInvoke(new RobZonePackageDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("ROB_ZONE_SCHOLARSHIP_PACKAGE")
    void errorFunction(BaseVo baseVo) {
        // Only an errCode of "000000" is acted on; any other code shows nothing, leaves state
        // unchanged and does not bubble. Writing "000000".equals keeps a null errCode from
        // throwing, but a null baseVo still throws. The message is stored under "message" in
        // state.data before bubble, so state already holds it when bubble is called.
        if ("000000".equals(baseVo.errCode)) {
            ToastUtil.showToast(baseVo.message);
            state.data.put("message",baseVo.message);
            dispatcher.bubble();
        }
    }
}
