/*
 * Sends the CREATE_EDU_LECTURE_TASK remote action and reports the outcome through the shared
 * Dispatcher. function does not run its body directly: it packs itself and a join point into a
 * closure handed to RemoteAspectWeave, and that closure calls function_aroundBody0, which bubbles.
 * error shows the response message, writes a marker into state.data and then bubbles too.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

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

public class CreateEduLectureTaskDispatcher  {
    /**
     * Static description of the function join point, built once when the class initializes and
     * reused by every call to function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * dispatcher and state are not assigned in this class, so both must be non-null before
     * function's body or error runs, or those calls throw NullPointerException.
     */
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CreateEduLectureTaskDispatcher.java", CreateEduLectureTaskDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.CreateEduLectureTaskDispatcher", "", "", "", "void"), 32);
    }

    /**
     * The real body of function, reached only through the closure; point is accepted but not used.
     */
    static final void function_aroundBody0(CreateEduLectureTaskDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request first.
    @AopRemote("CREATE_EDU_LECTURE_TASK")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order must match the closure's run, which casts slot 0 to this class and slot 1 to
        // JoinPoint.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CreateEduLectureTaskDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("CREATE_EDU_LECTURE_TASK")
    void error(BaseVo vo) {
        ToastUtil.showToast(vo.message);
        // The key is written before bubble so it is already in state.data when bubble is called; a
        // null vo has already thrown NullPointerException at the toast.
        state.data.put("ERROR_MESSAGE", "ERROR_MESSAGE");
        dispatcher.bubble();
    }
}
