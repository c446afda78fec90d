/*
 * Screen that searches teams by keyword and shows the matches in a vertical list. constructor()
 * clears any leftover teamId, puts the static SearchViewOper.searchString into the title bar's
 * edit box, and seeds the keyword in state.data. It also attaches a watcher, so each edit either
 * empties the list or runs mount() again. mount() and apply() wrap their bodies in closures and
 * pass them to DispatcherAspectWeave.aopMethodInvoke, each under the dispatcher class named by
 * @AopDispatcher. state.data carries the keyword, teamId and list keys that the bodies read back.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearchTeamVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.DoctorApplyJoinTeamDispatccher;
import com.elrivia.ysb.service.dispatcher.data.doctorsearch.DoctorSearchTeamListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.CommunicationSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.DoctorSearchTeamAdapter;
import com.elrivia.ysb.ui.frameset.bundle.SearchDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_edi_search_details)
public class EdiSearchDetailsActivity extends BaseActivity {

    /**
     * Built once in the static initializer; mount and apply pass these to Factory.makeJP on every
     * call.
     */
    private static JoinPoint.StaticPart mountStaticPart = null;
    private static JoinPoint.StaticPart applyStaticPart = null;

    public ViewBundle<SearchDetailsViewBundle> searchViewBundle;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SearchViewOper searchViewOper;
    @InjectService
    CommunicationSearchViewOper communicationSearchViewOper;
    /**
     * The same list instance is cleared and refilled in place, never replaced, so every vertical()
     * call gets this one list.
     */
    List<DoctorSearchTeamVo> searchTeamVos;
    State state;

    static {
        initStaticParts();
    }

    // Join point descriptions for the dispatcher aspect
    private static void initStaticParts() {
        // apply's signature lists the types int and RecyclerViewAdapter with the names position
        // and adapter, in the order in which apply passes the join point arguments.
        Factory factory = new Factory("EdiSearchDetailsActivity.java", EdiSearchDetailsActivity.class);
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount",
                "com.elrivia.ysb.ui.frameset.activity.search.EdiSearchDetailsActivity", "", "", "", "void"), 107);
        applyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "apply",
                "com.elrivia.ysb.ui.frameset.activity.search.EdiSearchDetailsActivity",
                "int:com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "position:adapter", "", "void"), 147);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The list is only created here, so any callback that touches searchTeamVos depends on
        // constructor() having run first.
        searchTeamVos = new ArrayList<>();
        // Drops a teamId left over in state. clickServIcon puts a fresh one before each apply, and
        // applyBody removes it after a successful result.
        if (state.data.containsKey("teamId")) {
            state.data.remove("teamId");
        }
        //设置焦点
        searchViewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusable(true);
        searchViewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusableInTouchMode(true);
        //初始化搜索框内容
        searchViewBundle.getThis().title_bar.setEditTextContent(SearchViewOper.searchString);
        searchViewBundle.getThis().etSearch.setHint("搜索在线专家团队");
        // The keyword is only seeded when searchString is non-empty; otherwise state.data keeps
        // whatever keyword it already had.
        if (!TextUtils.isEmpty(SearchViewOper.searchString)){
            state.data.put("keyword", SearchViewOper.searchString);
        }
        InputMethodUtil.showKeyBoard(this, searchViewBundle.getThis().title_bar.getEditText());

        searchViewBundle.getThis().title_bar.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed text is written back to the static searchString, which mountBody
                // reads later to decide whether the results container is shown.
                SearchViewOper.searchString = s.toString().trim();
                // Blank input, such as a single space trimmed to "", clears the list and renders
                // it again without going through mount().
                if (TextUtils.isEmpty(SearchViewOper.searchString)) {
                    searchTeamVos.clear();
                    recyclerLayoutViewOper.vertical(searchViewBundle.getThis().recyclerView,DoctorSearchTeamAdapter.class,searchTeamVos);
                } else {
                    state.data.put("keyword", SearchViewOper.searchString);
                    // Removing TO_TEAM_LIST_KEY keeps mountBody from overwriting the fresh results
                    // with that stored list, because its branch runs after the
                    // F03_TEAM_SEARCH_LIST branch.
                    state.data.remove("TO_TEAM_LIST_KEY");
                    searchTeamVos.clear();
                    mount();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    static final void mountBody(EdiSearchDetailsActivity activity, JoinPoint point) {
        // When both keys are present, the TO_TEAM_LIST_KEY list wins, because it runs second and
        // clears the list first.
        if (activity.state.data.containsKey("F03_TEAM_SEARCH_LIST")) {
            List list = activity.state.getOperationData("F03_TEAM_SEARCH_LIST").rows();
            activity.searchTeamVos.clear();
            activity.searchTeamVos.addAll(list);
        }
        if (activity.state.data.containsKey("TO_TEAM_LIST_KEY")) {
            List<DoctorSearchTeamVo> list = (List<DoctorSearchTeamVo>) activity.state.data.get("TO_TEAM_LIST_KEY");
            activity.searchTeamVos.clear();
            activity.searchTeamVos.addAll(list);
        }
        //控制布局显隐
        if (!SearchViewOper.searchString.equals("")) {
            activity.searchViewBundle.getThis().pllVessel.setVisibility(View.VISIBLE);
        }else{
            activity.searchViewBundle.getThis().pllVessel.setVisibility(View.GONE);
        }
        activity.recyclerLayoutViewOper.vertical(activity.searchViewBundle.getThis().recyclerView,DoctorSearchTeamAdapter.class,activity.searchTeamVos);
    }

    // The body runs through the dispatcher aspect
    @AopDispatcher(DoctorSearchTeamListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Packs the activity and the join point into the closure's state array in the order
        // EdiSearchDetailsActivity$AjcClosure1.run unpacks them; aopMethodInvoke is the only shown
        // path that reaches mountBody.
        JoinPoint point = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new EdiSearchDetailsActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.btn_pass)
    void clickServIcon(RecyclerViewAdapter<DoctorSearchTeamVo> doctorSearchVoRecyclerViewAdapter) {
        // teamId is stored before apply runs, and applyBody removes it only after a successful
        // result.
        state.data.put("teamId",doctorSearchVoRecyclerViewAdapter.vo().getTeamId());
      apply(doctorSearchVoRecyclerViewAdapter.position, doctorSearchVoRecyclerViewAdapter);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.team_root_view)
    void clicTeamRootView(RecyclerViewAdapter<DoctorSearchTeamVo> doctorSearchVoRecyclerViewAdapter) {
    }

    static final void applyBody(EdiSearchDetailsActivity activity, int position,
            RecyclerViewAdapter<DoctorSearchTeamVo> doctorSearchVoRecyclerViewAdapter, JoinPoint point) {
        // If the G04_APPLY_JOIN_TEAM result is null or its operFlag is false, nothing changes and
        // teamId stays in state. Otherwise the row at position is marked with setQuery(true) and
        // the adapter is told to redraw.
        BaseVo applyResult = (BaseVo) activity.state.getOperationData("G04_APPLY_JOIN_TEAM");
            if (applyResult != null && applyResult.operFlag){
                activity.state.data.remove("teamId");
                doctorSearchVoRecyclerViewAdapter.getList().get(position).setQuery(true);
                doctorSearchVoRecyclerViewAdapter.notifyDataChange();
    }
    }

    // The body runs through the dispatcher aspect
    @AopDispatcher(DoctorApplyJoinTeamDispatccher.class)
    public void apply(int position, RecyclerViewAdapter<DoctorSearchTeamVo> doctorSearchVoRecyclerViewAdapter) {
        // position is boxed with Conversions.intObject for both the join point and the closure
        // state, and EdiSearchDetailsActivity$AjcClosure3 unboxes index 1 back to an int.
        JoinPoint point = Factory.makeJP(applyStaticPart, this, this, Conversions.intObject(position), doctorSearchVoRecyclerViewAdapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, Conversions.intObject(position), doctorSearchVoRecyclerViewAdapter, point};
        weave.aopMethodInvoke(new EdiSearchDetailsActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

}
