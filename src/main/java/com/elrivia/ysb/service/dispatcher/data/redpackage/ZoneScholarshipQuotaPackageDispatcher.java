/*
 * Sends the CREATE_ZONE_SCHOLARSHIP_QUOTA_PACKAGE request and records the outcome as a boolean
 * under SUCCESS in the shared state, then calls dispatcher.bubble to notify listeners. function()
 * gives its body to RemoteAspectWeave as a closure. When that closure runs, function_aroundBody0
 * writes true. errorFunction is reached through the component's error routing; it writes false and
 * shows the server message as a toast. Nothing in this class assigns state or dispatcher, so both
 * must be set before function() or errorFunction() runs.
 */
package com.elrivia.ysb.service.dispatcher.data.redpackage;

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

public class ZoneScholarshipQuotaPackageDispatcher {
    /**
     * Built once in the static initializer. Each call to function() combines it with this instance
     * to make a fresh JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    Dispatcher dispatcher;

    static {
        // Runs at class load, so ajc$tjp_0 is already non-null when the first instance calls
        // function().
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ZoneScholarshipQuotaPackageDispatcher.java",
                ZoneScholarshipQuotaPackageDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.redpackage.ZoneScholarshipQuotaPackageDispatcher",
                        "", "", "", "void"), 31);
    }

    // Original body of function(), invoked by the remote aspect after a successful request
    static final void function_aroundBody0(ZoneScholarshipQuotaPackageDispatcher self, JoinPoint joinPoint) {
        self.state.data.put("SUCCESS", true);
        self.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("CREATE_ZONE_SCHOLARSHIP_QUOTA_PACKAGE")
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The args order (instance, then join point) is the order the closure's run unpacks. The
        // body executes only if the aspect proceeds with this closure.
        weave.aopMethodInvoke(new ZoneScholarshipQuotaPackageDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("CREATE_ZONE_SCHOLARSHIP_QUOTA_PACKAGE")
    void errorFunction(BaseVo baseVo) {
        // SUCCESS is written before bubble so that observers read false and not a value left over
        // from an earlier call. baseVo is dereferenced, so a null one would throw.
        state.data.put("SUCCESS", false);
        ToastUtil.showToast(baseVo.message);
        dispatcher.bubble();
    }
}
