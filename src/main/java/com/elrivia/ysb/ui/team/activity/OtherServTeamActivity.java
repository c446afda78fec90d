/*
 * Lists another member's chat teams. The constructor step logs servId from state, and render fills
 * the recycler with OtherTeamAdapter using the rows of the "QUERY_SERV_TEAM_LIST" operation. mount
 * does not write the count itself: it wraps mountBody in an OtherServTeamActivityMountClosure and
 * hands it to DispatcherAspectWeave.aopMethodInvoke, so the count text and state.update happen
 * only when that closure is run. Tapping a team forwards its chatTeamId with CHAT_TYPE "TEAM" to
 * EditorialOrTeamActivity, and the search icon opens TeamSearchActivity.
 */
package com.elrivia.ysb.ui.team.activity;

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
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.OtherTeamListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.team.adapter.OtherTeamAdapter;
import com.elrivia.ysb.ui.team.bundle.TeamViewBundle;
import com.elrivia.ysb.ui.teamdetail.activity.EditorialOrTeamActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_other_serv_team_ativity)
public class OtherServTeamActivity extends BaseActivity {

    // join point of mount(), handed to DispatcherAspectWeave
    private static final JoinPoint.StaticPart MOUNT_JOIN_POINT;

    static {
        Factory factory = new Factory("OtherServTeamActivity.java", OtherServTeamActivity.class);
        // Describes the execution of mount once; mount builds its runtime JoinPoint from this.
        MOUNT_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.team.activity.OtherServTeamActivity", "", "", "",
                "void"), 67);
    }

    /**
     * Filled by the component's autowired, which also passes it to FluxHandler.stateCopy.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    ViewBundle<TeamViewBundle> viewBundle;
    
    /**
     * Read by every cycle method and click handler here, for operation data and for the post map
     * used in navigation.
     */
    State state;


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
       // Only logs; no view or data is changed in this phase.
       LogUtil.testInfo("serId=============" + state.data.get("servId"));
    }


    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render(){
        // render and mountBody both read the rows of "QUERY_SERV_TEAM_LIST", so the list and the
        // count come from the same operation data.
        recyclerLayoutViewOper.vertical(
                viewBundle.getThis().recycleview,
                OtherTeamAdapter.class,
                state.getOperationData("QUERY_SERV_TEAM_LIST").rows());
    }

    /**
     * Static so the closure can call it with the activity from its argument array. With 3 rows the
     * text becomes "3" followed by str_team_num, and then state.update() runs.
     */
    static final void mountBody(OtherServTeamActivity activity, JoinPoint point) {
        activity.viewBundle.getThis().tv_num.setText(activity.state.getOperationData("QUERY_SERV_TEAM_LIST").rows().size() + activity.getString(R.string.str_team_num));
        activity.state.update();
    }

    @AopDispatcher(OtherTeamListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        JoinPoint point = Factory.makeJP(MOUNT_JOIN_POINT, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order activity then join point must match the indexes 0 and 1 that the closure casts
        // in run.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new OtherServTeamActivityMountClosure(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(id = R.id.pll_team, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void clickItem(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        // adapter.vo() gives the tapped row; only its chatTeamId and the chat type are put into
        // the post map.
        state.post.put("chatTeamId", adapter.vo().chatTeamId);
        state.post.put("CHAT_TYPE", "TEAM");
        ContextHandler.goForward(EditorialOrTeamActivity.class,state,false);
    }

    @InjectDispatcher(id = R.id.pll_icon_one, event = InjectDispatcher.EventType.CLICK)
    void clickSearchIcon(View view) {
        // Passes this activity's state on unchanged.
        ContextHandler.goForward(TeamSearchActivity.class,state,false);
    }
}
