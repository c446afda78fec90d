/*
 * A dispatcher whose only work is to log a separator line and bubble. It runs through
 * RemoteAspectWeave under the same TEAM_TAKE_EFFECT key that GroupChatIsEffectDispatcher.isEffect
 * uses.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GroupEffectDispatcher {
    /**
     * Join point description for function, built once in the static initialiser.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupEffectDispatcher.java", GroupEffectDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.GroupEffectDispatcher", "", "", "", "void"), 33);
    }

    // function 的原始方法体，由 AOP 闭包回调执行
    static final void function_aroundBody0(GroupEffectDispatcher target, JoinPoint joinPoint) {
        LogUtil.testInfo("-----------------------------------");
        target.dispatcher.bubble();
    }

    /**
     * function wraps itself and a new join point in GroupEffectDispatcher$AjcClosure1. The log
     * line and the bubble happen only when the aspect runs that closure.
     */
    @AopRemote("TEAM_TAKE_EFFECT")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] state = {this, joinPoint};
        weave.aopMethodInvoke(new GroupEffectDispatcher$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}
