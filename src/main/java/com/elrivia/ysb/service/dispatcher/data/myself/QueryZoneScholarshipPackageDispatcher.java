/*
 * Fetches academic space package info with a single remote action that is also the dispatcher
 * entry point. The framework calls function, which hands a closure over itself and its join point
 * to the remote aspect. When the aspect runs that closure, function_aroundBody0 bubbles the
 * dispatcher. Errors for the same action id reach remoteError through the companion component.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ZonePackageInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 查询学术空间学术包信息dispatcher
 */
public class QueryZoneScholarshipPackageDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // This block runs after the = null initializer above because static initializers run in
        // textual order. Moving it higher would let that initializer reset the part to null.
        ajc$preClinit();
    }

    Dispatcher dispatcher;

    public QueryZoneScholarshipPackageDispatcher() {
    }

    State<ZonePackageInfoVo> state;

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryZoneScholarshipPackageDispatcher.java",
                QueryZoneScholarshipPackageDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.QueryZoneScholarshipPackageDispatcher", "", "", "",
                "void"), 31);
    }

    /**
     * dispatcher.dispatcher is the instance's Dispatcher field, so this bubbles the flow once the
     * aspect runs the closure.
     */
    static final void function_aroundBody0(QueryZoneScholarshipPackageDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request first
    @InjectDispatcherMethod
    @AopRemote("QUERY_ZONE_SCHOLARSHIP_PACKAGEAWAIT_INFO")
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryZoneScholarshipPackageDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reached from callCustomRemoteErrorMethod when the action id matches. It calls no bubble, so
     * an error for this action does not advance the dispatcher from here.
     */
    @InjectRemoteError("QUERY_ZONE_SCHOLARSHIP_PACKAGEAWAIT_INFO")
    void remoteError(BaseVo baseVo) {
    }

}
