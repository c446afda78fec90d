/*
 * Runs the remote query keyed QUERY_EDU_LECTURE_TASK_DETAIL_LIST through the framework's remote
 * aspect, with paging. Class initialization prepares the join point static part. Calling function
 * then builds a JoinPoint and passes an around closure to RemoteAspectWeave, and when the aspect
 * runs it, functionBody calls bubble on the dispatcher field. The annotations mark function for
 * remote handling, dispatcher-method injection and paging.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.EduLectureTaskDetailListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduLectureTaskDetailListDispatcher {
    /**
     * Stays null until the static initializer calls ajc$preClinit, and every call to function
     * reads it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Must be set before the closure runs, or functionBody's bubble call throws
     * NullPointerException.
     */
    Dispatcher dispatcher;
    State<EduLectureTaskDetailListVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryEduLectureTaskDetailListDispatcher.java",
                QueryEduLectureTaskDetailListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryEduLectureTaskDetailListDispatcher", "", "", "",
                        "void"), 32);
    }

    static final void functionBody(QueryEduLectureTaskDetailListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_LECTURE_TASK_DETAIL_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // the remote aspect runs functionBody through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order must match the closure's run, which casts index 0 to this class and index 1 to
        // JoinPoint.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryEduLectureTaskDetailListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
