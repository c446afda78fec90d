/*
 * Dispatches the remote request keyed UPDATE_QUESTIONNAIRE, with state typed as BaseVo. function()
 * passes a closure to RemoteAspectWeave. When the closure runs, function_aroundBody0 bubbles the
 * dispatcher without touching state. On the error path, error() always shows a toast, stores the
 * response and bubbles. The dispatcher and state fields are used here but never assigned.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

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

public class UpdateQuestiuonnaireDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        // The static part is built once at class load, before function() can pass it to makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("UpdateQuestiuonnaireDispatcher.java", UpdateQuestiuonnaireDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.questionnaire.UpdateQuestiuonnaireDispatcher", "", "", "",
                "void"), 35);
    }

    // Body of function(), run by the remote aspect through the closure
    static final void function_aroundBody0(UpdateQuestiuonnaireDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("UPDATE_QUESTIONNAIRE")
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new UpdateQuestiuonnaireDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError(value = "UPDATE_QUESTIONNAIRE")
    void error(BaseVo baseVo) {
        String value;
        // errCode must be non-null here, since equals is called on it. "000000" shows the server
        // message. Any other code shows the error_code_999 string resource, which needs a current
        // activity.
        if (baseVo.errCode.equals("000000")) {
            value = baseVo.message;
        } else {
            value = ContextHandler.currentActivity().getResources().getString(R.string.error_code_999);
        }
        ToastUtil.showToast(value);
        // The whole BaseVo is stored under the request key, not only its message, so readers also
        // get errCode.
        state.data.put("UPDATE_QUESTIONNAIRE", baseVo);
        dispatcher.bubble();
    }
}
