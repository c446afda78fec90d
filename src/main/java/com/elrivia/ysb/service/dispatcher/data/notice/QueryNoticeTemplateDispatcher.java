/*
 * Issues the notice-template list query. function() creates a join point and passes a closure over
 * this dispatcher to the remote aspect registered for QUERY_NOTICE_TEMPLATE_LIST. The aspect may
 * then run the closure, which calls functionBody to bubble the dispatcher. The dispatcher field
 * has no assignment in this class and must be set by the caller before the body runs.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryNoticeTemplateDispatcher {
    /**
     * Built once in the static block and shared by all instances for their join points.
     */
    private static JoinPoint.StaticPart functionStaticPart = null;
    Dispatcher dispatcher;
    State state;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("QueryNoticeTemplateDispatcher.java", QueryNoticeTemplateDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.notice.QueryNoticeTemplateDispatcher", "", "", "", "void"), 30);
    }

    /**
     * Called only from the closure. It reads target.dispatcher, so that field must not be null by
     * then.
     */
    static final void functionBody(QueryNoticeTemplateDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    /**
     * 查询通知模板列表
     */
    @AopRemote("QUERY_NOTICE_TEMPLATE_LIST")
    @InjectDispatcherMethod
    void function() {
        // 方法体交由远程切面执行
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // Control passes to the aspect here. The real body runs only if the aspect invokes the
        // closure.
        weave.aopMethodInvoke(new QueryNoticeTemplateDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
