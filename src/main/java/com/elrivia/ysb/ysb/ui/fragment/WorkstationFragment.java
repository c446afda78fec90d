/*
 * Drives the doctor workstation screen: a header for the current team, a badge for today's
 * appointments, an upload-progress strip and a paged list of case records. Taps are forwarded to
 * other screens by putting arguments in state.post and then calling ContextHandler.goForward. On
 * each resume it re-checks the badge and, while the static refreshteam flag is set, restores the
 * team whose id was cached per doctor (readSaveTeam) or falls back to the default team query
 * (firstLogin). loadLastExitTeamInfo then fills the header, caches the id and loads the first page
 * of cases. Results are read from state by operation code; the G02 paging entry holds offset and
 * limit, with getData replacing the list and refreshList appending a page.
 */
package com.elrivia.ysb.ysb.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.MoreItemVo;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.model.vo.data.QueryTeamInfoVo;
import com.elrivia.ysb.service.dispatcher.data.workstation.QueryPatientListDateDispatcher;
import com.elrivia.ysb.service.dispatcher.data.workstation.QueryTeamDetailsInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.workstation.QueryTeamInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.frameset.activity.search.DoctorSearchActivity;
import com.elrivia.ysb.ui.frameset.activity.search.DoctorSearchPatientActivity;
import com.elrivia.ysb.ui.frameset.bundle.DoctorWorkstationViewBundle;
import com.elrivia.ysb.view.dialog.BaseCenterDialog;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.view.dialog.OpenBottomMenuDialog;
import com.elrivia.ysb.view.dialog.QrCodeAuthDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryAppointPatientsDispatcher;
import com.elrivia.ysb.ysb.adapter.WorkstationCaseAdapter;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.dialog.MorePopupWindow;
import com.elrivia.ysb.ysb.manager.CaseUpload.YSBCaseUploadManager;
import com.elrivia.ysb.ysb.manager.CaseUpload.YSBCaseUploadManagerListener;
import com.elrivia.ysb.ysb.manager.YSBManagerHelper;
import com.elrivia.ysb.ysb.ui.login.LoginActivity;
import com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity;
import com.elrivia.ysb.ysb.ui.work.AddCaseActivity;
import com.elrivia.ysb.ysb.ui.work.AppointmentManagerActivity;
import com.elrivia.ysb.ysb.ui.work.CombileCaseActivity;
import com.elrivia.ysb.ysb.ui.work.ConditionSearchCaseActivity;
import com.elrivia.ysb.ysb.ui.work.DocIdentificateActivity;
import com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity;
import com.elrivia.ysb.ysb.ui.work.OpenPrescriptionNewActivity;
import com.elrivia.ysb.ysb.ui.work.ServiceSettingActivity;
import com.elrivia.ysb.ysb.ui.work.ShareCaseActivity;
import com.elrivia.ysb.ysb.ui.work.ShareCaseDetailActivity;
import com.elrivia.ysb.ysb.ui.work.SwitchCaseActivity;
import com.elrivia.ysb.ysb.ui.work.TeamDetailsActivity;
import com.elrivia.ysb.ysb.ui.work.UpdateCaseActivity;
import com.elrivia.ysb.ysb.ui.work.WorkStationMessageActivity;
import com.elrivia.ysb.ysb.vo.IdentificationVo;
import com.elrivia.ysb.ysb.vo.PatientsByDateVo;
import com.elrivia.ysb.ysb.vo.ShareCaseVo;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * description: 医生工作台
 */
@InjectLayout(R.layout.fragment_workstation_temp)
@MarkRefresh
public class WorkstationFragment extends BaseFragment implements YSBCaseUploadManagerListener {

    public static String TAG = WorkstationFragment.class.getName();
    /**
     * Shared page state. data holds inputs such as teamId, caseId and dayFlag, post carries
     * arguments for the next screen, and paging keeps the PagingEntity under the G02 case-list
     * key.
     */
    State state;
    /**
     * Rows shown by the adapter. An empty result is replaced by one PatientBean with viewType 1,
     * and real rows are marked viewType 0.
     */
    List<PatientBean> list = new ArrayList<>();
    @InjectService
    LearningManageViewOper diagOper;
    //当前团队信息
    public static QueryTeamInfoVo doctorTeamInfoVo;
    /**
     * When true, the next refreshOnResume reloads the team. It is set by mount and by an empty
     * list, and cleared after a reload and when a case row is opened.
     */
    public static boolean refreshteam = true;
    WorkstationCaseAdapter workstationCaseAdapter;
    /**
     * 头像路径
     */
    String avatarObjectKey;
    /**
     * Assigned by the component's fillViewBundle before the constructor step uses it.
     */
    ViewBundle<DoctorWorkstationViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Holds the current loading dialog. getCasePatient replaces it on each call, and getData
     * dismisses whatever it holds.
     */
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();
    ReceiveBroadCastReceiver broadCastReceiver;

    /**
     * Written only when today's appointment badge is shown, so hiding the badge leaves the
     * previous number here.
     */
    public static int count = 0;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_005a80));//设置状态栏等颜色
        // Builds the adapter over the empty list before any query runs, so getData can later call
        // workstationCaseAdapter.setData.
        loadData();
        // Listens for the two red-dot actions that message() also broadcasts; onDestroy
        // unregisters it from the same activity.
        broadCastReceiver = new ReceiveBroadCastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("POINT_MESSAGE_APPLY_TEAM");
        filter.addAction("POINT_MESSAGE_AGREE_TEAM");
        getActivity().registerReceiver(broadCastReceiver, filter);

        //头像按钮点击
        viewBundle.getThis().card_avatar.setOnClickListener(
                v -> headClick(v)
        );
        //搜索病例
        viewBundle.getThis().rl_workstation_search_case.setOnClickListener(v -> {
            // Without a loaded team there is no team id to scope the search, so the tap is
            // ignored.
            if (doctorTeamInfoVo == null) {
                return;
            }
            VisitRoomVo roomVo = new VisitRoomVo();
            // The search screen receives the team id wrapped as a VisitRoomVo's createServId under
            // the "VisitRoomVo" key.
            roomVo.createServId = doctorTeamInfoVo.teamId;
            state.post.put("VisitRoomVo", roomVo);
            ContextHandler.goForward(ConditionSearchCaseActivity.class, state);
        });
        //新增案例
        viewBundle.getThis().rl_workstation_add_case.setOnClickListener(
                v -> addCase(v)
        );
        //二维码
        viewBundle.getThis().rl_workstation_qrcode.setOnClickListener(
                v -> qrCode(v)
        );
        //切换团队
        viewBundle.getThis().rl_workstation_switch_team.setOnClickListener(
                v -> headClick(v)
        );
        //切换团队
        viewBundle.getThis().iv_switch_team.setOnClickListener(
                v -> {
                    // Copies the current team id from data into post so the switch screen receives
                    // it.
                    state.post.put("teamId", state.data.get("teamId"));
                    ContextHandler.goForward(SwitchCaseActivity.class, state);
                }//点击切换案例
        );
        //消息点击
        viewBundle.getThis().titleBar.getContentView().findViewById(R.id.pll_icon_one).setOnClickListener(
                v -> message(v)
        );
        //搜索点击
        viewBundle.getThis().titleBar.getContentView().findViewById(R.id.pll_icon_two).setOnClickListener(
                v -> search(v)
        );
        //更多点击
        viewBundle.getThis().titleBar.getContentView().findViewById(R.id.pll_icon_three).setOnClickListener(
                v -> moreSpread(v)
        );


        // Pull-to-refresh re-checks the badge, rewinds paging to offset 0 with limit 60, and lets
        // getData replace the whole list.
        viewBundle.getThis().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initAppointServe();
                ((PagingEntity) state.paging.get("G02_QUERY_CASE_LIST_DATE")).setOffset(0);
                ((PagingEntity) state.paging.get("G02_QUERY_CASE_LIST_DATE")).setLimit(60);
                getData();
            }
        });
        // Load-more advances the offset by the limit before fetching. For example, offset 0 with
        // limit 60 becomes 60, and the next pull becomes 120.
        viewBundle.getThis().smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                ((PagingEntity) state.paging.get("G02_QUERY_CASE_LIST_DATE")).setLimit(60);
                ((PagingEntity) state.paging.get("G02_QUERY_CASE_LIST_DATE")).setOffset(((PagingEntity) state.paging.get("G02_QUERY_CASE_LIST_DATE")).getOffset() + ((PagingEntity) state.paging.get("G02_QUERY_CASE_LIST_DATE")).getLimit());
                // Appends the new page to list instead of replacing it.
                refreshList();
            }
        });
        // Both scale animators step through the same five key values over 3000 ms, while rotation
        // turns a full 360 degrees every 4000 ms.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(viewBundle.getThis().iv_earth, "scaleX", 0.8f, 1.0f, 1.2f, 1.1f, 1.05f).setDuration(3000);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(viewBundle.getThis().iv_earth, "scaleY", 0.8f, 1.0f, 1.2f, 1.1f, 1.05f).setDuration(3000);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(viewBundle.getThis().iv_earth, "rotation", 0, 360).setDuration(4000);
        scaleX.setRepeatCount(1);  //设置动画重复次数
        scaleY.setRepeatCount(1);
        // A repeat count of -1 is ValueAnimator.INFINITE, so rotation never ends, and the linear
        // interpolator keeps its speed constant across each loop. The scale animators repeat once,
        // giving two runs of 3000 ms each.
        rotation.setRepeatCount(-1);
        rotation.setInterpolator(new LinearInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        // play().with() starts all three animators together.
        animatorSet.play(scaleX).with(scaleY).with(rotation);
        animatorSet.start();


        //预加载登陆后的数据
        YSBManagerHelper.pretreatmentAfterLogin();
        //注册监听回调
        YSBCaseUploadManager.getInstance().bindingManagerListener(this);
        // The upload listener bound just above is removed again in onDestroy.
        YSBManagerHelper.pretreatmentAfterGotoMainView();
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        //第一次进的时候
        refreshteam = true;

    }


    /**
     * Any exception from refreshOnResume is swallowed, leaving the screen as it was instead of
     * ending the fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            refreshOnResume();
        } catch (Exception e) {

        }
    }

    public void refreshOnResume() {
        // Reset to "N" on every resume; refreshUI writes the same value.
        state.data.put("dayFlag", "N");
        LogUtil.testDebug(TAG + " refresh() 方法==" + refreshteam);
        initAppointServe();
        // An empty list forces a team reload even if the flag was cleared.
        if (list != null && list.size() == 0) {
            refreshteam = true;
        }
        // The cached id is stored under "last_team_ID" plus the doctor's servId, so each doctor
        // restores their own last team. A missing or empty id goes to the default team query.
        if (refreshteam) {
            // 获取上次缓存的团队id
            String teamID = SharedPreferenceUtil.getValue("last_team_ID" + ServShareData.doctorLoginInfoVo().servId);
            LogUtil.testDebug("最后一次登录的teamId == " + teamID);

            if (!TextUtils.isEmpty(teamID)) {
                state.data.put("teamId", teamID);
                readSaveTeam();
            } else {
                firstLogin();
            }

            // Cleared so later resumes keep the current team until something sets the flag again.
            refreshteam = false;
        }
        // Removes these three keys from both FramesetActivity's state and this one, so a value set
        // before this resume is not seen again on the next.
        if (state != null) {
            FluxHandler.getState(ContextHandler.getAppointActivity(FramesetActivity.class)).data.remove("WORKSTATION_SWITCH_TEAM_INFO_KEY");
            FluxHandler.getState(ContextHandler.getAppointActivity(FramesetActivity.class)).data.remove("ADD_CASE_UPDATE_WORKSTATION_KEY");
            FluxHandler.getState(ContextHandler.getAppointActivity(FramesetActivity.class)).data.remove("KEY_EXIT_DISMISS_TEAM");
            state.data.remove("WORKSTATION_SWITCH_TEAM_INFO_KEY");
            state.data.remove("KEY_EXIT_DISMISS_TEAM");

            state.data.remove("ADD_CASE_UPDATE_WORKSTATION_KEY");
        }
    }

    @AopDispatcher(QueryTeamInfoDispatcher.class)
    void firstLogin() {
        // A failed G01 result shows a toast and returns to login. Otherwise the returned team
        // becomes the shared doctorTeamInfoVo and is loaded.
        if (!((BaseVo) state.getOperationData("G01_QUERY_TEAM_INFO")).operFlag) {
            ToastUtil.showToast("查询病例数据错误，重新登录");
            ContextHandler.goForward(LoginActivity.class);
        } else {
            LogUtil.testDebug("首次登录teamID==" + SharedPreferenceUtil.getValue("last_team_ID" + ServShareData.doctorLoginInfoVo().servId));
            doctorTeamInfoVo = ((QueryTeamInfoVo) state.getOperationData("G01_QUERY_TEAM_INFO").object());
            loadLastExitTeamInfo();
        }
    }

    void loadLastExitTeamInfo() {
        // Does nothing when no team is held. Otherwise it updates the header, caches the team id
        // under the per-doctor key and under SYS_TEAM_ID, and loads the first case page.
        if (doctorTeamInfoVo != null) {
            refreshUI(doctorTeamInfoVo);
            state.data.put("teamId", doctorTeamInfoVo.getTeamId());
            // 存储当前TEAMID
            SharedPreferenceUtil.push("last_team_ID" + ServShareData.doctorLoginInfoVo().servId, doctorTeamInfoVo.getTeamId());
            SharedPreferenceUtil.push("SYS_TEAM_ID", doctorTeamInfoVo.getTeamId());
            // 获取头像key
            state.data.put("teamIcon", doctorTeamInfoVo.getTeamIcon());
            // 开始查询案例
            getCasePatient();
            // 只有首次进入的时候才弹出二维码
            LogUtil.testDebug("首次弹出二维码，" + SharedPreferenceUtil.getValue("QR_ANIM"));
            // qrCode(true) writes QR_ANIM, so this automatic pop-up happens only while the key is
            // missing or empty. A manual open also sets it.
            if (SharedPreferenceUtil.getValue("QR_ANIM") == null || TextUtils.isEmpty(SharedPreferenceUtil.getValue("QR_ANIM"))) {
                qrCode(true);
            }
        }
    }


    /**
     * 读取上次保存的团队
     */
    @AopDispatcher(QueryTeamDetailsInfoDispatcher.class)
    void readSaveTeam() {
        try {
            BaseVo teamVo = (BaseVo) state.getOperationData("Q03_QUERY_TEAM_INFO");
            // Falls back to the default team query whenever the cached-team query failed, with or
            // without an ERROR_MESSAGE entry. If the result is null, reading teamVo.operFlag
            // throws, and the catch below also calls firstLogin.
            if (state.data.containsKey("ERROR_MESSAGE") && !teamVo.operFlag) {
                firstLogin();
            } else {
                LogUtil.testDebug("readSaveTeam==" + "readSaveTeam");
                if (teamVo.operFlag) {
                    doctorTeamInfoVo = ((QueryTeamInfoVo) state.getOperationData("Q03_QUERY_TEAM_INFO").object());
                    LogUtil.testDebug("缓存teamID==" + "readSaveTeam");
                    loadLastExitTeamInfo();
                } else {
                    LogUtil.testDebug("readSaveTeam==" + teamVo.message);
                    firstLogin();
                }
            }
        } catch (Exception e) {
            firstLogin();
        }
    }


    void initAppointServe() {
        IdentificationVo identificationVo = ServShareData.doctorLoginInfoVo().identificationInfo;
        // Refreshes today's appointment badge through todayHasAppoint.
        todayHasAppoint();
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_today_appoint_count)
    public void tv_today_appoint_count(View view) {
        // Tapping the badge opens the visit-rooms screen, the same as openOnlineRoom.
        openOnlineRoom(view);
    }

    /**
     * 头像点击
     *
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_workstation_head)
    public void headClick(View view) {
        // Also reached from card_avatar and, through the constructor's lambda, from
        // rl_workstation_switch_team.
        state.post.put("teamId", state.data.get("teamId"));
        ContextHandler.goForward(TeamDetailsActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_workstation_qrcode)
    public void qrCode(View view) {
        // Always animates, so every tap also records QR_ANIM.
        qrCode(true);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    public void message(View view) {
        // Both flags are cleared before the broadcasts go out, so ReceiveBroadCastReceiver
        // re-reads false and hides ivNewColleague before the message screen opens.
        boolean applyTeamFlag = SharedPreferenceUtil.getValueBoolean("POINT_MESSAGE_APPLY_TEAM");
        boolean agreeTeamFlag = SharedPreferenceUtil.getValueBoolean("POINT_MESSAGE_AGREE_TEAM");
        if (applyTeamFlag) {
            SharedPreferenceUtil.push("POINT_MESSAGE_APPLY_TEAM", false);
            ContextHandler.getApplication().sendBroadcast(new Intent("POINT_MESSAGE_APPLY_TEAM"));
        }
        if (agreeTeamFlag) {
            SharedPreferenceUtil.push("POINT_MESSAGE_AGREE_TEAM", false);
            ContextHandler.getApplication().sendBroadcast(new Intent("POINT_MESSAGE_AGREE_TEAM"));
        }
        ContextHandler.goForward(WorkStationMessageActivity.class);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_two)
    public void search(View view) {
        if (doctorTeamInfoVo == null) {
            return;
        }
        // Clears the shared search text before posting it, so the search screen starts empty. The
        // query type here is ALL.
        SearchViewOper.searchString = "";
        state.post.put("keyword", SearchViewOper.searchString);
        state.post.put("queryType", "ALL");
        state.post.put("teamId", state.data.get("teamId"));
        ContextHandler.goForward(DoctorSearchActivity.class, state);
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_workstation_search_case)
    public void searchCase(View view) {
        if (doctorTeamInfoVo == null) {
            return;
        }
        // Same as search, but the query type is PATIENT and the patient search screen opens.
        SearchViewOper.searchString = "";
        state.post.put("keyword", SearchViewOper.searchString);
        state.post.put("queryType", "PATIENT");
        state.post.put("teamId", state.data.get("teamId"));
        ContextHandler.goForward(DoctorSearchPatientActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_three)
    public void moreSpread(View view) {
        LogUtil.testDebug("当前团队ID==" + state.data.get("teamId"));
        // The popup receives the whole state with the current team id already in post.
        state.post.put("teamId", state.data.get("teamId"));
        new MorePopupWindow(view, state);
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_workstation_item_all)
    public void itemclick(RecyclerViewAdapter viewAdapter) {
        // Cleared so coming back from the case editor does not reload the team.
        refreshteam = false;
        PatientBean patientBean = (PatientBean) viewAdapter.vo();
        state.post.put("caseId", patientBean.caseId);
        // 团队id
        state.post.put("teamId", state.data.get("teamId"));
        ContextHandler.goForward(UpdateCaseActivity.class, state);
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_workstation_user_avatar_layout)
    public void itemcServIconlick(RecyclerViewAdapter<PatientBean> viewAdapter) {
        state.post.put("teamId", state.data.get("teamId"));
        // Posts the whole row bean as well as its servPatientId.
        state.post.put("patientVo", viewAdapter.vo());
        state.post.put("servPatientId", viewAdapter.vo().servPatientId);
        ContextHandler.goForward(PatientDetailsActivity.class, state);
    }


    @AopRemote(value = "G23_APPLY_OPEN_PRESTATION")
    public void applyOpenPrestation() {
        BaseVo baseVo = (BaseVo) state.getOperationData("G23_APPLY_OPEN_PRESTATION");
        // Shows a toast only for a non-null, successful result.
        if (baseVo != null && baseVo.operFlag) {
            ToastUtil.showCenterToast("申请已提交，客服正在联系您的路上...");
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_workstation_add_case)
    public void addCase(View view) {
        // Drops any caseId left in post by an earlier row click, so the add screen starts a new
        // case.
        if (state.post.containsKey("caseId")) {
            state.post.remove("caseId");
        }
        state.post.put("teamId", state.data.get("teamId"));
        ContextHandler.goForward(AddCaseActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_workstation_switch_team)
    public void openOnlineRoom(View view) {
        ContextHandler.goForward(MyVisitRoomsActivity.class);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.lt_switch_famous_doctor)
    public void switchFamouse(View view) {

    }

    //弹出二维码
    public void qrCode(boolean anim) {
        // The dialog is initialized, autowired and then bound to the current team id and avatar
        // key, in that order, before it is shown. With anim true it also writes QR_ANIM, which
        // keeps the first-entry pop-up from firing again.
        QrCodeAuthDialog dialog = new QrCodeAuthDialog(getActivity(), false);
        FluxHandler.initialize(dialog);
        ServiceHandler.INSTANCE.autowired(dialog);
        dialog.bindEvent((String) state.data.get("teamId"), avatarObjectKey);
        if (anim) {
            dialog.anim_style(BaseCenterDialog.animType);
            SharedPreferenceUtil.push("QR_ANIM", "pop_end");
        }
        dialog.show();
    }


    void getCasePatient() {
        LogUtil.testDebug("getCasePatient==");
        try {
            if (loadingDialog == null) {
                loadingDialog = new AtomicReference<>();
                LogUtil.testDebug("loadingDialog==null");
            }
            // A new dialog is built and stored on each call. getData dismisses it once the first
            // page arrives, or the catch below dismisses it.
            loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                    .setShowMessage(true)
                    .setMessage("正在加载病历数据")
                    .setCancelable(true)
                    .create());
            loadingDialog.get().show();
            ((PagingEntity) state.paging.get("G02_QUERY_CASE_LIST_DATE")).setOffset(0);
            ((PagingEntity) state.paging.get("G02_QUERY_CASE_LIST_DATE")).setLimit(60);
            getData();
        } catch (Exception e) {
            if (loadingDialog.get() != null) {
                loadingDialog.get().dismiss();
            }
            LogUtil.testDebug("异常：" + e.getLocalizedMessage());
            // Still loads the cases if building or showing the dialog failed.
            getData();
        }
    }

    //查询病历数据
    @AopDispatcher(QueryPatientListDateDispatcher.class)
    public void getData() {
        // Replaces the list with the rows stored under the G02 code, marks each row, stops the
        // refresh spinner and closes the loading dialog. Any exception only closes the dialog and
        // leaves the adapter unchanged.
        try {
            viewBundle.getThis().smartRefreshLayout.finishRefresh();
            //关闭加载

            if (loadingDialog.get() != null) {
                loadingDialog.get().dismiss();
            }
            // Replacing the list drops pages that refreshList appended, which is why every caller
            // first rewinds the offset to 0.
            list = state.getOperationData("G02_QUERY_CASE_LIST_DATE").rows();
            // Zero rows become a single placeholder with viewType 1; otherwise every row gets
            // viewType 0.
            if (list.size() == 0) {
                PatientBean bean = new PatientBean();
                bean.viewType = 1;
                list.add(bean);
            } else {
                Iterator<PatientBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    PatientBean bean = iterator.next();
                    bean.viewType = 0;
                }
            }
            viewBundle.getThis().smartRefreshLayout.setVisibility(View.VISIBLE);

            workstationCaseAdapter.setData(list);
        } catch (Exception e) {
            if (loadingDialog.get() != null) {
                loadingDialog.get().dismiss();
            }
        }

    }


    void loadData() {
        if (list.size() == 0) {
            PatientBean bean = new PatientBean();
            bean.viewType = 1;
            list.add(bean);
        } else {
            Iterator<PatientBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                PatientBean bean = iterator.next();
                bean.viewType = 0;
            }
        }
        // The adapter starts with this list; later loads hand it new lists through setData.
        workstationCaseAdapter = new WorkstationCaseAdapter(ContextHandler.currentActivity(), list, state);
        workstationCaseAdapter.setiLinstener(new WorkstationCaseAdapter.ILinstener() {
            @Override
            public void perfectPatientInfo(PatientBean item) {
                // This callback and treatmentInfo both open the case editor with the team id and
                // the row's caseId.
                state.post.put("teamId", state.data.get("teamId"));
                state.post.put("caseId", item.caseId);
                ContextHandler.goForward(UpdateCaseActivity.class, state);
            }

            @Override
            public void treatmentInfo(PatientBean item) {
                state.post.put("teamId", state.data.get("teamId"));
                state.post.put("caseId", item.caseId);
                ContextHandler.goForward(UpdateCaseActivity.class, state);
            }

            @Override
            public void openQrCode() {
                // The adapter's QR request uses the animated pop-up, so it also records QR_ANIM.
                qrCode(true);
            }

            @Override
            public void more(PatientBean item) {
                // Items are added in a fixed order: prescription, notify, merge, share, cancel
                // share, delete. For example, if canOpenPrestaion() and canCombileCase() are
                // false, canCombileCase is "y", shareFlag is "N" and canDelete() is true, the menu
                // holds merge, share and delete.
                List<MoreItemVo> itemVos = new ArrayList<MoreItemVo>();
                if (item.canOpenPrestaion()) {
                    MoreItemVo moreItemVo = new MoreItemVo();
                    moreItemVo.title = "在线开方";
                    moreItemVo.type = "openPres";
                    itemVos.add(moreItemVo);
                }
                //通知上传病例
                if (item.canCombileCase()) {
                    MoreItemVo moreItemVo = new MoreItemVo();
                    moreItemVo.title = "通知患者上传病例资料";
                    moreItemVo.desc = "患者上传此次就诊的病例资料和基本病情描述";
                    moreItemVo.type = "notice";
                    itemVos.add(moreItemVo);
                }
                //病历合并
                if ("Y".equalsIgnoreCase(item.canCombileCase)) {
                    MoreItemVo moreItemVo = new MoreItemVo();
                    moreItemVo.title = "病历合并";
                    moreItemVo.type = "combile";

                    itemVos.add(moreItemVo);

                }
                //分享病历
                if ("Y".equalsIgnoreCase(item.canCombileCase)) {
                    MoreItemVo moreItemVo = new MoreItemVo();
                    moreItemVo.title = "分享病例";
                    moreItemVo.type = "shareCase";

                    itemVos.add(moreItemVo);

                }
                //取消分享
                if ("Y".equalsIgnoreCase(item.shareFlag) && "Y".equalsIgnoreCase(item.canCombileCase)) {
                    MoreItemVo moreItemVo = new MoreItemVo();
                    moreItemVo.title = "取消分享";
                    moreItemVo.type = "cancleShareCase";
                    itemVos.add(moreItemVo);

                }


                if (item.canDelete()) {
                    //删除病历
                    MoreItemVo moreItemVo2 = new MoreItemVo();
                    moreItemVo2.title = "删除病历";
                    moreItemVo2.type = "delete";
                    itemVos.add(moreItemVo2);
                }

                OpenBottomMenuDialog dialog = new OpenBottomMenuDialog(getActivity());
                FluxHandler.initialize(dialog);
                ServiceHandler.INSTANCE.autowired(dialog);
                dialog.setItemVos(itemVos);
                dialog.setOnItemClickListener(new OpenBottomMenuDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, MoreItemVo vo) {
                        switch (vo.type) {
                            case "openPres":
                                openOnlinePrestation(item);
                                // The transition is applied after openOnlinePrestation has chosen
                                // and started its screen.
                                getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.activity_nomal);
                                break;

                            case "notice"://通知患者上传病例资料
                                // As on the delete and cancel-share paths, the case id goes into
                                // state.data before the @AopRemote method is invoked.
                                state.data.put("caseId", item.caseId);
                                noticePatient();
                                break;
                            case "exportCase":
                                diagOper.showCommonFollowDialog(getActivity(), new LearningManageViewOper.DialogClickListener() {
                                    @Override
                                    public void confirmClick(String email) {
                                        if (!CommonUtil.isValidEmail(email)) {
                                            ToastUtil.showToast("请输入合法的邮箱");
                                            return;
                                        }
                                        state.data.put("type", "P");
                                        state.data.put("refId", item.caseId);
                                        state.data.put("email", email);
                                        exportCase();
                                    }

                                    @Override
                                    public void cancelClick() {

                                    }
                                }, "预留常用邮箱");

                                break;
                            case "combile":
                                // Merging is refused while the patient's details are incomplete.
                                // Otherwise the row is tagged with the current team id and posted
                                // whole.
                                if (item.isNotFillInfo()) {
                                    ToastUtil.showToast("请补全患者名字，再去合并");
                                } else {
                                    item.teamId = (String) state.data.get("teamId");
                                    state.post.put("patientBean", item);
                                    ContextHandler.goForward(CombileCaseActivity.class, state);
                                    getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.activity_nomal);
                                }

                                break;

                            case "shareCase":
                                // 分享病例
                                item.doctorTeamInfoVo = doctorTeamInfoVo;
                                state.post.put("patientBean", item);
                                ContextHandler.goForward(ShareCaseActivity.class, state);
                                break;

                            case "cancleShareCase":
                                // 取消分享
                                CommonCenterDialog cancleShareDialog = new CommonCenterDialog("取消", "确定", "取消后，该病例对外不可见", getActivity());
                                cancleShareDialog.setiFinish(new CommonCenterDialog.IFinish() {
                                    @Override
                                    public void isOk() {
                                        state.data.put("caseId", item.caseId);
                                        I53_CANCEL_SHARE_CASE();
                                    }
                                });
                                cancleShareDialog.show();
                                break;

                            case "dialPhone":
                                String[] permission = new String[]{"android.permission.CALL_PHONE"};
                                String[] message = new String[]{"拨打电话"};
                                PermissionUtil.requestPermission(ContextHandler.currentActivity(), permission, message, new PermissionUtil.PermissionResultListener() {
                                    @Override
                                    public void permissionResult(boolean permissionOk) {
                                        try {
                                            Intent dialIntent = new Intent(Intent.ACTION_CALL);
                                            dialIntent.setData(Uri.parse("tel:" + item.mobile));
                                            startActivity(dialIntent);
                                        } catch (SecurityException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                break;
                            case "detail":
                                //详情
                                PatientBean patientBean = item;
                                state.post.put("teamId", state.data.get("teamId"));
                                state.post.put("caseId", patientBean.caseId);
                                ContextHandler.goForward(UpdateCaseActivity.class, state);
                                getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.activity_nomal);

                                break;
                            case "delete":

                                // Deleting needs confirmation. Only isOk puts the caseId in data
                                // and calls delCaseById.
                                CommonCenterDialog commonCenterDialog = new CommonCenterDialog("取消", "确定", "确定删除此条病例吗？一旦删除将无法恢复", getActivity());
                                commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                                    @Override
                                    public void isOk() {
                                        state.data.put("caseId", item.caseId);
                                        delCaseById();
                                    }
                                });
                                commonCenterDialog.show();
                                break;


                            case "videoTreat":
                                //视频诊断
                                ToastUtil.showToast("功能开发中");
                                break;


                            default:
                                break;
                        }
                    }
                });
                dialog.initView(ContextHandler.currentActivity());
                dialog.show();
            }

            @Override
            public void share(ShareCaseVo shareCaseVo, PatientBean patientBean) {
                List<MoreItemVo> itemVos = new ArrayList<MoreItemVo>();
                // The menu has one or two items: delete only when the shared case allows it, and
                // detail always.
                if (shareCaseVo.candelete) {
                    //删除病历
                    MoreItemVo moreItemVo2 = new MoreItemVo();
                    moreItemVo2.title = "删除";
                    moreItemVo2.type = "delete";
                    itemVos.add(moreItemVo2);
                }
                MoreItemVo detail = new MoreItemVo();
                detail.title = "详情";
                detail.type = "detail";
                itemVos.add(detail);
                OpenBottomMenuDialog dialog = new OpenBottomMenuDialog(getActivity());
                FluxHandler.initialize(dialog);
                ServiceHandler.INSTANCE.autowired(dialog);
                dialog.setItemVos(itemVos);
                dialog.setOnItemClickListener(new OpenBottomMenuDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, MoreItemVo vo) {
                        switch (vo.type) {
                            case "delete":
                                CommonCenterDialog commonCenterDialog = new CommonCenterDialog("取消", "确定", "确定删除此条病例吗？一旦删除将无法恢复", getActivity());
                                commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                                    @Override
                                    public void isOk() {
                                        // Takes the id from the shared-case object, not from the
                                        // patient row.
                                        state.data.put("caseId", shareCaseVo.caseId);
                                        delCaseById();
                                    }
                                });
                                commonCenterDialog.show();
                                break;
                            case "detail":
                                // 判断是否可分享
                                state.post.put("isCanShare", patientBean.canShare());
                                state.post.put("shareCaseVo", shareCaseVo);
                                ContextHandler.goForward(ShareCaseDetailActivity.class, state);

                                break;
                            default:
                                break;
                        }
                    }
                });
                dialog.initView(ContextHandler.currentActivity());
                dialog.show();
            }

            @Override
            public void openPrestation(PatientBean item) {

            }
        });
        // A vertical, non-reversed LinearLayoutManager stacks the case cards top to bottom.
        viewBundle.getThis().recyclerView.setLayoutManager(
                new LinearLayoutManager(ContextHandler.currentActivity(), LinearLayoutManager.VERTICAL, false));
        viewBundle.getThis().recyclerView.setAdapter(workstationCaseAdapter);
    }


    //取消分享病例 I53_CANCEL_SHARE_CASE
    @AopRemote(value = "I53_CANCEL_SHARE_CASE")
    void I53_CANCEL_SHARE_CASE() {
        // Reads the result stored under the same code as the annotation. Success shows a toast
        // with the hook icon; failure shows the server message.
        BaseVo base = (BaseVo) state.getOperationData("I53_CANCEL_SHARE_CASE");
        if (base.operFlag) {
            ToastUtil.showToast("已取消病例分享成功", R.drawable.ic_hook_big_white);
        } else {
            ToastUtil.showToast(base.message);
        }
    }

    //导出病历文件
    @AopRemote(value = "I47_EXPORT_CASE_APPLY")
    void exportCase() {
        BaseVo baseVo = (BaseVo) state.getOperationData("I47_EXPORT_CASE_APPLY");
        // Only success gives feedback; the toast is posted to the UI thread with runOnUiThread.
        if (baseVo.operFlag) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    ToastUtil.showToast("请求已经提交成功！", R.drawable.ic_hook_big_white);
                }
            });
        }

    }


    //通知患者上传病例资料
    @AopRemote(value = "G29_PATIENT_UPLOAD_CASE")
    void noticePatient() {
        BaseVo baseVo = (BaseVo) state.getOperationData("G29_PATIENT_UPLOAD_CASE");
        // As with export, only a successful result shows a toast, on the UI thread.
        if (baseVo.operFlag) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast("通知发送成功！", R.drawable.ic_hook_big_white);
                }
            });
        }

    }

    //删除病历
    @AopRemote(value = "G25_DEL_CASE_BY_ID")
    void delCaseById() {
        BaseVo baseVo = (BaseVo) state.getOperationData("G25_DEL_CASE_BY_ID");
        // On success it rewinds the offset to 0 and reloads on the UI thread, so the deleted case
        // disappears from a fresh first page. The limit is left as it was.
        if (baseVo.operFlag) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast("病例删除成功！", R.drawable.ic_hook_big_white);
                    ((PagingEntity) state.paging.get("G02_QUERY_CASE_LIST_DATE")).setOffset(0);
                    getData();
                }
            });
        }

    }

    //更新UI
    public void refreshUI(QueryTeamInfoVo createListVo) {
        viewBundle.getThis().tvWorkstaticonTeamname.setText(createListVo.getTeamName());
        // Example: caseCount 12 and memberCount 3 give "病历 12   成员 3".
        viewBundle.getThis().tvWorkstationLeaderName.setText("病历 " + createListVo.caseCount + "   成员 " + createListVo.memberCount);
        ImageLoader.loadHeaderNotSize(createListVo.getTeamIcon()).into(viewBundle.getThis().ivWorkstaticonHead);

        // Also caches the team id under the per-doctor key, so the next reload restores this team.
        SharedPreferenceUtil.push("last_team_ID" + ServShareData.doctorLoginInfoVo().servId, createListVo.getTeamId());
        LogUtil.testDebug("切换createListVo-1" + createListVo.toString());

        state.data.put("teamIcon", createListVo.getTeamIcon());
        ImageLoader.loadHeaderNotSize(createListVo.getTeamIcon()).into(viewBundle.getThis().ivWorkstaticonHead);
        viewBundle.getThis().tvWorkstaticonTeamname.setText(createListVo.getTeamName());
        // Kept for the QR code dialog, which shows the team icon.
        avatarObjectKey = createListVo.getTeamIcon();

        // The team id goes into both post and data: post for the next screen, data for later reads
        // on this one.
        state.post.put("teamId", createListVo.getTeamId());
        state.data.put("teamId", createListVo.getTeamId());
        state.data.put("dayFlag", "N");

    }


    //刷新获取新的数据
    @AopDispatcher(QueryPatientListDateDispatcher.class)
    void refreshList() {
        // The offset was already advanced by the load-more listener. An empty page only shows the
        // "all loaded" toast and leaves the list as it was.
        List<PatientBean> patientVos = state.getOperationData("G02_QUERY_CASE_LIST_DATE").rows();
        if (patientVos != null && patientVos.size() == 0) {
            ToastUtil.showToast("已加载全部数据");
        }
        LogUtil.testInfo("--------------分页加载显示多少条----------" + patientVos.size());
        LogUtil.testInfo("--------------这是数据----------" + patientVos.toString());
        list.addAll(patientVos);
        LogUtil.testInfo("--------------加上上一页是多少条----------" + list.size());
        // A delay of 0 stops the load-more footer at once.
        viewBundle.getThis().smartRefreshLayout.finishLoadmore(0);
        workstationCaseAdapter.setData(list);
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_del_box)
    void closeService(View view) {
        IdentificationVo identificationVo = ServShareData.doctorLoginInfoVo().identificationInfo;
        if ("N".equalsIgnoreCase(identificationVo.authFlag) || "Z".equalsIgnoreCase(identificationVo.authFlag)) {
            SharedPreferenceUtil.push("isPopAppoint", true);
        }
        viewBundle.getThis().rl_black_bg.setVisibility(View.GONE);

    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_open_service)
    void openOnlineService(View view) {
        IdentificationVo identificationVo = ServShareData.doctorLoginInfoVo().identificationInfo;
        // With auth flag Y, the button's current text chooses the screen: the two schedule and
        // open labels lead to service settings for the doctor's own room, and the enter-room label
        // leads to appointment management. Flag N leads to identification, and flag Z builds the
        // under-review dialog.
        if ("Y".equals(identificationVo.authFlag)) {
            //设置日程
            if ("设置日程".equalsIgnoreCase(viewBundle.getThis().btn_open_service.getText().toString()) ||
                    "开通服务".equalsIgnoreCase(viewBundle.getThis().btn_open_service.getText().toString())) {
                // The schedule settings read the room whose schedule they show: the doctor's own.
                VisitRoomVo roomVo = new VisitRoomVo();
                roomVo.createServId = ServShareData.doctorLoginInfoVo().servId;
                state.post.put("currentObject", roomVo);
                ContextHandler.goForward(ServiceSettingActivity.class, state);
            } else if ("进入诊疗室".equalsIgnoreCase(viewBundle.getThis().btn_open_service.getText().toString())) {
                ContextHandler.goForward(AppointmentManagerActivity.class);
            }
        } else {
            if ("N".equals(identificationVo.authFlag)) {
                ContextHandler.goForward(DocIdentificateActivity.class);
            } else if ("Z".equals(ServShareData.doctorLoginInfoVo().identificationInfo.authFlag)) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("医生信息正在审核中,请耐心等待！");
                CommonCenterDialog commonCenterDialog = new CommonCenterDialog("", "我知道了", stringBuffer.toString());
                commonCenterDialog.hiddenCancleBtn();
            }
        }
    }


    /**
     * Reads the I30 rows and looks only at the first entry.
     */
    @AopDispatcher(QueryAppointPatientsDispatcher.class)
    void todayHasAppoint() {


        List<PatientsByDateVo> mList = state.getOperationData("I30_QUERY_SEVEN_VISIT").rows();
        if (mList != null && mList.size() > 0) {
            String timeStr = DateUtil.formatDate2String(new Date(), "yyyy-MM-dd");// 当前时间转String
            // Compared against today in yyyy-MM-dd form. If the first entry is another day, the
            // badge is hidden.
            if (timeStr.equalsIgnoreCase(mList.get(0).scheduleDate)) {
                // When the first entry is today and lists, for example, 3 patients, the badge
                // shows 3 and count becomes 3. With no patients the badge is hidden.
                if (mList.get(0).patientInfo != null && mList.get(0).patientInfo.size() > 0) {
                    viewBundle.getThis().tv_today_appoint_count.setVisibility(View.VISIBLE);
                    count = mList.get(0).patientInfo.size();
                    viewBundle.getThis().tv_today_appoint_count.setText("今日预约（" + mList.get(0).patientInfo.size() + ")");
                } else {
                    viewBundle.getThis().tv_today_appoint_count.setVisibility(View.GONE);
                }
            } else {
                viewBundle.getThis().tv_today_appoint_count.setVisibility(View.GONE);
            }
        } else {
            viewBundle.getThis().tv_today_appoint_count.setVisibility(View.GONE);

        }
    }


    // 在线开方
    public void openOnlinePrestation(PatientBean patientInfo) {
        IdentificationVo identificationVo = ServShareData.doctorLoginInfoVo().identificationInfo;
        // Flag Y with a WeChat patient opens the new-prescription screen. Flag Y otherwise opens
        // the case editor. Flag Z builds the under-review dialog. Any other flag leads to
        // identification, unlike openOnlineService, where only N does.
        if ("Y".equals(identificationVo.authFlag)) {
            //如果为公众号进来
            if ("Y".equals(patientInfo.wechatFlag)) {
                state.post.put("servPatientId", patientInfo.getServPatientId());
                state.post.put("teamId", state.data.get("teamId"));
                ContextHandler.goForward(OpenPrescriptionNewActivity.class, state);
            } else {
                state.post.put("teamId", state.data.get("teamId"));
                state.post.put("caseId", patientInfo.caseId);
                ContextHandler.goForward(UpdateCaseActivity.class, state);
            }
        } else if ("Z".equals(ServShareData.doctorLoginInfoVo().identificationInfo.authFlag)) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("医生身份正在审核中,请耐心等待！");
            CommonCenterDialog commonCenterDialog = new CommonCenterDialog("", "我知道了", stringBuffer.toString());
            commonCenterDialog.hiddenCancleBtn();
        } else {
            ContextHandler.goForward(DocIdentificateActivity.class);
        }


    }
    /*********************************************  文件上传	****************************************************/


    //文件上传
    @Override
    public void ysbCaseUpload(int current) {
        // The manager's callbacks touch views only through runOnUiThread. A count of zero or less
        // changes nothing here.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (current > 0) {
                    viewBundle.getThis().caseUploadInfoView.setVisibility(View.VISIBLE);
                    viewBundle.getThis().caseUploadInfoTextView.setText("病例上传" + 1 + "/" + current);
                }
            }
        });
    }

    @Override
    public void ysbCaseUploadStart(int current) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (current > 0) {
                    //大于0表示正准备上传
                    viewBundle.getThis().caseUploadInfoView.setVisibility(View.VISIBLE);
                    viewBundle.getThis().caseUploadInfoTextView.setText("病例上传" + 1 + "/" + current);
                }
            }
        });
    }

    @Override
    public void ysbCaseUploadComplete(State state, int current) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (current > 0) {
                    // Updates only the text; visibility is left to the start and all-complete
                    // callbacks.
                    viewBundle.getThis().caseUploadInfoTextView.setText("病例上传" + 1 + "/" + current);
                }
            }
        });
    }

    @Override
    public void ysbCaseUploadAllComplete() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the progress strip and reloads the list so the uploaded cases appear.
                viewBundle.getThis().caseUploadInfoView.setVisibility(View.GONE);
                // 更新列表 - 这里重新加载一次列表
                getData();
            }
        });
    }


    @Override
    public void onDestroy() {
        // Undoes what the constructor set up: the receiver registered on the activity and the
        // upload-manager listener. It also clears the static team, so the next instance starts
        // with none.
        super.onDestroy();
        //注销广播
        getActivity().unregisterReceiver(broadCastReceiver);
        YSBCaseUploadManager.getInstance().removeManagerListener(this);
        doctorTeamInfoVo = null;
    }

    class ReceiveBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 接收对应广播 - 更改对应的小红点接收
            String action = intent.getAction();
            // Both actions drive the same ivNewColleague dot from their own flag, so the dot
            // reflects whichever flag's broadcast arrived last.
            switch (action) {
                case "POINT_MESSAGE_APPLY_TEAM":
                    // 更改
                    boolean hasApplyPoint = SharedPreferenceUtil.getValueBoolean("POINT_MESSAGE_APPLY_TEAM");
                    if (hasApplyPoint) {
                        viewBundle.getThis().ivNewColleague.setVisibility(View.VISIBLE);
                    } else {
                        viewBundle.getThis().ivNewColleague.setVisibility(View.GONE);
                    }


                    break;
                case "POINT_MESSAGE_AGREE_TEAM":
                    boolean hasAgreePoint = SharedPreferenceUtil.getValueBoolean("POINT_MESSAGE_AGREE_TEAM");
                    if (hasAgreePoint) {
                        viewBundle.getThis().ivNewColleague.setVisibility(View.VISIBLE);
                    } else {
                        viewBundle.getThis().ivNewColleague.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }
}
