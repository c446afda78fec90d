/*
 * Runs the remote query keyed QUERY_EDU_LECTURE_TASK_DETAIL_INFO through the framework's remote
 * aspect, with no paging. The static initializer prepares the join point static part. Each call to
 * function packs this instance and a new JoinPoint into an around closure for RemoteAspectWeave,
 * and running the closure calls functionBody, which calls bubble on the dispatcher field.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.EduLectureTaskDetailInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduLectureTaskDetailInfoDispatcher {
    /**
     * Assigned by ajc$preClinit during class initialization, and it must be set before function
     * builds its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Must be non-null when the closure runs, since functionBody calls bubble on it.
     */
    Dispatcher dispatcher;
    State<EduLectureTaskDetailInfoVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryEduLectureTaskDetailInfoDispatcher.java",
                QueryEduLectureTaskDetailInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryEduLectureTaskDetailInfoDispatcher", "", "", "",
                        "void"), 30);
    }

    static final void functionBody(QueryEduLectureTaskDetailInfoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_LECTURE_TASK_DETAIL_INFO")
    @InjectDispatcherMethod
    void function() {
        // the remote aspect runs functionBody through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure's run casts element 0 to this class and element 1 to JoinPoint, so this
        // order must hold.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryEduLectureTaskDetailInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
