/*
 * Requests the award score history through the framework's remote aspect and, once the around
 * advice proceeds, notifies listeners through dispatcher.bubble(). function() does not run its own
 * body inline: it builds a join point from the static part prepared when the class loads, wraps
 * itself and that join point in the closure class, and hands the linked join point to
 * RemoteAspectWeave. A remote failure keyed QUERY_AWARD_SCORE_LIST arrives at remoteError, which
 * may show a toast and then also bubbles.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QueryScoreCertHisListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>
 * 描述：奖励积分历史记录
 * <p>
 *
 */
public class QueryAwardScoreListDispatcher {
    /**
     * Set once in the static block before any instance can exist, so makeJP in function() does not
     * receive null.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State<QueryScoreCertHisListVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryAwardScoreListDispatcher.java", QueryAwardScoreListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.QueryAwardScoreListDispatcher", "", "", "", "void"), 34);
    }

    /**
     * Reached only through the closure's run(). Nothing in this class assigns dispatcher, so it
     * must be set before the advice proceeds or this throws NullPointerException.
     */
    static final void function_aroundBody0(QueryAwardScoreListDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_AWARD_SCORE_LIST")
    @InjectDispatcherMethod
    @InjectPaging(limit = 10)
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order (this first, then the join point) must match indices 0 and 1, which the
        // closure's run() casts back.
        Object[] state = {this, point};
        weave.aopMethodInvoke(new QueryAwardScoreListDispatcher$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_AWARD_SCORE_LIST")
    void remoteError(BaseVo vo) {
        // The toast appears only for the error code "000000", and every other code skips it.
        // bubble() runs either way, and a null vo throws NullPointerException here.
        if ("000000".equals(vo.errCode)) {
            ToastUtil.showToast(vo.message);
        }
        dispatcher.bubble();
    }

}
