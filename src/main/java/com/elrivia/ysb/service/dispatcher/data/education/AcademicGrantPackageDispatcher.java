/*
 * Runs the grant-package query through the remote aspect tagged
 * QUERY_ZONE_SCHOLARSHIP_PACKAGE_INFO. The static initializer builds one join-point descriptor.
 * Each call to function makes a join point from it and bundles the instance and that join point
 * into a closure. It then hands the closure to RemoteAspectWeave. When the aspect proceeds, the
 * closure runs function_aroundBody0, which only bubbles the dispatcher. The EduGrantPackageInfoVo
 * state is neither read nor written by the code here.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.EduGrantPackageInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AcademicGrantPackageDispatcher{
    /**
     * Null until the static block runs. Class initialization sets it before any instance can call
     * function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<EduGrantPackageInfoVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AcademicGrantPackageDispatcher.java", AcademicGrantPackageDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.AcademicGrantPackageDispatcher", "", "", "", "void"),
                28);
    }

    static final void function_aroundBody0(AcademicGrantPackageDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // Routes the call through the remote aspect, which runs function_aroundBody0.
    @AopRemote("QUERY_ZONE_SCHOLARSHIP_PACKAGE_INFO")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new AcademicGrantPackageDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
