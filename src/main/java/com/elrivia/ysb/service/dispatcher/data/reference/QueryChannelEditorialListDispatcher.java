/*
 * Fetches the channel editorial list: function runs through RemoteAspectWeave under the
 * QUERY_CHANNEL_EDITORIAL_LIST remote, and its body, function_aroundBody0, only bubbles the
 * dispatcher. On a remote error, channelEditorialError shows a toast, stores the error object in
 * the state under the same key and bubbles too. The dispatcher and state fields are not set here
 * and must be filled before either method runs.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ChannelEditorialListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//频道列表
public class QueryChannelEditorialListDispatcher {
    /**
     * Static join point for function, built once in the static initializer before any instance can
     * call function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State<ChannelEditorialListVo> state;

    static {
        ajc$preClinit();
    }

    // Join point metadata for the woven remote aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryChannelEditorialListDispatcher.java",
                QueryChannelEditorialListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.QueryChannelEditorialListDispatcher", "", "", "",
                "void"), 37);
    }

    static final void function_aroundBody0(QueryChannelEditorialListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_CHANNEL_EDITORIAL_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // The body is not called directly: it is packed with this and the join point into a
        // closure, and runs only if the remote aspect invokes that closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryChannelEditorialListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_CHANNEL_EDITORIAL_LIST")
    void channelEditorialError(final BaseVo baseVo) {
        // Code "000000" shows the server message, any other code shows the error_code_999 string
        // from the current activity's resources, and a null errCode throws NullPointerException.
        ToastUtil.showToast(baseVo.errCode.equals("000000") ? baseVo.message : ContextHandler.currentActivity().getResources().getString(R.string.error_code_999));
        state.data.put("QUERY_CHANNEL_EDITORIAL_LIST", baseVo);
        dispatcher.bubble();
    }
}
