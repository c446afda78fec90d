/*
 * Runs a dispatcher step under the remote aspect. function makes a join point from the static part
 * prepared at class load, packs this instance with it into an around closure, and gives that to
 * RemoteAspectWeave. The closure's body then calls bubble on the dispatcher field, but only if the
 * aspect runs it. The code on @AopRemote is the same string the component returns for "function".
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

public class ChangePresidiumTitleDispather {

    /**
     * This is assigned once, by ajc$preClinit in the static block. Factory.makeJP in function
     * reads it, and class loading sets it before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<BaseVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChangePresidiumTitleDispather.java", ChangePresidiumTitleDispather.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.ChangePresidiumTitleDispather", "", "", "",
                        "void"), 31);
    }

    /**
     * The original body of function. It needs a non-null dispatcher, because bubble is called on
     * it directly.
     */
    static final void function_aroundBody0(ChangePresidiumTitleDispather target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    // Runs the body through the remote aspect, which performs the request before bubbling.
    @AopRemote("CHANGE_CEDU_PRESIDIUM_TITLE_NAME")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Keep this order, because ChangePresidiumTitleDispather$AjcClosure1.run casts index 0 to
        // the dispatcher and index 1 to the JoinPoint.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new ChangePresidiumTitleDispather$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
