/*
 * Requests the list of friends who can be invited, under the
 * "QUERY_SERV_INVITE_IDENTITY_BOOK_LIST" key, through the remote aspect. It bubbles when the
 * aspect runs the body. On error, errorFunction may show a toast and then always bubbles, so
 * listeners are notified on both success and error.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 获取 可邀请的好友列表
 */
public class InviteIdentityBookListDispatcher {

    /**
     * Built once during class initialization and shared by every call to function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("InviteIdentityBookListDispatcher.java", InviteIdentityBookListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.colleague.InviteIdentityBookListDispatcher", "", "", "", "void"),
                30);
    }

    /**
     * Reached only when the aspect invokes the closure. dispatcher must be non-null by then.
     */
    static final void function_aroundBody0(InviteIdentityBookListDispatcher bean, JoinPoint point) {
        bean.dispatcher.bubble();
    }

    // 经远程切面执行，完成后冒泡
    @AopRemote("QUERY_SERV_INVITE_IDENTITY_BOOK_LIST")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // Pack the dispatcher first and the join point second, matching the slots the closure
        // reads.
        weave.aopMethodInvoke(new InviteIdentityBookListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_SERV_INVITE_IDENTITY_BOOK_LIST")
    void errorFunction(BaseVo baseVo) {
        // Only errCode "000000" shows the server message. Other codes show nothing. A null baseVo
        // or errCode throws NullPointerException.
        if (baseVo.errCode.equals("000000")) {
            ToastUtil.showToast(baseVo.message);
        }
        // Runs on every error, whatever the code. For example, an error with any code other than
        // "000000" shows no toast, yet listeners are still notified.
        dispatcher.bubble();
    }


}
