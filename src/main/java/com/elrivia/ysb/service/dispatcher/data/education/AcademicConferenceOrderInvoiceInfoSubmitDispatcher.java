/*
 * Drives the remote call keyed ACADEMIC_CONFERENCE_ORDER_INVOICE_INFO_SUBMIT and handles that
 * call's business error. function() gives the shared aspect a closure holding this instance and a
 * new join point. When the aspect proceeds, functionAroundBody bubbles the dispatcher.
 * error(BaseVo) shows a toast, stores the result in state under the same key, and bubbles. Both
 * dispatcher and state must be set before either path runs.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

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
 * @message "订单-发票信息"
 */
public class AcademicConferenceOrderInvoiceInfoSubmitDispatcher {
    /**
     * Built once by the static initializer. makeJP in function() relies on it being non-null.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Not assigned here. functionAroundBody and error() both dereference it.
     */
    Dispatcher dispatcher;
    /**
     * Results are kept by remote key. error() writes this call's entry.
     */
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AcademicConferenceOrderInvoiceInfoSubmitDispatcher.java",
                AcademicConferenceOrderInvoiceInfoSubmitDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.AcademicConferenceOrderInvoiceInfoSubmitDispatcher",
                "", "", "", "void"), 35);
    }

    /**
     * Runs when the aspect proceeds. It only bubbles, and point is unused.
     */
    static final void functionAroundBody(AcademicConferenceOrderInvoiceInfoSubmitDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    /**
     * mvc -remote。从上到下调用服务接口。
     */
    @AopRemote("ACADEMIC_CONFERENCE_ORDER_INVOICE_INFO_SUBMIT")
    @InjectDispatcherMethod
    void function() {
        // The remote call is run by the aspect, which then invokes functionAroundBody through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Index 0 must be this instance and index 1 the join point, as the closure's run() casts
        // them in that order.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AcademicConferenceOrderInvoiceInfoSubmitDispatcher$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * mvc -remote 业务错误处理。
     */
    @InjectRemoteError("ACADEMIC_CONFERENCE_ORDER_INVOICE_INFO_SUBMIT")
    void error(BaseVo vo) {
        // vo.errCode must be non-null. The code 000000 shows the server's own message. Any other
        // code, such as 123, shows the generic error_code_999 text instead.
        if (vo.errCode.equals("000000")) {
            ToastUtil.showToast(vo.message);
        } else {
            // ContextHandler.currentActivity() must return an activity, since its resources are
            // read with no check.
            ToastUtil.showToast(ContextHandler.currentActivity().getResources().getString(R.string.error_code_999));
        }
        // The vo is put first, so the entry is already written when the dispatcher bubbles.
        // Swapping these lines would bubble before this result is stored.
        state.data.put("ACADEMIC_CONFERENCE_ORDER_INVOICE_INFO_SUBMIT", vo);
        dispatcher.bubble();
    }
}
