/*
 * Dispatches the remote request keyed ROB_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE, with state typed as
 * IsRobVo. function() does not run its body directly. It hands a closure to RemoteAspectWeave,
 * which runs function_aroundBody0 to bubble the dispatcher. A remote error for the same key comes
 * back through errorFunction. The dispatcher and state fields are not set in this class, and both
 * paths dereference them.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.IsRobVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RobQuestionnairePackageDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<IsRobVo> state;

    static {
        // The static part must exist before any call to function(), because makeJP reads it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("RobQuestionnairePackageDispatcher.java",
                RobQuestionnairePackageDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.questionnaire.RobQuestionnairePackageDispatcher", "", "", "",
                "void"), 35);
    }

    // Body of function(), run by the remote aspect through the closure
    static final void function_aroundBody0(RobQuestionnairePackageDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @InjectRemoteError(value = "ROB_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE")
    void errorFunction(BaseVo baseVo) {
        // The toast, the stored message and the bubble happen only when errCode is "000000".
        // Because the literal comes first, a null errCode simply skips them.
        if ("000000".equals(baseVo.errCode)) {
            ToastUtil.showToast(baseVo.message);
            // Listeners woken by the bubble read the server message under the "message" key.
            state.data.put("message", baseVo.message);
            dispatcher.bubble();
        }
    }

    @AopRemote(value = "ROB_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure's run method casts this array back by position, so the order of this and the
        // join point must stay as it is.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new RobQuestionnairePackageDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
