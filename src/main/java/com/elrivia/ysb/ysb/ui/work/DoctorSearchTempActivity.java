/*
 * Doctor-side search screen: the text in etSearch drives a combined search, and the results fill a
 * team section and a patient section, each capped at three rows with a "more" row. On update,
 * getData stores keyword and queryType "ALL" in state.data and calls searchAll, the method under
 * the DoctorSearchAllListDispatcher annotation; searchAll then posts a message that CustomHandler
 * turns into view updates from the F06_ALL_SEARCH_LIST operation data. Clicks on cards, "more"
 * rows and list items put values into state.post and open other activities with
 * ContextHandler.goForward. The static state object is shared by the handler, the click methods
 * and the screens that get opened.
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
public class DoctorSearchTempActivity extends BaseActivity {
    /**
     * Static, so it is shared across instances; handleMessage returns early when it or its post or
     * data map is null.
     */
    public static State state;
    /**
     * The handler reaches the activity only through a weak reference, and onDestroy clears its
     * queue.
     */
    private Handler handler = new CustomHandler(this);
    ViewBundle<CommunicationSearchNewViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SearchViewOper searchViewOper;
    @InjectService
    CommunicationSearchViewOper communicationSearchViewOper;
    /**
     * Filled in mount by initLocalOrder; the index order decides which card gets which type.
     */
    List<SearchTypeVo> searchTypeVos;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Clears the static keyword so the text left by an earlier screen does not reach screens
        // opened from this one before the user searches.
        SearchViewOper.searchString = "";
        searchViewOper.initCommunicationSearch(viewBundle.getThis().title_bar);
        // Runs the service injection on communicationSearchViewOper, after autowired has already
        // created it.
        ServiceHandler.INSTANCE.autowired(communicationSearchViewOper);
        viewBundle.getThis().rclvChatRecord.setNestedScrollingEnabled(false);
        viewBundle.getThis().rclvColleague.setNestedScrollingEnabled(false);
        viewBundle.getThis().rclvEditorial.setNestedScrollingEnabled(false);
        viewBundle.getThis().rclvTeam.setNestedScrollingEnabled(false);
        viewBundle.getThis().rclvFlock.setNestedScrollingEnabled(false);
        viewBundle.getThis().rclv_cedu_chat.setNestedScrollingEnabled(false);
        // The keyboard opens on entry; clickSearchIcon hides it again before navigating.
        InputMethodUtil.showKeyBoard(this, viewBundle.getThis().etSearch);
    }


    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Must come before setTagAndName, which reads searchTypeVos.get(0) and get(1); swapping
        // them would throw on a null list.
        initLocalOrder();
        setTagAndName();
        // The hint stays visible and the results hidden until handleMessage sees a non-empty
        // keyword.
        viewBundle.getThis().ll_hint_show_root.setVisibility(View.VISIBLE);
        viewBundle.getThis().smartRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * 设置每个调达的tag与名字
     */
    private void setTagAndName() {
        // Index 0 is ("TEAM", "团队"), so the editorial card gets tag "TEAM"; a click on it reaches
        // the default branch of clickSearchIcon and then the "TEAM" case of clickCard.
        viewBundle.getThis().ll_editorial_search.setTag(searchTypeVos.get(0).searchType);
        viewBundle.getThis().tv_editorial_search.setText(searchTypeVos.get(0).searchTypeName);

        // Index 1 is ("PATIENT", "患者"), so the colleague card leads to the patient search with an
        // empty keyword.
        viewBundle.getThis().ll_colleague_search.setTag(searchTypeVos.get(1).searchType);
        viewBundle.getThis().tv_colleague_search.setText(searchTypeVos.get(1).searchTypeName);

    }

    /**
     * 设置本地排序的tag与名字
     */
    private void initLocalOrder() {
        // A new list on each mount, so repeated mounts never add duplicate entries.
        searchTypeVos = new ArrayList<>();
        searchTypeVos.add(new SearchTypeVo("TEAM", "团队"));
        searchTypeVos.add(new SearchTypeVo("PATIENT", "患者"));
    }

    @InjectCycle(InjectCycle.CycleType.UPDATE)
    void update() {
        // Each update re-runs the search with the current text, which may be empty.
        getData();
    }

    @AopAsync
    void getData() {
        // An empty keyword is still sent; handleMessage treats it as "show the hint" rather than
        // showing results.
        state.data.put("keyword", viewBundle.getThis().etSearch.getText().toString());
        state.data.put("queryType", "ALL");
        searchAll();
    }

    @AopDispatcher(DoctorSearchAllListDispatcher.class)
    void searchAll() {
        // handleMessage ignores the message code and reads the search result from state, so the
        // dispatcher's result must be in state before this message is handled.
        handler.sendEmptyMessage(0);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {
            R.id.ll_editorial_search,
            R.id.ll_colleague_search,
            R.id.pll_search_more,

            R.id.pll_more_cedu_chat,
            R.id.pll_more_colleague,
            R.id.pll_more_chat_record,
            R.id.pll_more_editorail,
            R.id.pll_more_team,
            R.id.pll_more_group,
    })
    void clickSearchIcon(View view) {
        // The keyword is stored in the static field before any branch, so every screen opened
        // below can read it there.
        SearchViewOper.searchString = viewBundle.getThis().etSearch.getText().toString();
        KeyBoardUtils.hideSoftInput(this, view);
        switch (view.getId()) {
            case R.id.pll_search_more:
                // The big search screen gets the keyword under both "keyword" and "key".
                state.post.put("keyword", SearchViewOper.searchString);
                state.post.put("key", SearchViewOper.searchString);
                ContextHandler.goForward(BigSearchActivity.class, state, false);
                break;
            case R.id.pll_more_cedu_chat:
                ContextHandler.goForward(CeduChatSearchDetailsActivity.class, state, false);
                break;
            case R.id.pll_more_colleague:
                ContextHandler.goForward(ColleagueDetailsActivity.class, state, false);
                break;
            case R.id.pll_more_chat_record:
                // The chat-record search reads the keyword under "SEARCH_CONTENT" instead.
                state.post.put("SEARCH_CONTENT", SearchViewOper.searchString);
                ContextHandler.goForward(ChatLogSearchActivity.class, state, false);
                break;
            case R.id.pll_more_editorail:
                ContextHandler.goForward(EdiSearchDetailsActivity.class, state, false);
                break;
            case R.id.pll_more_group:
                ContextHandler.goForward(GroupSearchDetailsActivity.class, state, false);
                break;
            case R.id.pll_more_team:
                state.post.put("keyword", SearchViewOper.searchString);
                // The teamId comes from state.data, which this class sets only in clickServIcon;
                // if that never ran, the value is whatever state.data already holds.
                state.post.put("queryType", "PATIENT");
                state.post.put("teamId", state.data.get("teamId"));
                ContextHandler.goForward(DoctorSearchPatientActivity.class, state);
                break;
            default:
                // Search type cards carry their type in the view tag
                clickCard(view);
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {2131298572})
    void clickSearchItem(RecyclerViewAdapter<FriendVo> adapter) {
        state.post.put("servId", adapter.vo().servId);
        ContextHandler.goForward(PersonalDetailActivity.class, state, false);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {
            2131298565,
            2131298592,
            2131298602,
            2131298793,
            2131298627
    })
    void clickSearchTeamsItem(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        // The chat screen is opened with the clicked chat's id and type.
        state.post.put("CHAT_ID", adapter.vo().chatTeamId);
        state.post.put("CHAT_TYPE", adapter.vo().chatTeamType);
        ContextHandler.goForward(IMActivity.class, state, false);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131299555)
    void clicTeamRootView(RecyclerViewAdapter<DoctorSearchTeamVo> adapter) {
        // Only records the team id in state.post; nothing is opened.
        state.post.put("teamId", adapter.vo().getTeamId());
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.btn_add_patient)
    void clicAddRootView(RecyclerViewAdapter<DoctorSearchPatientVo> adapter) {
        // Passes the whole patient item plus its patientId and the teamId from state.data.
        state.post.put("SEARCH_COPY_PATIENT_TO_CASE", adapter.vo());
        state.post.put("teamId", state.data.get("teamId"));
        state.post.put("patientId", adapter.vo().getPatientId());
        ContextHandler.goForward(AddCaseActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.patient_root_view)
    void clicPatientRootView(RecyclerViewAdapter<DoctorSearchPatientVo> adapter) {
        state.post.put("caseId", adapter.vo().getCaseId());
        ContextHandler.goForward(UpdateCaseActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_servIcon)
    public void itemcServIconlick(RecyclerViewAdapter<DoctorSearchPatientVo> adapter) {
        state.post.put("servPatientId", adapter.vo().getServPatientId());
        ContextHandler.goForward(PatientDetailsActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.btn_pass})
    void clickServIcon(RecyclerViewAdapter<DoctorSearchTeamVo> adapter) {
        // The team id goes into state.data before apply runs, and the team "more" row and the
        // PATIENT card later read it from there.
        state.data.put("teamId", adapter.vo().getTeamId());
        apply(adapter);
    }

    @AopDispatcher(DoctorApplyJoinTeamDispatccher.class)
    public void apply(RecyclerViewAdapter<DoctorSearchTeamVo> adapter) {
        // Reads the join-team result after the dispatcher has run. Only a non-null result with
        // operFlag true marks the row with setQuery(true) and redraws the list; otherwise the row
        // stays as it was.
        BaseVo operationData = (BaseVo) state.getOperationData("G04_APPLY_JOIN_TEAM");
        if (operationData != null && operationData.operFlag) {
            adapter.vo().setQuery(true);
            adapter.notifyDataChange();
        }
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending search message so handleMessage does not touch views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    void clickCard(View view) {
        // A view without a tag does nothing, and a tag that matches no case also does nothing; the
        // cast assumes any tag is a String.
        if (view.getTag() != null) {
            String tag = (String) view.getTag();
            switch (tag) {
                case "TEAM":
                    // TEAM opens its screen without passing state.
                    ContextHandler.goForward(EdiSearchDetailsActivity.class);
                    break;
                case "PRESCRIPTION"://处方
                    ToastUtil.showToast("功能进一步开发中");
                    break;
                case "PATIENT"://患者
                    // Unlike the team "more" row, this sends an empty keyword rather than the
                    // typed text.
                    state.post.put("keyword", "");
                    state.post.put("queryType", "PATIENT");
                    state.post.put("teamId", state.data.get("teamId"));
                    ContextHandler.goForward(DoctorSearchPatientActivity.class, state);
                    break;
                case "CASE"://病例
                    state.post.put("keyword", "");
                    ContextHandler.goForward(ColleagueDetailsActivity.class, state);
                    break;
            }
        }
    }

    class CustomHandler extends Handler {
        private WeakReference<DoctorSearchTempActivity> activityWeakReference;

        CustomHandler(DoctorSearchTempActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has already been collected, the message is ignored.
            DoctorSearchTempActivity activity = activityWeakReference.get();
            if (null != activity) {
                if (state == null || state.post == null || state.data == null) {
                    return;
                }
                // An empty or missing keyword leads to the else branch: hint shown, results and
                // "more" hidden.
                if (!TextUtils.isEmpty((String) state.data.get("keyword"))) {
                    activity.viewBundle.getThis().pll_search_more.setVisibility(View.VISIBLE);
                    activity.viewBundle.getThis().ll_hint_show_root.setVisibility(View.GONE);
                    activity.viewBundle.getThis().smartRefreshLayout.setVisibility(View.VISIBLE);
                    DoctorSearchVo vo = (DoctorSearchVo) state.getOperationData("F06_ALL_SEARCH_LIST").object();
                    // With no result object, both result sections are hidden, while the results
                    // container is still shown.
                    if (vo == null || state == null) {
                        activity.viewBundle.getThis().pllEdi.setVisibility(View.GONE);
                        activity.viewBundle.getThis().pllTeam.setVisibility(View.GONE);
                        return;
                    }
                    // Lists longer than three are saved whole in state.post before being cut, so a
                    // detail screen can show every entry; the prescription list is saved but never
                    // displayed here.
                    if (vo.getTeamList() != null && vo.getTeamList().size() > 3) {
                        state.post.put("TO_TEAM_LIST_KEY", vo.getTeamList());
                    }
                    if (vo.getPrescriptionList() != null && vo.getPrescriptionList().size() > 3) {
                        state.post.put("TO_PRESCRIPTION_LIST_KEY", vo.getPrescriptionList());
                    }
                    if (vo.getTeamList() != null && vo.getTeamList().size() > 0) {
                        activity.viewBundle.getThis().pllEdi.setVisibility(View.VISIBLE);
                        // Example: 5 teams, so the full 5 go to TO_TEAM_LIST_KEY, the item's list
                        // becomes subList(0, 3), the more row shows and the list displays 3 rows;
                        // with 2 teams the more row is hidden and both rows show.
                        if (vo.getTeamList().size() <= 3) {
                            activity.viewBundle.getThis().pllMoreEdi.setVisibility(View.GONE);
                        } else {
                            vo.setTeamList(vo.getTeamList().subList(0, 3));
                            activity.viewBundle.getThis().pllMoreEdi.setVisibility(View.VISIBLE);
                        }
                        // Teams fill rclvEditorial inside the pllEdi section, using
                        // DoctorSearchTeamAdapter.
                        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().rclvEditorial, DoctorSearchTeamAdapter.class, vo.getTeamList());
                    } else {
                        activity.viewBundle.getThis().pllEdi.setVisibility(View.GONE);
                    }
                    if (vo.getSearchPatientVoList() != null && vo.getSearchPatientVoList().size() > 0) {
                        activity.viewBundle.getThis().pllTeam.setVisibility(View.VISIBLE);
                        // Patients follow the same three-row rule, but no full copy is stored in
                        // state.post; the rows fill rclvTeam inside pllTeam.
                        if (vo.getSearchPatientVoList().size() <= 3) {
                            activity.viewBundle.getThis().pllMoreTeam.setVisibility(View.GONE);
                        } else {
                            vo.setSearchPatientVoList(vo.getSearchPatientVoList().subList(0, 3));
                            activity.viewBundle.getThis().pllMoreTeam.setVisibility(View.VISIBLE);
                        }

                        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().rclvTeam, DoctorSearchPatientAdatper.class, vo.getSearchPatientVoList());
                    } else {
                        activity.viewBundle.getThis().pllTeam.setVisibility(View.GONE);
                    }

                } else {
                    // Puts the screen back in its initial state, as in mount.
                    activity.viewBundle.getThis().pll_search_more.setVisibility(View.GONE);
                    activity.viewBundle.getThis().ll_hint_show_root.setVisibility(View.VISIBLE);
                    activity.viewBundle.getThis().smartRefreshLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}
