package com.elrivia.ysb.service.dispatcher.data.question;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeleteQuestionnaireDispatcher {
    /**
     * Descriptor of the execution of function, created once in the static initializer and shared
     * by all instances.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DeleteQuestionnaireDispatcher.java", DeleteQuestionnaireDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.question.DeleteQuestionnaireDispatcher", "", "", "",
                        "void"), 25);
    }

    /**
     * Static body called only from the closure. The instance is passed in as target.
     */
    static final void functionBody(DeleteQuestionnaireDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("DELETE_QUESTIONNAIRE")
    @InjectDispatcherMethod
    void function() {
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The slot order must match the casts in the closure's run.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DeleteQuestionnaireDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
