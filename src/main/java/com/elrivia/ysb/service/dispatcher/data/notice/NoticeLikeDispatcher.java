/*
 * Chooses between two remote calls from state, one keyed NOTICE_LIKE and one keyed
 * CANCEL_NOTICE_LIKE. The framework calls function(), which reads the TYPE entry and calls like()
 * or cancelLike(). Each of those builds its own join point, wraps the instance in its own closure
 * class and passes it to RemoteAspectWeave. When that closure runs, it bubbles the dispatcher.
 * Both static join point descriptions are created in the static initializer before either method
 * can run.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NoticeLikeDispatcher {
    /**
     * Describes like(); ajc$tjp_1 describes cancelLike(). Both are set once during class
     * initialization and shared by all calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * Not assigned here; it must be set before either closure runs, or bubble() throws
     * NullPointerException.
     */
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    // Static join points describing the execution of like() and cancelLike() for the remote aspect
    private static void ajc$preClinit() {
        // One factory produces both join point descriptions, so each has this class and file as
        // its source.
        Factory factory = new Factory("NoticeLikeDispatcher.java", NoticeLikeDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "like", "com.elrivia.ysb.service.dispatcher.data.notice.NoticeLikeDispatcher",
                "", "", "", "void"), 44);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "cancelLike",
                "com.elrivia.ysb.service.dispatcher.data.notice.NoticeLikeDispatcher", "", "", "", "void"), 53);
    }

    @InjectDispatcherMethod
    void function() {
        // TYPE must hold a Boolean. A missing entry fails on unboxing with NullPointerException,
        // and a non-Boolean fails the cast. true leads to like(); false leads to cancelLike().
        if((Boolean) state.data.get("TYPE")){
            like();
        }else{
            cancelLike();
        }
    }

    /**
     * Body for like(), run by NoticeLikeDispatcher$AjcClosure1; it bubbles the dispatcher.
     */
    static final void like_aroundBody0(NoticeLikeDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("NOTICE_LIKE")
    void like() {
        // Uses ajc$tjp_0, the description of like(); using ajc$tjp_1 here would report the wrong
        // method to the aspect.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure casts slot 0 to the dispatcher and slot 1 to the join point.
        Object[] os = {this, point};
        // The aspect receives the closure and decides whether and when the bubble happens.
        weave.aopMethodInvoke(new NoticeLikeDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body for cancelLike(), run by NoticeLikeDispatcher$AjcClosure3; like the like() body, it
     * only bubbles.
     */
    static final void cancelLike_aroundBody2(NoticeLikeDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CANCEL_NOTICE_LIKE")
    void cancelLike() {
        // Pairs ajc$tjp_1 with NoticeLikeDispatcher$AjcClosure3; like() pairs ajc$tjp_0 with
        // NoticeLikeDispatcher$AjcClosure1.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The closure state has the same layout as in like(): the instance first, then the join
        // point.
        weave.aopMethodInvoke(new NoticeLikeDispatcher$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }
}
