/*
 * Starts the remote query keyed QUERY_EDU_LECTURE_TASK_USE_LIST by routing function through
 * RemoteAspectWeave, whose closure ends in dispatcher.bubble(). Error handles remote errors for
 * that key. It shows a toast, stores the error object in the state map under the same key and then
 * bubbles.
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
import com.elrivia.ysb.model.vo.EduLectureTaskUseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduLectureTaskUseListDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Not assigned in this class; both the closure body and error dereference it, so it must be
     * set before either runs.
     */
    Dispatcher dispatcher;
    State<EduLectureTaskUseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryEduLectureTaskUseListDispatcher.java",
                QueryEduLectureTaskUseListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryEduLectureTaskUseListDispatcher",
                        "", "", "", "void"), 32);
    }

    static final void function_aroundBody0(QueryEduLectureTaskUseListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_LECTURE_TASK_USE_LIST")
    @InjectDispatcherMethod
    void function() {
        // The body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The body reaches bubble only through the closure handed to the aspect here.
        weave.aopMethodInvoke(new QueryEduLectureTaskUseListDispatcher$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_EDU_LECTURE_TASK_USE_LIST")
    void error(BaseVo vo) {
        // When errCode is exactly "000000" the toast shows vo.message; any other code shows the
        // error_code_999 resource text from the current activity, and a null errCode throws.
        String desc = vo.errCode.equals("000000") ? vo.message :  ContextHandler.currentActivity().getResources().getString(R.string.error_code_999);
        ToastUtil.showToast(desc);
        // Stored before bubble is called, so the entry is already in state.data while bubble runs.
        state.data.put("QUERY_EDU_LECTURE_TASK_USE_LIST",vo);
        dispatcher.bubble();
    }
}
