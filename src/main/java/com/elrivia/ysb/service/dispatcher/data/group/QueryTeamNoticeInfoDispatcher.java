/*
 * Dispatcher for QUERY_TEAM_NOTICE_INFO that passes its body to RemoteAspectWeave as a closure.
 * When that body runs, it copies the notice fields of the stored operation result into state.data
 * and calls dispatcher.bubble(). ajc$preClinit fills the static join point part when the class
 * loads, before any call to function.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryTeamNoticeInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryTeamNoticeInfoDispatcher {
    /**
     * Declared above the static block, so the null initializer runs before ajc$preClinit assigns
     * the real value.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<QueryTeamNoticeInfoVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryTeamNoticeInfoDispatcher.java", QueryTeamNoticeInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.group.QueryTeamNoticeInfoDispatcher", "", "", "", "void"), 29);
    }

    static final void function_aroundBody0(QueryTeamNoticeInfoDispatcher dispatcher, JoinPoint point) {
        // Looks up operation data by the same key as @AopRemote; a value that is not a
        // QueryTeamNoticeInfoVo throws ClassCastException.
        QueryTeamNoticeInfoVo params = (QueryTeamNoticeInfoVo) dispatcher.state.getOperationData("QUERY_TEAM_NOTICE_INFO").object();
        // With no result, nothing is written, so state.data keeps any earlier values for these
        // five keys, yet bubble still runs.
        if (params != null) {
            dispatcher.state.data.put("servName", params.servName);
            dispatcher.state.data.put("servId", params.servId);
            dispatcher.state.data.put("servIcon", params.servIcon);
            dispatcher.state.data.put("chatTeamNotice", params.chatTeamNotice);
            dispatcher.state.data.put("pubDateTimeDesc", params.pubDateTimeDesc);
        }
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request first
    @AopRemote("QUERY_TEAM_NOTICE_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryTeamNoticeInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
