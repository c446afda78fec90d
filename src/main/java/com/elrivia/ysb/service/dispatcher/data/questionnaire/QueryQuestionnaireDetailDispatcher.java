/*
 * Dispatcher for querying a questionnaire's content. Calling function() hands a closure to the
 * RemoteAspectWeave aspect under the key QUERY_QUESTIONNAIRE_CONTENT, and that closure's body only
 * bubbles the dispatcher. On a remote error, error() picks one of two paths by subErrcode: one
 * specific code marks a blank page in the shared state, and any other code shows a toast. Both
 * paths then bubble. The state and dispatcher fields must be injected before use.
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
import com.elrivia.ysb.model.vo.QuestionnaireDetailVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description:查询问卷详情Dispatcher
 */
public class QueryQuestionnaireDetailDispatcher {

    /**
     * Created once by ajc$preClinit when the class initialises and shared by every function()
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<QuestionnaireDetailVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryQuestionnaireDetailDispatcher.java", QueryQuestionnaireDetailDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.questionnaire.QueryQuestionnaireDetailDispatcher", "", "", "",
                "void"), 32);
    }

    static final void function_aroundBody0(QueryQuestionnaireDetailDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_QUESTIONNAIRE_CONTENT")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryQuestionnaireDetailDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * description:查询问卷详情错误信息
     */
    @InjectRemoteError("QUERY_QUESTIONNAIRE_CONTENT")
    void error(BaseVo vo) {
        // Calling equals on the constant means a null subErrcode goes to the else branch instead
        // of throwing.
        if("0X00D00003".equals(vo.subErrcode)){
            // 卷为空
            state.data.put("QUESTIONNAIRE_BLANK_PAGE","QUESTIONNAIRE_BLANK_PAGE");
            // Both the blank-page flag and the message are stored so a listener can show the
            // message on that page.
            state.data.put("ERROR_MESSAGE",vo.message);
        }else {
            // In this branch nothing is written to state, so listeners receive an unchanged state
            // on the following bubble.
            ToastUtil.showToast(vo.message);
        }
        // Runs on both branches, so listeners are notified whatever the subErrcode.
        dispatcher.bubble();
    }

}
