/*
 * Runs a remote query through RemoteAspectWeave and bubbles the dispatcher when the query body
 * runs. function() never bubbles directly: it packs itself and a fresh join point into a closure
 * and passes it to aopMethodInvoke, which decides whether and when function_aroundBody0 runs.
 * error() reacts to a single sub-error code by storing the message in state and bubbling.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleAdvertSelectedInfoVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @类描述：获取文章广告被选中会话信息
 */
public class QueryInteractionArticleAdvertSelectedInfoDispatcher {
    /**
     * Static join point describing the execution of function(). It is set once by the static
     * initializer and shared by every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * These fields are not assigned in this class. function_aroundBody0 and error() dereference
     * them, so both must be set before either runs.
     */
    Dispatcher dispatcher;
    State<ArticleAdvertSelectedInfoVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryInteractionArticleAdvertSelectedInfoDispatcher.java",
                QueryInteractionArticleAdvertSelectedInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.QueryInteractionArticleAdvertSelectedInfoDispatcher", "", "",
                        "", "void"), 36);
    }

    // Body of function(), run by the remote aspect through the closure
    static final void function_aroundBody0(QueryInteractionArticleAdvertSelectedInfoDispatcher dispatcher,
            JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_INTERACTION_ARTICLE_ADVERT_SELECTED_INFO")
    @InjectDispatcherMethod
    void function() {
        // Pairs the shared static part with this instance, passed as both the executing object and
        // the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryInteractionArticleAdvertSelectedInfoDispatcher$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_INTERACTION_ARTICLE_ADVERT_SELECTED_INFO")
    void error(BaseVo error) {
        // Only a non-empty subErrcode equal to that one code string is handled. A null, empty or
        // different subErrcode leaves state unchanged and nothing is bubbled.
        if (!TextUtils.isEmpty(error.subErrcode) && "0X00C00001".equals(error.subErrcode)) {
            // The message is stored before bubble() so it is already in state.data at that point.
            state.data.put("ERROR_MESSAGE", error.message);
            dispatcher.bubble();
        }
    }
}
