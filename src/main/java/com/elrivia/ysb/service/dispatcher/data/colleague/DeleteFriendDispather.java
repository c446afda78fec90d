/*
 * Sends the body of function through the remote aspect under the key "DELETE_FRIEND". The body
 * builds a FriendVo carrying the servId read from state, passes it to
 * FriendShareData.refreshFriend with false, and then calls bubble. When the remote call fails, the
 * companion component routes the error to errorFunction, which shows the returned message as a
 * toast.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.FriendVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeleteFriendDispather {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    /**
     * The body reads this state's data, so state must be set before function runs.
     */
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DeleteFriendDispather.java", DeleteFriendDispather.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.colleague.DeleteFriendDispather", "", "", "", "void"), 33);
    }

    static final void function_aroundBody0(DeleteFriendDispather owner, JoinPoint joinPoint) {
        FriendVo vo = new FriendVo();
        // The "servId" entry must be a String, or the cast throws before the refresh or bubble can
        // run. Only servId is filled in; every other field of vo keeps its default value.
        vo.servId = (String) owner.state.data.get("servId");
        FriendShareData.refreshFriend(vo, false);
        // This runs only after refreshFriend returns, so an exception there means bubble is
        // skipped.
        owner.dispatcher.bubble();
    }

    // The body runs through the remote aspect via the closure.
    @InjectDispatcherMethod
    @AopRemote("DELETE_FRIEND")
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads index 0 as the owner and index 1 as the join point.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new DeleteFriendDispather$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError(value = "DELETE_FRIEND")
    void errorFunction(com.elrivia.ysb.model.vo.BaseVo vo) {
        // vo must be non-null; its message is passed to the toast unchanged.
        ToastUtil.showToast(vo.message);
    }
}
