/*
 * Drives a consultation-room queue screen: it loads the room's schedule and the chosen day's
 * patient list, then shows either an offline queue or an online appointment list. In the offline
 * queue the user can call, hang up, sign in and notify waiting patients. Each remote call goes
 * through a wrapper method that packs its arguments into a closure for DispatcherAspectWeave; the
 * matching static aroundBody method reads the result from the shared State under a fixed key and
 * updates fields and views. Parameters are passed by writing into state.data before each call, so
 * the puts must come first. Startup runs constructor, then mount, whose querySchedule result
 * triggers queryVisitRoomDetail; picking a date reruns only the detail query.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.workstation.HospitalOfficialIdVo;
import com.elrivia.ysb.service.share.WXShareUtils;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personal.MyQrCodeViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.widget.WXShareDialog;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.EndVisitDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.NoticePatientOnlineDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QScheduleBySevenDateDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryOfficialVoDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryVisitRoomDetailDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueueTreamentNoticeDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.SignDispatcher;
import com.elrivia.ysb.ysb.ViewBundle.AppointmentViewBundle;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.dialog.TpQrCodeDialog;
import com.elrivia.ysb.ysb.http.Url;
import com.elrivia.ysb.ysb.ui.work.adapter.AppoinOfflinetPatientAdapter;
import com.elrivia.ysb.ysb.ui.work.adapter.AppointPatientAdapter;
import com.elrivia.ysb.ysb.vo.MyServiceVo;
import com.elrivia.ysb.ysb.vo.PatientVo;
import com.elrivia.ysb.ysb.vo.PatientsByDateVo;
import com.elrivia.ysb.ysb.vo.ScheduleVo;
import com.elrivia.ysb.ysb.vo.VisitRoomDetailVo;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 排队叫号页面
 */
@InjectLayout(R.layout.activity_appointment_history)
public class QueueVisitActivity extends BaseActivity implements WXShareDialog.StudyShowDialogListener{

    /**
     * Static join-point descriptors, filled once in ajc$preClinit and passed to Factory.makeJP on
     * every call. tjp_0 to tjp_7 belong, in order, to QueueTreamentNoticeVo, queryVisitRoomDetail,
     * AnswerHandOffDispatcher, beforeAnswerHandOffDispatcher, sign, noticepatientOnline,
     * QueryOfficialVoDispatcher and querySchedule.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;

    /**
     * Holds the AppointmentViewBundle created in the component's fillViewBundle. getThis()
     * supplies the title bar, the two layouts, the lists and the labels used throughout this
     * class.
     */
    ViewBundle<AppointmentViewBundle> viewBundle;

    /**
     * Set by the component's autowired method. refreshSort and the online branch of the detail
     * body use it to bind patient lists to RecyclerViews.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    MyQrCodeViewOper myQrCodeViewOper;

    /**
     * Shared State object. data carries request parameters and the incoming VisitRoomVo, post
     * carries values for the next screen, and getOperationData returns results under keys such as
     * I32_QUERY_VISIT_ROOM_INFO.
     */
    State state;
    /**
     * Selected day in yyyy-MM-dd form. It starts empty and is set to the current date in
     * constructor and to the picked date by the picker. It is compared with schedule dates and
     * with DateUtil.getCurretnTime() by plain string equality.
     */
    String today = "";
    List<PatientsByDateVo> patientsByDateList;
    List<ScheduleVo> scheduleVoList;
    /**
     * The room passed in through state.data under "VisitRoomVo". Its visitRoomId is sent with
     * almost every request, so it is expected to be non-null from constructor onward.
     */
    VisitRoomVo visitRoomVo;
    /**
     * Latest detail result. It is null until the first detail query returns, and a missing
     * patientList is replaced with an empty list so the loops over it can run.
     */
    VisitRoomDetailVo visitRoomDetailVo;
    /**
     * click stores a new sending-notice dialog here before calling QueueTreamentNoticeVo, and that
     * call's body dismisses it.
     */
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<LoadingDialog>();
    /**
     * Set by QueryOfficialVoDispatcher_aroundBody12. Until then it is empty, and weChat,
     * wechatMoments and copyLink send whatever it holds.
     */
    String shareUrl = "";

    static {
        ajc$preClinit();
    }

    /**
     * Builds a Factory for this class and registers one method-execution signature per wrapper.
     * Each signature gives the modifier string, name, declaring type, colon-separated parameter
     * types and names, exceptions and return type.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("QueueVisitActivity.java", QueueVisitActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "QueueTreamentNoticeVo", "com.elrivia.ysb.ysb.ui.work.QueueVisitActivity", "",
                "", "", "void"), 265);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryVisitRoomDetail", "com.elrivia.ysb.ysb.ui.work.QueueVisitActivity", "",
                "", "", "void"), 286);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "AnswerHandOffDispatcher", "com.elrivia.ysb.ysb.ui.work.QueueVisitActivity",
                "com.elrivia.ysb.ysb.vo.PatientVo:com.elrivia.framework.ui.adapter.RecyclerViewAdapter",
                "patientVo:adapter", "", "void"), 394);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "beforeAnswerHandOffDispatcher",
                "com.elrivia.ysb.ysb.ui.work.QueueVisitActivity",
                "com.elrivia.ysb.ysb.vo.PatientVo:com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "item:adapter",
                "", "void"), 431);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sign", "com.elrivia.ysb.ysb.ui.work.QueueVisitActivity",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 469);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "noticepatientOnline", "com.elrivia.ysb.ysb.ui.work.QueueVisitActivity",
                "com.elrivia.ysb.ysb.vo.PatientVo:com.elrivia.framework.ui.adapter.RecyclerViewAdapter",
                "patientVo:adapter", "", "void"), 482);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "QueryOfficialVoDispatcher", "com.elrivia.ysb.ysb.ui.work.QueueVisitActivity",
                "", "", "", "void"), 534);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "querySchedule", "com.elrivia.ysb.ysb.ui.work.QueueVisitActivity", "", "", "",
                "void"), 581);
    }

    /**
     * Runs at the CONSTRUCTOR cycle through the component's callConstructor. It styles and clears
     * the title bar, hides the right title view, and reads VisitRoomVo from state.data, where it
     * must be present because toString is called on it. It then seeds visitRoomId and scheduleDate
     * with the current date for the first detail query.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setTitle("");
        TextView tv_right = viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right);
        tv_right.setVisibility(View.GONE);
        visitRoomVo = (VisitRoomVo) state.data.get("VisitRoomVo");
        LogUtil.testDebug("visitRoomVo== "+visitRoomVo.toString());

        today = DateUtil.formatDate2String(new Date(),"yyyy-MM-dd");
        state.data.put("visitRoomId",visitRoomVo.visitRoomId);
        state.data.put("scheduleDate",today);
        // The listener builds the date picker whose selection reloads the detail for the picked
        // day.
        tv_right.setOnClickListener(new QueueVisitActivity$1(this));

    }

    /**
     * Date picker built in QueueVisitActivity$1.onClick. The picker's custom layout buttons reach
     * it through their listener chain to call returnData and dismiss.
     */
    TimePickerView builder;


    /**
     * Handles the two header actions wired by fillViewEvent. Share opens a TpQrCodeDialog for the
     * room after its setup calls. Notice collects the waiting patients into a JSON array and sends
     * it through QueueTreamentNoticeVo.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id ={R.id.lt_notice_treament,R.id.lt_share_tp})
    void click(View clickView) {
        switch (clickView.getId()){
            case R.id.lt_share_tp:
                // The toast and early return happen only when a room is known but its id is empty.
                if (visitRoomVo!=null&&TextUtils.isEmpty(visitRoomVo.visitRoomId)) {
                    ToastUtil.showToast("咨询室ID为空");
                    return;
                }
                TpQrCodeDialog dialog =new TpQrCodeDialog(QueueVisitActivity.this , visitRoomVo.visitRoomId);
                //手动注册
                FluxHandler.initialize(dialog);
                //受控控件自动注解
                ServiceHandler.INSTANCE.autowired(dialog);
                //初始化事件绑定
                dialog.bindEvent();
                dialog.show();
                break;
            case R.id.lt_notice_treament:
                // With no detail loaded there is no patient list, so nothing is sent.
                if (visitRoomDetailVo == null) {
                    break;
                }
                JSONArray jsonArray = new JSONArray();
                //获取诊断患者的信息
                String nowNo = "0";
                for (PatientVo vo : visitRoomDetailVo.patientList) {
                    if ("Y".equalsIgnoreCase(vo.inFlag)) {
                       nowNo=vo.no;
                    }
                }
                //获取未诊断患者的信息
                for (PatientVo vo : visitRoomDetailVo.patientList) {
                    // Only inFlag "N" patients are notified. servName comes from createInfo when
                    // present, otherwise from visitRoomVo, and datetime is always the fixed value
                    // "A".
                    if ("N".equalsIgnoreCase(vo.inFlag)) {
                        JSONObject jsonObject = new JSONObject();
                        // The object is added before it is filled; org.json keeps the reference,
                        // so the later puts still appear in the array.
                        jsonArray.put(jsonObject);
                        try {
                            jsonObject.put("patientId", vo.patientId);
                            jsonObject.put("lineNo", vo.no);
                            jsonObject.put("nowNo", nowNo);
                            jsonObject.put("servName", visitRoomDetailVo.createInfo != null ? visitRoomDetailVo.createInfo.servName : visitRoomVo.servName);
                            jsonObject.put("visitRoomId", visitRoomVo.visitRoomId);
                            jsonObject.put("datetime", "A");
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
                // An empty array means no patient has inFlag "N". In that case a toast is shown
                // and no request is made.
                if (jsonArray.length()>0) {
                    if (loadingDialog==null) {
                        loadingDialog=new AtomicReference<LoadingDialog>();
                        LogUtil.testDebug("loadingDialog==null");
                    }
                    // A new dialog is built on ContextHandler.currentActivity() for every send and
                    // replaces the earlier reference.
                    loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                            .setShowMessage(true) // 是否显示提示信息
                            .setMessage("正在发送通知...") // 要显示的消息
                            .setCancelable(true) // 返回键和输入事件是否起作用
                            .create());
                    loadingDialog.get().show();
                    // The array is sent as its JSON string under noticeInfoArr, which must be in
                    // state before QueueTreamentNoticeVo runs.
                    state.data.put("noticeInfoArr",jsonArray.toString());
                    QueueTreamentNoticeVo();
                }else {
                    ToastUtil.showToast("所有人都已经就诊");
                }
                break;
        }
    }

    /**
     * Runs at MOUNT through callMount, after constructor. It sets dayNum to "99" and servId to the
     * room's createServId, then calls querySchedule. That result fills scheduleVoList, which
     * isOfflinelineSchedule needs.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){
        state.data.put("dayNum","99");
        state.data.put("servId", visitRoomVo.createServId);
        querySchedule();
    }

    /**
     * Body for QueueTreamentNoticeVo. It dismisses the loading dialog stored by click, then reads
     * I69_QUEUE_TREAMENT_NOTIC and shows a toast only when operFlag is set; a failed or missing
     * result shows nothing.
     */
    static final void QueueTreamentNoticeVo_aroundBody0(QueueVisitActivity activity, JoinPoint point) {
        AtomicReference<LoadingDialog> loadingDialog = activity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.get().dismiss();
        }
        BaseVo noticeVo = (BaseVo) activity.state.getOperationData("I69_QUEUE_TREAMENT_NOTIC");
        if (noticeVo != null && noticeVo.operFlag) {
            LogUtil.testDebug("排队叫号通知模版消息成功");
            ToastUtil.showToast("排队叫号通知消息成功",activity);
        }
    }

    @AopDispatcher(QueueTreamentNoticeDispatcher.class)
    void QueueTreamentNoticeVo() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueueVisitActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }


    /**
     * Stores the detail result, then picks a layout with isOfflinelineSchedule. Offline shows the
     * doctor card, the patient in service, the waiting count and the sorted queue. Online shows
     * the appointment list, the open-room button for the current day only, and a day summary.
     */
    static final void queryVisitRoomDetail_aroundBody2(QueueVisitActivity activity, JoinPoint point) {
        // .object() is called on the operation data directly, so I32_QUERY_VISIT_ROOM_INFO must
        // hold an entry when this body runs.
        activity.visitRoomDetailVo = (VisitRoomDetailVo) activity.state.getOperationData("I32_QUERY_VISIT_ROOM_INFO").object();
        if (activity.visitRoomDetailVo != null && activity.visitRoomDetailVo.patientList == null) {
            activity.visitRoomDetailVo.patientList = new ArrayList<>();
        }
        //查询这一天是否是线上还是线下
        if (activity.isOfflinelineSchedule()) {
            activity.viewBundle.getThis().titleBar.setTitle("排队叫号");
            activity.viewBundle.getThis().lt_offline.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().lt_online.setVisibility(View.GONE);

            if (activity.visitRoomDetailVo!=null) {
                if (activity.visitRoomDetailVo.createInfo!=null) {
                    ImageLoader.loadHeaderNotSize(activity.visitRoomDetailVo.createInfo.servIcon).into(activity.viewBundle.getThis().iv_dochead);
                    activity.viewBundle.getThis().tv_duty.setText(activity.visitRoomDetailVo.createInfo.hospitalTitleDesc);
                    activity.viewBundle.getThis().tv_name.setText(activity.visitRoomDetailVo.createInfo.servName);
                }
                activity.viewBundle.getThis().tv_online_hospital_desc.setText(activity.hospitalName);
                // Default text, replaced below if a patient has inFlag "Y". If none is flagged,
                // currentPatientVo keeps its earlier value; the date picker clears it before
                // reloading.
                activity.viewBundle.getThis().tv_treament_patient.setText("暂无患者就诊");

                List<PatientVo> holdPatients =new ArrayList<>();

                for (PatientVo vo : activity.visitRoomDetailVo.patientList) {
                    if ("Y".equalsIgnoreCase(vo.inFlag)) {
                        activity.viewBundle.getThis().tv_treament_patient.setText(vo.no+"号，"+vo.patientName);
                        activity.currentPatientVo=vo;
                    }
                }

                activity.viewBundle.getThis().titleBar.setTitle("排队叫号");

                // The count is the full patientList size, including patients in service or already
                // seen. For example, five entries with one in service still show 5.
                activity.viewBundle.getThis().tv_hold_patient.setText("候诊患者,今日约（?)".replace("?",activity.visitRoomDetailVo.patientList.size()+""));

                // refreshSort needs visitRoomDetailVo to be non-null, which this branch
                // guarantees.
                activity.refreshSort();
            }
        } else {
            //线上
            activity.viewBundle.getThis().titleBar.setTitle("预约列表");
            activity.viewBundle.getThis().lt_offline.setVisibility(View.GONE);
            activity.viewBundle.getThis().lt_online.setVisibility(View.VISIBLE);
            if (activity.visitRoomDetailVo!=null) {
                if (activity.visitRoomDetailVo.patientList!=null&&activity.visitRoomDetailVo.patientList.size()>0) {
                    activity.viewBundle.getThis().tv_no_appoint_patient.setVisibility(View.GONE);
                    activity.viewBundle.getThis().rv_appointment_list.setVisibility(View.VISIBLE);
                    activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().rv_appointment_list, AppointPatientAdapter.class,activity.visitRoomDetailVo.patientList);
                    // The button appears only when the selected day equals
                    // DateUtil.getCurretnTime() as a string, so both sides must use the same
                    // format.
                    if (DateUtil.getCurretnTime().equals(activity.today)){
                        activity.viewBundle.getThis().btn_open_visit_room.setVisibility(View.VISIBLE);
                        activity.viewBundle.getThis().btn_open_visit_room.setText("进入咨询室");
                    }
                }else {
                    activity.viewBundle.getThis().btn_open_visit_room.setVisibility(View.GONE);
                    activity.viewBundle.getThis().rv_appointment_list.setVisibility(View.GONE);
                    activity.viewBundle.getThis().tv_no_appoint_patient.setVisibility(View.VISIBLE);
                }
                // For the current day the summary starts with a fixed prefix; for other days it
                // starts with the date itself. Both then add the weekday and the total patient
                // count.
                if (DateUtil.getCurretnTime().equals(activity.today)){
                    StringBuffer desc =new StringBuffer();
                    desc.append("今天").append(" ").append(DateUtil.getWeekOfDate(activity.today,"yyyy-MM-dd")).append(" 随访患者（?)".replace("?",activity.visitRoomDetailVo.patientList.size()+""));
                    activity.viewBundle.getThis().tv_desc.setText(desc.toString());
                }else {
                    // The open-room button is hidden for any other day, even when that day has
                    // patients.
                    activity.viewBundle.getThis().btn_open_visit_room.setVisibility(View.GONE);
                    StringBuffer desc =new StringBuffer();
                    desc.append(activity.today).append(" ").append(DateUtil.getWeekOfDate(activity.today,"yyyy-MM-dd")).append(" 随访患者（?)".replace("?",activity.visitRoomDetailVo.patientList.size()+""));
                    activity.viewBundle.getThis().tv_desc.setText(desc.toString());
                }
            }
        }
    }

    /**
     * Same pattern with tjp_1 and AjcClosure3. visitRoomId and scheduleDate must already be in
     * state.data.
     */
    @AopDispatcher(QueryVisitRoomDetailDispatcher.class)
    void queryVisitRoomDetail() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueueVisitActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * The patient in service in the offline queue, or null when there is none. Set by the detail
     * query and noticepatientOnline; cleared by hang-up and by picking a day.
     */
    PatientVo currentPatientVo;


    /**
     * Adapter click on tv_accepted chooses one of three actions. Clicking the patient already in
     * service hangs up through AnswerHandOffDispatcher. Clicking another patient while someone is
     * in service asks for confirmation, then hangs up and calls the new one through
     * beforeAnswerHandOffDispatcher. With nobody in service, noticepatientOnline calls the clicked
     * patient straight away.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.tv_accepted)
    void onlinePatient(RecyclerViewAdapter<PatientVo> adapter) {
        //已经开始的
        if ("Y".equalsIgnoreCase(adapter.vo().inFlag)) {
            state.data.put("visitRoomId",visitRoomVo.visitRoomId);
            // The hang-up sends the in-service patient's wechatId, not the clicked row's.
            state.data.put("wechatId",currentPatientVo.wechatId);
            AnswerHandOffDispatcher(adapter.vo(), adapter);
            return;
        }
        //有没开始可开始的
        if (currentPatientVo!=null) {
            // Clicking the patient who is already current (same patientId, ignoring case) does
            // nothing here.
            if (!currentPatientVo.patientId.equalsIgnoreCase(adapter.vo().patientId)) {
                CommonCenterDialog commonCenterDialog=new CommonCenterDialog("取消","确定","正在就诊【"+currentPatientVo.no+"号，"+currentPatientVo.patientName+"】，确定连接下一个患者？");
                commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                    @Override
                    public void isOk() {
                        state.data.put("visitRoomId",visitRoomVo.visitRoomId);
                        // Before the confirmed hang-up, wechatId is the current patient's.
                        // beforeAnswerHandOffDispatcher_aroundBody6 swaps in the new patient's
                        // wechatId before calling noticepatientOnline.
                        state.data.put("wechatId",currentPatientVo.wechatId);
                        beforeAnswerHandOffDispatcher(adapter.vo(), adapter);
                    }
                });
                commonCenterDialog.show();
            }
        }else {
            state.data.put("visitRoomId",visitRoomVo.visitRoomId);
            state.data.put("wechatId",adapter.vo().wechatId);
            noticepatientOnline(adapter.vo(), adapter);
        }
    }

    /**
     * On a successful I34_DOC_HANGOFF_VISIT result, this resets the in-service label, clears
     * currentPatientVo, marks matching patients as out (inFlag "N") and seen (diagnosisFlag "Y"),
     * and re-sorts the list. Otherwise it shows a toast.
     */
    static final void AnswerHandOffDispatcher_aroundBody4(QueueVisitActivity activity, PatientVo patientVo,
            RecyclerViewAdapter adapter, JoinPoint point) {
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I34_DOC_HANGOFF_VISIT");
        if ((baseVo != null && baseVo.operFlag)) {
            activity.viewBundle.getThis().tv_treament_patient.setText("暂无患者就诊");
            activity.currentPatientVo=null;
            for (PatientVo vo : activity.visitRoomDetailVo.patientList) {
                // Matching is by imUser, ignoring case, and every match is updated, not only the
                // first.
                if (vo.imUser.equalsIgnoreCase(patientVo.imUser)) {
                    vo.inFlag="N";
                    vo.diagnosisFlag = "Y";
                }
            }
            activity.refreshSort();
        } else {
            ToastUtil.showToast("通知异常");
        }
    }

    /**
     * Same pattern with tjp_2 and AjcClosure5, sharing EndVisitDispatcher with
     * beforeAnswerHandOffDispatcher.
     */
    @AopDispatcher(EndVisitDispatcher.class)
    void AnswerHandOffDispatcher(PatientVo patientVo, RecyclerViewAdapter<PatientVo> adapter) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, patientVo, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, patientVo, adapter, point};
        weave.aopMethodInvoke(new QueueVisitActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Rebuilds the offline list with the not-yet-visited patients first and the visited ones
     * after, in the order the two helpers return them, and rebinds it to
     * recyclerView_patient_offline. Example: helpers returning [4, 5] and [3] show 4, 5, 3.
     */
    void refreshSort() {
        List<PatientVo> notVisits = visitRoomDetailVo.getNotVisits();
        List<PatientVo> hasVisit = visitRoomDetailVo.getHasVisit();
        List<PatientVo> all = new ArrayList<>();
        all.addAll(notVisits);
        all.addAll(hasVisit);
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView_patient_offline, AppoinOfflinetPatientAdapter.class, all);
    }
    //结束上一个 通知下一个
    static final void beforeAnswerHandOffDispatcher_aroundBody6(QueueVisitActivity activity, PatientVo patientVo,
            RecyclerViewAdapter adapter, JoinPoint point) {
        // On a successful hang-up, marks the previous in-service patient as out and seen, stopping
        // at the first imUser match. It then sets wechatId to the clicked row's and calls
        // noticepatientOnline, whose body redraws the list on success; a failed notice leaves the
        // list as drawn before.
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I34_DOC_HANGOFF_VISIT");
        if ((baseVo != null && baseVo.operFlag)) {
            // inRoom must be read before currentPatientVo is cleared, because the loop matches on
            // it.
            PatientVo inRoom = activity.currentPatientVo;
            activity.currentPatientVo=null;
            for (PatientVo vo : activity.visitRoomDetailVo.patientList) {
                if (vo.imUser.equalsIgnoreCase(inRoom.imUser)) {
                    vo.inFlag="N";
                    vo.diagnosisFlag = "Y";
                    break;
                }
            }
            activity.state.data.put("wechatId",((PatientVo) adapter.vo()).wechatId);
            activity.noticepatientOnline((PatientVo) adapter.vo(), adapter);
        } else {
            ToastUtil.showToast("通知异常");
        }
    }

    /**
     * Same pattern with tjp_3 and AjcClosure7.
     */
    @AopDispatcher(EndVisitDispatcher.class)
    void beforeAnswerHandOffDispatcher(PatientVo patientVo, RecyclerViewAdapter<PatientVo> adapter) {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, patientVo, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, patientVo, adapter, point};
        weave.aopMethodInvoke(new QueueVisitActivity$AjcClosure7(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Already-signed rows ("Y") are ignored. Otherwise it sends patientId, visitRoomId and the
     * current date as scheduleDate (not the selected today) and calls sign.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.tv_sign_in)
    void signIn(RecyclerViewAdapter<PatientVo> adapter) {
        if ("Y".equalsIgnoreCase(adapter.vo().signFlag)) {
           return;
        }
        state.data.put("patientId",adapter.vo().patientId);
        state.data.put("visitRoomId",visitRoomVo.visitRoomId);
        state.data.put("scheduleDate",DateUtil.formatDate2String(new Date(),"yyyy-MM-dd"));
        sign(adapter);
    }

    /**
     * A non-null result with operFlag set counts as success. The row is marked signed
     * locally and redrawn without reloading.
     */
    static final void sign_aroundBody8(QueueVisitActivity activity, RecyclerViewAdapter adapter, JoinPoint point) {
        // A missing or failed result leaves the row unchanged and shows nothing.
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I67_PATIENT_SIGNED_BY_ASSITANCE");
        if ((baseVo != null && baseVo.operFlag)) {
            ((PatientVo)adapter.vo()).signFlag="Y";
            adapter.notifyDataChange();
            ToastUtil.showToast("签到成功");
        }
    }

    /**
     * Same pattern with tjp_4 and AjcClosure9. The adapter is passed through so the body can
     * update the clicked row.
     */
    @AopDispatcher(SignDispatcher.class)
    void sign(RecyclerViewAdapter<PatientVo> adapter) {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, adapter, point};
        weave.aopMethodInvoke(new QueueVisitActivity$AjcClosure9(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * On success, makes the called patient currentPatientVo and the only one with inFlag "Y",
     * updates the label and re-sorts the list. On failure it shows the server's message, and a
     * null result does nothing. Example: A (Y), B (N), C (N) with C called become A (N), B (N), C
     * (Y).
     */
    static final void noticepatientOnline_aroundBody10(QueueVisitActivity activity, PatientVo patientVo,
            RecyclerViewAdapter adapter, JoinPoint point) {
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I33_NOTICE_PATIENT_ONLINE");
        if (baseVo != null) {
            if ((baseVo.operFlag )) {
                ToastUtil.showToast("已通知患者上线就诊", R.drawable.ic_hook_big_white);
                activity.currentPatientVo =patientVo;
                for (PatientVo vo : activity.visitRoomDetailVo.patientList) {
                    if (vo.imUser.equalsIgnoreCase(patientVo.imUser)) {
                        vo.inFlag="Y";
                    }else {
                        vo.inFlag="N";
                    }
                }
                activity.viewBundle.getThis().tv_treament_patient.setText(patientVo.no+"号，"+patientVo.patientName);
                activity.refreshSort();
            } else {
                ToastUtil.showToast(baseVo.message);
            }
        }
    }

    /**
     * Same pattern with tjp_5 and AjcClosure11. visitRoomId and wechatId must already be in
     * state.data.
     */
    @AopDispatcher(NoticePatientOnlineDispatcher.class)
    void noticepatientOnline(PatientVo patientVo, RecyclerViewAdapter<PatientVo> adapter) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, patientVo, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, patientVo, adapter, point};
        weave.aopMethodInvoke(new QueueVisitActivity$AjcClosure11(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Copies the row's servPatientId and whatever teamId state.data holds into state.post, then
     * opens OpenPrescriptionNewActivity with the shared state.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.tv_open_prescription1)
    void open_date_prestation(RecyclerViewAdapter<PatientVo> adapter) {
        state.post.put("servPatientId", adapter.vo().servPatientId);
        state.post.put("teamId",state.data.get("teamId"));
        ContextHandler.goForward(OpenPrescriptionNewActivity.class,state);
    }

    /**
     * Stores the row's hospitalOfficialId, which QueryOfficialVoDispatcher reads from state,
     * before calling it.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.tv_invite_consult)
    void tv_invite_consult(RecyclerViewAdapter<PatientVo> adapters) {
        state.data.put("hospitalOfficialId",adapters.vo().hospitalOfficialId);
        QueryOfficialVoDispatcher();
    }

    /**
     * Builds the invite link. A page template gets its PATH and VISITROOMID placeholders replaced
     * by offcisiteUrl and the room id, plus env from Url.getEnv(). That URL is URL-encoded as the
     * redirect_uri of an OAuth authorize link carrying the account's appId. The link is stored on
     * the VO and in shareUrl, then the share dialog opens with this activity as listener; any
     * exception only shows a toast.
     */
    static final void QueryOfficialVoDispatcher_aroundBody12(QueueVisitActivity activity, JoinPoint point) {
        HospitalOfficialIdVo hospitalOfficialIdVo= (HospitalOfficialIdVo)activity.state.getOperationData("I58_OFFICIAL_INFO").object();
        if (hospitalOfficialIdVo!=null) {
            try{
                String url_str = "http://wechatpage.app.example/PATH/queueVisitRroom?visitRoomId=VISITROOMID&env="+Url.getEnv();
                // String.replace changes every occurrence, and PATH is replaced first, so an
                // offcisiteUrl containing the text VISITROOMID would also receive the room id.
                url_str =url_str.replace("PATH",hospitalOfficialIdVo.offcisiteUrl);
                url_str =url_str.replace("VISITROOMID",activity.visitRoomVo.visitRoomId);
                String shareUrl="https://open.weixin.qq.com/connect/oauth2/authorize?appid=" + hospitalOfficialIdVo.appId
                        + "&redirect_uri=" + URLEncoder.encode(url_str)
                        + "&response_type=code&scope=snsapi_base&state=STATE&connect_redirect=1#wechat_redirect";
                LogUtil.testDebug("Url.shareUrl == " + shareUrl);
                hospitalOfficialIdVo.share_url = shareUrl;
                activity.shareUrl=shareUrl;
                activity.dialog = WXShareDialog.Companion.getInstance().init(ContextHandler.currentActivity(),activity);
                activity.dialog.show();
            }catch (Exception e){
                ToastUtil.showToast("数据查询异常");
            }
        }
    }

    /**
     * Same pattern with tjp_6 and AjcClosure13. hospitalOfficialId must already be in state.data.
     */
    @AopDispatcher(QueryOfficialVoDispatcher.class)
    void QueryOfficialVoDispatcher() {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueueVisitActivity$AjcClosure13(os).linkClosureAndJoinPoint(69648));
    }
    /**
     * Requests camera and audio permissions. Only when they are granted does it put visitRoomVo
     * into state.post and open VisitRoomNewActivity; a denial does nothing. The callback parameter
     * named state shadows the field, which is why QueueVisitActivity.this.state is used.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = R.id.btn_open_visit_room2)
    void open_visit_room(View clickView) {
        PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION,Content.PermissionParam.cameraAndrecordAudioPermissionName, new PermissionUtil.PermissionResultListener(){
            @Override
            public void permissionResult(final boolean state) {
                if(state) {
                    //  存储必填数据
                    QueueVisitActivity.this.state.post.put("VisitRoomVo",visitRoomVo);
                    //跳转页面
                    ContextHandler.goForward(VisitRoomNewActivity.class,QueueVisitActivity.this.state);
                }
            }
        });
    }
    /**
     * Keeps the schedule list when the I24_QUERY_ONLINE_SERVICE result is present; a null result
     * keeps the old list. It always continues to the detail query, so the layout choice sees the
     * newest schedule.
     */
    static final void querySchedule_aroundBody14(QueueVisitActivity activity, JoinPoint point) {
        MyServiceVo myServiceVo= (MyServiceVo)activity.state.getOperationData("I24_QUERY_ONLINE_SERVICE").object();
        if (myServiceVo!=null) {
            activity.scheduleVoList=myServiceVo.schduleList;
        }
        activity.queryVisitRoomDetail();
    }

    /**
     * Same pattern with tjp_7 and AjcClosure15. dayNum and servId are set by mount beforehand.
     */
    @AopDispatcher(QScheduleBySevenDateDispatcher.class)
    void querySchedule(){
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueueVisitActivity$AjcClosure15(os).linkClosureAndJoinPoint(69648));
    }
    /**
     * Scans the schedules for the first one whose scheduleDate equals today, ignoring case,
     * records its hospital name and returns true only when its scheduleType is "B". A null or
     * empty list, or no match, returns false (online layout) and leaves hospitalName unchanged.
     */
    boolean isOfflinelineSchedule(){
        if (scheduleVoList!=null&&scheduleVoList.size()>0) {
            for (ScheduleVo scheduleVo : scheduleVoList) {
                if (scheduleVo.scheduleDate.equalsIgnoreCase(today)) {
                    hospitalName =scheduleVo.scheduleHospitalName;
                    return scheduleVo.scheduleType.equalsIgnoreCase("B");
                }
            }
        }
        return false;
    }
    /**
     * Set only by isOfflinelineSchedule. It is null until a schedule for the selected day matches,
     * and is shown on the offline doctor card.
     */
    String hospitalName;

    /**
     * BACK cycle, forwarded by the component's callBack; it finishes the current activity through
     * ContextHandler.
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

    /**
     * Share dialog created in QueryOfficialVoDispatcher_aroundBody12; its callbacks arrive in
     * weChat, wechatMoments and copyLink.
     */
    WXShareDialog dialog;

    /**
     * Shares shareUrl with a title built from the room's servName. It differs from wechatMoments
     * only in the scene argument, 0 here and 1 there.
     */
    @Override
    public void weChat() {
        WXShareUtils.shareLink(
                visitRoomVo.servName+"医生邀您进入咨询室", "视频咨询", null, shareUrl, 0, false);
    }

    @Override
    public void wechatMoments() {
        WXShareUtils.shareLink(
                visitRoomVo.servName+"医生邀您进入咨询室", "视频咨询", null, shareUrl, 1, false);
    }

    /**
     * Copies shareUrl through the clipboard service of the current activity. If no link has been
     * built yet, the empty string is copied.
     */
    @Override
    public void copyLink() {
        ClipboardManager cmb = (ClipboardManager) ContextHandler.currentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(shareUrl);
        ToastUtil.showToast("复制成功");
    }
}
