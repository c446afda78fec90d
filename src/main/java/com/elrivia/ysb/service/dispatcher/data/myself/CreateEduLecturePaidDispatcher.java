/*
 * Drives the edu-lecture paid remote step through the remote aspect. function() passes a closure
 * holding this instance and a join point to RemoteAspectWeave, and functionBody bubbles the
 * dispatcher once the advice proceeds. A CREATE_EDU_LECTURE_PAID failure goes to error(), which
 * shows the message, marks the state data and bubbles. Both dispatcher and state must be assigned
 * before these methods run, since neither is set in this class.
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

public class CreateEduLecturePaidDispatcher {

    private static JoinPoint.StaticPart functionStaticPart = null;

    Dispatcher dispatcher;

    State state;

    static {
        initStaticParts();
    }

    /**
     * Runs once at class load, so every call to function() shares one static join point.
     */
    private static void initStaticParts() {
        Factory factory;
        functionStaticPart = (factory = new Factory("CreateEduLecturePaidDispatcher.java", CreateEduLecturePaidDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.CreateEduLecturePaidDispatcher", "", "", "", "void"), 32);
    }

    /**
     * The real body of function(), reached only through the closure when the advice proceeds.
     */
    static final void functionBody(CreateEduLecturePaidDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // The body runs inside the remote aspect's around advice
    @AopRemote("CREATE_EDU_LECTURE_PAID")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure casts slot 0 to the dispatcher and slot 1 to the join point, so this order
        // is required.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new CreateEduLecturePaidDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("CREATE_EDU_LECTURE_PAID")
    void error(BaseVo vo) {
        // vo must be non-null, because its message is read here first.
        ToastUtil.showToast(vo.message);
        // The entry is written before bubble() so that it is already in state.data when bubbling
        // happens. Both its key and value are the string ERROR_MESSAGE.
        state.data.put("ERROR_MESSAGE", "ERROR_MESSAGE");
        dispatcher.bubble();

    }


}
