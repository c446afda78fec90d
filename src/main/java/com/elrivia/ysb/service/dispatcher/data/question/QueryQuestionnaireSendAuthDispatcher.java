package com.elrivia.ysb.service.dispatcher.data.question;

import android.text.TextUtils;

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

public class QueryQuestionnaireSendAuthDispatcher {
    /**
     * Descriptor of the execution of function, built once by the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryQuestionnaireSendAuthDispatcher.java",
                QueryQuestionnaireSendAuthDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.question.QueryQuestionnaireSendAuthDispatcher", "", "",
                        "", "void"), 31);
    }

    static final void functionBody(QueryQuestionnaireSendAuthDispatcher target, JoinPoint point) {
        // The marker is cleared before bubbling. Otherwise a success that follows an earlier
        // failure would still look failed to whoever reads state.
        target.state.data.remove("ERROR_MESSAGE");
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_QUESTIONNAIRE_SEND_AUTH")
    @InjectDispatcherMethod
    void function() {
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryQuestionnaireSendAuthDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Called through the component's callCustomRemoteErrorMethod when the remote action fails.
     */
    @InjectRemoteError("QUERY_QUESTIONNAIRE_SEND_AUTH")
    void errorFunction(BaseVo baseVo) {
        // The marker is set before bubbling so that observers see the failure.
        state.data.put("ERROR_MESSAGE", "ERROR_MESSAGE");
        // No toast appears for a null BaseVo or an empty message, but the marker is still set and
        // the dispatcher still bubbles.
        if (baseVo != null && !TextUtils.isEmpty(baseVo.message))
            ToastUtil.showToast(baseVo.message);
        dispatcher.bubble();
    }
}
