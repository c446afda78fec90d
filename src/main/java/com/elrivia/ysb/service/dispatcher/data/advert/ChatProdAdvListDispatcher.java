/*
 * Handles the QUERY_CHAT_PROD_ADVERT_LIST paged query: function creates a JoinPoint from the
 * static part prepared at class load and gives a closure over this instance and that JoinPoint to
 * RemoteAspectWeave.aopMethodInvoke. Through the closure's run, function_aroundBody0 is reached,
 * and it only bubbles the dispatcher. The companion component class answers getPagingEntity for
 * the name "function".
 */
package com.elrivia.ysb.service.dispatcher.data.advert;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ProdAdvListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <pre>
 *      产品操阅播放广告
 * </pre>
 */
public class ChatProdAdvListDispatcher {
    /**
     * Set by ajc$preClinit from the static initialiser, so it is ready before function first runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * The ProdAdvListVo type parameter is the only tie to the result type in this class; the body
     * shown never reads state.
     */
    State<ProdAdvListVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatProdAdvListDispatcher.java", ChatProdAdvListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.advert.ChatProdAdvListDispatcher", "", "", "", "void"), 31);
    }

    // 远程调用 QUERY_CHAT_PROD_ADVERT_LIST 之后执行
    static final void function_aroundBody0(ChatProdAdvListDispatcher target, JoinPoint joinPoint) {
        // Bubbling is the sole effect of this body.
        target.dispatcher.bubble();
    }

    /**
     * QUERY_CHAT_PROD_ADVERT_LIST 分页查询
     */
    @AopRemote("QUERY_CHAT_PROD_ADVERT_LIST")
    @InjectPaging
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // Argument order matters: run casts index 0 to ChatProdAdvListDispatcher and index 1 to
        // JoinPoint.
        weave.aopMethodInvoke(new ChatProdAdvListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
