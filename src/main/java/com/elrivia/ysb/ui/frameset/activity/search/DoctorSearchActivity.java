/*
 * Search screen for doctors that runs a combined search and shows up to three matching teams and
 * three matching patients. Typing a search action calls update, which shows a loading dialog and
 * calls getData. That passes through an async aspect to getDataBody, which fills the query in
 * state.data and calls searchAll. That goes through a dispatcher aspect to searchAllBody, which
 * dismisses the dialog and posts to CustomHandler. The handler reads the result from operation
 * data and renders it. Clicks copy values from state.data into state.post and forward to detail
 * screens.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.DoctorSearchPatientVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.PatientBean;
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
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.elrivia.ysb.ui.frameset.adapter.DoctorSearchPatientAdatper;
import com.elrivia.ysb.ui.frameset.adapter.DoctorSearchTeamAdapter;
import com.elrivia.ysb.ui.frameset.bundle.CommunicationSearchNewViewBundle;
import com.elrivia.ysb.ui.im.activity.BigSearchActivity;
import com.elrivia.ysb.ui.im.activity.ChatLogSearchActivity;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.ui.fragment.WorkstationFragment;
import com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity;
import com.elrivia.ysb.ysb.ui.work.AddCaseActivity;
import com.elrivia.ysb.ysb.ui.work.CombileCaseActivity;
import com.elrivia.ysb.ysb.ui.work.UpdateCaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(value = R.layout.activity_communication_search_new)
@InjectGroup("CHAT_GROUP_CLOSE")
public class DoctorSearchActivity extends BaseActivity {

    /**
     * Join-point descriptors built once in the static block and reused by every call to getData,
     * searchAll and apply to create runtime join points.
     */
    private static JoinPoint.StaticPart getDataPart = null;
    private static JoinPoint.StaticPart searchAllPart = null;
    private static JoinPoint.StaticPart applyPart = null;

    @InjectService
    CommunicationSearchViewOper communicationSearchViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper ;
    @InjectService
    SearchViewOper searchViewOper;
    /**
     * Shared screen state. data holds the query and the current teamId, post carries values to the
     * next screen, and getOperationData returns dispatcher results. The class itself never assigns
     * it.
     */
    public State state;

    /**
     * Assigned by the injection descriptor's fillViewBundle; every view access goes through
     * getThis().
     */
    ViewBundle<CommunicationSearchNewViewBundle> viewBundle;
    /**
     * Filled by initLocalOrder; index 0 supplies the editorial card's tag and label, and index 1
     * the colleague card's.
     */
    List<SearchTypeVo> searchTypeVos;

    /**
     * Holds the dialog created by the latest update so that searchAllBody, running later, can find
     * and dismiss it.
     */
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();
    /**
     * Created with the activity, so its messages are handled on the thread that built the
     * activity. searchAllBody posts here instead of touching views directly.
     */
    private Handler handler = new CustomHandler(this);

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The modifier, name, declaring type, parameter types and names, and return type given to
        // makeMethodSig must describe the real methods, because aspects read them from the join
        // point.
        Factory factory = new Factory("DoctorSearchActivity.java", DoctorSearchActivity.class);
        getDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getData", "com.elrivia.ysb.ui.frameset.activity.search.DoctorSearchActivity",
                "", "", "", "void"), 182);
        searchAllPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "searchAll",
                "com.elrivia.ysb.ui.frameset.activity.search.DoctorSearchActivity", "", "", "", "void"), 195);
        applyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "apply", "com.elrivia.ysb.ui.frameset.activity.search.DoctorSearchActivity",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 400);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // searchString is static, so it would otherwise carry the previous screen's text into this
        // one; clickSearchIcon overwrites it on every click.
        SearchViewOper.searchString = "";
        // Nested scrolling is turned off on all six lists, so scroll gestures are not handed from
        // these lists to a scrolling parent.
        viewBundle.getThis().rclvChatRecord.setNestedScrollingEnabled(false);
        viewBundle.getThis().rclvColleague.setNestedScrollingEnabled(false);
        viewBundle.getThis().rclvEditorial.setNestedScrollingEnabled(false);
        viewBundle.getThis().rclvTeam.setNestedScrollingEnabled(false);
        viewBundle.getThis().rclvFlock.setNestedScrollingEnabled(false);
        viewBundle.getThis().rclv_cedu_chat.setNestedScrollingEnabled(false);

        viewBundle.getThis().title_bar.setOnSearchListener(new SearchEditText.OnSearchListener() {
            @Override
            public void OnSearch(String str) {
                // A blank or whitespace-only entry only shows a toast. Otherwise the untrimmed
                // text is stored under content without starting a search; the search itself reads
                // etSearch, not content.
                if (!str.trim().equals("")) {
                    state.data.put("content", str);
                } else {
                    ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_hint_none_content));
                }
            }
        });
        // The keyboard opens at once so the user can type without tapping the field first.
        InputMethodUtil.showKeyBoard(this,viewBundle.getThis().etSearch);
        viewBundle.getThis().etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed (returns true) and starts a search. Other
                // actions return false so the editor handles them normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐去键盘
                    KeyBoardUtils.hideSoftInput(DoctorSearchActivity.this, v);
                    update();
                    return true;
                }
                return false;
            }
        });

    }

    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        // initLocalOrder must run first, because setTagAndName reads indices 0 and 1 of the list
        // it builds. The screen then starts showing the hint, with the results area hidden until a
        // search returns.
        initLocalOrder();
        setTagAndName();
        viewBundle.getThis().ll_hint_show_root.setVisibility(View.VISIBLE);
        viewBundle.getThis().smartRefreshLayout.setVisibility(View.GONE);
    }

    private void setTagAndName() {

        // The tags set here are what clickCard switches on. For example, tapping
        // ll_colleague_search matches no case in clickSearchIcon, falls to clickCard, and gets tag
        // PATIENT.
        viewBundle.getThis().ll_editorial_search.setTag(searchTypeVos.get(0).searchType);
        viewBundle.getThis().tv_editorial_search.setText(searchTypeVos.get(0).searchTypeName);
        viewBundle.getThis().ll_colleague_search.setTag(searchTypeVos.get(1).searchType);
        viewBundle.getThis().tv_colleague_search.setText(searchTypeVos.get(1).searchTypeName);

    }

    private void initLocalOrder() {

        // Order matters: TEAM must come first and PATIENT second to line up with the fixed indices
        // in setTagAndName.
        searchTypeVos = new ArrayList<>();
        searchTypeVos.add(new SearchTypeVo("TEAM", "团队"));
        searchTypeVos.add(new SearchTypeVo("PATIENT", "患者"));
    }

    /**
     * 搜索点击动作
     */
    @InjectCycle(value = InjectCycle.CycleType.UPDATE)
    void update() {
        // A new cancelable dialog is built on every search and replaces the previous one in the
        // reference, so searchAllBody dismisses only the latest.
        if (loadingDialog == null) {
            loadingDialog = new AtomicReference<>();
        }
        loadingDialog.set((new LoadingDialog.Builder(ContextHandler.currentActivity()))

                .setShowMessage(true)
                .setMessage("正在搜索...")
                .setCancelable(true)
                .create());
        loadingDialog.get().show();
        // The dialog stays up until searchAllBody dismisses it at the end of the aspect chain.
        getData();
    }

    static final void getDataBody(DoctorSearchActivity activity, JoinPoint point) {
        // The keyword comes from etSearch at the time this body runs. CustomHandler later checks
        // this same key to choose between showing results and showing the hint.
        activity.state.data.put("keyword", activity.viewBundle.getThis().etSearch.getText().toString());
        activity.state.data.put("queryType", "ALL");
        // For example, createFlag "y" matches case-insensitively and clears teamId to an empty
        // string. A missing info object, or any other flag, writes teamId back with the value it
        // already had.
        if(WorkstationFragment.doctorTeamInfoVo != null && "Y".equalsIgnoreCase(WorkstationFragment.doctorTeamInfoVo.createFlag)){
            activity.state.data.put("teamId","");
        }else{
            activity.state.data.put("teamId" , activity.state.data.get("teamId"));
        }
        activity.searchAll();
    }

    @AopAsync
    void getData(){
        // The join point and closure carry the activity. AsyncAspectWeave decides when getDataBody
        // runs; it executes only when the aspect runs the closure.
        JoinPoint point = Factory.makeJP(getDataPart, this, this);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] args = {this, point};
        // 69648: closure flags expected by the aspect runtime
        weave.aopMethodInvoke(new DoctorSearchActivity$GetDataClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void searchAllBody(DoctorSearchActivity activity, JoinPoint point) {
        // The dialog may already have been canceled by the user, since it is cancelable; dismiss
        // is called only when a dialog was ever set.
        if(activity.loadingDialog.get() != null){
            activity.loadingDialog.get().dismiss();
        }
        // Message 0 carries no data. CustomHandler renders from state regardless of the message,
        // so any message sent here triggers the same refresh.
        activity.handler.sendEmptyMessage(0);
    }

    @AopDispatcher(DoctorSearchAllListDispatcher.class)
    void searchAll() {
        // Like getData, this wraps searchAllBody in a closure for the dispatcher aspect, which
        // takes DoctorSearchAllListDispatcher from the annotation. The handler later reads results
        // under F06_ALL_SEARCH_LIST, which searchAllBody never writes.
        JoinPoint point = Factory.makeJP(searchAllPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DoctorSearchActivity$SearchAllClosure(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_colleague_search, R.id.ll_editorial_search, R.id.pll_search_more, R.id.pll_more_cedu_chat,
            R.id.pll_more_chat_record, R.id.pll_more_colleague, R.id.pll_more_editorail, R.id.pll_more_group,
            R.id.pll_more_team})
    void clickSearchIcon(View view) {
        // The current text is saved into the static searchString before branching, so every target
        // screen below sees the latest input.
        searchViewOper.searchString = viewBundle.getThis().etSearch.getText().toString();
        KeyBoardUtils.hideSoftInput(this, view);
        switch (view.getId()) {
            case R.id.pll_search_more:
                //更多搜索
                this.state.post.put("keyword", searchViewOper.searchString);
                this.state.post.put("key", searchViewOper.searchString);
                ContextHandler.goForward(BigSearchActivity.class, state, false);
                break;
            case R.id.pll_more_chat_record:
                //聊天记录
                state.post.put("SEARCH_CONTENT", searchViewOper.searchString);
                ContextHandler.goForward(ChatLogSearchActivity.class, state, false);
                break;

            // Opens the full patient list for the current team. teamId is copied from state.data,
            // where clickServIcon or getDataBody last set it.
            case R.id.pll_more_team:
                this.state.post.put("keyword", searchViewOper.searchString);
                this.state.post.put("queryType", "PATIENT");
                this.state.post.put("teamId" , this.state.data.get("teamId"));
                ContextHandler.goForward(DoctorSearchPatientActivity.class , state);
                break;
            case R.id.pll_more_editorail:
                ContextHandler.goForward(EdiSearchDetailsActivity.class, state, false);
                break;
            case R.id.pll_more_colleague:
                ContextHandler.goForward(ColleagueDetailsActivity.class, state, false);
                break;
            case R.id.pll_more_cedu_chat:
                ContextHandler.goForward(CeduChatSearchDetailsActivity.class, state, false);
                break;
            case R.id.pll_more_group:
                ContextHandler.goForward(GroupSearchDetailsActivity.class, state, false);
                break;
            // ll_colleague_search and ll_editorial_search have no case of their own and land here;
            // clickCard then routes by their tag instead of their id.
            default:
                clickCard(view);
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rll_root)
    void clickSearchItem(RecyclerViewAdapter<FriendVo> adapter) {
        //同事 跳转 名片页面
        state.post.put("servId", adapter.vo().servId);
        ContextHandler.goForward(PersonalDetailActivity.class, state, false);
    }

    /**
     * 聊天记录  常用联系人   团队  点击后跳转聊天页面
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.rlt_cedu_chat, R.id.rlt_team, R.id.rlt_contract, R.id.rl_chat, R.id.rlt_group})
    void clickSearchTeamsItem(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        // Each of the five chat-like rows opens the IM screen with the clicked row's chat id and
        // type.
        state.post.put("CHAT_ID", adapter.vo().chatTeamId);
        state.post.put("CHAT_TYPE", adapter.vo().chatTeamType);
        ContextHandler.goForward(IMActivity.class, state, false);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.team_root_view)
    void clicTeamRootView(RecyclerViewAdapter<DoctorSearchTeamVo> adapter) {
        // Only records the team in state.post; nothing is opened from this click.
        this.state.post.put("teamId", adapter.vo().getTeamId());
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.btn_add_patient)
    void clicAddRootView(RecyclerViewAdapter<DoctorSearchPatientVo> adapter){
        // Opens case creation with the current teamId and the clicked patient, so the new case can
        // be pre-filled from that patient.
        this.state.post.put("teamId", this.state.data.get("teamId"));
        this.state.post.put("SEARCH_COPY_PATIENT_TO_CASE", adapter.vo());
        ContextHandler.goForward(AddCaseActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.patient_root_view)
    void clicPatientRootView(RecyclerViewAdapter<DoctorSearchPatientVo> adapter){
        LogUtil.testDebug(String.valueOf(WorkstationFragment.doctorTeamInfoVo));
        // Opens case editing for the clicked patient's caseId within the current team.
        this.state.post.put("caseId" , adapter.vo().getCaseId());
        this.state.post.put("teamId" , this.state.data.get("teamId"));
        ContextHandler.goForward(UpdateCaseActivity.class , state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_servIcon)
    public void itemcServIconlick(RecyclerViewAdapter<DoctorSearchPatientVo> adapter){
        // Opens patient details by servPatientId; teamId is not passed here.
        this.state.post.put("servPatientId" , adapter.vo().getServPatientId());
        ContextHandler.goForward(PatientDetailsActivity.class , state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.btn_pass)
    void clickServIcon(RecyclerViewAdapter<DoctorSearchTeamVo> adapter) {
        // teamId is written to state.data, not state.post, so it stays in effect after this click.
        // Later clicks that copy data's teamId, and getDataBody's fallback branch, then use this
        // team.
        this.state.data.put("teamId" , adapter.vo().getTeamId());
        this.apply(adapter);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK , id = R.id.btn_combileCase)
    void coombileCase(RecyclerViewAdapter<DoctorSearchPatientVo> adapter){
        // The patient row is converted to a PatientBean and tagged with the current teamId before
        // being passed to the merge screen.
        PatientBean patientBean = adapter.vo().convertoPatientBean(adapter.vo());
        patientBean.teamId = (String) this.state.data.get("teamId");
        this.state.post.put("patientBean", patientBean);
        ContextHandler.goForward(CombileCaseActivity.class, state);
        // overridePendingTransition only affects a transition that has just started, so it must
        // stay directly after goForward.
        overridePendingTransition(R.anim.slide_right_in,
                R.anim.activity_nomal);
    }

    static final void applyBody(DoctorSearchActivity activity, RecyclerViewAdapter adapter, JoinPoint point) {
        // Nothing changes when no G04_APPLY_JOIN_TEAM result exists or its operFlag is false. On
        // success, only the clicked team row is marked as queried and the adapter is refreshed.
        BaseVo operData = (BaseVo) activity.state.getOperationData("G04_APPLY_JOIN_TEAM");
        if (operData != null && operData.operFlag) {
            ((DoctorSearchTeamVo) adapter.vo()).setQuery(true);
            adapter.notifyDataChange();
        }
    }

    /*
    申请加入团队
     */
    @AopDispatcher(DoctorApplyJoinTeamDispatccher.class)
    public void apply(RecyclerViewAdapter<DoctorSearchTeamVo> adapter) {
        // The adapter is passed as the join point's argument and at slot 1 of the closure state,
        // matching the parameter order applyBody expects.
        JoinPoint point = Factory.makeJP(applyPart, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, point};
        weave.aopMethodInvoke(new DoctorSearchActivity$ApplyClosure(args).linkClosureAndJoinPoint(69648));
    }

    void clickCard(View view) {
        // Views without a tag are ignored. The tag is cast to String, so a tag of any other type
        // would throw ClassCastException.
        if(view.getTag() == null){
            return;
        }
        switch ((String) view.getTag()) {
            // TEAM opens the editorial search screen without passing state, unlike every other
            // branch here.
            case "TEAM":
                ContextHandler.goForward(EdiSearchDetailsActivity.class);
                break;
            case "PATIENT":
                //相关病人
                this.state.post.put("keyword" , "");
                this.state.post.put("queryType", "PATIENT");
                this.state.post.put("teamId" , this.state.data.get("teamId"));
                ContextHandler.goForward(DoctorSearchPatientActivity.class, state);
                break;
            case "CASE":
                //相关会诊
                this.state.post.put("keyword" , "");
                ContextHandler.goForward(ColleagueDetailsActivity.class, state);
                break;
            case "PRESCRIPTION":
                //相关处方
                ToastUtil.showToast("功能进一步开发中");
                break;
            default:
        }
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message, so a search finishing after destruction
        // cannot update views that no longer exist.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Renders search results into the two sections. The activity is held through a WeakReference,
     * and nothing is drawn when state, state.post or state.data is null. A non-empty keyword shows
     * the results; an empty keyword restores the hint view.
     */
    private class CustomHandler extends Handler {
        private WeakReference<DoctorSearchActivity> activityWeakReference;

        CustomHandler(DoctorSearchActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            DoctorSearchActivity activity = activityWeakReference.get();
            if (activity != null) {
                if (DoctorSearchActivity.this.state == null) {
                    return;
                }
                if (DoctorSearchActivity.this.state.post == null) {
                    return;
                }
                if (DoctorSearchActivity.this.state.data == null) {
                    return;
                }
                if (activity == null) {
                    return;
                }
                if (!TextUtils.isEmpty((String) activity.state.data.get("keyword"))) {
                    activity.viewBundle.getThis().pll_search_more.setVisibility(View.VISIBLE);
                    activity.viewBundle.getThis().ll_hint_show_root.setVisibility(View.GONE);
                    activity.viewBundle.getThis().smartRefreshLayout.setVisibility(View.VISIBLE);

                    /*团队*/
                    DoctorSearchVo doctorSearchVo = null;
                    try {
                        // A result that cannot be read as DoctorSearchVo shows a dialog whose only
                        // button finishes the screen, plus a toast, and then stops rendering.
                        doctorSearchVo = (DoctorSearchVo) activity.state.getOperationData("F06_ALL_SEARCH_LIST").object();
                    } catch (Exception e) {
                        CommonCenterDialog centerDialog = new CommonCenterDialog("", "关闭重新检索", "数据解析错误", activity);
                        centerDialog.hiddenCancleBtn();
                        centerDialog.setiFinish(new CommonCenterDialog.IFinish() {
                            @Override
                            public void isOk() {
                                ContextHandler.finish();
                            }
                        });
                        centerDialog.show();

                        ToastUtil.showCenterToast("数据解析错误");
                        return;
                    }
                    if (doctorSearchVo == null) {
                        return;
                    }
                    if (activity.state == null) {
                        return;
                    }
                    // The full team list is saved for the next screen before trimming. For
                    // example, with 5 teams, all 5 go to TO_TEAM_LIST_KEY, 3 are shown, and the
                    // more link appears. With 2 teams, the more link is hidden and nothing is
                    // saved.
                    if (null != doctorSearchVo.getTeamList() && doctorSearchVo.getTeamList().size() > 3) {
                        activity.state.post.put("TO_TEAM_LIST_KEY", doctorSearchVo.getTeamList());
                    }
                    if (doctorSearchVo.getTeamList() != null && doctorSearchVo.getTeamList().size() > 0) {
                        activity.viewBundle.getThis().pllEdi.setVisibility(View.VISIBLE);
                        if (doctorSearchVo.getTeamList().size() <= 3) {
                            activity.viewBundle.getThis().pllMoreEdi.setVisibility(View.GONE);
                        } else {
                            // subList(0, 3) keeps the first three teams for display; setTeamList
                            // replaces the list on this result object.
                            doctorSearchVo.setTeamList(doctorSearchVo.getTeamList().subList(0, 3));
                            activity.viewBundle.getThis().pllMoreEdi.setVisibility(View.VISIBLE);
                        }
                        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().rclvEditorial, DoctorSearchTeamAdapter.class, doctorSearchVo.getTeamList());
                    } else {
                        activity.viewBundle.getThis().pllEdi.setVisibility(View.GONE);
                    }

                    /*相关病人*/
                    if(doctorSearchVo.getSearchPatientVoList() != null && doctorSearchVo.getSearchPatientVoList().size() > 0){
                        activity.viewBundle.getThis().pllTeam.setVisibility(View.VISIBLE);
                        if (doctorSearchVo.getSearchPatientVoList().size() <= 3) {
                            activity.viewBundle.getThis().pllMoreTeam.setVisibility(View.GONE);
                        } else {
                            doctorSearchVo.setSearchPatientVoList(doctorSearchVo.getSearchPatientVoList().subList(0 , 3));
                            activity.viewBundle.getThis().pllMoreTeam.setVisibility(View.VISIBLE);
                        }
                        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().rclvTeam, DoctorSearchPatientAdatper.class , doctorSearchVo.getSearchPatientVoList());
                    }else{
                        activity.viewBundle.getThis().pllTeam.setVisibility(View.GONE);
                    }
                } else {
                    // No keyword was searched, so the results area is hidden and the hint shown,
                    // as in mount.
                    activity.viewBundle.getThis().pll_search_more.setVisibility(View.GONE);
                    activity.viewBundle.getThis().ll_hint_show_root.setVisibility(View.VISIBLE);
                    activity.viewBundle.getThis().smartRefreshLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}
