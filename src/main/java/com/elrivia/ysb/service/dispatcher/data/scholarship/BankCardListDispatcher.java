/*
 * Requests the account's bank card list by handing functionBody, wrapped in a closure, to the
 * RemoteAspectWeave aspect from function(). The body writes nothing to state itself and only calls
 * dispatcher.bubble(). The class has no error handler.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.ysb.model.vo.BankCardVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 获取账户银行卡列表。
 */
public class BankCardListDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * The state is typed to BankCardVo. state and dispatcher are not assigned in this class, and
     * dispatcher must be non-null when functionBody runs.
     */
    com.elrivia.framework.flux.State<BankCardVo> state;

    Dispatcher dispatcher;

    static {
        // Initialises ajc$tjp_0 at class load, before function() can read it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BankCardListDispatcher.java", BankCardListDispatcher.class);
        // The signature describes this class's parameterless void method function().
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.scholarship.BankCardListDispatcher", "", "", "", "void"), 30);
    }

    static final void functionBody(BankCardListDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    // Runs functionBody through the remote aspect
    @InjectDispatcherMethod
    @AopRemote("QUERY_BANK_CARD_LIST")
    void function() {
        // A new join point is created on every call, with this as both the executing object and
        // the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The args order must match the closure's run(): the dispatcher at index 0, the join point
        // at index 1.
        weave.aopMethodInvoke(new BankCardListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
