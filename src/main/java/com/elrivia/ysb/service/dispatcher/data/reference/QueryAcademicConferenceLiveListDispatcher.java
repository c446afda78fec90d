/*
 * Dispatches the academic conference live list query through RemoteAspectWeave as
 * QUERY_ACADEMIC_CONFERENCE_LIVE_LIST; the body, function_aroundBody0, just bubbles the shared
 * state. A failed reply goes to error, which either opens EduCheckGoForwardActivity with the state
 * or shows a message and bubbles. There is no before hook, so state.data is not reset ahead of
 * each call.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.AcademicConferenceLiveListVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.ui.education.activity.EduCheckGoForwardActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryAcademicConferenceLiveListDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State<AcademicConferenceLiveListVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryAcademicConferenceLiveListDispatcher.java",
                QueryAcademicConferenceLiveListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.QueryAcademicConferenceLiveListDispatcher", "", "",
                "", "void"), 38);
    }

    /**
     * Body run by the aspect through the closure; it only notifies listeners and writes nothing
     * into state.
     */
    static final void function_aroundBody0(QueryAcademicConferenceLiveListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    /**
     * 将数据提交至远程
     */
    @AopRemote("QUERY_ACADEMIC_CONFERENCE_LIVE_LIST")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryAcademicConferenceLiveListDispatcher$AjcClosure1(os)
                .linkClosureAndJoinPoint(69648));
    }
    /**
     * 学术会议直播
     *
     * @param academicConferenceLiveListVo
     */
    @InjectRemoteError("QUERY_ACADEMIC_CONFERENCE_LIVE_LIST")
    void error(BaseVo academicConferenceLiveListVo) {
        // For the sub error code "0X00A00001", the method moves to another screen instead of
        // bubbling, so listeners are not notified in this branch. The literal comes first, so a
        // null subErrcode simply takes the else branch.
        if ("0X00A00001".equals(academicConferenceLiveListVo.subErrcode)) {
            state.post.put(FieldContent.isOpen,false);
            // Copies eduId from state.data into state.post, next to isOpen set to false, so the
            // state passed to goForward carries both.
            state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
            ContextHandler.goForward(EduCheckGoForwardActivity.class, state);
            // Called right after goForward so the bottom-in animation applies to the screen just
            // started.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        }else {
            // A toast appears only when errCode is "000000"; other codes bubble without a message.
            if (null != academicConferenceLiveListVo && "000000".equals(academicConferenceLiveListVo.errCode)) {
                ToastUtil.showToast(academicConferenceLiveListVo.message);
            }
            dispatcher.bubble();
        }
    }

}
