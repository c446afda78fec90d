/*
 * Shows the team member list in a vertical recycler view. On mount it reads the rows stored in the
 * state's operation data under I08_QUERY_TEAM_MEMBER_LIST, with QueryTeamMemberListDipatcher
 * attached to mount through @AopDispatcher. It passes those rows and TeamMemberAdapter to the
 * injected RecyclerLayoutViewOper. Back closes the current activity.
 */
package com.elrivia.ysb.ui.frameset.activity;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.dispatcher.data.workstation.QueryTeamMemberListDipatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.bundle.TeamMemberViewBunlde;
import com.elrivia.ysb.ysb.ui.my.adapter.TeamMemberAdapter;

import java.util.List;

@InjectLayout(R.layout.activity_team_member)
public class TeamMemberActivity extends BaseActivity {

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Not assigned in this class, although mount reads it.
     */
    State state;
    ViewBundle<TeamMemberViewBunlde> viewBundle;

    @AopDispatcher(QueryTeamMemberListDipatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // mount uses recyclerLayoutViewOper and viewBundle, which are set by autowired and
        // fillViewBundle, and neither is assigned here.
        List rows = state.getOperationData("I08_QUERY_TEAM_MEMBER_LIST").rows();
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, TeamMemberAdapter.class, rows);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
    }
}
