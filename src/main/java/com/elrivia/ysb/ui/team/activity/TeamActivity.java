/*
 * Lists the current user's chat teams from ChatTeamShareData. mount loads the list into teamList,
 * writes the count text and calls state.update, and refresh simply runs mount again. render hands
 * teamList to TeamAdapter through the injected RecyclerLayoutViewOper. Tapping a team opens
 * IMActivity with the team's name, icon, id, disturb flag and CHAT_TYPE "TEAM", and the search
 * icon opens TeamSearchActivity.
 */
package com.elrivia.ysb.ui.team.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.team.adapter.TeamAdapter;
import com.elrivia.ysb.ui.team.bundle.TeamViewBundle;

import java.util.List;

@InjectLayout(R.layout.activity_team)
public class TeamActivity extends BaseActivity {

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    ViewBundle<TeamViewBundle> viewBundle;

    State state;

    /**
     * Assigned only in mount; render passes whatever this field holds when render runs.
     */
    List teamList;

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render(){
        recyclerLayoutViewOper.vertical(
                viewBundle.getThis().recycleview,
                TeamAdapter.class,
                teamList);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        teamList= ChatTeamShareData.findTeamList();
        // With 5 teams the text becomes "5" followed by str_team_num.
        viewBundle.getThis().tv_num.setText(teamList.size() + getString(R.string.str_team_num));
        state.update();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Reloads the list from ChatTeamShareData, rewrites the count and calls state.update
        // again.
        mount();
    }

    @InjectDispatcher(id = R.id.pll_team, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void clickItem(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        // IMActivity receives the keys CHAT_NAME, CHAT_ICON, CHAT_ID, CHAT_TYPE and isDisturb, all
        // taken from the tapped row.
        state.post.put("CHAT_NAME", adapter.vo().chatTeamName);
        state.post.put("CHAT_ICON", adapter.vo().chatTeamIcon);
        state.post.put("CHAT_ID", adapter.vo().chatTeamId);
        state.post.put("CHAT_TYPE", "TEAM");
        state.post.put("isDisturb", adapter.vo().isDisturb);
        ContextHandler.goForward(IMActivity.class,state,false);
    }

    @InjectDispatcher(id = R.id.pll_icon_one, event = InjectDispatcher.EventType.CLICK)
    void clickSearchIcon(View view) {
        // Passes this activity's state on unchanged.
        ContextHandler.goForward(TeamSearchActivity.class,state,false);
    }
}
