package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.EduInviteConfirmVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Title: CdeuInviteConfirmDispatcher<br>
 * Description: 查询邀请函邀请信息<br>
 */
public class CdeuInviteConfirmDispatcher {
    /**
     * Filled in by ajc$preClinit from the static initializer, so it exists before any instance
     * method reads it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<EduInviteConfirmVo> state;

    /**
     * Never assigned here, yet function_aroundBody0 calls bubble on it, so a null field makes
     * function fail.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CdeuInviteConfirmDispatcher.java", CdeuInviteConfirmDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.CdeuInviteConfirmDispatcher", "", "", "", "void"), 31);
    }

    // Body of function(), run through the remote aspect
    static final void function_aroundBody0(CdeuInviteConfirmDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote(value = "QUERY_CEDU_INVITE_CONFIRM_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The body is not called directly; it runs only when the weave invokes the closure's run.
        weave.aopMethodInvoke(new CdeuInviteConfirmDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
