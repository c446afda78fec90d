package com.elrivia.ysb.ysb.ui.work;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.cycle.activity.ActivityOnBackPressedAspectWeave;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.lifecycle.LifecycleHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.IMDisturbDataShareData;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.model.vo.PatientVo;
import com.elrivia.ysb.model.vo.workstation.HospitalOfficialIdVo;
import com.elrivia.ysb.service.dispatcher.data.Im.DoctorQueryPatientInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personal.MyQrCodeViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.bundle.SelectPatientViewBundle;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.view.dialog.BaseCenterDialog;
import com.elrivia.ysb.view.dialog.InvitePatientVisitRoomDialog;
import com.elrivia.ysb.view.dialog.PatientMoreDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryHighPatientDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryOfficialVoDispatcher;
import com.elrivia.ysb.ysb.http.Url;
import com.elrivia.ysb.ysb.ui.work.adapter.PatientsWechatVoAdapter;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/***
 * 按条件搜索结果列表
 */
@InjectLayout(R.layout.activity_patient_filter_result)
public class ConditionSearchPatientResultActivity extends BaseActivity {

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectService
    MyQrCodeViewOper myQrCodeViewOper;

    @InjectService
    CommonDialogViewOper commonDialogViewOper;

    State state;
    ViewBundle<SelectPatientViewBundle> viewBundle;
    VisitRoomVo visitRoomVo;
    /**
     * Replaced in constructor() by the list passed in as "data"; the adapter and every load-more
     * append share that one list.
     */
    List<PatientBean> patientBeanList = new ArrayList<>();

    /**
     * Count of load-more pages fetched after the initial list; each request asks for offset page *
     * 20, limit 20.
     */
    int page = 0;

    static {
        ajc$preClinit();
    }

    // Join point descriptors for the advised methods
    private static void ajc$preClinit() {
        // Join point descriptors are built once in the static initializer so each call below only
        // creates a per-call JoinPoint from them.
        Factory factory = new Factory("ConditionSearchPatientResultActivity.java", ConditionSearchPatientResultActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "highSearchpatient", "com.elrivia.ysb.ysb.ui.work.ConditionSearchPatientResultActivity", "", "", "", "void"), 138);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getQueryQueryPatientInfoByPatienId", "com.elrivia.ysb.ysb.ui.work.ConditionSearchPatientResultActivity", "", "", "", "void"), 194);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "QueryOfficialVoDispatcher", "com.elrivia.ysb.ysb.ui.work.ConditionSearchPatientResultActivity", "", "", "", "void"), 295);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "sareDoctorSchedule", "com.elrivia.ysb.ysb.ui.work.ConditionSearchPatientResultActivity", "", "", "", "void"), 329);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.elrivia.ysb.ysb.ui.work.ConditionSearchPatientResultActivity", "", "", "", "void"), 369);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setBackgroundColor(this.getResources().getColor(R.color.color_f2f2f2));
        TextView rightText = (TextView) viewBundle.getThis().title_bar.getContentView().findViewById(R.id.tv_right);
        rightText.setVisibility(View.INVISIBLE);
        // Both the visit room and the first page of results are handed over in state.data by the
        // screen that opened this one.
        visitRoomVo = (VisitRoomVo) state.data.get("VisitRoomVo");
        LogUtil.testDebug("visitRoomVo == " + visitRoomVo.toString());
        viewBundle.getThis().title_bar.setTitle("按条件查找结果");
        patientBeanList = (List<PatientBean>) state.data.get("data");
        // Only load-more is enabled; pull-to-refresh is switched off below, so the list only
        // grows.
        viewBundle.getThis().smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The first load-more asks for offset 20, the second for 40, so the initial list
                // is taken as rows 0 to 19.
                page++;
                state.data.put("offset", page * 20);
                // The "paging" flag and the offset/limit are read by QueryHighPatientDispatcher
                // from state.data.
                state.data.put("paging", true);
                state.data.put("limit", 20);
                highSearchpatient();
            }
        });
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview, PatientsWechatVoAdapter.class, patientBeanList);
        viewBundle.getThis().smartRefreshLayout.setEnableRefresh(false);

    }

    @Override
    public void onBackPressed() {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
        onBackPressedAdvice(this, point, ActivityOnBackPressedAspectWeave.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Back handling is delegated to the lifecycle handler instead of the default behaviour
    private static final void onBackPressedAdvice(ConditionSearchPatientResultActivity activity, JoinPoint point, ActivityOnBackPressedAspectWeave weave, ProceedingJoinPoint proceedingPoint) {
        // Any failure is printed and swallowed, so a back press never throws; super.onBackPressed
        // is not called on this path.
        try {
            LifecycleHandler.processBack(proceedingPoint.getTarget());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static final void onBackPressedBody(ConditionSearchPatientResultActivity activity, JoinPoint point) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    // Consume the hardware back key press
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is consumed; key repeats from a held key fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void BACK() {
        ContextHandler.finish();
    }

    // Runs the remote dispatcher, then the body below through the closure
    @AopDispatcher({QueryHighPatientDispatcher.class})
    void highSearchpatient() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ConditionSearchPatientResultActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void highSearchPatientBody(ConditionSearchPatientResultActivity activity, JoinPoint point) {
        // The load-more spinner is stopped first, whether or not any rows came back.
        activity.viewBundle.getThis().smartRefreshLayout.finishLoadmore();
        List<PatientBean> searchBeanList = (List) activity.state.getOperationData("I62_Q_HIGH_SEARCH_PATIENT").rows();
        // A null or empty page is treated as the end of the data; page is not rolled back, so the
        // next load-more asks for the following offset.
        if (searchBeanList != null && searchBeanList.size() > 0) {
            activity.patientBeanList.addAll(searchBeanList);
            // The adapter is rebound with the whole accumulated list, not just the new rows.
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recycleview, PatientsWechatVoAdapter.class, activity.patientBeanList);
        } else {
            ToastUtil.showToast("数据已加载全部");
        }
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_dial_open_prestation)
    void tv_dial_open_prestation(RecyclerViewAdapter<PatientBean> recyclerViewAdapter) {
        state.post.put("servPatientId", recyclerViewAdapter.vo().servPatientId);
        state.post.put("teamId", recyclerViewAdapter.vo().teamId);
        ContextHandler.goForward(OpenPrescriptionNewActivity.class, state);
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.send_sms)
    void sendSms(RecyclerViewAdapter<PatientBean> recyclerViewAdapter) {
        // A patient with an IM account opens the chat at once; without one, the account is looked
        // up first and the chat opens from queryPatientInfoBody.
        if (!TextUtils.isEmpty(recyclerViewAdapter.vo().imUser)) {
            // When the SDK has no user info for the account, a fetch is requested; the chat opens
            // without waiting for it.
            if (NIMClient.getService(UserService.class).getUserInfo(recyclerViewAdapter.vo().imUser) == null) {
                List<String> strings = new ArrayList<>();
                strings.add(recyclerViewAdapter.vo().imUser);
                NIMClient.getService(UserService.class).fetchUserInfo(strings);
            }
            state.post.put("CHAT_ID", recyclerViewAdapter.vo().imUser);
            state.post.put("CHAT_TYPE", "SERV");
            state.post.put("CHAT_NAME", recyclerViewAdapter.vo().getPatientName());
            state.post.put("CHAT_ICON", recyclerViewAdapter.vo().getServPatientId());
            ContextHandler.goForward(IMActivity.class, state);
        } else {
            // servId and servPatientId are the inputs DoctorQueryPatientInfoDispatcher reads from
            // state.data.
            state.data.put("servId", visitRoomVo.createServId);
            state.data.put("servPatientId", recyclerViewAdapter.vo().servPatientId);
            getQueryQueryPatientInfoByPatienId();
        }
    }

    /**
     * DoctorQueryPatientInfoDispatcher runs first; queryPatientInfoBody then reads its result as
     * Q05_QUERY_PATIENT_INFO.
     */
    @AopDispatcher({DoctorQueryPatientInfoDispatcher.class})
    void getQueryQueryPatientInfoByPatienId() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ConditionSearchPatientResultActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryPatientInfoBody(ConditionSearchPatientResultActivity activity, JoinPoint point) {
        PatientVo patientVo = (PatientVo) activity.state.getOperationData("Q05_QUERY_PATIENT_INFO").object();
        // No patient in the result means no chat is opened and nothing is shown.
        if (patientVo != null) {
            if (NIMClient.getService(UserService.class).getUserInfo(patientVo.getImUser()) == null) {
                List<String> strings = new ArrayList<>();
                strings.add(patientVo.getImUser());
                NIMClient.getService(UserService.class).fetchUserInfo(strings);
            }
            activity.state.post.put("CHAT_ID", patientVo.getImUser());
            activity.state.post.put("CHAT_TYPE", "SERV");
            activity.state.post.put("CHAT_NAME", patientVo.getPatientName());
            activity.state.post.put("CHAT_ICON", patientVo.getServPatientId());
            ContextHandler.goForward(IMActivity.class, activity.state);
        }
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_dial_patient)
    void dial(RecyclerViewAdapter<PatientBean> recyclerViewAdapter) {
        // ACTION_CALL places the call directly and needs the call-phone permission; if it is
        // denied, nothing happens.
        PermissionUtil.requestPermission(ConditionSearchPatientResultActivity.this, Content.PermissionParam.CALL_PHONE_PERMISSION, Content.PermissionParam.CALL_PHONE_PERMISSION_NAME, new PermissionUtil.PermissionResultListener() {
            @Override
            public void permissionResult(boolean isGranted) {
                if (isGranted) {
                    // Dials patientMobile, falling back to mobile only when patientMobile is null
                    // or empty.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + (TextUtils.isEmpty(recyclerViewAdapter.vo().patientMobile) ? recyclerViewAdapter.vo().mobile : recyclerViewAdapter.vo().patientMobile)));
                    startActivity(intent);
                }
            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.more)
    void more(RecyclerViewAdapter<PatientBean> recyclerViewAdapter) {
        PatientMoreDialog patientMoreDialog = new PatientMoreDialog(this, recyclerViewAdapter.vo(), visitRoomVo, state);
        patientMoreDialog.setListener(new PatientMoreDialog.Listener() {
            @Override
            public void disterb() {
                // Turning do-not-disturb off takes effect at once; turning it on waits for the
                // confirm button, and cancel leaves it unchanged.
                if (IMDisturbDataShareData.find(recyclerViewAdapter.vo().imUser)) {
                    IMDisturbDataShareData.remove(recyclerViewAdapter.vo().imUser);
                } else {
                    commonDialogViewOper.showTip("开启免打扰后,患者将无法在线向您发起咨询，是否确定关闭？", "确定", "取消");
                    commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                        @Override
                        public void clickCancel() {
                        }

                        @Override
                        public void clickConfirm() {
                            IMDisturbDataShareData.put(recyclerViewAdapter.vo().imUser, "1");
                        }
                    });
                }
            }

            @Override
            public void delPatient() {
            }

            @Override
            public void inviteGotoVisitRoom() {
                // Both invite and share look up the same official-account info by
                // hospitalOfficialId; they differ only in the link and dialog built afterwards.
                state.data.put("hospitalOfficialId", recyclerViewAdapter.vo().hospitalOfficialId);
                QueryOfficialVoDispatcher();
            }

            @Override
            public void shareDoctorSchedule() {
                state.data.put("hospitalOfficialId", recyclerViewAdapter.vo().hospitalOfficialId);
                sareDoctorSchedule();
            }
        });
        patientMoreDialog.show();
    }

    /**
     * QueryOfficialVoDispatcher runs first; queryOfficialVoBody then reads its result as
     * I58_OFFICIAL_INFO.
     */
    @AopDispatcher({QueryOfficialVoDispatcher.class})
    void QueryOfficialVoDispatcher() {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ConditionSearchPatientResultActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryOfficialVoBody(ConditionSearchPatientResultActivity activity, JoinPoint point) {
        HospitalOfficialIdVo hospitalOfficialVos = (HospitalOfficialIdVo) activity.state.getOperationData("I58_OFFICIAL_INFO").object();
        // A null result shows nothing; an exception while building the link or dialog shows a
        // toast instead.
        if (hospitalOfficialVos != null) {
            try {
                String offcisiteUrl = hospitalOfficialVos.offcisiteUrl;
                String redirect_uri = "http://wechatpage.host.example/PATH/queueVisitRroom?visitRoomId=VISITROOMID&env=" + Url.getEnv();
                // PATH and VISITROOMID are literal placeholders in the template, replaced with the
                // account path and the visit room id.
                redirect_uri = redirect_uri.replace("PATH", offcisiteUrl).replace("VISITROOMID", activity.visitRoomVo.visitRoomId);
                // The redirect is URL-encoded because it sits inside the authorize URL's query,
                // e.g. "?" becomes %3F and "&" becomes %26, so its own parameters stay inside
                // redirect_uri.
                String share_url = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=" + hospitalOfficialVos.appId + "&redirect_uri=" + URLEncoder.encode(redirect_uri) + "&response_type=code&scope=snsapi_base&state=STATE&connect_redirect=1#wechat_redirect";
                LogUtil.testDebug("Url.shareUrl == " + share_url);
                // The finished link is stored on the result object, which is handed to the dialog
                // in bindEvent.
                hospitalOfficialVos.share_url = share_url;
                InvitePatientVisitRoomDialog dialog = new InvitePatientVisitRoomDialog(activity);
                // The dialog is built directly here, so its flux state and services are set up by
                // hand before bindEvent.
                FluxHandler.initialize(dialog);
                ServiceHandler.INSTANCE.autowired(dialog);
                dialog.bindEvent(activity.visitRoomVo.servName, activity.visitRoomVo.servIcon, hospitalOfficialVos, activity.myQrCodeViewOper, activity.visitRoomVo.servName);
                dialog.anim_style(BaseCenterDialog.animType);
                dialog.show();
            } catch (Exception e) {
                ToastUtil.showToast("数据查询异常");
            }
        }
    }

    /**
     * Uses the same dispatcher as QueryOfficialVoDispatcher(); only the body run afterwards
     * differs.
     */
    @AopDispatcher({QueryOfficialVoDispatcher.class})
    void sareDoctorSchedule() {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ConditionSearchPatientResultActivity$AjcClosure7(args).linkClosureAndJoinPoint(69648));
    }

    static final void shareDoctorScheduleBody(ConditionSearchPatientResultActivity activity, JoinPoint point) {
        HospitalOfficialIdVo hospitalOfficialVos = (HospitalOfficialIdVo) activity.state.getOperationData("I58_OFFICIAL_INFO").object();
        if (hospitalOfficialVos != null) {
            try {
                String offcisiteUrl = hospitalOfficialVos.offcisiteUrl;
                String redirect_uri = "http://wechatpage.host.example/PATH/myDoctor/doctorHomepage?servId=SERVID&env=" + Url.getEnv();
                // SERVID is replaced with the creating service id, so the page opens that doctor's
                // home page.
                redirect_uri = redirect_uri.replace("PATH", offcisiteUrl).replace("SERVID", activity.visitRoomVo.createServId);
                LogUtil.testDebug("Url.redirect_uri == " + redirect_uri);
                String share_url = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=" + hospitalOfficialVos.appId + "&redirect_uri=" + URLEncoder.encode(redirect_uri) + "&response_type=code&scope=snsapi_base&state=STATE&connect_redirect=1#wechat_redirect";
                LogUtil.testDebug("Url.shareUrl == " + share_url);
                hospitalOfficialVos.share_url = share_url;
                InvitePatientVisitRoomDialog dialog = new InvitePatientVisitRoomDialog(activity);
                FluxHandler.initialize(dialog);
                ServiceHandler.INSTANCE.autowired(dialog);
                dialog.bindEvent(activity.visitRoomVo.servName, activity.visitRoomVo.servIcon, hospitalOfficialVos, activity.myQrCodeViewOper, activity.visitRoomVo.servName);
                dialog.anim_style(BaseCenterDialog.animType);
                dialog.show();
            } catch (Exception e) {
                ToastUtil.showToast("数据查询异常");
            }
        }
    }
}
