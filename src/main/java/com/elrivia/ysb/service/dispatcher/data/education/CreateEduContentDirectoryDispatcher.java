/*
 * Sends the CREATE_EDU_CONTENT_DIRECTORY remote call through RemoteAspectWeave, then bubbles the
 * shared Dispatcher. function() packs this instance and a JoinPoint into an AroundClosure and
 * hands that closure to the aspect. The closure's run leads to function_aroundBody0, which calls
 * dispatcher.bubble(). The static part that function() needs is built once, when the class loads.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CreateEduContentDirectoryDispatcher {
    /**
     * This field stays null until the static block below runs. The block must come after this
     * declaration, or this initializer would reset the value to null.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<SelectDirectoryVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("CreateEduContentDirectoryDispatcher.java",
                CreateEduContentDirectoryDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.CreateEduContentDirectoryDispatcher", "", "", "",
                "void"), 31);
    }

    // 原方法体，由远程切面回调执行
    static final void function_aroundBody0(CreateEduContentDirectoryDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("CREATE_EDU_CONTENT_DIRECTORY")
    void function() {
        // Passes this as both the executing object and the target, for the static part built in
        // ajc$preClinit.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new CreateEduContentDirectoryDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
