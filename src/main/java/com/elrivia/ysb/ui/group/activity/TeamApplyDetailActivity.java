/*
 * Shows the details of a team application and lets the user agree to it or open the team. mount
 * runs through DispatcherAspectWeave with a closure that initialises viewOper and caches the
 * application as teamApplyDetailVo. clickMessage then handles one of two views: it either disables
 * the agree button and calls viewOper.agreeApply, or fills state.post with the team ids and moves
 * to EditorialOrTeamActivity.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.vo.TeamApplyDetailVo;
import com.elrivia.ysb.service.dispatcher.data.group.TeamApplyDetailDispatcher;
import com.elrivia.ysb.service.viewoper.group.TeamApplyDetailViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.bundle.TeamApplyDetailViewBundle;
import com.elrivia.ysb.ui.teamdetail.activity.EditorialOrTeamActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_team_apply_detail)
public class TeamApplyDetailActivity extends BaseActivity {
    /**
     * Join-point descriptor for mount, set once by ajc$preClinit in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    TeamApplyDetailViewOper viewOper;

    ViewBundle<TeamApplyDetailViewBundle> viewBundle;

    State state;

    @InjectService
    CommunicationDao communicationDao;

    @InjectService
    MedchatDao medchatDao;

    /**
     * Set only inside mount's closure and null until then, so the tv_name branch needs mount to
     * have run.
     */
    TeamApplyDetailVo teamApplyDetailVo;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TeamApplyDetailActivity.java", TeamApplyDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.group.activity.TeamApplyDetailActivity", "", "",
                "", "void"), 58);
    }

    // The body runs through the dispatcher aspect, which loads the apply info first
    @AopDispatcher(TeamApplyDetailDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Wraps this activity and the join point in the closure whose run does the actual mount
        // work.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new TeamApplyDetailActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_agree, R.id.tv_name})
    void clickMessage(View view) {
        switch (view.getId()) {
            case R.id.tv_agree:
                // The button is disabled and relabelled before agreeApply is called, so a second
                // tap cannot reach agreeApply again.
                viewBundle.getThis().tv_agree.setEnabled(false);
                viewBundle.getThis().tv_agree.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_is_agree));
                viewOper.agreeApply();
                break;
            case R.id.tv_name:
                // chatTeamId is stored under both CHAT_ID and chatTeamId, with CHAT_TYPE set to
                // TEAM, for the team screen to read.
                state.post.put("CHAT_ID", teamApplyDetailVo.chatTeamId);
                state.post.put("CHAT_TYPE", "TEAM");
                state.post.put("chatTeamId", teamApplyDetailVo.chatTeamId);
                state.post.put(FieldContent.isNotShowChatIcon, true);
                ContextHandler.goForward(EditorialOrTeamActivity.class, state);
                break;
            default:
                break;
        }
    }
}
