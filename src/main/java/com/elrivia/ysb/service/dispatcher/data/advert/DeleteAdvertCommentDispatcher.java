/*
 * Issues the remote request "DELETE_ADVERT_COMMENT". function passes a closure holding this
 * instance and a join point to RemoteAspectWeave, and the closure's run calls
 * function_aroundBody0, which bubbles the dispatcher. The class initializer fills ajc$tjp_0 first,
 * and no error hook is declared.
 */
package com.elrivia.ysb.service.dispatcher.data.advert;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeleteAdvertCommentDispatcher {
    /**
     * Null until ajc$preClinit runs in the static block.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    /**
     * Typed for a BaseVo result; unused within this class.
     */
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DeleteAdvertCommentDispatcher.java", DeleteAdvertCommentDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.advert.DeleteAdvertCommentDispatcher", "", "", "", "void"), 26);
    }

    // Original body of function(), run by the remote aspect
    static final void function_aroundBody0(DeleteAdvertCommentDispatcher dispatcher, JoinPoint point){
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("DELETE_ADVERT_COMMENT")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The closure reads this from slot 0 and point from slot 1, so the array order matters.
        weave.aopMethodInvoke(new DeleteAdvertCommentDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
