/*
 * Query dispatcher whose fun is routed through the remote aspect under the key
 * QUERY_SCHOLARSHIP_PACKAGE_SERV_LIST and is also marked for paging. The static block records a
 * join-point descriptor once. Each call to fun builds a join point, packs itself and that point
 * into a closure and hands it to RemoteAspectWeave; when the aspect proceeds, the closure calls
 * fun_aroundBody0, which bubbles on the dispatcher field.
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
* 查询服务包列表
**/
public class IMQueryScholarshipPackageServListDispatcher {
    /**
     * Shared descriptor of fun's execution, set once when the class loads and reused by every
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("IMQueryScholarshipPackageServListDispatcher.java",
                IMQueryScholarshipPackageServListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "fun",
                "com.elrivia.ysb.service.dispatcher.data.Im.IMQueryScholarshipPackageServListDispatcher", "", "", "",
                "void"), 21);
    }

    static final void fun_aroundBody0(IMQueryScholarshipPackageServListDispatcher dispatcher, JoinPoint point) {
        // The dispatcher field must be set before the aspect proceeds; a null field throws
        // NullPointerException here.
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_SCHOLARSHIP_PACKAGE_SERV_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void fun(){
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new IMQueryScholarshipPackageServListDispatcher$AjcClosure1(os)
                .linkClosureAndJoinPoint(69648));
    }
    State state;
    Dispatcher dispatcher;
}
