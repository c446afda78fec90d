/*
 * Loads interaction messages through RemoteAspectWeave. function runs queryInteractionMessageList
 * when the state's messageTypeArr list has entries, and queryServInteractionMessageList otherwise.
 * Each query hands the aspect a closure that later calls its Body method. Body methods may clear
 * shared-preference caches, then bubble the dispatcher. state and dispatcher are used without null
 * checks.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.InteractionMessageVo;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InteractionMessageDispatcher{
    /**
     * Static join point descriptors for the two queries, filled once by ajc$preClinit in the
     * static initializer before any query builds its runtime join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

     State<InteractionMessageVo> state;
     Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("InteractionMessageDispatcher.java", InteractionMessageDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryInteractionMessageList",
                "com.elrivia.ysb.service.dispatcher.data.reference.InteractionMessageDispatcher", "", "", "", "void"),
                51);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryServInteractionMessageList",
                "com.elrivia.ysb.service.dispatcher.data.reference.InteractionMessageDispatcher", "", "", "", "void"),
                71);
    }

    @InjectDispatcherMethod
    void function(){
        // A missing key and an empty list both fall back to the serv query. A stored value that is
        // not a List makes the cast throw.
        if (state.data.containsKey(FieldContent.messageTypeArr) && ((List)state.data.get(FieldContent.messageTypeArr)).size()>0) {
            queryInteractionMessageList();
        } else {
            queryServInteractionMessageList();
        }
    }

    // 远程请求完成后由切面回调执行
    static final void queryInteractionMessageListBody(InteractionMessageDispatcher target, JoinPoint point){
        List messageTypeArr = (List) target.state.data.get(FieldContent.messageTypeArr);
        // Only the first matching type is handled: a list holding both ARTICLE and ZONE clears
        // just the article cache. The EDU branch removes a key without the servId suffix.
        if (messageTypeArr.contains("ARTICLE")) {
            SharedPreferenceUtil.remove("ARTICLE_COMMENT_MESSAGE_DATA_" + ServShareData.loginInfoVo().servId);
        } else if (messageTypeArr.contains("ZONE")) {
            SharedPreferenceUtil.remove("ACADEMIC_SPACE_MESSAGE_DATA_" + ServShareData.loginInfoVo().servId);
            SharedPreferenceUtil.remove("ACADEMIC_SPACE_MESSAGE_" + ServShareData.loginInfoVo().servId);
        } else if (messageTypeArr.contains("EDU")) {
            SharedPreferenceUtil.remove("EDUCATION_MESSAGE_DATA_");
        }
        // Bubbling happens whatever the message types, including types with no cache entry.
        target.dispatcher.bubble();
    }

    @InjectPaging
    @AopRemote("QUERY_INTERACTION_MESSAGE_LIST")
    public void queryInteractionMessageList(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Index order matters: the closure's run casts element 0 to the dispatcher and element 1
        // to the join point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new InteractionMessageDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    // 远程请求完成后由切面回调执行
    static final void queryServInteractionMessageListBody(InteractionMessageDispatcher target, JoinPoint point){
        // Unlike the other query, nothing is cleared before bubbling.
        target.dispatcher.bubble();
    }

    @InjectPaging
    @AopRemote("QUERY_SERV_INTERACTION_MESSAGE_LIST")
    public void queryServInteractionMessageList(){
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new InteractionMessageDispatcher$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }
}
