/*
 * Shows one patient's profile, labels, source and mobile number, and routes the doctor to chat,
 * dialing, prescribing, prescription history, cases and complaints. On mount, initStat picks the
 * lookup path. A servPatientId in state starts a dispatcher query whose result fills patientVo.
 * Otherwise the remote G23_IS_MY_PATIENT check runs on imUser, and if patientVo is still null it
 * starts a second dispatcher query. Results arrive in the static *_aroundBody methods, which the
 * aspect weaves reach through the closure classes and which read results from state by operation
 * code. Adding or deleting a label reloads through mount, and a successful patient delete clears
 * local chat records and finishes the CLOSE_PATIENT_DETAILS group.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.DisturbDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.IMInfoVo;
import com.elrivia.ysb.model.vo.LableInfoVo;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.model.vo.PatientVo;
import com.elrivia.ysb.model.vo.doctormyself.LableIdVo;
import com.elrivia.ysb.service.dispatcher.data.Im.DoctorQueryPatientInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.QueryPatientDetialsInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.im.activity.IMVideoRecordActivity;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.ui.my.adapter.LableArrAdpater;
import com.elrivia.ysb.ysb.ui.my.bundle.PatientDetailsViewBundle;
import com.elrivia.ysb.ysb.ui.work.DocIdentificateActivity;
import com.elrivia.ysb.ysb.ui.work.OpenPrescriptionNewActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectGroup("CLOSE_PATIENT_DETAILS")
@InjectLayout(R.layout.activity_patient_details)
public class PatientDetailsActivity extends BaseActivity {

    /**
     * One static join point description per intercepted method, filled by ajc$preClinit. tjp_n
     * pairs with closure 2n+1, so tjp_5 (delPatient) goes with AjcClosure11.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectService
    LearningManageViewOper viewOper;

    @InjectService
   CommonDialogViewOper commonDialogViewOper;
    /**
     * Set by the component's fillViewBundle. Every view access in this class goes through
     * viewBundle.getThis().
     */
    ViewBundle<PatientDetailsViewBundle> viewBundle;
    /**
     * Keeps the add-label dialog so that its confirm callback can dismiss it after starting
     * addLable.
     */
    CenterAlertDialog dialog;
    /**
     * state.data holds the keys read and written here, such as servPatientId, imUser and labelId.
     * state.post holds keys for the next screen. getOperationData returns remote results by
     * operation code.
     */
    State state;
    /**
     * Null until a Q01 or Q05 query result is read into it. init, refresh and most click handlers
     * dereference it.
     */
    PatientVo patientVo;

    @InjectService
    DisturbDao disturbDao;

    static {
        ajc$preClinit();
    }

    // join points of the woven remote/dispatcher methods
    private static void ajc$preClinit() {
        Factory factory = new Factory("PatientDetailsActivity.java", PatientDetailsActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryPatientInfoByServPatientId",
                "com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity", "", "", "", "void"), 218);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delLable", "com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity", "",
                "", "", "void"), 280);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "exportCase", "com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity", "",
                "", "", "void"), 373);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "applyOpenPrestation",
                "com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity", "", "", "", "void"), 483);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addLable", "com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity", "",
                "", "", "void"), 556);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delPatient", "com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity", "",
                "", "", "void"), 566);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryPatientInfoByICHatId",
                "com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity", "", "", "", "void"), 598);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getQueryQueryPatientInfoByPatienId",
                "com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity", "", "", "", "void"), 637);
    }

    /**
     * Besides styling the title bar, initializes and autowires disturbDao. The title-bar menu uses
     * disturbDao to change the stored do-not-disturb flag.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        stopSlideBlackBack();
        viewBundle.getThis().customTitleBar.setInVisible(R.id.line);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.view_cut_off_rule);
        viewBundle.getThis().customTitleBar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        viewBundle.getThis().customTitleBar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        FluxHandler.initialize(disturbDao);
        ServiceHandler.INSTANCE.autowired(disturbDao);
    }

    /**
     * Also called after a label is added or deleted. Each call re-runs initStat and its patient
     * query, and installs a new right-icon listener in place of the old one.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        initStat();
        viewBundle.getThis().customTitleBar.getRightImageView().setVisibility(View.VISIBLE);
        // When entered from an IM chat, the message and prescribing rows and both separators are
        // hidden. A later G23_IS_MY_PATIENT result with flag Y shows the two rows and sepline
        // again, but not sepline1.
        if (state.data.containsKey("DOCTOR_IM_GO_PATIENT_DETAILS")){
            viewBundle.getThis().llLeavingMessage.setVisibility(View.GONE);
            viewBundle.getThis().llPrescribing.setVisibility(View.GONE);
            viewBundle.getThis().sepline.setVisibility(View.GONE);
            viewBundle.getThis().sepline1.setVisibility(View.GONE);
        }

        viewBundle.getThis().customTitleBar.setOnRightIconClick(new PatientDetailsActivity$1(this));
    }

    /**
     * A non-empty servPatientId wins. Only when it is null or empty does the IM path run, with
     * patientId and imUser written back under their keys even when they are null.
     */
    void initStat() {
        String servPatientId = (String) state.data.get("servPatientId");
        if (!TextUtils.isEmpty(servPatientId)) {
            LogUtil.testDebug("servPatientId == " + servPatientId);
            state.data.put("servPatientId", servPatientId);
            queryPatientInfoByServPatientId();
        } else {
            String patientId = (String) state.data.get("patientId");
            String imUser = (String) state.data.get("imUser");
            state.data.put("patientId", patientId);
            state.data.put("imUser", imUser);
            LogUtil.testDebug("patientId == " + patientId);
            LogUtil.testDebug("imUser == " + imUser);
            queryPatientInfoByICHatId();
        }
    }

    /**
     * Result body for queryPatientInfoByServPatientId. It reads the Q01_QUERY_PATIENT_INFO object
     * into patientVo. On the UI thread it then renders the patient with init, or shows an error
     * toast when the object is null.
     */
    static final void queryPatientInfoByServPatientId_aroundBody0(PatientDetailsActivity activity, JoinPoint point) {
        activity.patientVo = (PatientVo) activity.state.getOperationData("Q01_QUERY_PATIENT_INFO").object();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.patientVo != null) {
                    activity.init();
                } else {
                    ToastUtil.showToast("查询数据错误");
                }
            }
        });
    }

    @AopDispatcher(QueryPatientDetialsInfoDispatcher.class)
    void queryPatientInfoByServPatientId() {
        // Hands a closure over {this, point} to DispatcherAspectWeave. The closure's run method
        // later calls queryPatientInfoByServPatientId_aroundBody0 with those two values.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PatientDetailsActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Renders patientVo into the header, source, project, labels and mobile, so patientVo must be
     * non-null. Any gender other than "F" gets the male icon. For a WECHAT patient,
     * switchSourceRefreshUI may start another G23_IS_MY_PATIENT check from here.
     */
    void init() {

        ImageLoader.loadHeaderNotSize(patientVo.getPatientIcon()).into(viewBundle.getThis().ivAvatar);
        if (patientVo.getGender().equals("F")) {
            viewBundle.getThis().ivSex.setImageResource(R.drawable.doctor_img_female);
        } else {
            viewBundle.getThis().ivSex.setImageResource(R.drawable.doctor_img_male_icon);
        }
        viewBundle.getThis().tvName.setText(patientVo.getPatientName());
        viewBundle.getThis().tvDataOfBirth.setText("出生年月:" + patientVo.getBirthday());
        setPhone();
        switchSourceRefreshUI(patientVo.getPatientSource());

        // A null or empty project name is shown as an empty string.
        viewBundle.getThis().tvTextStr.setText(TextUtils.isEmpty(patientVo.getProjectName())?"":patientVo.getProjectName());

        // The label list is shown and bound through LableArrAdpater only when it has entries. A
        // null or empty list hides the view.
        if (patientVo.getLabelInfoList() != null && patientVo.getLabelInfoList().size() > 0) {
            viewBundle.getThis().recycleViewLable.setVisibility(View.VISIBLE);
            recyclerLayoutViewOper.flex(viewBundle.getThis().recycleViewLable, LableArrAdpater.class, patientVo.getLabelInfoList());
        } else {
            viewBundle.getThis().recycleViewLable.setVisibility(View.GONE);
        }

        viewBundle.getThis().tvMobile.setText(patientVo.getMobile());
        PatientBean patientBean =(PatientBean) state.data.get("patientVo");
    }

    /**
     * Fires on a label's tv_lable_str. The label id goes into state only after the user confirms;
     * delLable then sends it.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_lable_str)
    public void dellable(RecyclerViewAdapter<LableInfoVo> adapter){
        commonDialogViewOper.showTip("确定删除标签\""+adapter.vo().getLabelName()+"\"", "删除","取消");
        commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
            @Override
            public void clickConfirm() {
                state.data.put("labelId",adapter.vo().getLabelId());
                delLable();
            }

            @Override
            public void clickCancel() {

            }
        });
    }

    /**
     * Reloads the screen through mount only when V03_DEL_LABET returned a BaseVo with operFlag
     * set. A null result or a false flag leaves the screen unchanged.
     */
    static final void delLable_aroundBody2(PatientDetailsActivity activity, JoinPoint point) {
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("V03_DEL_LABET");
        if (baseVo!=null&&baseVo.operFlag) {

            activity.mount();
        }
    }

    @AopRemote("V03_DEL_LABET")
    public void delLable(){
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PatientDetailsActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    public void back(){
        ContextHandler.finish();
    }

    /**
     * Only "WECHAT" counts as an online source. Any other value shows the manually-added text and
     * hides five rows. For a WECHAT patient with an IM account, imUser is refreshed in state and
     * the G23_IS_MY_PATIENT check runs again to decide the message and prescribing rows.
     * patientSource must be non-null.
     */
    public void switchSourceRefreshUI(String patientSource) {
        if (patientSource.equals("WECHAT")) {
            viewBundle.getThis().tvSource.setText("来源: 微信公众号");
            if (!TextUtils.isEmpty(patientVo.getImUser())) {
                state.data.put("imUser", patientVo.getImUser());
                queryPatientInfoByICHatId();
            }
        } else {
            viewBundle.getThis().tvSource.setText("来源: 手动添加");
            viewBundle.getThis().llLeavingMessage.setVisibility(View.GONE);
            viewBundle.getThis().llLable.setVisibility(View.GONE);
            viewBundle.getThis().llPrescribing.setVisibility(View.GONE);
            viewBundle.getThis().llProject.setVisibility(View.GONE);
            viewBundle.getThis().llPrescription.setVisibility(View.GONE);
        }
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh(){
        // Acts only when PHOTO_LIST is in state.data. It forwards the photos with the patient's
        // id, gender, icon, age and name, and closes IMVideoRecordActivity. It then removes
        // PHOTO_LIST, so a later refresh does not open the prescription screen again.
        if (state.data.containsKey("PHOTO_LIST")) {
            state.post.put("PHOTO_LIST", state.data.get("PHOTO_LIST"));
            state.post.put("servPatientId", state.data.get("servPatientId"));
            state.post.put("SEX_KEY",patientVo.getGender());
            state.post.put("OBJECT_KEY_AVATAR",patientVo.getPatientIcon());
            state.post.put("AGE_KEY",patientVo.getAge());
            state.post.put("NAME_KEY",patientVo.getPatientName());
            ContextHandler.goForward(DoctorOpenPictorPrescriptionActivity.class, state);
            ContextHandler.finishAppointActivity(IMVideoRecordActivity.class);
            state.data.remove("PHOTO_LIST");
        }

    }

    /**
     * Shows a success toast on the UI thread when the I47_EXPORT_CASE_APPLY BaseVo has operFlag
     * set.
     */
    static final void exportCase_aroundBody4(PatientDetailsActivity activity, JoinPoint point) {
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I47_EXPORT_CASE_APPLY");
        if (baseVo.operFlag) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast("请求已经提交成功！", R.drawable.ic_hook_big_white);
                }
            });
        }
    }

    @AopRemote("I47_EXPORT_CASE_APPLY")
    void exportCase() {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PatientDetailsActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

    //添加标签
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_add_lable)
    public void addLableClick(View view) {

        // The dialog is stored in the field so the anonymous listener can dismiss it. The entered
        // name goes into state.data as labelName before addLable starts, and the dialog is
        // dismissed after that call returns.
        dialog = viewOper.showAddlableDialog(this, new LearningManageViewOper.DialogClickListener() {
            @Override
            public void confirmClick(String labelName) {
                state.data.put("labelName",labelName);
                addLable();

                dialog.dismiss();
            }

            @Override
            public void cancelClick() {
            }
        });
    }

    //留言离线
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_leaving_message)
    public void leavingMessageClick(View view) {
        // When the NIM SDK has no cached info for the patient's IM account, fetchUserInfo is asked
        // for it. The chat screen then opens at once, with no callback awaited.
        if (NIMClient.getService(UserService.class).getUserInfo(patientVo.getImUser()) == null) {
            List<String> list = new ArrayList<>();
            list.add(patientVo.getImUser());
            NIMClient.getService(UserService.class).fetchUserInfo(list);
        }
        // IMActivity gets the patient's IM account as CHAT_ID, type "SERV", and the patient's name
        // and icon through state.post.
        state.post.put("CHAT_ID", patientVo.getImUser());
        state.post.put("CHAT_TYPE", "SERV");
        state.post.put("CHAT_NAME", patientVo.getPatientName());
        state.post.put("CHAT_ICON", patientVo.getPatientIcon());
        ContextHandler.goForward(IMActivity.class, state);
    }

    //一键拨号
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_mobile)
    public void dialPhone(View view) {
        // Dials the trimmed text currently shown in tv_mobile. ACTION_DIAL only fills in the
        // dialer, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + ((TextView) view).getText().toString().trim());
        intent.setData(data);
        startActivity(intent);

    }

    //      ll_prescribing(开药)
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_prescribing)
    public void openPrescribingClick(View view) {
        //跳转之前先判断医生认证状态
        if("Y".equals(ServShareData.doctorLoginInfoVo().identificationInfo.authFlag)){
            // Reached only when authFlag is "Y". With no patient loaded, the click does nothing.
            if (patientVo == null) {
                return;
            }
            state.post.put("servPatientId", patientVo.getServPatientId());
            state.post.put("teamId", state.data.get("teamId"));
            ContextHandler.goForward(OpenPrescriptionNewActivity.class, state);
        }else if("Z".equals(ServShareData.doctorLoginInfoVo().identificationInfo.authFlag)){

            // For authFlag "Z", a notice dialog is constructed with its cancel button hidden.
            StringBuffer buffer = new StringBuffer();
            buffer.append("您好，医生信息已经在加速审核中，请您耐心等待！");
            CommonCenterDialog dialog = new CommonCenterDialog("","我知道了",buffer.toString());
            dialog.hiddenCancleBtn();
        }else {

            // Any authFlag other than "Y" or "Z", including null, opens the identification screen,
            // because the literal-first equals calls return false for null.
            ContextHandler.goForward(DocIdentificateActivity.class);
        }


    }

    static final void applyOpenPrestation_aroundBody6(PatientDetailsActivity activity, JoinPoint point) {
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("G23_APPLY_OPEN_PRESTATION");
        // Shows the centered toast only for a non-null BaseVo with operFlag set.
        if (baseVo != null && baseVo.operFlag) {

            ToastUtil.showCenterToast("申请已提交，客服正在联系您的路上...");

        }
    }

    @AopRemote("G23_APPLY_OPEN_PRESTATION")
    public void applyOpenPrestation() {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PatientDetailsActivity$AjcClosure7(os).linkClosureAndJoinPoint(69648));
    }

    //      ll_prescription(处方)
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_prescription)
    public void prescriptionClick(View view) {
        // Prefers servPatientId from state.data and falls back to the loaded patient's. For
        // example, when the screen is opened from IM without one, a patient whose record has a
        // servPatientId still reaches the history screen. If both are empty, the method shows a
        // toast and stays on this screen.
        String servPatientId = (String) state.data.get("servPatientId");
        if (TextUtils.isEmpty(servPatientId)) {
            servPatientId = patientVo.getServPatientId();
        }
        if (TextUtils.isEmpty(servPatientId)) {
            ToastUtil.showToast("不是自己的患者，无法查看病例夹信息");
            return;
        }
        state.post.put("servPatientId", servPatientId);
        ContextHandler.goForward(DoctorPrescriptionHistoryActivity.class, state);
    }

    //      ll_case(病例)
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_case)
    public void caseClick(View view) {
        // Resolves the id the same way as prescriptionClick, but leads to the case screen.
        String servPatientId = (String) state.data.get("servPatientId");
        if (TextUtils.isEmpty(servPatientId)) {
            servPatientId = patientVo.getServPatientId();
        }
        if (TextUtils.isEmpty(servPatientId)) {
            ToastUtil.showToast("不是自己的患者，无法查看病例夹信息");
            return;
        }
        state.post.put("servPatientId", servPatientId);
        ContextHandler.goForward(DoctorCaseProjectActivity.class, state);
    }

    //      ll_project(项目)
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_project)
    public void projectClick(View view) {
        ToastUtil.showCenterToast("功能开发中,敬请期待");
    }

    //      ll_complain(投诉)
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_complain)
    public void complainClick(View view) {
        // Forwards the whole state as it is, with nothing added to post.
        ContextHandler.goForward(ComplianActivity.class, state);
    }

    static final void addLable_aroundBody8(PatientDetailsActivity activity, JoinPoint point) {
        // Reloads through mount whenever V02_CREATE_LABET yields a non-null LableIdVo. Unlike
        // delete, no operFlag is checked.
        if ((LableIdVo) activity.state.getOperationData("V02_CREATE_LABET").object()!=null) {

            activity.mount();
        }
    }

    @AopRemote("V02_CREATE_LABET")
    public void addLable(){
        // Sends the labelName that addLableClick put in state.data. The result is handled by
        // addLable_aroundBody8 through AjcClosure9.
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PatientDetailsActivity$AjcClosure9(os).linkClosureAndJoinPoint(69648));
    }

    static final void delPatient_aroundBody10(PatientDetailsActivity activity, JoinPoint point) {
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("V04_DEL_PATIENT");
        // On success, deletes the local conversation and its message details, both keyed by
        // CHAT_ID from state.data. It then calls finishGroup with this activity's own group name.
        if (baseVo!=null) {
            if (baseVo.operFlag){
                CommunicationDao dao = new CommunicationDao();
                CommunicationVo vo = new CommunicationVo();

                vo.chatId = (String) activity.state.data.get("CHAT_ID");
                dao.delete(vo);
                MedchatDao medchatDao = new MedchatDao();
                MessageDetailsVo settingVo = new MessageDetailsVo();
                settingVo.chatId =  (String) activity.state.data.get("CHAT_ID");
                medchatDao.delDetails(settingVo);
                ContextHandler.finishGroup("CLOSE_PATIENT_DETAILS");
            }
        }
    }

    @AopRemote("V04_DEL_PATIENT")
    public void delPatient(){
        // Called from the title-bar menu only after the user confirms the removal.
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PatientDetailsActivity$AjcClosure11(os).linkClosureAndJoinPoint(69648));
    }

    //     处理电话号码
    public String mobileHiden(String mobile){
        // Masks the middle four digits of an 11-character number, so "13812345678" becomes
        // "138****5678". Any other length returns an empty string, and a null mobile throws at
        // length().
        String mobilePhone = "";
        if(mobile.length()==11){
            mobilePhone =  mobile.substring(0,3) + "****" + mobile.substring(7);
        }
        return mobilePhone;
    }

    static final void queryPatientInfoByICHatId_aroundBody12(PatientDetailsActivity activity, JoinPoint point) {
        // Acts only when G23_IS_MY_PATIENT succeeded. Flag Y, in any case, shows the message row,
        // prescribing row and sepline. Otherwise it hides them and a title-bar icon, then re-runs
        // setPhone, which now masks the number because the message row is gone.
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("G23_IS_MY_PATIENT");
        if (baseVo!=null&&baseVo.operFlag) {
            IMInfoVo vo = (IMInfoVo) activity.state.getOperationData("G23_IS_MY_PATIENT").object();

            if("Y".equalsIgnoreCase(vo.flag)){
                activity.viewBundle.getThis().llLeavingMessage.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().llPrescribing.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().sepline.setVisibility(View.VISIBLE);
            }else {

                activity.viewBundle.getThis().customTitleBar.setInVisible(R.id.pll_icon_one);

                activity.viewBundle.getThis().llLeavingMessage.setVisibility(View.GONE);
                activity.viewBundle.getThis().llPrescribing.setVisibility(View.GONE);
                activity.viewBundle.getThis().sepline.setVisibility(View.GONE);
                activity.setPhone();
            }

            //判断为空，如果为空,获取一次数据
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.patientVo == null){

                        activity.state.data.put("servId",ServShareData.doctorLoginInfoVo().servId);
                        activity.getQueryQueryPatientInfoByPatienId();
                    }

                }
            });
        }
    }

    @AopRemote("G23_IS_MY_PATIENT")
    public void queryPatientInfoByICHatId() {
        // Started from initStat when there is no servPatientId, and from switchSourceRefreshUI for
        // WECHAT patients with an IM account. Each caller puts imUser in state.data first.
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PatientDetailsActivity$AjcClosure13(os).linkClosureAndJoinPoint(69648));
    }

    static final void getQueryQueryPatientInfoByPatienId_aroundBody14(PatientDetailsActivity activity, JoinPoint point) {
        // Reads Q05_QUERY_PATIENT_INFO into patientVo and stops when it is null. Otherwise
        // setPhone runs here, and init is then posted to the UI thread.
        activity.patientVo = (PatientVo) activity.state.getOperationData("Q05_QUERY_PATIENT_INFO").object();
        if (activity.patientVo == null) {
            return;
        }
        activity.setPhone();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.init();
            }
        });
    }

    @AopDispatcher(DoctorQueryPatientInfoDispatcher.class)
    void getQueryQueryPatientInfoByPatienId() {
        // Started only from the G23_IS_MY_PATIENT result body when patientVo is still null, after
        // servId is put in state.data.
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new PatientDetailsActivity$AjcClosure15(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * The text depends on whether llLeavingMessage is visible. The last block writes the full
     * mobile only while llLeavingMessage is visible and patientVo has one. The else branch needs
     * patientVo to be non-null.
     */
    void setPhone(){
        // Example: with the message row GONE and mobile "13812345678", the view shows
        // "138****5678". An empty mobile leaves tvMobile unchanged on this branch.
        if(viewBundle.getThis().llLeavingMessage.getVisibility()== View.GONE){
            if (patientVo != null && !TextUtils.isEmpty(patientVo.getMobile())) {
                viewBundle.getThis().tvMobile.setText(mobileHiden(patientVo.getMobile()));
            }
        }else {
            viewBundle.getThis().tvMobile.setText(patientVo.getMobile());
        }
        if (viewBundle.getThis().llLeavingMessage.getVisibility() != View.GONE && patientVo != null && !TextUtils.isEmpty(patientVo.getMobile())) {
            viewBundle.getThis().tvMobile.setText(patientVo.getMobile());
        }
    }
}
