/*
 * Runs the lecture-task-list remote query through an AspectJ around aspect. function packs itself
 * and a fresh join point into a closure and hands it to RemoteAspectWeave, which decides whether
 * and when the closure runs. When the closure runs, function_aroundBody0 calls
 * dispatcher.bubble(). The static part that describes function is built once, when the class
 * loads.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.LectureTaskListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryLectureTaskListDispatcher {
    /**
     * Static initializers run in textual order, so this null is assigned before the static block
     * fills the field. Moving the block above this declaration would leave the field null.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<LectureTaskListVo> state;
    /**
     * This class never assigns the field. It must be set before the aspect runs the body, or
     * bubble() throws NullPointerException.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryLectureTaskListDispatcher.java", QueryLectureTaskListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.QueryLectureTaskListDispatcher", "", "", "", "void"), 32);
    }

    /**
     * This is the real body of function, reached only through the closure's run method.
     */
    static final void function_aroundBody0(QueryLectureTaskListDispatcher instance, JoinPoint point) {
        instance.dispatcher.bubble();
    }

    @AopRemote(value = "QUERY_LECTURE_TASK_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The closure, not function, reaches bubble(), so any code placed after this call runs
        // without waiting for the remote result.
        weave.aopMethodInvoke(new QueryLectureTaskListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
