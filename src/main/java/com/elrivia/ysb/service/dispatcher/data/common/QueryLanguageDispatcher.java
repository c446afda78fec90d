package com.elrivia.ysb.service.dispatcher.data.common;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.model.vo.LanguageVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Dispatcher for the QUERY_DEFAULT_LANGUAGE_PACK remote action. The real body is
 * function_aroundBody0, which is reached through the closure's run().
 */
public class QueryLanguageDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryLanguageDispatcher.java", QueryLanguageDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.common.QueryLanguageDispatcher", "", "", "", "void"), 29);
    }

    static final void function_aroundBody0(QueryLanguageDispatcher target, JoinPoint joinPoint) {
        //更新语言包
        LanguageVo languageVo = (LanguageVo) target.state.getOperationData("QUERY_DEFAULT_LANGUAGE_PACK").object();
        // Only the language is switched here. bubble() follows it.
        LanguageUtils.onlyChangeLanguage(ContextHandler.getApplication(), languageVo.languagePack);
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_DEFAULT_LANGUAGE_PACK")
    @InjectDispatcherMethod
    void function() {
        //通过远程切面执行方法体
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        // The body is not called directly. This instance and the join point are wrapped in a
        // closure and handed to RemoteAspectWeave.
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new QueryLanguageDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }
}
