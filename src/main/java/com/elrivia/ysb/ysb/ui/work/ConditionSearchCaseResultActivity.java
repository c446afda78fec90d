/*
 * Lists the results of a case search by conditions and acts on each row. The first page of
 * PatientBean rows and the VisitRoomVo arrive in state.data. They are bound to a vertical recycler
 * through WorkstationAdapter, and further pages are appended by highSearchpatient on load-more.
 * Row clicks open case details, chat, dialing, online prescription, a patient dialog and a bottom
 * action menu. Menu actions put their arguments into state.data, then call @AopRemote methods that
 * read the server result with state.getOperationData under the same action code. The generated
 * component injects the services and view bundle and calls constructor() and BACK().
 * patientBeanList is the one list shared by construction, paging and deletion.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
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
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.MoreItemVo;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.model.vo.PatientVo;
import com.elrivia.ysb.model.vo.workstation.HospitalOfficialIdVo;
import com.elrivia.ysb.service.dispatcher.data.Im.DoctorQueryPatientInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personal.MyQrCodeViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.adapter.WorkstationAdapter;
import com.elrivia.ysb.ui.frameset.bundle.SelectPatientViewBundle;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.view.dialog.BaseCenterDialog;
import com.elrivia.ysb.view.dialog.InvitePatientVisitRoomDialog;
import com.elrivia.ysb.view.dialog.OpenBottomMenuDialog;
import com.elrivia.ysb.view.dialog.PatientMoreDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryHighCaseDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryOfficialVoDispatcher;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.http.Url;
import com.elrivia.ysb.ysb.ui.fragment.WorkstationFragment;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * @类描述：条件搜索
 */
@InjectLayout(R.layout.activity_patient_filter_result)
public class ConditionSearchCaseResultActivity extends BaseActivity {
    @InjectService
    MyQrCodeViewOper myQrCodeViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Set by the component's fillViewBundle; getThis() gives the bundle holding title_bar,
     * recycleview and smartRefreshLayout.
     */
    ViewBundle<SelectPatientViewBundle> viewBundle;
    @InjectService
    CommonDialogViewOper commonDialogViewOper;
    /**
     * Shared request context: data holds inputs for remote calls, post holds arguments handed to
     * the next screen by goForward, and getOperationData returns results by action code.
     */
    State state;
    VisitRoomVo visitRoomVo;
    /**
     * Replaced in constructor() by the list passed in state.data under "data"; paging appends to
     * it and deletion removes from it.
     */
    List<PatientBean> patientBeanList = new ArrayList<>();
    /**
     * Number of load-more requests made so far; the request offset is 20 times this value.
     */
    int page=0;

    /**
     * Runs after the confirm dialog has put caseId into state.data. On success it shows the hook
     * toast; otherwise it shows the server's message.
     */
    @AopRemote(value = "I53_CANCEL_SHARE_CASE") //取消病例分享
    void I53_CANCEL_SHARE_CASE() {
        BaseVo baseVo = (BaseVo) state.getOperationData("I53_CANCEL_SHARE_CASE");
        if (baseVo.operFlag) {
            ToastUtil.showToast("已取消病例分享成功",R.drawable.ic_hook_big_white);
        } else {
            ToastUtil.showToast(baseVo.message);
        }
    }

    /**
     * 导出病历
     */
    @AopRemote(value = "I47_EXPORT_CASE_APPLY")
    void exportCase() {
        BaseVo military = (BaseVo) state.getOperationData("I47_EXPORT_CASE_APPLY");
        // Only a successful result gives feedback; the toast is posted to the UI thread.
        if (military.operFlag) {
            runOnUiThread(()->ToastUtil.showToast("请求已经提交成功！", R.drawable.ic_hook_big_white));
        }
    }

    /**
     * 通知患者
     */
    @AopRemote(value = "G29_PATIENT_UPLOAD_CASE")
    void noticePatient() {
        // Expects caseId in state.data, put there by the "notice" menu item just before the call.
        BaseVo baseVo = (BaseVo) state.getOperationData("G29_PATIENT_UPLOAD_CASE");
        if (baseVo.operFlag) {
            runOnUiThread(()->{
                ToastUtil.showToast("通知发送成功！", R.drawable.ic_hook_big_white);
            });
        }
    }
    @AopRemote(value = "G25_DEL_CASE_BY_ID")
    void delCaseById() {
        // Expects caseId in state.data, as set by the delete confirm dialog before the call. On
        // success the case is removed from the list and the list is rebound.
        BaseVo baseVo = (BaseVo) state.getOperationData("G25_DEL_CASE_BY_ID");
        if (baseVo.operFlag) {
            // The id is read before posting to the UI thread, so the removal uses the value that
            // was sent.
            Object deletedCaseId = state.data.get("caseId");
            runOnUiThread(()->{
                // Walks backwards so a removal does not shift rows not yet visited, and every row
                // with the id is removed. For example, [A, B, A] with id A: i=2 removes, i=1
                // keeps, i=0 removes, leaving [B].
                for (int i = patientBeanList.size() - 1; i >= 0; i--) {
                    if (deletedCaseId != null && deletedCaseId.equals(patientBeanList.get(i).caseId)) {
                        patientBeanList.remove(i);
                    }
                }
                recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview, WorkstationAdapter.class, patientBeanList);
                ToastUtil.showToast("病例删除成功！", R.drawable.ic_hook_big_white);
            });
        }
    }

    /**
     * Requires viewBundle and recyclerLayoutViewOper to be set, and state.data to hold
     * "VisitRoomVo" and "data". visitRoomVo.toString() is called directly, so a missing
     * VisitRoomVo fails here.
     */
    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        TextView tv_right = viewBundle.getThis().title_bar.getContentView().findViewById(R.id.tv_right);
        // Hides the title bar's right-hand button but keeps its space.
        tv_right.setVisibility(View.INVISIBLE);
        visitRoomVo = (VisitRoomVo) state.data.get("VisitRoomVo");
        LogUtil.testDebug("visitRoomVo == " + visitRoomVo.toString());
        viewBundle.getThis().title_bar.setTitle("按条件查找结果");
        patientBeanList= (List<PatientBean>) state.data.get("data");
        // Each load-more first advances page, then asks for the next 20 rows. Starting from page
        // 0, the first load-more sends offset 20 and limit 20; the second sends offset 40.
        viewBundle.getThis().smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //加载更多
                page++;
                state.data.put("offset", 20*page);
                state.data.put("paging",  true);
                state.data.put("limit", 20);
                highSearchpatient();

            }
        });
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview, WorkstationAdapter.class, patientBeanList);
        // Pull-to-refresh is switched off, so the list grows only through load-more.
        viewBundle.getThis().smartRefreshLayout.setEnableRefresh(false);

    }
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.root_caseview)
    void caseDetail(RecyclerViewAdapter<PatientBean> adapter) {
        PatientBean patientBean = adapter.vo();
        state.post.put("teamId", visitRoomVo.createServId);
        state.post.put("caseId", patientBean.caseId);
        ContextHandler.goForward(UpdateCaseActivity.class, state);
        overridePendingTransition(R.anim.slide_right_in, R.anim.activity_nomal);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ivMore)
    void moreClick(RecyclerViewAdapter<PatientBean> adapter) {
        PatientBean patientBean = adapter.vo();
        List<MoreItemVo> mList = new ArrayList<>();
        if (patientBean.canOpenPrestaion()) {
            MoreItemVo moreItemVo = new MoreItemVo();
            moreItemVo.title = "在线开方";
            moreItemVo.type = "openPres";
            mList.add(moreItemVo);
        }
        if (patientBean.canCombileCase()) {
            MoreItemVo moreItemVo = new MoreItemVo();
            moreItemVo.title = "通知患者上传病例资料";
            moreItemVo.desc = "患者上传此次就诊的病例资料和基本病情描述";
            moreItemVo.type = "notice";
            mList.add(moreItemVo);
        }
        if ("Y".equalsIgnoreCase(patientBean.canCombileCase)) {
            MoreItemVo moreItemVo = new MoreItemVo();
            moreItemVo.title = "病历合并";
            moreItemVo.type = "combile";
            mList.add(moreItemVo);
        }
        if ("Y".equalsIgnoreCase(patientBean.canCombileCase)) {
            MoreItemVo moreItemVo = new MoreItemVo();
            moreItemVo.title = "分享病例";
            moreItemVo.type = "shareCase";
            mList.add(moreItemVo);
        }
        if ("Y".equalsIgnoreCase(patientBean.shareFlag) && "Y".equalsIgnoreCase(patientBean.canCombileCase)) {
            MoreItemVo moreItemVo = new MoreItemVo();
            moreItemVo.title = "取消分享";
            moreItemVo.type = "cancleShareCase";
            mList.add(moreItemVo);
        }
        if (patientBean.canDelete()) {
            MoreItemVo moreItemVo = new MoreItemVo();
            moreItemVo.title = "删除病历";
            moreItemVo.type = "delete";
            mList.add(moreItemVo);
        }
        OpenBottomMenuDialog openMenuDialog = new OpenBottomMenuDialog(ConditionSearchCaseResultActivity.this);
        // The dialog is initialised by FluxHandler and autowired before items and the listener are
        // set, the same sequence used for the invite dialog.
        FluxHandler.initialize(openMenuDialog);
        ServiceHandler.INSTANCE.autowired(openMenuDialog);
        openMenuDialog.setItemVos(mList);
        openMenuDialog.setOnItemClickListener(new OpenBottomMenuDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position, MoreItemVo moreItemVo) {

                // Dispatches on the type string set when the menu was built.
                switch (moreItemVo.type) {
                    case ("dialPhone"):
                        String[] permissions = {"android.permission.CALL_PHONE"};
                        String[] permissionDescs = {"拨打电话"};
                        PermissionUtil.requestPermission(ContextHandler.currentActivity(), permissions, permissionDescs, new PermissionUtil.PermissionResultListener() {
                            @Override
                            public void permissionResult(boolean isPermission) {
                                try {
                                    Intent dialIntent = new Intent(Intent.ACTION_CALL);
                                    Uri data = Uri.parse("tel:" + patientBean.mobile);
                                    dialIntent.setData(data);
                                    startActivity(dialIntent);
                                } catch (SecurityException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        break;
                    case "notice":
                        // Puts caseId first, because noticePatient reads it from state.data.
                        state.data.put("caseId", patientBean.caseId);
                        noticePatient();
                        break;
                    case "combile":
                        // Stops here without opening the merge screen when the patient's details
                        // are incomplete.
                        if (patientBean.isNotFillInfo()) {
                            ToastUtil.showToast("请补全患者名字，再去合并");
                            return;
                        }
                        // The team id is read from state.data and carried on the bean to the merge
                        // screen.
                        patientBean.teamId = (String) state.data.get("teamId");
                        state.post.put("patientBean", patientBean);
                        ContextHandler.goForward(CombileCaseActivity.class, state);
                        overridePendingTransition(R.anim.slide_right_in, R.anim.activity_nomal);
                        break;
                    case "openPres":
                        openOnlinePrestation(patientBean);
                        overridePendingTransition(R.anim.slide_right_in, R.anim.activity_nomal);
                        break;
                    case "shareCase":
                        // Attaches the team info held statically by WorkstationFragment before the
                        // bean is passed to the share screen.
                        patientBean.doctorTeamInfoVo = WorkstationFragment.doctorTeamInfoVo;
                        state.post.put("patientBean", patientBean);
                        ContextHandler.goForward(ShareCaseActivity.class, state);
                        break;
                    case "cancleShareCase":
                        CommonCenterDialog cancleShareDialog = new CommonCenterDialog("取消", "确定", "取消后，该病例对外不可见", ConditionSearchCaseResultActivity.this);
                        cancleShareDialog.setiFinish(new CommonCenterDialog.IFinish() {
                            @Override
                            public void isOk() {
                                // The cancel-share call is made only after the user confirms.
                                state.data.put("caseId", patientBean.caseId);
                                I53_CANCEL_SHARE_CASE();
                            }
                        });
                        cancleShareDialog.show();
                        break;
                    case "delete":
                        CommonCenterDialog deleteDialog = new CommonCenterDialog("取消", "确定", "确定删除此条病例吗？一旦删除将无法恢复", ConditionSearchCaseResultActivity.this);
                        deleteDialog.setiFinish(new CommonCenterDialog.IFinish() {
                            @Override
                            public void isOk() {
                                // Deletion runs only on confirm; caseId is stored first so
                                // delCaseById can find and remove the matching rows.
                                state.data.put("caseId", patientBean.caseId);
                                delCaseById();
                            }
                        });
                        deleteDialog.show();
                        break;
                    case "detail":
                        PatientBean bean = patientBean;
                        state.post.put("teamId", state.data.get("teamId"));
                        state.post.put("caseId", bean.caseId);
                        ContextHandler.goForward(UpdateCaseActivity.class, state);
                        overridePendingTransition(R.anim.slide_right_in, R.anim.activity_nomal);
                        break;

                    default:
                        break;
                }
            }
        });
        // Views are built only after items and the listener are in place, then the dialog is
        // shown.
        openMenuDialog.initView(ContextHandler.currentActivity());
        openMenuDialog.show();
    }

    /**
     * @description 开启在线开方(wechatFlag标注)
     */
    public void openOnlinePrestation(PatientBean patientBean) {
        // Branches on the doctor's authFlag. With "Y", a patient whose wechatFlag is "Y" goes to
        // the prescription screen and any other patient goes to the case editor. With "Z", an
        // under-review notice dialog is built. Any other value opens the identification screen.
        if ("Y".equals(ServShareData.doctorLoginInfoVo().identificationInfo.authFlag)) {
            if ("Y".equals(patientBean.wechatFlag)) {
                state.post.put("servPatientId", patientBean.getServPatientId());
                state.post.put("teamId", state.data.get("teamId"));
                ContextHandler.goForward(OpenPrescriptionNewActivity.class, state);
            }else{
                state.post.put("teamId", state.data.get("teamId"));
                state.post.put("caseId", patientBean.caseId);
                ContextHandler.goForward(UpdateCaseActivity.class, state);
            }

        } else if ("Z".equals(ServShareData.doctorLoginInfoVo().identificationInfo.authFlag)) {
            StringBuffer sb = new StringBuffer().append("医生身份正在审核中,请耐心等待！");
            CommonCenterDialog centerDialog = new CommonCenterDialog("", "我知道了", sb.toString());
            centerDialog.hiddenCancleBtn();
        } else {
            ContextHandler.goForward(DocIdentificateActivity.class);
        }
    }



    @AopDispatcher(QueryHighCaseDispatcher.class) //精确查询
    void highSearchpatient() {
        // Ends the load-more animation before the result is examined, so it also stops when
        // nothing new arrives.
        viewBundle.getThis().smartRefreshLayout.finishLoadmore();
        List<PatientBean> rows=state.getOperationData("I61_Q_HIGH_SEARCH_CASE").rows();

          // A null or empty page leaves the list unchanged and tells the user everything has been
          // loaded.
          if (rows!=null&&rows.size()>0) {
              patientBeanList.addAll(rows);
              // New rows are appended to the shared list, and the whole list is rebound with
              // WorkstationAdapter, the same adapter as the first page.
              recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview, WorkstationAdapter.class, patientBeanList);
          }else{
              ToastUtil.showToast("数据已加载全部");
          }
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_dial_open_prestation)
    void tv_dial_open_prestation(RecyclerViewAdapter<PatientBean> adapter) {
        // Unlike openOnlinePrestation, this takes the team id from the row itself rather than from
        // state.data.
        state.post.put("servPatientId", adapter.vo().servPatientId);
        state.post.put("teamId", adapter.vo().teamId);
        ContextHandler.goForward(OpenPrescriptionNewActivity.class, state);
    }



    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_sms)
    void sendSms(RecyclerViewAdapter<PatientBean> adapter) {
        // With an IM account on the row, chat opens directly. Otherwise the patient is looked up
        // by service and patient id, and getQueryQueryPatientInfoByPatienId opens chat from that
        // result.
        if (!TextUtils.isEmpty(adapter.vo().imUser)) {
            //验证imId对应imu信息是否存在
            if (NIMClient.getService(UserService.class).getUserInfo(adapter.vo().imUser) == null) {
                List<String> list = new ArrayList<>();
                list.add(adapter.vo().imUser);
                NIMClient.getService(UserService.class).fetchUserInfo(list);
            }
            state.post.put("CHAT_ID", adapter.vo().imUser);
            state.post.put("CHAT_TYPE", "SERV");
            state.post.put("CHAT_NAME", adapter.vo().getPatientName());
            state.post.put("CHAT_ICON", adapter.vo().getServPatientId());
            ContextHandler.goForward(IMActivity.class, state);
        } else {
            //获取患者详情
            state.data.put("servId", visitRoomVo.createServId);
            state.data.put("servPatientId", adapter.vo().servPatientId);
            getQueryQueryPatientInfoByPatienId();
        }
    }

    @AopDispatcher(DoctorQueryPatientInfoDispatcher.class)
    void getQueryQueryPatientInfoByPatienId() {
        // Reads the patient from the Q05 result. A null patient leaves the screen as it is and
        // opens no chat.
        PatientVo patientVo = (PatientVo) state.getOperationData("Q05_QUERY_PATIENT_INFO").object();
        if (patientVo != null) {
            if (NIMClient.getService(UserService.class).getUserInfo(patientVo.getImUser()) == null) {
                List<String> list = new ArrayList<>();
                list.add(patientVo.getImUser());
                NIMClient.getService(UserService.class).fetchUserInfo(list);
            }
            state.post.put("CHAT_ID", patientVo.getImUser());
            state.post.put("CHAT_TYPE", "SERV");
            state.post.put("CHAT_NAME", patientVo.getPatientName());
            state.post.put("CHAT_ICON", patientVo.getServPatientId());
            ContextHandler.goForward(IMActivity.class, state);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_dial)
    void dial(RecyclerViewAdapter<PatientBean> adapter) {
        // Calls only when permission is granted. It dials patientMobile, falling back to mobile
        // when patientMobile is empty.
        PermissionUtil.requestPermission(ConditionSearchCaseResultActivity.this, Content.PermissionParam.CALL_PHONE_PERMISSION, Content.PermissionParam.CALL_PHONE_PERMISSION_NAME, new PermissionUtil.PermissionResultListener() {
            @Override
            public void permissionResult(boolean isPermission) {
                if (isPermission) {
                    Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse(
                            "tel:" + (TextUtils.isEmpty(adapter.vo().patientMobile) ? adapter.vo().mobile : adapter.vo().patientMobile)));
                    startActivity(dialIntent);
                }
            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131297503)
    void more(RecyclerViewAdapter<PatientBean> adapter) {
        PatientMoreDialog patientMoreDialog;
        patientMoreDialog = new PatientMoreDialog(ConditionSearchCaseResultActivity.this, adapter.vo(), visitRoomVo, state);
        patientMoreDialog.setListener(new PatientMoreDialog.Listener() {

            @Override
            public void disterb() {
                // Toggles do-not-disturb for the patient's IM account. An existing entry is
                // removed at once, while a new entry is stored as "1" only after the user confirms
                // the tip dialog.
                if (IMDisturbDataShareData.find(adapter.vo().imUser)) {
                    IMDisturbDataShareData.remove(adapter.vo().imUser);
                } else {
                    commonDialogViewOper.showTip("开启免打扰后,患者将无法在线向您发起咨询，是否确定关闭？", "确定", "取消");
                    commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                        @Override
                        public void clickConfirm() {
                            IMDisturbDataShareData.put(adapter.vo().imUser, "1");
                        }

                        @Override
                        public void clickCancel() {

                        }
                    });
                }
            }

            @Override
            public void inviteGotoVisitRoom() {
                // Both invite and schedule sharing put the row's hospitalOfficialId into
                // state.data before the dispatcher method that needs it runs.
                state.data.put("hospitalOfficialId", adapter.vo().hospitalOfficialId);
                QueryOfficialVoDispatcher();
            }

            @Override
            public void shareDoctorSchedule() {
                state.data.put("hospitalOfficialId", adapter.vo().hospitalOfficialId);
                sareDoctorSchedule();
            }

            @Override
            public void delPatient() {

            }
        });

        patientMoreDialog.show();
    }

    /**
     * 邀请患者进入候诊室
     */
    @AopDispatcher(QueryOfficialVoDispatcher.class)
    void QueryOfficialVoDispatcher() {
        // Reads the official-account info from the I58 result and does nothing when it is null.
        // The PATH and VISITROOMID placeholders are filled in, and the redirect is URL-encoded
        // into a WeChat OAuth authorize link using the account's appId. That link is stored as
        // share_url for the invite dialog.
        final HospitalOfficialIdVo hospitalOfficialIdVo = (HospitalOfficialIdVo) state.getOperationData("I58_OFFICIAL_INFO").object();
        if (hospitalOfficialIdVo != null) {

            try {
                String redirect_uri = ("http://h5.clinic.example/PATH/queueVisitRroom?visitRoomId=VISITROOMID&env=" + Url.getEnv()).replace("PATH", hospitalOfficialIdVo.offcisiteUrl).replace("VISITROOMID", visitRoomVo.visitRoomId);
                String shareUrl = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=" +
                        hospitalOfficialIdVo.appId + "&redirect_uri=" + URLEncoder.encode(redirect_uri) +
                        "&response_type=code&scope=snsapi_base&state=STATE&connect_redirect=1#wechat_redirect";
                LogUtil.testDebug("Url.shareUrl == " + shareUrl);
                hospitalOfficialIdVo.share_url = shareUrl;
                InvitePatientVisitRoomDialog invitePatientVisitRoomDialog = new InvitePatientVisitRoomDialog(ConditionSearchCaseResultActivity.this);
                FluxHandler.initialize(invitePatientVisitRoomDialog);
                ServiceHandler.INSTANCE.autowired(invitePatientVisitRoomDialog);
                invitePatientVisitRoomDialog.bindEvent(visitRoomVo.servName, visitRoomVo.servIcon, hospitalOfficialIdVo, myQrCodeViewOper, visitRoomVo.servName);
                invitePatientVisitRoomDialog.anim_style(BaseCenterDialog.animType);
                invitePatientVisitRoomDialog.show();
            } catch (Exception e) {
                ToastUtil.showToast("数据查询异常");
            }
        }
    }

    /**
     * 分享医生日程
     */
    @AopDispatcher(QueryOfficialVoDispatcher.class)
    void sareDoctorSchedule() {
        // Uses the same I58 result and dialog as the invite flow. The redirect points to the
        // doctor homepage, with SERVID filled from the visit room's createServId.
        final HospitalOfficialIdVo hospitalOfficialIdVo = (HospitalOfficialIdVo) state.getOperationData("I58_OFFICIAL_INFO").object();
        if (hospitalOfficialIdVo != null) {

            try {
                String redirect_uri = ("http://h5.clinic.example/PATH/myDoctor/doctorHomepage?servId=SERVID&env=" + Url.getEnv()).replace("PATH", hospitalOfficialIdVo.offcisiteUrl).replace("SERVID", visitRoomVo.createServId);
                LogUtil.testDebug("Url.redirect_uri == " + redirect_uri);
                String shareUrl = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=" +
                        hospitalOfficialIdVo.appId + "&redirect_uri=" + URLEncoder.encode(redirect_uri) +
                        "&response_type=code&scope=snsapi_base&state=STATE&connect_redirect=1#wechat_redirect";
                LogUtil.testDebug("Url.shareUrl == " + shareUrl);
                hospitalOfficialIdVo.share_url = shareUrl;
                InvitePatientVisitRoomDialog invitePatientVisitRoomDialog = new InvitePatientVisitRoomDialog(ConditionSearchCaseResultActivity.this);
                FluxHandler.initialize(invitePatientVisitRoomDialog);
                ServiceHandler.INSTANCE.autowired(invitePatientVisitRoomDialog);
                invitePatientVisitRoomDialog.bindEvent(visitRoomVo.servName, visitRoomVo.servIcon, hospitalOfficialIdVo, myQrCodeViewOper, visitRoomVo.servName);
                invitePatientVisitRoomDialog.anim_style(BaseCenterDialog.animType);
                invitePatientVisitRoomDialog.show();
            } catch (Exception e) {
                ToastUtil.showToast("数据查询异常");
            }
        }
    }

    @InjectCycle(value = InjectCycle.CycleType.BACK)
    void BACK() {
        ContextHandler.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press with repeat count 0 is consumed here and never reaches super. Other
        // keys and repeated back events go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
