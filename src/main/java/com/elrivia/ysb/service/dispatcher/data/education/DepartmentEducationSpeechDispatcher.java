/*
 * Declares one remote call, keyed QUERY_DEDU_SPEECH_INFO, without paging and with a State of
 * ContinueEducationSpeechVo. Loading the class records a static join point for function(). Each
 * call builds a join point from it, wraps this object and that join point in
 * DepartmentEducationSpeechDispatcher$AjcClosure1, and passes the closure to RemoteAspectWeave.
 * When the closure runs, function_aroundBody0 calls bubble() on the dispatcher field; this class
 * never sets that field, so it must be assigned before then.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ContinueEducationSpeechVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 获取演讲课程列表
 * #QUERY_DEDU_SPEECH_INFO
 * rspVo:ContinueEducationSpeechVo
 */
public class DepartmentEducationSpeechDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State<ContinueEducationSpeechVo> state;

    static {
        // Must finish before function() reads ajc$tjp_0, which stays null until this runs.
        ajc$preClinit();
    }

    // Join point of function() for the remote aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("DepartmentEducationSpeechDispatcher.java",
                DepartmentEducationSpeechDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.DepartmentEducationSpeechDispatcher",
                        "", "", "", "void"), 30);
    }

    // Body of function(), run by the remote aspect
    static final void function_aroundBody0(DepartmentEducationSpeechDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_DEDU_SPEECH_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // Proceeding on the join point that linkClosureAndJoinPoint returns runs the closure's
        // run(), and through it the body.
        weave.aopMethodInvoke(new DepartmentEducationSpeechDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
