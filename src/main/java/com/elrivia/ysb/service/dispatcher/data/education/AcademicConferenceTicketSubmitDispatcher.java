/*
 * Runs the conference ticket submit step through the remote aspect tagged
 * ACADEMIC_CONFERENCE_TICKET_SUBMIT. function builds a join point from the static descriptor and
 * wraps it with this instance in a closure for RemoteAspectWeave. The closure's body,
 * function_aroundBody0, only bubbles the dispatcher. A failure under the same flag arrives in
 * error instead. That method shows a toast, stores the failed BaseVo in state under the flag and
 * then bubbles. Both the success path and the error path end in a bubble.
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

public class AcademicConferenceTicketSubmitDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AcademicConferenceTicketSubmitDispatcher.java",
                AcademicConferenceTicketSubmitDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.AcademicConferenceTicketSubmitDispatcher", "", "", "",
                "void"), 35);
    }

    /**
     * Success path: the state is left unchanged before bubbling.
     */
    static final void function_aroundBody0(AcademicConferenceTicketSubmitDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // Routes the call through the remote aspect, which runs function_aroundBody0.
    @AopRemote("ACADEMIC_CONFERENCE_TICKET_SUBMIT")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new AcademicConferenceTicketSubmitDispatcher$AjcClosure1(os)
                .linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("ACADEMIC_CONFERENCE_TICKET_SUBMIT")
    void error(BaseVo baseVo) {
        // Shows the server's message only when errCode is "000000". Any other code shows the
        // generic error_code_999 string from the current activity's resources. A null errCode
        // throws here, before state is updated or the dispatcher bubbles.
        ToastUtil.showToast(baseVo.errCode.equals("000000") ? baseVo.message : ContextHandler.currentActivity().getResources().getString(R.string.error_code_999));
        // Stores the failure under the operation's flag before the bubble. The bubble that follows
        // therefore carries the error payload in state.
        state.data.put("ACADEMIC_CONFERENCE_TICKET_SUBMIT", baseVo);
        dispatcher.bubble();
    }

}
