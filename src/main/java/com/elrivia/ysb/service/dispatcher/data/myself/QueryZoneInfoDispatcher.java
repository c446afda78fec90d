/*
 * Loads academic space data by choosing one of two remote actions from a flag that is already in
 * state. function reads the isMyAcademicSpace entry and calls querySelfZoneInfo or
 * queryOtherZoneInfo. Each of those packs itself and a join point into its closure and hands it to
 * the remote aspect. When the aspect runs that closure, the matching aroundBody method bubbles the
 * dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 查询专业空间资料dispatcher
 */
public class QueryZoneInfoDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        // This block must stay below the = null initializers. Static initializers run in textual
        // order, so placing it first would let them reset both parts to null.
        ajc$preClinit();
    }

    /**
     * The aroundBody methods read this field through the instance. It and state must be set before
     * function runs, because neither is assigned in this class.
     */
    Dispatcher dispatcher;

    public QueryZoneInfoDispatcher() {
    }

    State<AcademicSpaceListVo> state;

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryZoneInfoDispatcher.java", QueryZoneInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "querySelfZoneInfo",
                "com.elrivia.ysb.service.dispatcher.data.myself.QueryZoneInfoDispatcher", "", "", "", "void"), 40);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryOtherZoneInfo",
                "com.elrivia.ysb.service.dispatcher.data.myself.QueryZoneInfoDispatcher", "", "", "", "void"), 46);
    }

    @InjectDispatcherMethod
    void function() {
        // The unboxing cast throws NullPointerException if the key is absent, or
        // ClassCastException if the value is not a Boolean.
        boolean isMyAcademicSpace = (boolean)state.data.get(FieldContent.isMyAcademicSpace);
        if(isMyAcademicSpace){
            querySelfZoneInfo();
        }else {
            queryOtherZoneInfo();
        }
    }

    static final void querySelfZoneInfo_aroundBody0(QueryZoneInfoDispatcher dispatcher, JoinPoint point) {
        // The parameter named dispatcher is the instance, so this call bubbles that instance's
        // Dispatcher field.
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request first
    @AopRemote("QUERY_SELF_ZONE_INFO")
    public void querySelfZoneInfo() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryZoneInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void queryOtherZoneInfo_aroundBody2(QueryZoneInfoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_OTHER_ZONE_INFO")
    public void queryOtherZoneInfo() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryZoneInfoDispatcher$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }
}
