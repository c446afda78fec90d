/*
 * Loads either the audit detail or the report detail of an article interaction, choosing by the
 * interactionType entry in the shared state. function picks the branch. Each branch method passes
 * the remote aspect a closure over its own body, under its own remote key, and that body bubbles
 * through the dispatcher only when the aspect runs it. The static initializer prepares both static
 * join point parts before any instance method uses them.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleAdvertSelectedInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryArticleAuditOrReportDetailDispatcher {

    /**
     * Index 0 belongs to the audit query and index 1 to the report query. Each branch must pair
     * its own part with its own closure class.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    State<ArticleAdvertSelectedInfoVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryArticleAuditOrReportDetailDispatcher.java",
                QueryArticleAuditOrReportDetailDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryArticleAuditDetail",
                        "com.elrivia.ysb.service.dispatcher.data.Im.QueryArticleAuditOrReportDetailDispatcher", "", "", "",
                        "void"), 46);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryArticleReportDetail",
                        "com.elrivia.ysb.service.dispatcher.data.Im.QueryArticleAuditOrReportDetailDispatcher", "", "", "",
                        "void"), 54);
    }

    @InjectDispatcherMethod
    void function() {
        // Only the exact value ARTICLE_CONFIRM_AUDIT selects the audit query. Because equals is
        // called on the literal, any other value, including a missing entry, goes to the report
        // query. state and its data must be non-null here.
        if("ARTICLE_CONFIRM_AUDIT".equals(state.data.get("interactionType"))){
            queryArticleAuditDetail();
        }else {
            queryArticleReportDetail();
        }
    }

    // 原方法体，由远程切面通过闭包回调执行
    static final void queryArticleAuditDetail_aroundBody0(QueryArticleAuditOrReportDetailDispatcher target,
            JoinPoint joinPoint) {
        // This is the same body as the report branch; the two differ only in the remote key and
        // join point they run under.
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_INTERACTION_ARTICLE_DISSEMINATE_AUDIT_INFO")
    void queryArticleAuditDetail(){
        // Built from ajc$tjp_0, so the aspect sees queryArticleAuditDetail executing, with this
        // instance as both this and target.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new QueryArticleAuditOrReportDetailDispatcher$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }

    // 原方法体，由远程切面通过闭包回调执行
    static final void queryArticleReportDetail_aroundBody2(QueryArticleAuditOrReportDetailDispatcher target,
            JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_INTERACTION_ARTICLE_DISSEMINATE_REPORT_INFO")
    void queryArticleReportDetail(){
        // Uses ajc$tjp_1 and closure 3. Swapping either with the audit branch would run the wrong
        // body or report the wrong method.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new QueryArticleAuditOrReportDetailDispatcher$AjcClosure3(args)
                .linkClosureAndJoinPoint(69648));
    }
}
