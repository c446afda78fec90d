/*
 * Dispatches the journal list query. function goes through the RemoteAspectWeave aspect under
 * QUERY_JOURNAL_LIST, and its body, function_aroundBody0, marks the network as reachable and
 * bubbles the shared state. On a failed call, error records the reply and the network status in
 * state.data and bubbles too. The dispatcher and state fields must be set before any of these
 * methods run.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.JournalListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 期刊列表调度器
 */
public class JournalListDispatcher {
    /**
     * Static description of function's execution, built once in the static block and reused for
     * each join point that function creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State<JournalListVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("JournalListDispatcher.java", JournalListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.JournalListDispatcher", "", "", "", "void"), 44);
    }

    /**
     * 数据之前的数据装配
     */
    @InjectDispatcherMethodBefore
    void before() {
        state.data.put("isNetWork", true);
    }

    /**
     * Body that the aspect reaches through the closure; it sets isNetWork to true here as well as
     * in before.
     */
    static final void function_aroundBody0(JournalListDispatcher dispatcher, JoinPoint point) {
        dispatcher.state.data.put("isNetWork", true);
        dispatcher.dispatcher.bubble();
    }

    /**
     * 将数据提交至远程
     */
    @AopRemote("QUERY_JOURNAL_LIST")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The closure keeps this instance and the join point, so the aspect can call
        // function_aroundBody0 through it.
        weave.aopMethodInvoke(new JournalListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * 期刊列表查询失败处理
     *
     * @param vo
     */
    @InjectRemoteError("QUERY_JOURNAL_LIST")
    void error(BaseVo vo) {
        //检测网络连接状态
        if (!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity()))
            state.data.put("isNetWork", false);

        ToastUtil.showToast(vo.message);
        // Stores the failed reply under the service name, so code reading state after the bubble
        // can see it.
        state.data.put("QUERY_JOURNAL_LIST", vo);
        dispatcher.bubble();
    }
}
