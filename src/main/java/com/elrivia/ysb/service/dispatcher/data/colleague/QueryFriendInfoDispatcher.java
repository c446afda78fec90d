/*
 * Fetches one friend's info through the remote aspect. function() passes a closure to
 * RemoteAspectWeave, and its body, functionBody, notifies the dispatcher. error() handles a failed
 * "QUERY_FRIEND_INFO" operation when the companion component routes it here. It shows a toast and
 * then notifies the dispatcher, so listeners are told on both success and failure.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.FriendVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryFriendInfoDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<FriendVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryFriendInfoDispatcher.java", QueryFriendInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.colleague.QueryFriendInfoDispatcher", "", "", "", "void"), 36);
    }

    /**
     * Runs when the aspect proceeds. dispatcher must be set by then, or bubble() throws
     * NullPointerException.
     */
    static final void functionBody(QueryFriendInfoDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_FRIEND_INFO")
    @InjectDispatcherMethod
    void function() {
        // Packs this instance and the join point in the slot order the closure unpacks, then hands
        // control to the remote aspect.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryFriendInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Must name the same operation as function()'s AopRemote annotation and the check in the
     * companion's callCustomRemoteErrorMethod.
     */
    @InjectRemoteError("QUERY_FRIEND_INFO")
    void error(BaseVo baseVo) {
        // Needs a current activity to resolve the string resource. If currentActivity() returns
        // null, this line throws and bubble() below never runs.
        ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.error_code_999));
        // Listeners are still notified after a failure, so they can leave their loading state.
        dispatcher.bubble();
    }
}
