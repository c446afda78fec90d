/*
 * Starts the paged remote query keyed QUERY_EDU_LECTURE_TASK_DETAIL_SERV_LIST by routing function
 * through RemoteAspectWeave. Class initialization prepares the static join-point part. Function
 * then packs this instance and a new join point into an around closure, and the closure's run ends
 * in dispatcher.bubble().
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.EduGrantDetailServListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduLectureTaskDetailServListDispatcher {
    /**
     * ajc$preClinit fills this from the static initializer, so it is set before function can first
     * read it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Not assigned in this class; the closure body dereferences it, so it must be set before that
     * body runs.
     */
    Dispatcher dispatcher;
    State<EduGrantDetailServListVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryEduLectureTaskDetailServListDispatcher.java",
                QueryEduLectureTaskDetailServListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryEduLectureTaskDetailServListDispatcher",
                        "", "", "", "void"), 32);
    }

    static final void function_aroundBody0(QueryEduLectureTaskDetailServListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_LECTURE_TASK_DETAIL_SERV_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // The body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads slot 0 as the instance and slot 1 as the join point, so this order
        // must not change.
        Object[] args = {this, point};
        // The body reaches bubble only through the run method of the closure handed to the aspect
        // here.
        weave.aopMethodInvoke(new QueryEduLectureTaskDetailServListDispatcher$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }
}
