/*
 * Dispatcher for the offline meeting ticket list key whose two methods hand their real work to the
 * remote aspect instead of running it inline. function() and errorFunction(BaseVo) each build a
 * join point from a static part prepared once at class load. Each packs the instance, any argument
 * and that join point into a closure and passes it to RemoteAspectWeave.aopMethodInvoke; the
 * closure's run then calls the matching static body. Both bodies end by calling
 * dispatcher.bubble(), so dispatcher must be set before either method runs.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.MeetingTicketsVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OfflineMeetingTicketListDispatcher {
    private static JoinPoint.StaticPart functionStaticPart = null;
    private static JoinPoint.StaticPart errorFunctionStaticPart = null;
    Dispatcher dispatcher;
    State<MeetingTicketsVo> state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("OfflineMeetingTicketListDispatcher.java",
                OfflineMeetingTicketListDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.OfflineMeetingTicketListDispatcher", "", "", "",
                "void"), 32);
        errorFunctionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "errorFunction",
                "com.elrivia.ysb.service.dispatcher.data.education.OfflineMeetingTicketListDispatcher",
                "com.elrivia.ysb.model.vo.BaseVo", "baseVo", "", "void"), 37);
    }

    /**
     * Target of AjcClosure1.run; point is passed through but not read.
     */
    static final void functionBody(OfflineMeetingTicketListDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    // The body runs through the remote aspect via its closure
    @InjectDispatcherMethod
    @AopRemote("QUERY_EDU_OFFLINE_MEETING_TICKET_LIST")
    void function() {
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new OfflineMeetingTicketListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Target of AjcClosure3.run. The toast shows only when errCode equals "000000". The
     * constant-first equals makes a null errCode skip the toast rather than throw, and bubble()
     * runs in every case.
     */
    static final void errorFunctionBody(OfflineMeetingTicketListDispatcher target, BaseVo baseVo,
            JoinPoint point) {
        if ("000000".equals(baseVo.errCode)){
            ToastUtil.showToast(baseVo.message);
        }
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_OFFLINE_MEETING_TICKET_LIST")
    void errorFunction(BaseVo baseVo){
        JoinPoint point = Factory.makeJP(errorFunctionStaticPart, this, this, baseVo);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, baseVo, point};
        weave.aopMethodInvoke(new OfflineMeetingTicketListDispatcher$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }
}
