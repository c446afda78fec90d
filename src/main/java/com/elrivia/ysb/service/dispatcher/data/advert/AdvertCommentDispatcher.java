/*
 * Handles the ADVERT_COMMENT action: function wraps this instance and a fresh JoinPoint in
 * AdvertCommentDispatcher$AjcClosure1 and gives it to RemoteAspectWeave.aopMethodInvoke. The body
 * reached through the closure's run only bubbles the dispatcher; the typed state is neither read
 * nor written here.
 */
package com.elrivia.ysb.service.dispatcher.data.advert;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleCommentVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AdvertCommentDispatcher {
    /**
     * Built once from the static initialiser via ajc$preClinit; each call to function creates a
     * new JoinPoint from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<ArticleCommentVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AdvertCommentDispatcher.java", AdvertCommentDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.advert.AdvertCommentDispatcher", "", "", "", "void"), 30);
    }

    // 远程调用 ADVERT_COMMENT 之后执行
    static final void function_aroundBody0(AdvertCommentDispatcher target, JoinPoint joinPoint) {
        // No state handling here; bubbling is the only effect.
        target.dispatcher.bubble();
    }

    /**
     * ADVERT_COMMENT 评论
     */
    @AopRemote("ADVERT_COMMENT")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // this and the JoinPoint go into the array in the order the closure's run casts them:
        // instance first, JoinPoint second.
        weave.aopMethodInvoke(new AdvertCommentDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
