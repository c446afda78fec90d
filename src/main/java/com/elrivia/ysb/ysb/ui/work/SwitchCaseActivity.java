/*
 * Lists the doctor's created and joined teams under sticky headers and, when a row is clicked,
 * records the chosen team and returns it to the calling screen. constructor stores the logged-in
 * servId in state.data; mount reads I07_GET_TEAM_LIST_INFO and builds one list with created teams
 * first and joined teams after. click fills the static fields read by other screens, posts the
 * team under WORKSTATION_SWITCH_TEAM_INFO_KEY, saves its id in shared preferences and then calls
 * ContextHandler.response.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.workstation.CreateListVo;
import com.elrivia.ysb.model.vo.workstation.TeamListInfoVo;
import com.elrivia.ysb.service.dispatcher.data.workstation.GetTeamListInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ViewBundle.SwitchCaseViewBundle;
import com.elrivia.ysb.ysb.adapter.AnimalsHeadersAdapter;
import com.elrivia.ysb.ysb.adapter.SwitchCaseAdapter;
import com.elrivia.ysb.ysb.ui.fragment.WorkstationFragment;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换工作站页面
 *
 */
@InjectLayout(R.layout.activity_switch_case)
public class SwitchCaseActivity extends BaseActivity {

    ViewBundle<SwitchCaseViewBundle> viewBundle;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    State state;

    //点击团队后置为 true，表示需要切换工作站
    public static boolean is_switch_team = false;

    /**
     * Static, so the chosen team outlives this activity; in this class it is set only in click.
     */
    public static CreateListVo createListVo;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        stopSlideBlackBack();
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_f9f9f9));
        ((TextView) viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right)).setVisibility(View.INVISIBLE);
        viewBundle.getThis().titleBar.setTitle("切换工作站");
        // servId comes from the login info and is stored in constructor, ahead of mount.
        state.data.put("servId", ServShareData.doctorLoginInfoVo().servId);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    @AopDispatcher(GetTeamListInfoDispatcher.class)
    void mount(){
        // The team info comes from the result of the GetTeamListInfoDispatcher tied to mount.
        TeamListInfoVo vo= (TeamListInfoVo) state.getOperationData("I07_GET_TEAM_LIST_INFO").object();
        List<CreateListVo> vos=new ArrayList<>();
        // Created teams come first and joined teams after; with 2 created and 3 joined, the list
        // holds 5 rows, and only the last 3 have setSelect(true).
        vos.addAll(vo.createList);//创建团队
        for(int i=0;i<vo.joinList.size();i++){//加入团队的数据需要设置一个状态,这里需要筛选出来显示
            vo.joinList.get(i).setSelect(true);
            vos.add(vo.joinList.get(i));
        }
        // The header decoration is built on a separate AnimalsHeadersAdapter over the same vos
        // list, while the rows themselves are drawn by SwitchCaseAdapter.
        AnimalsHeadersAdapter adapter = new AnimalsHeadersAdapter(vos);
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        viewBundle.getThis().recyclerView.addItemDecoration(headersDecor);
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, SwitchCaseAdapter.class,vos);
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh(){

    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back(){
        // Back closes the screen without responding, so no team is returned.
        ContextHandler.finish();
    }

    /**
     * 点击切换工作站
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.root_view)
    public void click(RecyclerViewAdapter<CreateListVo> adapter){
        LogUtil.testDebug("切换团队"+adapter.vo().toString());
        // is_switch_team, createListVo and WorkstationFragment.refreshteam are static, so they
        // hold the choice after this screen closes.
        is_switch_team = true;
        createListVo=adapter.vo();
        state.post.put("WORKSTATION_SWITCH_TEAM_INFO_KEY", adapter.vo());
        // The key joins last_team_ID with the logged-in servId, so each account keeps its own last
        // team; servId 7 gives last_team_ID7.
        SharedPreferenceUtil.push("last_team_ID" + ServShareData.doctorLoginInfoVo().servId, adapter.vo().getTeamId());
        WorkstationFragment.refreshteam=true;
        // Called last, after state.post holds the chosen team.
        ContextHandler.response(state);

    }
}
