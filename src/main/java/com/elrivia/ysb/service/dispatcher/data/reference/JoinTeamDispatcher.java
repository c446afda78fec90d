/*
 * Sends the join-team request through RemoteAspectWeave and reacts to its outcome. function wraps
 * functionBody in a closure for the aspect, and the body only bubbles the dispatcher. Remote
 * errors keyed JOIN_TEAM reach error through the component's callCustomRemoteErrorMethod, which
 * shows the server message in a centered toast.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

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

public class JoinTeamDispatcher{
    /**
     * Join point descriptor for function, built once in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

     State<BaseVo> state;
     Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("JoinTeamDispatcher.java", JoinTeamDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.JoinTeamDispatcher", "", "", "", "void"), 31);
    }

    // 远程请求完成后由切面回调执行
    static final void functionBody(JoinTeamDispatcher target, JoinPoint point){
        // No state is read or written here; listeners only get a bubble notification.
        target.dispatcher.bubble();
    }

    @AopRemote("JOIN_TEAM")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order matters: the closure reads index 0 as this dispatcher and index 1 as the join
        // point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new JoinTeamDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * 加入团队失败时提示服务端返回的消息
     */
    @InjectRemoteError("JOIN_TEAM")
    void error(BaseVo baseVo) {
        ToastUtil.showCenterToast(baseVo.message);
    }

}
