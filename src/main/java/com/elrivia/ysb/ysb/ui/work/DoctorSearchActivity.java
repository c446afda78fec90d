/*
 * Shows the doctor-side combined search for teams and patients. mount fills the two header cards
 * from a fixed order list and shows the hint area. update calls getData, which puts the typed
 * keyword and queryType ALL into state.data and then calls searchAll, whose method carries a
 * dispatcher annotation. searchAll's body only posts a message, and CustomHandler reads the
 * F06_ALL_SEARCH_LIST result from state to fill the sections, showing at most three rows each.
 * Clicks put values into state.post and call ContextHandler.goForward. Applying to join a team
 * stores teamId in state.data and then checks the G04_APPLY_JOIN_TEAM result.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.ysb.ui.frameset.activity.search.DoctorSearchPatientActivity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.DoctorSearchPatientVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.SearchTypeVo;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearchTeamVo;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearchVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.DoctorApplyJoinTeamDispatccher;
import com.elrivia.ysb.service.dispatcher.data.doctorsearch.DoctorSearchAllListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.CommunicationSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.activity.search.CeduChatSearchDetailsActivity;
import com.elrivia.ysb.ui.frameset.activity.search.ColleagueDetailsActivity;
import com.elrivia.ysb.ui.frameset.activity.search.EdiSearchDetailsActivity;
import com.elrivia.ysb.ui.frameset.activity.search.GroupSearchDetailsActivity;
import com.elrivia.ysb.ui.frameset.adapter.DoctorSearchPatientAdatper;
import com.elrivia.ysb.ui.frameset.adapter.DoctorSearchTeamAdapter;
import com.elrivia.ysb.ui.frameset.bundle.CommunicationSearchNewViewBundle;
import com.elrivia.ysb.ui.im.activity.BigSearchActivity;
import com.elrivia.ysb.ui.im.activity.ChatLogSearchActivity;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@InjectGroup("CHAT_GROUP_CLOSE")
@InjectLayout(R.layout.activity_communication_search_new)
public class DoctorSearchActivity  extends BaseActivity {
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    CommunicationSearchViewOper communicationSearchViewOper;
    @InjectService
    SearchViewOper  searchViewOper;

    /**
     * The shared state map: inputs go in data, values for the next screen go in post, and
     * dispatcher results are read through getOperationData.
     */
    State state;

    //用于存放 显示的数据类型，比如 client 想要先显示 团队，护士标注0, 想要先显示团队，团队标注0
    List<SearchTypeVo> searchTypeVos;
    /**
     * Assigned by fillViewBundle in the component class; every view access in this class goes
     * through getThis().
     */
    ViewBundle<CommunicationSearchNewViewBundle> viewBundle;

    /**
     * The handler is static and holds only a weak reference, so a message still pending does not
     * keep a finished activity in memory.
     */
    private Handler handler = new DoctorSearchActivity.CustomHandler(this);

    private static class CustomHandler extends Handler {

        private WeakReference<DoctorSearchActivity> activityWeakReference;

        CustomHandler(DoctorSearchActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has already been collected, the message is dropped and no views are
            // touched.
            DoctorSearchActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            // TextUtils.isEmpty is true for both null and "", so a missing keyword and a cleared
            // search field both take the else branch, which shows the hint.
            if(!TextUtils.isEmpty((String) activity.state.data.get("keyword"))){

                activity.viewBundle.getThis().pll_search_more.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().ll_hint_show_root.setVisibility(View.GONE);
                activity.viewBundle.getThis().smartRefreshLayout.setVisibility(View.VISIBLE);
                // If there is no result or no object, this returns after the hint has already been
                // hidden. The results area then stays visible with the team and patient sections hidden.
                BaseVo<DoctorSearchVo> baseVo = (BaseVo<DoctorSearchVo>) activity.state.getOperationData("F06_ALL_SEARCH_LIST");
                DoctorSearchVo vo = baseVo == null ? null : baseVo.object();
                if (vo==null){
                    activity.viewBundle.getThis().pllEdi.setVisibility(View.GONE);
                    activity.viewBundle.getThis().pllTeam.setVisibility(View.GONE);
                    return;
                }
                // Lists longer than three go into post in full, and this happens before the team
                // list is cut down further on. With 5 teams, all 5 are posted under
                // TO_TEAM_LIST_KEY while only 3 are shown. This state comes from
                // getAppointActivity, not from activity.state.
                if(vo.getTeamList()!=null&& vo.getTeamList().size()>3){
                    FluxHandler.getState(ContextHandler.getAppointActivity(DoctorSearchActivity.class)).post.put("TO_TEAM_LIST_KEY", vo.getTeamList());
                }
                if(vo.getCaseList()!=null&& vo.getCaseList().size()>3){
                    FluxHandler.getState(ContextHandler.getAppointActivity(DoctorSearchActivity.class)).post.put("TO_CASE_LIST_KEY", vo.getCaseList());
                }
                if(vo.getPrescriptionList()!=null&& vo.getPrescriptionList().size()>3){
                    FluxHandler.getState(ContextHandler.getAppointActivity(DoctorSearchActivity.class)).post.put("TO_PRESCRIPTION_LIST_KEY", vo.getPrescriptionList());
                }
                // Teams are shown in the pllEdi section through rclvEditorial, and patients are
                // shown in the pllTeam section through rclvTeam.
                if ( vo.getTeamList() != null && vo.getTeamList().size()>0) {
                    activity.viewBundle.getThis().pllEdi.setVisibility(View.VISIBLE);
                    // With 3 teams, all are shown and the more entry is hidden. With 4,
                    // subList(0,3) keeps the first three and the more entry is shown.
                    if(vo.getTeamList().size()<=3){
                        activity.viewBundle.getThis().pllMoreEdi.setVisibility(View.GONE);
                    }else{
                        // subList returns a view backed by the original list, and the vo now holds
                        // that view in place of the full list.
                        vo.setTeamList(vo.getTeamList().subList(0,3));
                        activity.viewBundle.getThis().pllMoreEdi.setVisibility(View.VISIBLE);
                    }
                    activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().rclvEditorial, DoctorSearchTeamAdapter.class, vo.getTeamList());
                } else {
                    activity.viewBundle.getThis().pllEdi.setVisibility(View.GONE);
                }
                if (vo.getSearchPatientVoList()!=null&& vo.getSearchPatientVoList().size()>0 ) {
                    activity.viewBundle.getThis().pllTeam.setVisibility(View.VISIBLE);
                    // The same three-row rule as for teams applies here: 2 patients hide
                    // pllMoreTeam, and 6 patients keep rows 0 to 2 and show it.
                    if(vo.getSearchPatientVoList().size()<=3){
                        activity.viewBundle.getThis().pllMoreTeam.setVisibility(View.GONE);
                    }else{
                        vo.setSearchPatientVoList(vo.getSearchPatientVoList().subList(0,3));
                        activity.viewBundle.getThis().pllMoreTeam.setVisibility(View.VISIBLE);
                    }
                    activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().rclvTeam, DoctorSearchPatientAdatper.class, vo.getSearchPatientVoList());
                } else {
                    activity.viewBundle.getThis().pllTeam.setVisibility(View.GONE);
                }
            } else{
                // For an empty keyword, the results and the search-more entry are hidden and only
                // the hint is shown.
                activity.viewBundle.getThis().pll_search_more.setVisibility(View.GONE);
                activity.viewBundle.getThis().ll_hint_show_root.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().smartRefreshLayout.setVisibility(View.GONE);
            }
        }
    }


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Clears the static search text so that text from an earlier search does not reach the
        // detail screens this one opens.
        SearchViewOper.searchString = "";
        searchViewOper.initCommunicationSearch(viewBundle.getThis().title_bar);
        ServiceHandler.INSTANCE.autowired(communicationSearchViewOper);
        // Nested scrolling is turned off on all six lists so they scroll together with the page
        // instead of on their own.
        viewBundle.getThis().rclvChatRecord.setNestedScrollingEnabled(false);
        viewBundle.getThis().rclvColleague.setNestedScrollingEnabled(false);
        viewBundle.getThis().rclvEditorial.setNestedScrollingEnabled(false);
        viewBundle.getThis().rclvTeam.setNestedScrollingEnabled(false);
        viewBundle.getThis().rclvFlock.setNestedScrollingEnabled(false);
        viewBundle.getThis().rclv_cedu_chat.setNestedScrollingEnabled(false);
        InputMethodUtil.showKeyBoard(this, viewBundle.getThis().etSearch);
    }


    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // initLocalOrder must run first, because setTagAndName reads searchTypeVos at indices 0
        // and 1 and would fail on a null or shorter list.
        initLocalOrder();
        setTagAndName();
        viewBundle.getThis().ll_hint_show_root.setVisibility(View.VISIBLE);
        viewBundle.getThis().smartRefreshLayout.setVisibility(View.GONE);
    }


    private void setTagAndName() {
        // These tags are what clickCard switches on: ll_editorial_search gets TEAM and
        // ll_colleague_search gets PATIENT. Neither id has a case in clickSearchIcon's switch, so
        // their clicks fall through to default and reach clickCard.
        viewBundle.getThis().ll_editorial_search.setTag(searchTypeVos.get(0).searchType);
        viewBundle.getThis().tv_editorial_search.setText(searchTypeVos.get(0).searchTypeName);

        viewBundle.getThis().ll_colleague_search.setTag(searchTypeVos.get(1).searchType);
        viewBundle.getThis().tv_colleague_search.setText(searchTypeVos.get(1).searchTypeName);
    }

    private void initLocalOrder() {
        searchTypeVos = new ArrayList<>();
        // The order of the list sets which card gets which type: index 0 is the editorial card and
        // index 1 the colleague card.
        searchTypeVos.add(new SearchTypeVo("TEAM", "团队"));
        searchTypeVos.add(new SearchTypeVo("PATIENT", "患者"));
    }

    @InjectCycle(InjectCycle.CycleType.UPDATE)
    void update() {
        // Each update cycle runs the search again with whatever is currently in etSearch.
        getData();
    }

    @AopAsync
    void getData() {
        // The keyword is read from the edit text at call time, so an empty field stores "" and the
        // handler then shows the hint.
        state.data.put("keyword", viewBundle.getThis().etSearch.getText().toString());
        state.data.put("queryType", "ALL");
        searchAll();
    }

    @AopDispatcher(DoctorSearchAllListDispatcher.class)
    void searchAll() {
        // The handler does not read msg.what, so the 0 has no meaning, and any message triggers a
        // full redraw from state.
        handler.sendEmptyMessage(0);
    }

    //点击 输入框右侧按钮
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_colleague_search, R.id.ll_editorial_search,
            R.id.pll_search_more, R.id.pll_more_cedu_chat, R.id.pll_more_chat_record, R.id.pll_more_colleague,
            R.id.pll_more_editorail, R.id.pll_more_group, R.id.pll_more_team})
    void clickSearchIcon(View v){
        // The current text is captured before the switch so every branch, and every screen opened
        // from it, sees the same search string.
        searchViewOper.searchString = viewBundle.getThis().etSearch.getText().toString();
        KeyBoardUtils .hideSoftInput(this,v);
        switch (v.getId()) {
            case R.id.pll_more_cedu_chat://更多茶聚群
                ContextHandler.goForward(CeduChatSearchDetailsActivity.class, state,false);
                break;
            case R.id.pll_more_group: //更多群
                ContextHandler.goForward(GroupSearchDetailsActivity.class, state,false);
                break;
            case R.id.pll_more_chat_record://更多聊天记录
                // Only the chat-record screen also receives the text under SEARCH_CONTENT.
                state.post.put("SEARCH_CONTENT", searchViewOper.searchString);
                ContextHandler.goForward(ChatLogSearchActivity.class, state,false);
                break;
            case R.id.pll_more_team://更多患者
                // Opens the patient search with the typed keyword, type PATIENT and whatever
                // state.data holds under teamId. In this class that value is set only by
                // clickServIcon.
                state.post.put("keyword", searchViewOper.searchString);
                state.post.put("queryType", "PATIENT");
                state.post.put("teamId", state.data.get("teamId"));
                ContextHandler.goForward(DoctorSearchPatientActivity.class, state);
                break;
            case R.id.pll_more_editorail: //更多团队
                ContextHandler.goForward(EdiSearchDetailsActivity.class, state,false);
                break;
            case R.id.pll_more_colleague:
                ContextHandler.goForward(ColleagueDetailsActivity.class, state,false);
                break;
            case R.id.pll_search_more: //剩余的全部都跳转检索全部
                // The same search text is passed under two keys, keyword and key.
                state.post.put("keyword",searchViewOper.searchString);
                state.post.put("key", searchViewOper.searchString);
                ContextHandler.goForward(BigSearchActivity.class, state,false);
                break;
            default:
                // The two header cards have no case of their own and arrive here; clickCard routes
                // them by their tag.
                clickCard(v);
                break;
        }
    }


    //同事。
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {2131298342})
    void clickSearchItem(RecyclerViewAdapter<FriendVo> adapter) {
        // Opens the personal detail screen for the clicked friend, identified by servId.
        state.post.put("servId", adapter.vo().servId);
        ContextHandler.goForward(PersonalDetailActivity.class, state,false);
    }

    //团队/群/聊天记录
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.pll_search_continue_chat, R.id.pll_search_continue_frame,
            R.id.pll_search_continue_team, R.id.id_avatar, 2131298397})
    void clickSearchTeamsItem(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        // Opens the chat screen using the clicked item's chatTeamId and chatTeamType.
        state.post.put("CHAT_ID", adapter.vo().chatTeamId);
        state.post.put("CHAT_TYPE", adapter.vo().chatTeamType);
        ContextHandler.goForward(IMActivity.class, state,false);
    }

    //团队界面的rootView
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.team_root_view})
    void clicTeamRootView(RecyclerViewAdapter<DoctorSearchTeamVo> adapter) {
        // Only records the clicked team's id in state.post; no screen is opened.
        state.post.put("teamId", adapter.vo().getTeamId());
    }

    //患者页面
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {2131296406})
    void clicAddRootView(RecyclerViewAdapter<DoctorSearchPatientVo> adapter) {
        state.post.put("teamId", state.data.get("teamId"));
        // The whole patient object is passed so the case screen can copy its fields, together with
        // teamId from state.data.
        state.post.put("SEARCH_COPY_PATIENT_TO_CASE",adapter.vo());
        ContextHandler.goForward(AddCaseActivity.class, state);
    }

    //患者界面的RootView
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.patient_root_view})
    void clicPatientRootView(RecyclerViewAdapter<DoctorSearchPatientVo> adapter) {
        // Opens the case editor for the clicked patient's caseId.
        state.post.put("caseId", adapter.vo().getCaseId());
        ContextHandler.goForward(UpdateCaseActivity.class, state);
    }

    /**
     * 点击右侧头像
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_servIcon})
    public void itemcServIconlick(RecyclerViewAdapter <DoctorSearchPatientVo> adapter) {
        // Opens patient details keyed by servPatientId.
        state.post.put("servPatientId", adapter.vo().getServPatientId());
        ContextHandler.goForward(PatientDetailsActivity.class, state);
    }

    /**
     * 申请加入
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.btn_pass})
    void clickServIcon(RecyclerViewAdapter<DoctorSearchTeamVo> adapter) {
        // teamId is written to state.data, not post, so the patient searches opened later from
        // this screen also pick it up.
        state.data.put("teamId", adapter.vo().getTeamId());
        apply(adapter);
    }

    @AopDispatcher(DoctorApplyJoinTeamDispatccher.class)
    public void apply(RecyclerViewAdapter<DoctorSearchTeamVo> adapter) {
        // The item is marked as queried and the list redrawn only when a result exists and its
        // operFlag is true. A null result or a false flag leaves the row unchanged.
        BaseVo operationData = (BaseVo) state.getOperationData("G04_APPLY_JOIN_TEAM");
        if (operationData != null && operationData.operFlag) {
            ( adapter.vo()).setQuery(true);
            adapter.notifyDataChange();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing every pending message and callback means no handleMessage runs against views
        // after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 点击头部选项
     */
    void clickCard(View view) {
        // Views without a tag are ignored. Any tag that is present must be a String, or the cast
        // fails.
        if (view.getTag() == null) return;
        String tag = (String) view.getTag();
        switch (tag) {
            case "TEAM":
                ContextHandler.goForward(EdiSearchDetailsActivity.class);
                break;
            case "PRESCRIPTION":
                ToastUtil.showToast("功能进一步开发中");
                break;
            case "CASE":
                // CASE and PATIENT clear the keyword, so the destination screen starts with an
                // empty query rather than the typed text.
                state.post.put("keyword", "");
                ContextHandler.goForward(ColleagueDetailsActivity.class,state);
                break;
            case "PATIENT":
                state.post.put("keyword", "");
                state.post.put("queryType", "PATIENT");
                // Like the pll_more_team branch, but with an empty keyword.
                state.post.put("teamId", state.data.get("teamId"));
                ContextHandler.goForward(DoctorSearchPatientActivity.class, state);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }
}
