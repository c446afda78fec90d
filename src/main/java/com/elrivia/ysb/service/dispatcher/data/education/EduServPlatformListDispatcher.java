/*
 * Chooses between two paged remote queries. function checks state.data for a servId key and calls
 * queryEduServPlatform if it is present, or queryEduKeywordPlatform if not. Each query method
 * builds a join point from its own static part and passes a closure to RemoteAspectWeave. Closure
 * 1 runs queryEduServPlatform_aroundBody0 and closure 3 runs queryEduKeywordPlatform_aroundBody2,
 * and both only call bubble. The static initializer sets both static parts before any call.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.EduSearchContentVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**教育平台列表调度器
 *  有 servId 时查询专家服务平台，否则按关键字搜索平台
 */
public class EduServPlatformListDispatcher {
    /**
     * ajc$tjp_0 describes queryEduServPlatform and ajc$tjp_1 describes queryEduKeywordPlatform;
     * swapping them would give the aspect the wrong method.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Neither field is assigned in this class, so both must be set before function runs, or the
     * servId check throws NullPointerException.
     */
    Dispatcher                 dispatcher;
    State<EduSearchContentVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EduServPlatformListDispatcher.java", EduServPlatformListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryEduServPlatform",
                "com.elrivia.ysb.service.dispatcher.data.education.EduServPlatformListDispatcher", "", "", "", "void"),
                45);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryEduKeywordPlatform",
                "com.elrivia.ysb.service.dispatcher.data.education.EduServPlatformListDispatcher", "", "", "", "void"),
                54);
    }

    /**
     * function has no remote annotation of its own; only the query it calls goes through the
     * aspect.
     */
    @InjectDispatcherMethod
    void function() {
        // The choice rests on containsKey alone; the servId value is not read here.
        if (state.data.containsKey("servId")) {
            queryEduServPlatform();
        } else {
            queryEduKeywordPlatform();
        }
    }

    /**
     * Body for the service query, run by closure 1; it only calls bubble.
     */
    static final void queryEduServPlatform_aroundBody0(EduServPlatformListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    /** 查询专家服务平台列表*/
    @AopRemote("QUERY_EDU_SERV_PLATFORM_LIST")
    @InjectPaging()
    public void queryEduServPlatform() {
        // Uses ajc$tjp_0, the static part built for this method.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // Closure 1 is fixed to queryEduServPlatform_aroundBody0, so it must stay paired with this
        // method.
        weave.aopMethodInvoke(new EduServPlatformListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body for the keyword query, run by closure 3; it only calls bubble.
     */
    static final void queryEduKeywordPlatform_aroundBody2(EduServPlatformListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    /** 按关键字搜索教育平台*/
    @AopRemote("QUERY_EDU_KEYWORD_PLATFORM_LIST")
    @InjectPaging()
    public void queryEduKeywordPlatform() {
        // Uses ajc$tjp_1, the static part for this method; index 0 is the dispatcher and index 1
        // the join point, as closure 3 expects.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // Closure 3 is fixed to queryEduKeywordPlatform_aroundBody2, so pairing it with the other
        // method would run the wrong body.
        weave.aopMethodInvoke(new EduServPlatformListDispatcher$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }
}
