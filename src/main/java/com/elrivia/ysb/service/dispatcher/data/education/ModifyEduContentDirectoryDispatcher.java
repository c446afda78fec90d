/*
 * Sends the MODIFY_EDU_CONTENT_DIRECTORY_NAME remote request through RemoteAspectWeave. function
 * wraps this instance and a JoinPoint built from ajc$tjp_0 in a closure. When the aspect runs that
 * closure, function_aroundBody0 bubbles the dispatcher. The class has no error handler, so a
 * failed request never reaches code here.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @描述 修改目录名称请求
 **/
public class ModifyEduContentDirectoryDispatcher {

    /**
     * Shared join point description for function. The static block fills it in before any instance
     * can call function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * This must be set before the closure body runs, because function_aroundBody0 calls bubble on
     * it.
     */
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ModifyEduContentDirectoryDispatcher.java",
                ModifyEduContentDirectoryDispatcher.class);
        // Describes function as a method-execution join point that takes no parameters and returns
        // void.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.ModifyEduContentDirectoryDispatcher", "", "", "",
                        "void"), 31);
    }

    static final void function_aroundBody0(ModifyEduContentDirectoryDispatcher target, JoinPoint point) {
        // The point argument is not read. The body's only effect is this bubble call.
        target.dispatcher.bubble();
    }

    @AopRemote(value = "MODIFY_EDU_CONTENT_DIRECTORY_NAME")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        // the remote aspect runs the request and then invokes the body through the closure
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure expects the dispatcher at index 0 and the JoinPoint at index 1, so this
        // order must not change.
        Object[] arguments = {this, point};
        weave.aopMethodInvoke(new ModifyEduContentDirectoryDispatcher$AjcClosure1(arguments).linkClosureAndJoinPoint(69648));
    }

}
