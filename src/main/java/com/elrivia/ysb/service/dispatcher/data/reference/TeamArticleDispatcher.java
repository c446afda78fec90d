/*
 * Loads either the team or the service article list for a State of TeamArticleListVo. The choice
 * rests on the type entry in state.data. function reads that entry and calls getServArticleList
 * for "SERV" and getTeamArticleList otherwise. Each of those builds a join point from its own
 * static part, wraps it with this instance in TeamArticleDispatcher$AjcClosure1 or $AjcClosure3,
 * and hands the closure to RemoteAspectWeave. Both closures end in an aroundBody method that only
 * bubbles. Nothing here assigns state or dispatcher; function reads state and both aroundBody
 * methods use dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.TeamArticleListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TeamArticleDispatcher {
    /**
     * The static parts pair with the closures by index: index 0 goes with getTeamArticleList and
     * AjcClosure1, and index 1 goes with getServArticleList and AjcClosure3.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    Dispatcher dispatcher;
    State<TeamArticleListVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TeamArticleDispatcher.java", TeamArticleDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTeamArticleList",
                        "com.elrivia.ysb.service.dispatcher.data.reference.TeamArticleDispatcher",
                        "", "", "", "void"), 47);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getServArticleList",
                        "com.elrivia.ysb.service.dispatcher.data.reference.TeamArticleDispatcher",
                        "", "", "", "void"), 56);
    }

    @InjectDispatcherMethod
    void function() {
        // A stored value that is not a String throws ClassCastException. A missing or null type,
        // or any value other than "SERV" such as "TEAM", falls through to the team list.
        String type = (String) state.data.get(FieldContent.type);
        if ("SERV".equals(type)) {
            getServArticleList();
        } else {
            getTeamArticleList();
        }
    }

    static final void getTeamArticleList_aroundBody0(TeamArticleDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    /**
     * Being public, this can be called without function, which skips the type check and always
     * takes the team path.
     */
    @AopRemote("QUERY_TEAM_ARTICLE_LIST")
    @InjectPaging
    public void getTeamArticleList() {
        // the body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The closure must be AjcClosure1, whose run calls getTeamArticleList_aroundBody0;
        // AjcClosure3 would reach the service body instead.
        weave.aopMethodInvoke(new TeamArticleDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void getServArticleList_aroundBody2(TeamArticleDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_SERV_ARTICLE_LIST")
    @InjectPaging
    public void getServArticleList() {
        // the body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The closure must be AjcClosure3, the one whose run calls getServArticleList_aroundBody2.
        weave.aopMethodInvoke(new TeamArticleDispatcher$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

}
