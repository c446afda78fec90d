/*
 * Dispatches the remote request keyed CREATE_ZONE_SCHOLARSHIP_LUCK_PACKAGE, whose outcome is a
 * SUCCESS flag in state. function() hands a closure to RemoteAspectWeave. When the aspect runs it,
 * function_aroundBody0 sets SUCCESS to true and bubbles. A remote error for the key reaches
 * errorFunction instead, which sets the flag to false, toasts the message and bubbles.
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

public class ZoneScholarshipLuckPackageDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        // The static part is prepared at class load, so it is ready before function() calls
        // makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ZoneScholarshipLuckPackageDispatcher.java",
                ZoneScholarshipLuckPackageDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.redpackage.ZoneScholarshipLuckPackageDispatcher", "", "", "",
                "void"), 31);
    }

    // Body of function(), run by the remote aspect through the closure
    static final void function_aroundBody0(ZoneScholarshipLuckPackageDispatcher dispatcher, JoinPoint point) {
        // The flag is written before the bubble so listeners read the new value when they are
        // notified.
        dispatcher.state.data.put("SUCCESS", true);
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote(value = "CREATE_ZONE_SCHOLARSHIP_LUCK_PACKAGE")
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ZoneScholarshipLuckPackageDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError(value = "CREATE_ZONE_SCHOLARSHIP_LUCK_PACKAGE")
    void errorFunction(BaseVo baseVo) {
        // The flag is set before the bubble, so listeners woken by it see false.
        state.data.put("SUCCESS", false);
        ToastUtil.showToast(baseVo.message);
        dispatcher.bubble();
    }
}
