/*
 * Shows created and joined teams in one RecyclerView with sticky headers. On construction it hides
 * R.id.line in the title bar and gives the title bar and status bar the colour color_f9f9f9. mount
 * is run through DispatcherAspectWeave as a closure over mount_aroundBody0, with
 * GetTeamListInfoDispatcher named in its annotation. The body reads a TeamListInfoVo from state,
 * merges both team lists and hands the result to RecyclerLayoutViewOper. An adapter click on
 * root_view puts the clicked team's id into state.post and moves forward to TeamDetailsActivity
 * with that state.
 */
package com.elrivia.ysb.ysb.ui.my;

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
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.CreateListVo;
import com.elrivia.ysb.model.vo.workstation.TeamListInfoVo;
import com.elrivia.ysb.service.dispatcher.data.workstation.GetTeamListInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ViewBundle.SwitchCaseViewBundle;
import com.elrivia.ysb.ysb.adapter.AnimalsHeadersAdapter;
import com.elrivia.ysb.ysb.ui.my.adapter.DoctorTeamAdapter;
import com.elrivia.ysb.ysb.ui.work.TeamDetailsActivity;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_switch_case)
public class DoctorTeamActivity extends BaseActivity {

    /**
     * Built once in ajc$preClinit during class initialisation, and reused by every mount call to
     * create its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    ViewBundle<SwitchCaseViewBundle> viewBundle;

    State state;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DoctorTeamActivity.java", DoctorTeamActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ysb.ui.my.DoctorTeamActivity", "", "", "", "void"),
                54);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setInVisible(R.id.line);
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_f9f9f9));
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_f9f9f9));
    }

    static final void mount_aroundBody0(DoctorTeamActivity activity, JoinPoint point) {
        // The unchecked cast and the field reads below assume the I07_GET_TEAM_LIST_INFO entry
        // holds a TeamListInfoVo whose createList and joinList are non-null. Otherwise this throws
        // NullPointerException or ClassCastException.
        TeamListInfoVo teamListInfoVo = (TeamListInfoVo) activity.state.getOperationData("I07_GET_TEAM_LIST_INFO").object();
        List<CreateListVo> infoLists = new ArrayList<>();
        // Created teams come first and are left unchanged; joined teams follow, each flagged with
        // setSelect(true). For example, 2 created and 3 joined teams give a 5-item list in which
        // only the last three are selected.
        infoLists.addAll(teamListInfoVo.createList);
        for (int i = 0; i < teamListInfoVo.joinList.size(); i++) {
            // This sets the flag on the joined entries inside the TeamListInfoVo held by state,
            // not on copies of them.
            teamListInfoVo.joinList.get(i).setSelect(true);
            infoLists.add(teamListInfoVo.joinList.get(i));
        }
        // The header adapter and the row adapter below receive the same infoLists instance.
        AnimalsHeadersAdapter animalHeadersdapter = new AnimalsHeadersAdapter(infoLists);
        //把Adapter传进去，
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(animalHeadersdapter);
        //添加头文件
        activity.viewBundle.getThis().recyclerView.addItemDecoration(headersDecoration);
        // The merged list is passed to vertical with DoctorTeamAdapter as the row adapter class.
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, DoctorTeamAdapter.class, infoLists);
    }

    @AopDispatcher(GetTeamListInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The array order is the contract with DoctorTeamActivity$AjcClosure1.run: the activity at
        // index 0 and the join point at index 1. The list is filled only when the weave runs the
        // closure.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DoctorTeamActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // BACK lifecycle hook, reached through callBack. It finishes the screen through
        // ContextHandler.
        ContextHandler.finish();
    }

    /**
     * Empty REFRESH hook. callRefresh still returns true after calling it.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.root_view)
    public void click(RecyclerViewAdapter<CreateListVo> recyclerViewAdapter) {
        // The team id has to be in state.post before goForward, because this same state object is
        // handed to TeamDetailsActivity.
        state.post.put("teamId", recyclerViewAdapter.vo().getTeamId());
        ContextHandler.goForward(TeamDetailsActivity.class,state);
    }
}
