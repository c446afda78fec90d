/*
 * Dispatcher without paging whose fun is routed through the remote aspect under
 * QUERY_ZONE_SCHOLARSHIP_PACKAGE_DETAIL_INFO. A static join-point descriptor is set when the class
 * loads. Each fun call builds a join point, packs itself and the point into a closure and passes
 * it to RemoteAspectWeave; when the aspect proceeds, fun_aroundBody0 bubbles on the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 查询套餐信息
 */
public class IMQueryScholarshipZoneInfoDispatcher{
    /**
     * Filled in once by the static block and shared by every fun call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("IMQueryScholarshipZoneInfoDispatcher.java",
                IMQueryScholarshipZoneInfoDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "fun",
                "com.elrivia.ysb.service.dispatcher.data.Im.IMQueryScholarshipZoneInfoDispatcher", "", "", "", "void"),
                19);
    }

    static final void fun_aroundBody0(IMQueryScholarshipZoneInfoDispatcher dispatcher, JoinPoint point) {
        // The dispatcher field must be set before the aspect proceeds, or this throws
        // NullPointerException.
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_ZONE_SCHOLARSHIP_PACKAGE_DETAIL_INFO")
    @InjectDispatcherMethod
    void fun(){
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new IMQueryScholarshipZoneInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
    State state;
    Dispatcher dispatcher;
}
