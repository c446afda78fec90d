/*
 * Shows an audit result as a pass or failure icon, a result line and a content line, all filled
 * from the shared state's data map. There are two entry modes. When the "EDU_MEETING_RELATION"
 * entry holds that same string, the screen shows the pass icon and the passed "DATA" text, then
 * fills the content through the meeting-relation query. Otherwise "DATA" must be a Boolean that
 * chooses pass or failure, and "CONTENT" supplies the content text.
 */
package com.elrivia.ysb.ui.im.activity;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.MeetingRelationVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryMeetingRelationDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.bundle.InteractiveAssistantAuditDetailViewBundle;

/**
 * description: 互动助手审核结果详情页
 */
@InjectLayout(R.layout.activity_interactive_assistant_audit_detail)
public class InteractiveAssistantAuditDetailActivity extends BaseActivity {

    State state;
    ViewBundle<InteractiveAssistantAuditDetailViewBundle> viewBundle;
    /**
     * Set only in the plain audit branch of constructor.
     */
    boolean isAuditApproval;


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The marker is removed once it has matched, so a later read of the same data map takes
        // the plain audit branch.
        if ("EDU_MEETING_RELATION".equals(state.data.get("EDU_MEETING_RELATION"))) {
            state.data.remove("EDU_MEETING_RELATION");
            viewBundle.getThis().ivIcon.setImageResource(R.drawable.ic_check_pass);
            // In this mode "DATA" must be a CharSequence, unlike the Boolean the other branch
            // expects.
            viewBundle.getThis().tvResult.setText((CharSequence) state.data.get("DATA"));
            getData();
        } else {
            // This is an unboxing cast. A missing "DATA" entry gives null and throws
            // NullPointerException, and a value of any non-Boolean type throws ClassCastException.
            isAuditApproval = (boolean) state.data.get("DATA");
            if (isAuditApproval) {
                viewBundle.getThis().ivIcon.setImageResource(R.drawable.ic_check_pass);
                viewBundle.getThis().tvResult.setText(ContextHandler.getApplication().getResources().getString(R.string.str_audit_pass1));
            } else {
                viewBundle.getThis().ivIcon.setImageResource(R.drawable.ic_check_failure);
                viewBundle.getThis().tvResult.setText(ContextHandler.getApplication().getResources().getString(R.string.str_audit_not_pass));
            }
            // The content text comes straight from "CONTENT" whichever result was chosen.
            viewBundle.getThis().tvContent.setText((CharSequence) state.data.get("CONTENT"));
        }
    }

    /**
     * Tied to the meeting-relation query dispatcher. The body reads that query's result under
     * "QUERY_EDU_MEETING_RELATION_STATE" and leaves tvContent unchanged when no object came back.
     */
    @AopDispatcher(QueryMeetingRelationDispatcher.class)
    void getData() {
        MeetingRelationVo meetingRelationVo = (MeetingRelationVo) state.getOperationData("QUERY_EDU_MEETING_RELATION_STATE").object();
        if (meetingRelationVo != null) {
            viewBundle.getThis().tvContent.setText(meetingRelationVo.stateDesc);
        }
    }
}
