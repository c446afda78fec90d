/*
 * Lets the user pick a team member from a searchable list. The static initializer builds the join
 * point for mount, and mount wraps its body, mount_aroundBody0, in a closure passed to
 * DispatcherAspectWeave, with @AopDispatcher naming QueryTeamServInfoDispatcher. The body reads
 * the team's service list from state, drops the logged-in user's own entry and stores the rest
 * under "TYPE", which render binds to the recycler. validateCallBack filters that same list by
 * name as the search result changes, and clickItem records the chosen servId in state and shows a
 * tip.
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
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.QueryTeamServInfoVo;
import com.elrivia.ysb.model.vo.ServInfoVo;
import com.elrivia.ysb.service.dispatcher.data.group.QueryTeamServInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.group.SelectorGroupMasterViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.adapter.SelectorGroupMasterAdapter;
import com.elrivia.ysb.ui.group.bundle.SelectorGroupMasterViewBundle;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_select_group_master)
public class SelectorGroupMasterActivity extends BaseActivity implements IValidateCallback {
    /**
     * Static join point for the execution of mount, set once by ajc$preClinit and reused by every
     * mount call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    ViewBundle<SelectorGroupMasterViewBundle> viewBundle;
    @InjectService
    SelectorGroupMasterViewOper viewOper;
    List<ServInfoVo> list = null;

    static {
        ajc$preClinit();
    }

    // Join point describing the execution of mount(), used by the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectorGroupMasterActivity.java", SelectorGroupMasterActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.group.activity.SelectorGroupMasterActivity", "", "", "", "void"), 85);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {

        // Recolors the line under the search box: color_179b16 while it has focus, color_bcbcbc
        // otherwise.
        viewBundle.getThis().et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                viewBundle.getThis().view_below_et_search.setBackgroundColor(ContextHandler.currentActivity().getResources().getColor(hasFocus ? R.color.color_179b16 : R.color.color_bcbcbc));
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {

        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycle_contacts_view, SelectorGroupMasterAdapter.class, (List) state.data.get("TYPE"));
    }

    static final void mount_aroundBody0(SelectorGroupMasterActivity activity, JoinPoint joinPoint) {
        // Takes only the members of the first service-type group, kept in the field so the search
        // filter can reuse it.
        activity.list =  ((QueryTeamServInfoVo) activity.state.getOperationData("QUERY_TEAM_SERV_INFO_LIST").object()).servTypeInfoArr.get(0).servInfoArr;
        ServInfoVo selfVo = null;
        // Finds the entry whose servId equals the logged-in user's; if several match, the last one
        // is kept, and only that one is removed below.
        for (ServInfoVo servInfoVo : activity.list) {
            if (ServShareData.loginInfoVo().servId.equals(servInfoVo.servId)) {
                selfVo = servInfoVo;
            }
        }
        activity.list.remove(selfVo);
        activity.state.data.put("TYPE", activity.list);

        activity.viewOper.init(activity.list, activity.viewBundle.getThis().sidebar, activity.viewBundle.getThis().tv_touch_word, activity.viewBundle.getThis().recycle_contacts_view);
        activity.state.update();
    }

    @AopDispatcher(QueryTeamServInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Packs this activity and the join point into the argument array in the order
        // SelectorGroupMasterActivity$AjcClosure1.run reads them.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new SelectorGroupMasterActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_item)
    void clickItem(RecyclerViewAdapter<ServInfoVo> adapter) {
        // Only records the choice in state and shows a tip; nothing here navigates or submits it.
        state.data.put("servId", adapter.vo().servId);
        viewOper.showTip(adapter.vo().servName);
    }
    /**
     * @Description view改变监听
     */
    @Override
    public void validateCallBack(ValidateResult validateResult) {
        // On success, keeps entries whose servName contains the typed value case-sensitively, e.g.
        // "an" keeps "Anna" but drops "Bo", and skips null names; otherwise the full list is
        // restored and the no-data label hidden.
        if (validateResult.isSuccess) {
            List<ServInfoVo> selectList = new ArrayList<>();
            for (ServInfoVo servInfoVo : list) {
                if (servInfoVo.servName != null && servInfoVo.servName.contains(validateResult.value)) {
                    selectList.add(servInfoVo);
                }
            }
            state.data.put("TYPE", selectList);
            viewBundle.getThis().tv_no_data.setVisibility(selectList.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            viewBundle.getThis().tv_no_data.setVisibility(View.GONE);
            state.data.put("TYPE", list);
        }
        // Re-renders so render rebinds the recycler to the new "TYPE" list.
        state.update();
    }
}
