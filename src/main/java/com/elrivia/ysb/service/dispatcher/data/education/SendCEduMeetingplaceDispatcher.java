/*
 * Holds a Dispatcher and a State of BaseVo and runs function() through RemoteAspectWeave under the
 * tag SEND_CEDU_MEETINGPLACE_INFO. When the aspect proceeds, function_aroundBody0 bubbles. Remote
 * errors with that tag come back through the companion component to error(). Unlike the Rob
 * dispatchers, error() always toasts, stores the whole vo and bubbles, whatever the code. The
 * dispatcher and state fields must be set before either path runs.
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

public class SendCEduMeetingplaceDispatcher {
    /**
     * Set by the static block through ajc$preClinit before function() can read it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher         dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("SendCEduMeetingplaceDispatcher.java", SendCEduMeetingplaceDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.SendCEduMeetingplaceDispatcher", "", "", "", "void"),
                34);
    }

    static final void function_aroundBody0(SendCEduMeetingplaceDispatcher dispatcher, JoinPoint point) {
        // On the normal path nothing is stored; only the dispatcher bubbles.
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect before bubbling
    @AopRemote("SEND_CEDU_MEETINGPLACE_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Element 0 must be this object and element 1 the join point, matching the casts in the
        // closure's run.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new SendCEduMeetingplaceDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("SEND_CEDU_MEETINGPLACE_INFO")
    void error(BaseVo vo) {
        // When errCode equals "000000", the toast shows vo.message. Otherwise it shows the
        // error_code_999 string, read from the current activity's resources, so an activity must
        // be available. A null errCode throws NullPointerException because equals is called on it.
        ToastUtil.showToast(vo.errCode.equals("000000") ? vo.message : ContextHandler.currentActivity().getResources().getString(R.string.error_code_999));
        // The whole vo, not just its message, is stored under the tag name, and this happens
        // whatever the code, before bubbling.
        state.data.put("SEND_CEDU_MEETINGPLACE_INFO", vo);
        dispatcher.bubble();
    }
}
