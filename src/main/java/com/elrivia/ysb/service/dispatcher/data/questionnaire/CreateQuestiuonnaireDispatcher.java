/*
 * Dispatcher for creating a questionnaire. Calling function() passes control to the
 * RemoteAspectWeave aspect under the key CREATE_QUESTIONNAIRE, and the body it can run only calls
 * dispatcher.bubble(). On a remote error for that key, error() shows a toast, stores the BaseVo in
 * the shared state map and bubbles again. The state and dispatcher fields are never assigned in
 * this class, so they must be set before either method runs.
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
import com.elrivia.ysb.model.vo.QuestionnaireIdVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 新建问卷Dispatcher
 */
public class CreateQuestiuonnaireDispatcher {

    /**
     * Describes function()'s execution point. It is filled once by ajc$preClinit when the class
     * initialises and is shared by every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<QuestionnaireIdVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CreateQuestiuonnaireDispatcher.java", CreateQuestiuonnaireDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.questionnaire.CreateQuestiuonnaireDispatcher", "", "", "",
                "void"), 36);
    }

    /**
     * Holds the real body of function(). It is reached only when the closure's run method is
     * called.
     */
    static final void function_aroundBody0(CreateQuestiuonnaireDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("CREATE_QUESTIONNAIRE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // Bubbling happens only if the aspect calls run on this closure.
        weave.aopMethodInvoke(new CreateQuestiuonnaireDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * description:新建问卷错误信息
     */
    @InjectRemoteError("CREATE_QUESTIONNAIRE")
    void error(BaseVo vo){
        // The server message is shown only when errCode is "000000". Any other code shows the
        // error_code_999 string from the current activity's resources.
        ToastUtil.showToast(vo.errCode.equals("000000")?vo.message:ContextHandler.currentActivity().getResources().getString(R.string.error_code_999));
        // The whole BaseVo, not just its message, is stored under the action key itself, so
        // listeners find it under CREATE_QUESTIONNAIRE.
        state.data.put("CREATE_QUESTIONNAIRE",vo);
        dispatcher.bubble();
    }

}
