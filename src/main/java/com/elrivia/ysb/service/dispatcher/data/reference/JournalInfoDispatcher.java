/*
 * Fetches journal info through RemoteAspectWeave and copies the result into shared state. function
 * wraps functionBody in a closure for the aspect. functionBody reads the operation data stored
 * under QUERY_JOURNAL_INFO, puts it into state.data under TYPE, then bubbles the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.JournalInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class JournalInfoDispatcher{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
     State<JournalInfoVo> state;
     Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("JournalInfoDispatcher.java", JournalInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.JournalInfoDispatcher", "", "", "", "void"), 32);
    }

    // 远程请求完成后由切面回调执行
    static final void functionBody(JournalInfoDispatcher target, JoinPoint point){
        // Reads with the same key as the @AopRemote value on function, so the two strings must
        // change together. The object() result is stored as it is.
        Object object = target.state.getOperationData("QUERY_JOURNAL_INFO").object();
        target.state.data.put("TYPE",object);
        // The put comes before bubble, so anything reacting to the bubble already sees TYPE in
        // state.data.
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_JOURNAL_INFO")
    @InjectDispatcherMethod
    @InjectPaging
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new JournalInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
