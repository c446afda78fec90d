/*
 * Shows the patients of one visit room, taken from the incoming state as VisitRoomVo, in a paged
 * list with pull-to-refresh, load-more and keyword search. Every load writes servId, keyword,
 * offset, limit and paging into state.data, then calls searchPatient. searchPatient reads the rows
 * found in state under I50_WECHAT_PATIENT_LIST, merges or replaces the shown list, filters it by
 * wechatId and hands it to the recycler. Row buttons open a more-actions dialog (delete, invite,
 * do-not-disturb, share schedule), a prescription screen, a chat or a phone call. Each
 * dispatcher-backed method reads keys that are put into state just before it is called, and page
 * must stay in step with the offset sent.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.IMDisturbDataShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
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
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.view.dialog.PatientMoreDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryOfficialVoDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryPatientsDispatcher;
import com.elrivia.ysb.ysb.http.Url;
import com.elrivia.ysb.ysb.ui.work.adapter.PatientsWechatVoAdapter;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 类描述：查看接诊列表界面
 */
@InjectLayout(R.layout.activity_patient_vo)
public class PatientListActivity extends BaseActivity {


    /**
     * This field and the other two services are created and given this activity's state by the
     * component's autowired, not by field initializers.
     */
    @InjectService
    CommonDialogViewOper commonDialogViewOper;
     @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * data holds the parameters written before each dispatcher-backed call and the results read
     * back with getOperationData; post holds values put in before goForward.
     */
    State state;
    ViewBundle<SelectPatientViewBundle> viewBundle;

    PatientBean patientBean;
    /**
     * Holds the loading dialog currently shown, so searchPatient can dismiss it after a load; a
     * new dialog is set into the reference for each load.
     */
    AtomicReference<LoadingDialog> loadingDialog=new AtomicReference<>();
    /**
     * Rows currently shown: replaced on refresh, search or first load, appended to on load more,
     * and rebuilt by the wechatId filter after every load.
     */
    List<PatientBean> patientBeanList=new ArrayList<>();

    /**
     * Zero-based page index paired with offset page * 20. For example, the second load more sets
     * page 2 and asks from row 40.
     */
    int page = 0;
    @InjectService
    MyQrCodeViewOper myQrCodeViewOper;

    VisitRoomVo visitRoomVo;
    /**
     * Runs before mount and needs VisitRoomVo in state.data: its servName, createServId and
     * visitRoomId feed the title, every query and the invite links, and a missing entry fails at
     * the toString below.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {

        viewBundle.getThis().title_bar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        TextView tv_right=(TextView)viewBundle.getThis().title_bar.getContentView().findViewById(R.id.tv_right);
        // The right-hand title view is hidden on this screen.
        tv_right.setVisibility(View.INVISIBLE);
        visitRoomVo = (VisitRoomVo)state.data.get("VisitRoomVo");
        LogUtil.testDebug("visitRoomVo == "+visitRoomVo.toString());
      viewBundle.getThis().title_bar.setTitle( visitRoomVo.servName+"的患者列表");
        viewBundle.getThis().et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied box reloads from here, returning to page 0 with limit 20 and no
                // count; a typed keyword waits for the search key.
                String keyword = viewBundle.getThis().et_search.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)){
                    //查询所有,走点击 重试查询 逻辑
                    state.data.put("servId", visitRoomVo.createServId);
                    state.data.put("keyword",keyword);
                    page = 0;
                    state.data.put("offset", 0);  //与page 配合使用
                    state.data.put("limit", 20);
                    state.data.put("paging", true);// 是否分页
                    searchPatient(false,false);
                }

            }
        });
        viewBundle.getThis().et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索键
                    String keyword = viewBundle.getThis().et_search.getText().toString().trim();
                    // An empty keyword consumes the search key without querying.
                    if (TextUtils.isEmpty(keyword)) {
                        return true;
                    }
                    state.data.put("servId", visitRoomVo.createServId);
                    state.data.put("keyword",keyword);
                    page = 0;
                    state.data.put("offset", 0);  //与page 配合使用
                    // A search asks for up to 1000 rows from offset 0, and issearch true makes the
                    // result count visible.
                    state.data.put("limit", 1000);
                    state.data.put("paging", true);// 是否分页

                    if (loadingDialog == null) {
                        loadingDialog = new AtomicReference<>();
                        LogUtil.testDebug("loadingDialog==null");
                    }
                    // A new dialog is built for every search; the previous one is dismissed here
                    // and searchPatient dismisses whichever one is current.
                    if (loadingDialog.get() != null) {
                        loadingDialog.get().dismiss();
                    }
                    loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                            .setShowMessage(true)
                            .setMessage("正在检索患者...")
                            .setCancelable(true).create());
                    loadingDialog.get().show();
                    searchPatient(false, true);
                    // The keyboard is hidden after the query has been started.
                    KeyBoardUtils.hideSoftInput(PatientListActivity.this, v);
                    return true;

                }
                return false;
            }
        });
        KeyBoardUtils.hideSoftInput(PatientListActivity.this, viewBundle.getThis().et_search);

        viewBundle.getThis().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh keeps the servId, keyword and limit left in state by the last load, so
                // it repeats the last query from its first row.
                page = 0;
                state.data.put("offset", 0);
                searchPatient(false, false);
            }
        });
        viewBundle.getThis().smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // After the first page, page becomes 1 and offset 20; limit stays whatever the
                // last load stored, so after a search it is 1000.
                page = (page + 1);
                state.data.put("offset", page * 20);
                searchPatient(true, false);
            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_search_patient)
    void searchConditionPatient(View view) {
        // The condition-search screen gets the visit room through post.
        state.post.put("VisitRoomVo",visitRoomVo);
        ContextHandler.goForward(ConditionSearchPatientActivity.class,state);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        if (loadingDialog == null) {
            loadingDialog = new AtomicReference<>();
            LogUtil.testDebug("loadingDialog==null");
        }
        // First load, with a blank keyword, 20 rows and offset page * 20, which is 0 on a new
        // screen. A dialog is shown here and closed by searchPatient.
        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                .setShowMessage(true)
                .setMessage("正在检索患者...")
                .setCancelable(true).create());
        loadingDialog.get().show();
        state.data.put("servId", visitRoomVo.createServId);
        state.data.put("keyword","");
        state.data.put("offset", page * 20);  //与page 配合使用
        state.data.put("limit", 20);
        state.data.put("paging", true);// 是否分页
        searchPatient(false, false);
    }

    /**
     * The body treats the query result as already present in state. isLoadMore appends rows
     * instead of replacing them, and issearch shows the result count.
     */
    @AopDispatcher(QueryPatientsDispatcher.class)
    void searchPatient(boolean isLoadMore, boolean issearch) {
        if (loadingDialog.get()!=null){
            loadingDialog.get().dismiss();
        }
        // Both spinners are finished on every load, whichever gesture started it, so neither is
        // left running.
        viewBundle.getThis().smartRefreshLayout.finishRefresh();
        viewBundle.getThis().smartRefreshLayout.finishLoadmore();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<PatientBean> patientBeans = state.getOperationData("I50_WECHAT_PATIENT_LIST").rows();
                if (isLoadMore) {
                    // On load more, a null or empty page only shows the all-loaded toast and keeps
                    // the current rows.
                    if (patientBeans == null || patientBeans.size() == 0) {
                        ToastUtil.showToast("已加载全部数据");
                    } else {
                        patientBeanList.addAll(patientBeans);
                    }
                } else {
                    patientBeanList.clear();
                    // On a fresh load, a null result leaves an empty list; otherwise the field now
                    // refers to the result list itself.
                    patientBeanList = patientBeans == null ? new ArrayList<>() : patientBeans;
                }

                if(issearch){
                    viewBundle.getThis().tvTotal.setVisibility(View.VISIBLE);
                    // The count is taken here, before the wechatId filter below drops rows.
                    viewBundle.getThis().tvTotal.setText("检索结果（"+patientBeanList.size()+" )人");
                }else {
                    viewBundle.getThis().tvTotal.setVisibility(View.GONE);
                }
                // 按 wechatId 去重
                Set<PatientBean> patientBeanSet=new HashSet<>();
                Set<String> wechatIdSet=new HashSet<>();
                // Rows with an empty wechatId are left out, and for a repeated wechatId only the
                // first row is kept; a kept row with a blank name gets placeholder text.
                for (PatientBean patientBean : patientBeanList) {
                    if (!TextUtils.isEmpty(patientBean.wechatId)){
                    if (wechatIdSet.add(patientBean.wechatId)) {
                        if (TextUtils.isEmpty(patientBean.patientName)) {
                            patientBean.patientName = "未完善信息";
                        }
                        patientBeanSet.add(patientBean);
                    }}
                }
                // The rebuilt list follows HashSet iteration order, not the order of the rows
                // received, and later load-more pages are appended to this filtered list.
                patientBeanList=new ArrayList<>(patientBeanSet);
                // The whole list is handed to the recycler again on every load.
                recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview, PatientsWechatVoAdapter.class, patientBeanList);
            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_more)
    void more(RecyclerViewAdapter<PatientBean> adapter) {

        // The dialog gets the tapped row, the visit room and the shared state. Each listener
        // callback below stores the keys its next call reads before making that call.
        PatientMoreDialog dialog = new PatientMoreDialog(PatientListActivity.this, adapter.vo(),visitRoomVo,state);
        dialog.setListener(new PatientMoreDialog.Listener() {
            @Override
            public void delPatient() {
                // The confirm handler is attached after the tip is shown, and the delete only runs
                // from clickConfirm.
                commonDialogViewOper.showTip("刪除后,该患者所有的病例信息都将不可见.","确定","取消");
                commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                    @Override
                    public void clickConfirm() {
                       // Stored before delPatientVo runs, and only after the user confirms. The
                       // patient's chat is his IM account, as sendSms opens it.
                       state.data.put("servPatientId",adapter.vo().servPatientId);
                       state.data.put("CHAT_ID",adapter.vo().imUser);
                       delPatientVo();
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
            }

            @Override
            public void inviteGotoVisitRoom() {
                // hospitalOfficialId is stored before the call, because both official-info methods
                // run through QueryOfficialVoDispatcher and then read I58_OFFICIAL_INFO.
                state.data.put("hospitalOfficialId",adapter.vo().hospitalOfficialId);
                QueryOfficialVoDispatcher();
            }
            @Override
            public void disterb() {
                // If the IM account already has an entry, it is removed without asking; otherwise
                // the entry is stored with value 1 only after the user confirms.
                if (IMDisturbDataShareData.find(adapter.vo().imUser)) {
                    IMDisturbDataShareData.remove(adapter.vo().imUser);
                }   else {
                    commonDialogViewOper.showTip("开启免打扰后,患者将无法在线向您发起咨询，是否确定关闭？","确定","取消");
                    commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {

                        @Override
                        public void clickConfirm() {
                          IMDisturbDataShareData.put(adapter.vo().imUser,"1");
                        }

                        @Override
                        public void clickCancel() {

                        }
                    });
                }
            }

            @Override
            public void shareDoctorSchedule() {
                state.data.put("hospitalOfficialId",adapter.vo().hospitalOfficialId);
                sareDoctorSchedule();
            }
        });
        dialog.show();
    }

    /**
     * Builds the doctor-homepage link for this service. PATH and SERVID in the template become the
     * official site path and createServId, the result is URL-encoded as the redirect_uri of an
     * OAuth authorize link carrying the official appId, and the invite dialog shows it. A null
     * result does nothing, and any exception shows a toast.
     */
    @AopDispatcher(QueryOfficialVoDispatcher.class)
    void sareDoctorSchedule(){
        HospitalOfficialIdVo Vo=(HospitalOfficialIdVo) state.getOperationData("I58_OFFICIAL_INFO").object();
        if (Vo!=null){
        try {
            String redirectUrl = ("http://page.example/PATH/myDoctor/doctorHomepage?servId=SERVID&env=" + Url.getEnv())
                            .replace("PATH", Vo.offcisiteUrl)
                            .replace("SERVID", visitRoomVo.createServId);
            LogUtil.testDebug("Url.redirect_uri == "+redirectUrl);
            String shareUrl=   "https://open.weixin.qq.com/connect/oauth2/authorize?appid="+Vo.appId+"&redirect_uri="+URLEncoder.encode(redirectUrl)+"&response_type=code&scope=snsapi_base&state=STATE&connect_redirect=1#wechat_redirect";
            LogUtil.testDebug("Url.shareUrl == "+shareUrl);
            // The link is stored on the result object, which is then passed to the dialog through
            // bindEvent.
            Vo.share_url=shareUrl;
            InvitePatientVisitRoomDialog dialog=new InvitePatientVisitRoomDialog(PatientListActivity.this);
            // The dialog is built here, so its state setup and service injection are called
            // directly, before bindEvent hands it the services and data.
            FluxHandler.initialize(dialog);
            ServiceHandler.INSTANCE.autowired(dialog);
            dialog.bindEvent(visitRoomVo.servName, visitRoomVo.servIcon,Vo,myQrCodeViewOper,visitRoomVo.servName);
            dialog.anim_style(BaseCenterDialog.animType);
            dialog.show();
        }catch (Exception e){
            ToastUtil.showToast("数据查询异常");
        }
        }

    }

    /**
     * Works like sareDoctorSchedule, but the redirect is the queue page of this visit room, with
     * VISITROOMID replaced by visitRoomId.
     */
    @AopDispatcher(QueryOfficialVoDispatcher.class)
    void QueryOfficialVoDispatcher(){
        HospitalOfficialIdVo Vo=(HospitalOfficialIdVo) state.getOperationData("I58_OFFICIAL_INFO").object();
        if (Vo!=null){
        try {
            String redirectUrl = ("http://page.example/PATH/queueVisitRroom?visitRoomId=VISITROOMID&env=" + Url.getEnv())
                    .replace("PATH", Vo.offcisiteUrl)
                    .replace("VISITROOMID", visitRoomVo.visitRoomId);
            String shareUrl=   "https://open.weixin.qq.com/connect/oauth2/authorize?appid="+Vo.appId+"&redirect_uri="+URLEncoder.encode(redirectUrl)+"&response_type=code&scope=snsapi_base&state=STATE&connect_redirect=1#wechat_redirect";
            LogUtil.testDebug("Url.shareUrl == "+shareUrl);
            Vo.share_url=shareUrl;
            InvitePatientVisitRoomDialog dialog=new InvitePatientVisitRoomDialog(PatientListActivity.this);
            FluxHandler.initialize(dialog);
            ServiceHandler.INSTANCE.autowired(dialog);
            dialog.bindEvent(visitRoomVo.servName, visitRoomVo.servIcon,Vo,myQrCodeViewOper,visitRoomVo.servName);
            dialog.anim_style(BaseCenterDialog.animType);
            dialog.show();
        }catch (Exception e){
            ToastUtil.showToast("数据查询异常");
        }
        }
    }

    /**
     * The code matches what the component's getValue returns for delPatientVo, and the component's
     * getIntercept also returns true for this name.
     */
    @AopRemote("V04_DEL_PATIENT")
    public void delPatientVo() {
        BaseVo baseVo = (BaseVo) state.getOperationData("V04_DEL_PATIENT");
        // Local chat data is removed only when the call result exists and its operFlag is set.
        if (baseVo != null && baseVo.operFlag) {
            //删除 聊天列表里的当前聊天列表的数据
            CommunicationDao communicationDao = new CommunicationDao();
            CommunicationVo communicationVo = new CommunicationVo();
            // Both deletes key on the CHAT_ID that the confirm handler in more stored in data.
            communicationVo.chatId = (String) state.data.get("CHAT_ID");
            communicationDao.delete(communicationVo);

            //删除 聊天数据库中的当前聊天的数据
            MedchatDao medchatDao = new MedchatDao();
            MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
            messageDetailsVo.chatId = (String) state.data.get("CHAT_ID");
            medchatDao.delDetails(messageDetailsVo);

            // After the local deletes, the screens grouped under CLOSE_PATIENT_DETAILS are closed.
            ContextHandler.finishGroup("CLOSE_PATIENT_DETAILS");
        }
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_dial_open_prestation)
    void tv_dial_open_prestation(RecyclerViewAdapter<PatientBean> adapter) {
        // The prescription screen gets the row's servPatientId and teamId through post.
        state.post.put("servPatientId",adapter.vo().servPatientId);
        state.post.put("teamId", adapter.vo().teamId);
        ContextHandler.goForward(OpenPrescriptionNewActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_send_news)
    void sendSms(RecyclerViewAdapter<PatientBean> adapter) {
        // With an IM account the chat opens at once. Without one, the patient record is queried by
        // servId and servPatientId, and the chat opens from that result.
        if (!TextUtils.isEmpty(adapter.vo().imUser)) {
            // When no local user info exists for the account, a fetch is started for it;
            // navigation does not wait for that fetch.
            UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(adapter.vo().imUser);
            if(userInfo==null){
                List<String> query=new ArrayList<>();
                query.add(adapter.vo().imUser);
                NIMClient.getService(UserService.class).fetchUserInfo(query);
            }
            state.post.put("CHAT_ID", adapter.vo().imUser);
            state.post.put("CHAT_TYPE", "SERV");
            state.post.put("CHAT_NAME", adapter.vo().getPatientName());
            // CHAT_ICON receives the servPatientId, not an image.
            state.post.put("CHAT_ICON", adapter.vo().getServPatientId());
            ContextHandler.goForward(IMActivity.class, state);
        } else {
            state.data.put("servId", visitRoomVo.createServId);
            state.data.put("servPatientId", adapter.vo().servPatientId);
            getQueryQueryPatientInfoByPatienId();
        }
    }

    @AopDispatcher(DoctorQueryPatientInfoDispatcher.class)
    void getQueryQueryPatientInfoByPatienId() {

             // Nothing happens when the query result is null; otherwise the same chat keys as in
             // sendSms are filled from the record.
             PatientVo vo = (PatientVo) state.getOperationData("Q05_QUERY_PATIENT_INFO").object();
             if (vo != null) {
                       UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(vo.getImUser());
                         if(userInfo==null){
                            List<String> query=new ArrayList<>();
                            query.add(vo.getImUser());
                           NIMClient.getService(UserService.class).fetchUserInfo(query);
                         }
                        state.post.put("CHAT_ID", vo.getImUser());
                        state.post.put("CHAT_TYPE", "SERV");
                        state.post.put("CHAT_NAME", vo.getPatientName());
                        state.post.put("CHAT_ICON", vo.getServPatientId());
                        ContextHandler.goForward(IMActivity.class, state);
                    }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_dial_patient)
    void dial(RecyclerViewAdapter<PatientBean> adapter) {
        PermissionUtil.requestPermission(this,
                Content.PermissionParam.CALL_PHONE_PERMISSION,
                Content.PermissionParam.CALL_PHONE_PERMISSION_NAME,
                new PermissionUtil.PermissionResultListener() {
                    @Override
                    public void permissionResult(boolean isGrant) {
                        if (isGrant) {
                            // Uses patientMobile and falls back to mobile when it is empty.
                            // ACTION_CALL starts the call itself, so it only runs once the
                            // call-phone permission is granted.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + (TextUtils.isEmpty(adapter.vo().patientMobile) ? adapter.vo().mobile : adapter.vo().patientMobile)));
                            startActivity(intent);
                        }
                    }
                });
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void BACK() {
        // PatientBean is removed from the shared post map before finishing, so it is not left
        // behind for the next navigation.
        state.post.remove("PatientBean");
        ContextHandler.finish();
    }




}
