/*
 * Dispatcher whose fun goes through the remote aspect under
 * QUERY_QUESTIONNAIRE_SCHOLARSHIP_DETAIL_SERV_LIST and is also marked for paging. A join-point
 * descriptor is stored once when the class loads. Each fun call makes a join point, wraps itself
 * and the point in a closure and hands it to RemoteAspectWeave; when the aspect proceeds, the
 * closure reaches fun_aroundBody0, which bubbles on the dispatcher field.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 查询问卷服务列表
 */
public class IMQueryScholarshipQuestionPackageServListDispatcher{
    /**
     * Static descriptor of fun's execution, filled in by the static block and reused for each
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("IMQueryScholarshipQuestionPackageServListDispatcher.java",
                IMQueryScholarshipQuestionPackageServListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "fun",
                "com.elrivia.ysb.service.dispatcher.data.Im.IMQueryScholarshipQuestionPackageServListDispatcher", "", "",
                "", "void"), 23);
    }

    static final void fun_aroundBody0(IMQueryScholarshipQuestionPackageServListDispatcher dispatcher, JoinPoint point) {
        // Relies on the dispatcher field being set first; a null field throws NullPointerException
        // here.
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_QUESTIONNAIRE_SCHOLARSHIP_DETAIL_SERV_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void fun(){
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new IMQueryScholarshipQuestionPackageServListDispatcher$AjcClosure1(os)
                .linkClosureAndJoinPoint(69648));
    }
    State state;
    Dispatcher dispatcher;
}
