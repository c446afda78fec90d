/*
 * Handles the S07_SCAN_QR_CODE operation. function passes a closure to the remote aspect, and the
 * body it reaches reads the QR result stored under that same key in the shared state. For a team
 * code, the body puts the team info into the state's post map and moves to the team application
 * screen. Every path ends with a bubble through the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.DoctorQrCodeVo;
import com.elrivia.ysb.ysb.ui.my.activity.DoctorApplyTeamActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DoctorScanQrCodeDispatcher {
    /**
     * The static block fills this once, before function can be called.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    /**
     * Nothing here assigns it, but the body calls bubble on it, so it must be set before function
     * runs.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DoctorScanQrCodeDispatcher.java", DoctorScanQrCodeDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.doctormyself.DoctorScanQrCodeDispatcher", "", "", "", "void"),
                26);
    }

    /**
     * This is function's real body, entered through the closure's run; it gets the instance as a
     * parameter.
     */
    static final void function_aroundBody0(DoctorScanQrCodeDispatcher dispatcher, JoinPoint point) {
        // The operation data for this key must hold a DoctorQrCodeVo, or the cast fails.
        DoctorQrCodeVo vo= (DoctorQrCodeVo) dispatcher.state.getOperationData("S07_SCAN_QR_CODE").object();
        if(vo.getQrType().equals("TEAM")){//扫描医生端小组二维码
            // The value is stored in post before goForward, so the screen receives it through the
            // state passed along.
            dispatcher.state.post.put("QRCODE_TO_APPLY_TEAM_VALUE_KEY",vo.getTeamInfo());
            ContextHandler.goForward(DoctorApplyTeamActivity.class,dispatcher.state);
        }
        // This runs whether or not the code was a team code; a non-TEAM code skips only the
        // navigation.
        dispatcher.dispatcher.bubble();
    }

    // The body runs in function_aroundBody0 through the remote aspect
    @AopRemote("S07_SCAN_QR_CODE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The closure's run unpacks the array order (this, point) by index.
        weave.aopMethodInvoke(new DoctorScanQrCodeDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
