/*
 * Queries every offline meeting and then has the reactive flow publish the update. function
 * creates a join point from a static part initialised at class load. It wraps this instance and
 * the join point in a closure and passes the closure to RemoteAspectWeave. When the closure runs,
 * functionBody calls bubble on the Dispatcher field.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.AllOfflineMeetingListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 查询所有线下会议接口
 */
public class QueryAllOffllineMeetlingListDispatcher {
    /**
     * Static part for the execution of function. It is filled in by the static initializer before
     * any instance is used.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Not set here. It must be non-null by the time functionBody runs, since bubble is called on
     * it.
     */
    Dispatcher dispatcher;

    State<AllOfflineMeetingListVo> state;

    static {
        // Without this call ajc$tjp_0 stays null, and the join point built in function would lack
        // its static part.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryAllOffllineMeetlingListDispatcher.java",
                QueryAllOffllineMeetlingListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryAllOffllineMeetlingListDispatcher",
                        "", "", "", "void"), 30);
    }

    @AopRemote("QUERY_ALL_OFFLINE_MEETING_LIST")
    @InjectDispatcherMethod
    void function() {
        // the remote aspect performs the request and then runs functionBody through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure's run reads index 0 as the dispatcher and index 1 as the join point, so this
        // order must be kept.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryAllOffllineMeetlingListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void functionBody(QueryAllOffllineMeetlingListDispatcher dispatcher, JoinPoint point) {
        //调用响应式数据流更新方法
        dispatcher.dispatcher.bubble();
    }
}
