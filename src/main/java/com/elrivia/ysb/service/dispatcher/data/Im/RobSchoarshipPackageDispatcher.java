/*
 * Handles the ROB_SCHOLARSHIP_PACKAGE remote action through two paths, and both end in
 * dispatcher.bubble. On success, the body (wrapped in a closure for RemoteAspectWeave) sets
 * ERROR_MESSAGE to null in state. On error, errorFunction is reached through the component's error
 * routing, sets ERROR_MESSAGE, and shows the server message as a toast. After bubbling, whether
 * ERROR_MESSAGE is null tells which path was taken.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RobSchoarshipPackageDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RobSchoarshipPackageDispatcher.java", RobSchoarshipPackageDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.RobSchoarshipPackageDispatcher", "", "", "", "void"), 28);
    }

    static final void function_aroundBody0(RobSchoarshipPackageDispatcher target, JoinPoint point) {
        // Writing null, rather than leaving the key untouched, clears a flag that an earlier
        // failed call may have set.
        target.state.data.put("ERROR_MESSAGE", null);
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote(value = "ROB_SCHOLARSHIP_PACKAGE")
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        // the body runs through the remote aspect
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The array order, this then point, must match the casts in the closure's run method.
        weave.aopMethodInvoke(new RobSchoarshipPackageDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError(value = "ROB_SCHOLARSHIP_PACKAGE")
    void errorFunction(BaseVo vo) {
        // The stored value is only a marker; the text shown to the user comes from vo.message.
        state.data.put("ERROR_MESSAGE", "ERROR_MESSAGE");
        // vo must be non-null, since its message is read before the state change is bubbled.
        ToastUtil.showToast(vo.message);
        dispatcher.bubble();
    }
}
