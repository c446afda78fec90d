/*
 * Creates a scholarship luck package through the remote aspect and records the outcome in state.
 * The body the closure runs sets SUCCESS to true. On a remote error, the component can call
 * errorFunction, which sets SUCCESS to false and shows the message as a toast. On both paths the
 * flag is written before the dispatcher bubbles.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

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

public class ScholarshipLuckPackageDispatcher {
    /**
     * Null until the static initializer runs; function() passes it to Factory.makeJP on every
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ScholarshipLuckPackageDispatcher.java", ScholarshipLuckPackageDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.scholarship.ScholarshipLuckPackageDispatcher", "", "", "", "void"),
                31);
    }

    static final void function_aroundBody0(ScholarshipLuckPackageDispatcher dispatcher, JoinPoint point) {
        // The flag goes in before bubble() so anything that reacts to the bubble sees it.
        dispatcher.state.data.put("SUCCESS", true);
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CREATE_SCHOLARSHIP_LUCK_PACKAGE")
    @InjectDispatcherMethod
    void function() {
        // The body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order must match the closure's run(), which casts index 0 to this class and index 1
        // to JoinPoint.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ScholarshipLuckPackageDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("CREATE_SCHOLARSHIP_LUCK_PACKAGE")
    void errorFunction(BaseVo baseVo) {
        state.data.put("SUCCESS", false);
        // A null baseVo throws here, after the flag is set but before bubble().
        ToastUtil.showToast(baseVo.message);
        dispatcher.bubble();
    }
}
