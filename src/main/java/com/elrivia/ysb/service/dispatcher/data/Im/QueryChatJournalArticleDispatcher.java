/*
 * Runs the remote query QUERY_CHAT_JOURNAL_ARTICLE_LIST through RemoteAspectWeave. function builds
 * a join point and hands the aspect a closure that reaches function_aroundBody0, which bubbles the
 * dispatcher. The static join point part must exist before function runs, and the static block
 * guarantees that. state is typed for JournalArticleVo but is never assigned in this class.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.JournalArticleVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 聊天消息加号-期刊文章(数据)分发
 *
 */
public class QueryChatJournalArticleDispatcher {

    /**
     * Filled once by ajc$preClinit from the static block; function passes it to Factory.makeJP on
     * every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State<JournalArticleVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryChatJournalArticleDispatcher.java", QueryChatJournalArticleDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.Im.QueryChatJournalArticleDispatcher", "", "", "", "void"), 31);
    }

    /**
     * This body is called from QueryChatJournalArticleDispatcher$AjcClosure1.run and requires
     * dispatcher to be set.
     */
    static final void function_aroundBody0(QueryChatJournalArticleDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote(value = "QUERY_CHAT_JOURNAL_ARTICLE_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // the body runs through the remote aspect
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // args must keep this first and joinPoint second, because the closure casts state[0] and
        // state[1] in that order.
        weave.aopMethodInvoke(new QueryChatJournalArticleDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
