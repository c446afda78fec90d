/*
 * Chooses between the article audit-agree and report-agree remote calls based on state.data
 * interactionType; each branch only bubbles, and its remote key comes from its @AopRemote
 * annotation.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

public class InteractionArticleAuditOrReportAgreeDispatcher {

    Dispatcher dispatcher;
    State<BaseVo> state;


    @InjectDispatcherMethod
    void function() {
        // Any other value, including a missing one, falls to report, since equals is called on the
        // literal.
        if("ARTICLE_CONFIRM_AUDIT".equals((String) state.data.get("interactionType"))){
            audit();
        }else{
            report();
        }

    }

    @AopRemote("INTERACTION_ARTICLE_DISSEMINATE_AUDIT_AGREE")
    void audit(){
        dispatcher.bubble();
    }
    @AopRemote("INTERACTION_ARTICLE_DISSEMINATE_REPORT_AGREE")
    void report(){
        dispatcher.bubble();
    }
}
