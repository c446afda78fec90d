/*
 * Requests a paged journal article list through RemoteAspectWeave. function, the dispatcher's
 * injected entry point, builds a join point from the static descriptor and passes a closure to the
 * aspect. The closure calls functionBody, which only bubbles the dispatcher. The request key and
 * paging settings live in the companion component.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.JournalArticleListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class JournalArticleListDispatcher{
    /**
     * Built once by ajc$preClinit when the class initializes; function relies on it already being
     * set.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
     State<JournalArticleListVo> state;
     Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("JournalArticleListDispatcher.java", JournalArticleListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.JournalArticleListDispatcher", "", "", "", "void"),
                32);
    }

    // 远程请求完成后由切面回调执行
    static final void functionBody(JournalArticleListDispatcher target, JoinPoint point){
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_JOURNAL_ARTICLE_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Array order is fixed: the closure casts index 0 to this dispatcher and index 1 to the
        // join point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new JournalArticleListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
