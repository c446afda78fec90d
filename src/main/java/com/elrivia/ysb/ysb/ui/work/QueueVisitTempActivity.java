/*
 * Drives a consulting-room queue screen. It loads a doctor's schedule and the room's patient list,
 * shows who is in the room, and lets the user call the next patient, end a visit, sign patients
 * in, notify the waiting queue and share an invite link. Each dispatched step is an @AopDispatcher
 * method that packs its arguments and a JoinPoint into a closure for DispatcherAspectWeave; the
 * closure runs a static *Body method that reads its result from state by an operation key.
 * Parameters travel through state.data, and currentPatientVo together with the inFlag values on
 * visitRoomDetailVo.patientList record which patient is in the room.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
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
import com.elrivia.ysb.base.hook.HookAspectWeave;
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
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Url;
import com.elrivia.ysb.ysb.ui.work.adapter.AppoinOfflinetPatientAdapter;
import com.elrivia.ysb.ysb.vo.CreateInfoVo;
import com.elrivia.ysb.ysb.vo.MyServiceVo;
import com.elrivia.ysb.ysb.vo.PatientVo;
import com.elrivia.ysb.ysb.vo.PatientsByDateVo;
import com.elrivia.ysb.ysb.vo.ScheduleVo;
import com.elrivia.ysb.ysb.vo.VisitRoomDetailVo;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;

import java.io.IOException;
import java.net.URLEncoder;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueueVisitTempActivity extends BaseActivity implements WXShareDialog.StudyShowDialogListener {

    /**
     * StaticParts for each dispatched method and for the two picker click listeners; the static
     * initialiser fills them once, and every Factory.makeJP call in this class shares them.
     */
    private static JoinPoint.StaticPart queueTreamentNoticePart;
    private static JoinPoint.StaticPart queryVisitRoomDetailPart;
    private static JoinPoint.StaticPart answerHandOffPart;
    private static JoinPoint.StaticPart beforeAnswerHandOffPart;
    private static JoinPoint.StaticPart signPart;
    private static JoinPoint.StaticPart noticePatientOnlinePart;
    private static JoinPoint.StaticPart queryOfficialVoPart;
    private static JoinPoint.StaticPart querySchedulePart;
    private static JoinPoint.StaticPart pickerClickPart;
    private static JoinPoint.StaticPart pickerCancelClickPart;

    /**
     * state.data carries the parameters set before each dispatch (visitRoomId, scheduleDate,
     * wechatId, patientId and others), state.post carries values to the next activity, and
     * getOperationData returns each request's result by key.
     */
    State state;
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    MyQrCodeViewOper myQrCodeViewOper;
    /**
     * Assigned by the component's fillViewBundle; getThis() yields the AppointmentViewBundle
     * holding the title bar, header texts and the offline patient list.
     */
    ViewBundle<AppointmentViewBundle> viewBundle;
    List<PatientsByDateVo> patientsByDateList;
    VisitRoomVo visitRoomVo;
    /**
     * Room detail from the last queryVisitRoomDetailBody; the hand-off and notify bodies change
     * the inFlag and diagnosisFlag of its patientList entries in place, and refreshSort then
     * redraws the list.
     */
    VisitRoomDetailVo visitRoomDetailVo;
    /**
     * Patient currently in the room, or null when nobody is. It is set from the inFlag Y entry on
     * load and by noticePatientOnlineBody on success, and it is cleared on hand-off or when a new
     * date is picked.
     */
    PatientVo currentPatientVo;

    /**
     * Filled by isOfflinelineSchedule from the matching schedule and shown in the header by
     * queryVisitRoomDetailBody.
     */
    String hospitalName;
    /**
     * Selected schedule date as yyyy-MM-dd. constructor starts it at the current date, the date
     * picker replaces it, and isOfflinelineSchedule matches schedules against it.
     */
    String today = "";
    List<ScheduleVo> scheduleVoList;
    /**
     * Holds the dialog shown while queue notices are being sent; queueTreamentNoticeVoBody
     * dismisses it.
     */
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();

    /**
     * Date picker, built anew on each tap of tv_right; the custom layout's buttons reach it
     * through this field to return data or to dismiss it.
     */
    TimePickerView builder;
    WXShareDialog dialog;
    /**
     * Invite link built by queryOfficialVoBody and read by weChat, wechatMoments and copyLink.
     */
    String share_url = "";

    static {
        // Runs when the class is initialised, so the StaticParts exist before any instance builds
        // a JoinPoint from them.
        initStaticParts();
    }

    // Join point descriptions for the dispatcher and click hooks
    private static void initStaticParts() {
        // One Factory serves the whole class. Each makeSJP below records a method-execution join
        // point with its name, declaring type, parameter types and names, and return type, which
        // aspects can read from the JoinPoint they receive.
        Factory factory = new Factory("QueueVisitTempActivity.java", QueueVisitTempActivity.class);
        queueTreamentNoticePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "QueueTreamentNoticeVo", "com.elrivia.ysb.ysb.ui.work.QueueVisitTempActivity",
                "", "", "", "void"), 272);
        queryVisitRoomDetailPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryVisitRoomDetail", "com.elrivia.ysb.ysb.ui.work.QueueVisitTempActivity",
                "", "", "", "void"), 293);
        answerHandOffPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "AnswerHandOffDispatcher",
                "com.elrivia.ysb.ysb.ui.work.QueueVisitTempActivity",
                "com.elrivia.ysb.ysb.vo.PatientVo:com.elrivia.framework.ui.adapter.RecyclerViewAdapter",
                "patientVo:adapter", "", "void"), 363);
        beforeAnswerHandOffPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "beforeAnswerHandOffDispatcher",
                "com.elrivia.ysb.ysb.ui.work.QueueVisitTempActivity",
                "com.elrivia.ysb.ysb.vo.PatientVo:com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "item:adapter",
                "", "void"), 400);
        signPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sign", "com.elrivia.ysb.ysb.ui.work.QueueVisitTempActivity",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 438);
        noticePatientOnlinePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "noticepatientOnline", "com.elrivia.ysb.ysb.ui.work.QueueVisitTempActivity",
                "com.elrivia.ysb.ysb.vo.PatientVo:com.elrivia.framework.ui.adapter.RecyclerViewAdapter",
                "patientVo:adapter", "", "void"), 451);
        queryOfficialVoPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "QueryOfficialVoDispatcher",
                "com.elrivia.ysb.ysb.ui.work.QueueVisitTempActivity", "", "", "", "void"), 519);
        querySchedulePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "querySchedule", "com.elrivia.ysb.ysb.ui.work.QueueVisitTempActivity", "", "",
                "", "void"), 566);
        // The last two describe the onClick of the picker-opening listener and of the picker's
        // cancel listener, which build their JoinPoints by hand.
        pickerClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ysb.ui.work.QueueVisitTempActivity$1",
                "android.view.View", "v", "", "void"), 130);
        pickerCancelClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.elrivia.ysb.ysb.ui.work.QueueVisitTempActivity$1$1$1", "android.view.View",
                "v", "", "void"), 174);
    }

    /**
     * Shares share_url with a title built from visitRoomVo.servName. weChat and wechatMoments
     * differ only in the scene argument, 0 here and 1 there, and both are called back from the
     * WXShareDialog opened in queryOfficialVoBody.
     */
    @Override
    public void weChat() {
        WXShareUtils.shareLink(visitRoomVo.servName + "医生邀您进入咨询室", "视频咨询", null, share_url, 0, false);
    }

    @Override
    public void wechatMoments() {
        WXShareUtils.shareLink(visitRoomVo.servName + "医生邀您进入咨询室", "视频咨询", null, share_url, 1, false);
    }

    /**
     * Copies share_url through the clipboard service of the current activity and confirms with a
     * toast.
     */
    @Override
    public void copyLink() {
        ClipboardManager cm = (ClipboardManager) ContextHandler.currentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(share_url);

        ToastUtil.showToast("复制成功");
    }

    /**
     * Sets up the title bar, takes VisitRoomVo from state.data and seeds the first room query's
     * parameters; mount reads visitRoomVo as well, so this must run before it.
     */
    void constructor() {

        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setTitle("");
        TextView tv_right = (TextView) viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right);
        // A GONE view takes no taps, so the picker listener attached below only fires while
        // tv_right is visible.
        tv_right.setVisibility(View.GONE);

        // Precondition: the previous screen stored a VisitRoomVo under this key; toString here and
        // every later use of visitRoomVo need it non-null.
        visitRoomVo = (VisitRoomVo) state.data.get("VisitRoomVo");
        LogUtil.testDebug("visitRoomVo== " + visitRoomVo.toString());
        today = DateUtil.formatDate2String(new Date(), "yyyy-MM-dd");
        // These are the same keys the date picker sets right before queryVisitRoomDetail, so the
        // first room load, reached through mount and scheduleBody, uses the current date.
        state.data.put("visitRoomId", visitRoomVo.visitRoomId);
        state.data.put("scheduleDate", today);

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the tap to HookAspectWeave before any picker work, with the listener as
                // this and target and the tapped view as the argument.
                JoinPoint point = Factory.makeJP(pickerClickPart, this, this, view);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);

                // Opens the wheels on the current today value, or on the current time when today
                // is empty.
                Calendar selectedDate = Calendar.getInstance();

                if (TextUtils.isEmpty(today)) {
                    selectedDate.setTime(new Date());
                } else {
                    selectedDate.setTime(DateUtil.formatString2Date(today, "yyyy-MM-dd"));
                }

                Date startDate = new Date(System.currentTimeMillis());
                Calendar startDate1 = Calendar.getInstance();
                // Calendar months are zero-based, so month 0 is January and month 11 is December.
                // The selectable range ends on the last day of next year.
                startDate1.set(2020, 0, 1);
                Calendar endDate = Calendar.getInstance();
                Calendar endDate1 = Calendar.getInstance();
                endDate1.set(endDate.get(Calendar.YEAR) + 1, 11, 31);
                // Shows only year, month and day wheels, matching the yyyy-MM-dd format of today.
                // On selection the date becomes the new today, currentPatientVo is cleared, the
                // query keys are reset and the room detail is loaded again for that date.
                builder = new TimePickerBuilder(QueueVisitTempActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        today = DateUtil.formatDate2String(date, "yyyy-MM-dd");
                        currentPatientVo = null;
                        state.data.put("visitRoomId", visitRoomVo.visitRoomId);
                        state.data.put("scheduleDate", today);
                        queryVisitRoomDetail();
                    }
                })
                        .setLayoutRes(R.layout.dialog_select_appointdate, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                // returnData hands the wheels' date to the OnTimeSelectListener
                                // above; without it, a tap on complete would only close the
                                // picker.
                                v.findViewById(R.id.tv_complete).setOnClickListener(v1 -> {
                                    builder.returnData();
                                    builder.dismiss();
                                });
                                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reports the cancel tap to the hook and closes without
                                        // returning data, so today stays as it was.
                                        JoinPoint point = Factory.makeJP(pickerCancelClickPart, this, this, v);
                                        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                                        builder.dismiss();
                                    }
                                });
                            }
                        })
                        .setDate(selectedDate)
                        .setRangDate(startDate1, endDate1)
                        .setItemVisibleCount(7)
                        .setContentTextSize(16)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .setTextXOffset(0, 0, 0, 0, 0, 0)
                        .isCenterLabel(true)
                        .setTextColorOut(Color.GRAY)
                        .setDividerColor(0x338E8E93)
                        .build();
                builder.show();
            }
        });
    }

    /**
     * Handles the two header actions wired by the component. The queue notice sends one entry per
     * waiting patient (inFlag N) and shows a loading dialog, which queueTreamentNoticeVoBody
     * dismisses; the share action opens the room's QR code dialog.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {2131298327, 2131298363})
    void click(View view) {
        int id = view.getId();
        if (id == R.id.lt_notice_treament) {//排队叫号
            if (visitRoomDetailVo == null) {
                return;
            }
            JSONArray jsonArray = new JSONArray();
            // nowNo is "0" when nobody is in the room; if several entries have inFlag Y, the last
            // in list order wins. For example, numbers 1 (Y), 2 (N) and 3 (N) give nowNo 1 and two
            // entries with lineNo 2 and 3.
            String patientWatching = "0";
            for (PatientVo patientVo : visitRoomDetailVo.patientList) {
                if ("Y".equalsIgnoreCase(patientVo.inFlag)) {
                    patientWatching = patientVo.no;
                }
            }

            for (PatientVo patientVo : visitRoomDetailVo.patientList) {

                if ("N".equalsIgnoreCase(patientVo.inFlag)) {
                    JSONObject jsonObject = new JSONObject();
                    // The object goes into the array before it is filled; the array keeps the
                    // reference, so the puts below still show up in it.
                    jsonArray.put(jsonObject);

                    try {
                        jsonObject.put("patientId", patientVo.patientId);
                        jsonObject.put("lineNo", patientVo.no);
                        jsonObject.put("nowNo", patientWatching);
                        jsonObject.put("servName", visitRoomDetailVo.createInfo.servName);
                        jsonObject.put("visitRoomId", visitRoomVo.visitRoomId);
                        jsonObject.put("datetime", "A");
                        jsonObject.put("patientName", patientVo.patientName);
                    } catch (JSONException e) {
                        // org.json's put throws only for a null key or a non-finite number, so any
                        // failure here is rethrown as an unchecked exception.
                        throw new RuntimeException(e);
                    }
                }
            }

            // The array is empty when no patient has inFlag N; then only a toast appears and no
            // request is made.
            if (jsonArray.length() > 0) {
                // The field is set at declaration; this re-creates the holder only if it was ever
                // set to null.
                if (loadingDialog == null) {
                    loadingDialog = new AtomicReference<>();
                    LogUtil.testDebug("loadingDialog==null");
                }

                loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity()).setShowMessage(true).setMessage("正在发送通知...").setCancelable(true).create());
                loadingDialog.get().show();

                // The notice list goes into state.data under noticeInfoArr as a JSON string, right
                // before the QueueTreamentNoticeVo dispatch.
                state.data.put("noticeInfoArr", jsonArray.toString());
                QueueTreamentNoticeVo();
            } else {
                ToastUtil.showToast("所有人都已经就诊");
            }
        } else if (id == R.id.lt_share_tp) {
            // Stops with a toast when the room id is empty.
            if (visitRoomVo != null && TextUtils.isEmpty(visitRoomVo.visitRoomId)) {
                ToastUtil.showToast("咨询室ID为空");
                return;
            }
            TpQrCodeDialog tpQrCodeDialog = new TpQrCodeDialog(this, visitRoomVo.visitRoomId);
            // The dialog's flux state and autowired services are set up before bindEvent and show.
            FluxHandler.initialize(tpQrCodeDialog);
            ServiceHandler.INSTANCE.autowired(tpQrCodeDialog);


            tpQrCodeDialog.bindEvent();
            tpQrCodeDialog.show();
        }
    }

    /**
     * Sets the schedule query parameters (dayNum and the room creator's servId) and starts the
     * load chain: querySchedule, then scheduleBody calls queryVisitRoomDetail, and its body
     * renders the list.
     */
    void mount() {
        state.data.put("dayNum", "99");
        state.data.put("servId", visitRoomVo.createServId);
        querySchedule();
    }

    @AopDispatcher(QueueTreamentNoticeDispatcher.class)
    void QueueTreamentNoticeVo() {
        JoinPoint point = Factory.makeJP(queueTreamentNoticePart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueueTreamentNoticeClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Dismisses the loading dialog opened by click, then reads the I69_QUEUE_TREAMENT_NOTIC
     * result; a success flag gives a toast, and a false flag passes silently.
     */
    static final void queueTreamentNoticeVoBody(QueueVisitTempActivity activity, JoinPoint point) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.get().dismiss();
        }
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I69_QUEUE_TREAMENT_NOTIC");
        if (baseVo.operFlag) {
            LogUtil.testDebug("排队叫号通知模版消息成功");
            ToastUtil.showToast("排队叫号通知消息成功", activity);
        }
    }


    /**
     * Called from scheduleBody on load and from the date picker; constructor or the picker sets
     * visitRoomId and scheduleDate in state.data beforehand.
     */
    @AopDispatcher(QueryVisitRoomDetailDispatcher.class)
    void queryVisitRoomDetail() {
        JoinPoint point = Factory.makeJP(queryVisitRoomDetailPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryVisitRoomDetailClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Stores the I32 result as visitRoomDetailVo and switches to the offline layout before the
     * null check, so the layout changes even without a result. With a result it fills the doctor
     * header, the in-room patient and the patient count, then rebuilds the list.
     */
    static final void queryVisitRoomDetailBody(QueueVisitTempActivity activity, JoinPoint point) {
        activity.visitRoomDetailVo = (VisitRoomDetailVo) activity.state.getOperationData("I32_QUERY_VISIT_ROOM_INFO").object();
        activity.viewBundle.getThis().titleBar.setTitle("排队叫号");
        activity.viewBundle.getThis().lt_offline.setVisibility(View.VISIBLE);
        activity.viewBundle.getThis().lt_online.setVisibility(View.GONE);

        VisitRoomDetailVo visitRoomDetailVo = activity.visitRoomDetailVo;
        if (visitRoomDetailVo != null) {
            if (visitRoomDetailVo.createInfo != null) {
                CreateInfoVo createInfoVo = visitRoomDetailVo.createInfo;
                ImageLoader.loadHeaderNotSize(createInfoVo.servIcon).into(activity.viewBundle.getThis().iv_dochead);
                activity.viewBundle.getThis().tv_duty.setText(createInfoVo.hospitalTitleDesc);
                activity.viewBundle.getThis().tv_name.setText(createInfoVo.servName);
            }

            activity.viewBundle.getThis().tv_online_hospital_desc.setText(activity.hospitalName);
            // Default text, replaced below when an entry has inFlag Y; with several such entries,
            // the last one sets both the text and currentPatientVo.
            activity.viewBundle.getThis().tv_treament_patient.setText("暂无患者就诊");

            List<PatientVo> todayPatients = new ArrayList<>();
            for (PatientVo todayPatientVo : visitRoomDetailVo.patientList) {

                if ("Y".equalsIgnoreCase(todayPatientVo.inFlag)) {
                    activity.viewBundle.getThis().tv_treament_patient.setText(todayPatientVo.no + "号，" + todayPatientVo.patientName);

                    activity.currentPatientVo = todayPatientVo;
                }
            }


            activity.viewBundle.getThis().titleBar.setTitle("排队叫号");
            // The count is the size of the whole patientList, waiting and seen alike; for example,
            // 3 waiting and 2 seen shows 5.
            activity.viewBundle.getThis().tv_hold_patient.setText("候诊患者,今日约（" + visitRoomDetailVo.patientList.size() + ")");

            activity.refreshSort();
        }
    }


    /**
     * Decides what a tap on a patient row does, in this order. The in-room patient (inFlag Y) is
     * handed off. With nobody in the room, the tapped patient is notified. A tap on the current
     * patient, matched by patientId, does nothing. Otherwise a confirm dialog ends the current
     * visit and then notifies the tapped patient.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131299818)
    void onlinePatient(RecyclerViewAdapter<PatientVo> adapter) {

        if ("Y".equalsIgnoreCase(adapter.vo().inFlag)) {
            state.data.put("visitRoomId", visitRoomVo.visitRoomId);
            // The hand-off uses the wechatId of the in-room patient held in currentPatientVo, not
            // the tapped row's.
            state.data.put("wechatId", currentPatientVo.wechatId);

            AnswerHandOffDispatcher(adapter.vo(), adapter);
            return;
        }

        // 第一次自动通知
        if (currentPatientVo == null) {
            state.data.put("visitRoomId", visitRoomVo.visitRoomId);
            state.data.put("wechatId", adapter.vo().wechatId);

            noticepatientOnline(adapter.vo(), adapter);
            return;
        }


        if ((currentPatientVo != null) && currentPatientVo.patientId.equalsIgnoreCase(adapter.vo().patientId)) {
            return;
        }

        // Past the checks above, currentPatientVo is non-null and differs from the tapped row, so
        // the prompt names the in-room patient's number and name.
        CommonCenterDialog dialog = new CommonCenterDialog("取消", "确定", "正在就诊【" + currentPatientVo.no + "号，" + currentPatientVo.patientName + "】，确定连接下一个患者？");
        dialog.setiFinish(new CommonCenterDialog.IFinish() {
            @Override
            public void isOk() {
                // On confirm, the parameters target the in-room patient; beforeAnswerHandOffBody
                // later switches wechatId to the tapped patient before notifying them.
                state.data.put("visitRoomId", visitRoomVo.visitRoomId);
                state.data.put("wechatId", currentPatientVo.wechatId);
                beforeAnswerHandOffDispatcher(adapter.vo(), adapter);
            }
        });

        dialog.show();
    }


    /**
     * Ends the tapped in-room patient's visit through EndVisitDispatcher;
     * beforeAnswerHandOffDispatcher uses the same dispatcher class and result key but goes on to
     * notify another patient.
     */
    @AopDispatcher(EndVisitDispatcher.class)
    void AnswerHandOffDispatcher(PatientVo patientVo, RecyclerViewAdapter<PatientVo> adapter) {
        JoinPoint point = Factory.makeJP(answerHandOffPart, this, this, patientVo, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, patientVo, adapter, point};
        weave.aopMethodInvoke(new AnswerHandOffClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Stops with a toast unless I34_DOC_HANGOFF_VISIT reports success. It then clears the in-room
     * state and marks every entry with the patient's imUser as not in the room and diagnosed; the
     * loop has no break, so duplicate imUser entries all change before the re-sort.
     */
    static final void answerHandOffBody(QueueVisitTempActivity activity, PatientVo patientVo,
            RecyclerViewAdapter<PatientVo> adapter, JoinPoint point) {
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I34_DOC_HANGOFF_VISIT");
        if (baseVo == null || (!baseVo.operFlag)) {
            ToastUtil.showToast("通知异常");
            return;
        }
        activity.viewBundle.getThis().tv_treament_patient.setText("暂无患者就诊");
        activity.currentPatientVo = null;

        for (PatientVo p : activity.visitRoomDetailVo.patientList) {

            if (p.imUser.equalsIgnoreCase(patientVo.imUser)) {
                p.inFlag = "N";
                p.diagnosisFlag = "Y";
            }
        }

        activity.refreshSort();
    }

    /**
     * Rebuilds the offline patient list with AppoinOfflinetPatientAdapter: the getNotVisits
     * entries first, then the getHasVisit entries. It needs a non-null visitRoomDetailVo, and each
     * caller reaches it only after using that object.
     */
    void refreshSort() {

        List<PatientVo> noticeVists = visitRoomDetailVo.getNotVisits();
        List<PatientVo> hasVisit = visitRoomDetailVo.getHasVisit();

        List<PatientVo> newYocList = new ArrayList<>();
        newYocList.addAll(noticeVists);
        newYocList.addAll(hasVisit);
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView_patient_offline, AppoinOfflinetPatientAdapter.class, newYocList);
    }

    @AopDispatcher(EndVisitDispatcher.class)
    void beforeAnswerHandOffDispatcher(PatientVo patientVo, RecyclerViewAdapter<PatientVo> adapter) {
        JoinPoint point = Factory.makeJP(beforeAnswerHandOffPart, this, this, patientVo, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, patientVo, adapter, point};
        weave.aopMethodInvoke(new BeforeAnswerHandOffClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Runs after a switch is confirmed. On success it marks the previous in-room patient as not in
     * the room and diagnosed, stopping at the first imUser match, then points wechatId at the
     * tapped row and calls noticepatientOnline, so one confirm leads to two dispatches.
     */
    static final void beforeAnswerHandOffBody(QueueVisitTempActivity activity, PatientVo patientVo,
            RecyclerViewAdapter<PatientVo> adapter, JoinPoint point) {
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I34_DOC_HANGOFF_VISIT");
        if (baseVo == null || (!baseVo.operFlag)) {
            ToastUtil.showToast("通知异常");
            return;
        }
        // currentPatientVo is read before it is cleared because the loop needs the previous
        // patient's imUser.
        PatientVo inRoom = activity.currentPatientVo;
        activity.currentPatientVo = null;

        for (PatientVo p : activity.visitRoomDetailVo.patientList) {

            if (p.imUser.equalsIgnoreCase(inRoom.imUser)) {
                p.inFlag = "N";
                p.diagnosisFlag = "Y";
                break;
            }
        }

        activity.state.data.put("wechatId", adapter.vo().wechatId);
        activity.noticepatientOnline(adapter.vo(), adapter);
    }

    /**
     * Skips rows already signed (signFlag Y). scheduleDate here is the actual current date, not
     * the picked today field, so sign-in always targets the present day.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131300964)
    void signIn(RecyclerViewAdapter<PatientVo> adapter) {
        if ("Y".equalsIgnoreCase(adapter.vo().signFlag)) {
            return;
        }

        state.data.put("patientId", adapter.vo().patientId);
        state.data.put("visitRoomId", visitRoomVo.visitRoomId);
        state.data.put("scheduleDate", DateUtil.formatDate2String(new Date(), "yyyy-MM-dd"));

        sign(adapter);
    }


    @AopDispatcher(SignDispatcher.class)
    void sign(RecyclerViewAdapter<PatientVo> adapter) {
        JoinPoint point = Factory.makeJP(signPart, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, point};
        weave.aopMethodInvoke(new SignClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * On a successful I67 result the row is marked signed in place and the adapter refreshed, so
     * the guard in signIn blocks a repeat; a null or failed result changes nothing.
     */
    static final void signBody(QueueVisitTempActivity activity, RecyclerViewAdapter<PatientVo> adapter, JoinPoint point) {

        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I67_PATIENT_SIGNED_BY_ASSITANCE");
        if (baseVo != null && baseVo.operFlag) {
            adapter.vo().signFlag = "Y";
            adapter.notifyDataChange();
            ToastUtil.showToast("签到成功");
        }
    }

    /**
     * Called from a row tap when nobody is in the room and from beforeAnswerHandOffBody after a
     * hand-off; in both paths wechatId is put into state.data first.
     */
    @AopDispatcher(NoticePatientOnlineDispatcher.class)
    void noticepatientOnline(PatientVo patientVo, RecyclerViewAdapter<PatientVo> adapter) {
        JoinPoint point = Factory.makeJP(noticePatientOnlinePart, this, this, patientVo, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, patientVo, adapter, point};
        weave.aopMethodInvoke(new NoticePatientOnlineClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * A null result does nothing, and a failure shows the server's message. On success the patient
     * becomes currentPatientVo, the external message request is sent, and inFlag becomes Y for
     * entries with that imUser and N for all others before the list is re-sorted.
     */
    static final void noticePatientOnlineBody(QueueVisitTempActivity activity, PatientVo patientVo,
            RecyclerViewAdapter<PatientVo> adapter, JoinPoint point) {

        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I33_NOTICE_PATIENT_ONLINE");
        if (baseVo != null) {

            if (baseVo.operFlag) {
                ToastUtil.showToast("已通知患者上线就诊", R.drawable.ic_hook_big_white);

                activity.currentPatientVo = patientVo;

                // Sent only after a successful notice, using the room's servName and id plus the
                // patient's wechatId and imUser.
                activity.sendOnlineMsgDataInfo(patientVo.wechatId, activity.visitRoomVo.servName, activity.visitRoomVo.visitRoomId, patientVo.imUser);


                for (PatientVo p : activity.visitRoomDetailVo.patientList) {

                    if (p.imUser.equalsIgnoreCase(patientVo.imUser)) {
                        p.inFlag = "Y";
                    } else {
                        p.inFlag = "N";
                    }
                }


                activity.viewBundle.getThis().tv_treament_patient.setText(patientVo.no + "号，" + patientVo.patientName);

                activity.refreshSort();
            } else {
                ToastUtil.showToast(baseVo.message);
            }
        }
    }

    /**
     * Posts a form with doctorName, type visitroom, visitRoomId, wechat and uid; both callbacks
     * are empty, so the outcome neither changes the screen nor shows a message.
     */
    void sendOnlineMsgDataInfo(String patientWxOpenId, String servName, String visitRoomId, String imUser) {
        String url = "https://console.app.example/api/sendSms ";
        Map<String, String> params = new HashMap<String, String>();
        params.put("doctorName", servName);
        params.put("type", "visitroom");
        params.put("visitRoomId", visitRoomId);
        params.put("wechat", patientWxOpenId);
        params.put("uid", imUser);


        OkHttpUtil.sendSyncPostForm(url, params, new OkHttpUtil.IConsoleCallBack() {
            @Override
            public void success(JSONObject object) throws SQLException, IOException, InterruptedException, JSONException {

            }

            @Override
            public void error(String message) {

            }
        });
    }

    /**
     * Passes the row's servPatientId and the teamId already in state.data through state.post to
     * OpenPrescriptionNewActivity.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131300659)
    void open_date_prestation(RecyclerViewAdapter<PatientVo> adapter) {
        state.post.put("servPatientId", adapter.vo().servPatientId);
        state.post.put("teamId", state.data.get("teamId"));
        ContextHandler.goForward(OpenPrescriptionNewActivity.class, state);
    }

    /**
     * Stores the row's hospitalOfficialId for the QueryOfficialVoDispatcher request, whose body
     * builds the share link.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131300396)
    void tv_invite_consult(RecyclerViewAdapter<PatientVo> adapter) {
        state.data.put("hospitalOfficialId", adapter.vo().hospitalOfficialId);
        QueryOfficialVoDispatcher();
    }

    @AopDispatcher(QueryOfficialVoDispatcher.class)
    void QueryOfficialVoDispatcher() {
        JoinPoint point = Factory.makeJP(queryOfficialVoPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryOfficialVoClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Builds the invite link. The page template gets PATH replaced by offcisiteUrl and VISITROOMID
     * by the room id, with the current env appended, and becomes the redirect_uri of a WeChat
     * OAuth authorize URL carrying the official account's appId. For example, offcisiteUrl abc and
     * room id 42 give .../abc/queueVisitRroom?visitRoomId=42&env=... before encoding. Any
     * exception ends in a toast.
     */
    static final void queryOfficialVoBody(QueueVisitTempActivity activity, JoinPoint point) {

        HospitalOfficialIdVo hospitalOfficialIdVo = (HospitalOfficialIdVo) activity.state.getOperationData("I58_OFFICIAL_INFO").object();
        if (hospitalOfficialIdVo != null) {

            try {
                String wechatUrl = ("http://wechatpage.app.example/PATH/queueVisitRroom?visitRoomId=VISITROOMID&env=" + Url.getEnv())
                        .replace("PATH", hospitalOfficialIdVo.offcisiteUrl).replace("VISITROOMID", activity.visitRoomVo.visitRoomId);
                // Encoding keeps the inner URL's ? and & from being read as parameters of the
                // outer authorize URL.
                wechatUrl = URLEncoder.encode(wechatUrl);
                String url = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=" + hospitalOfficialIdVo.appId
                        + "&redirect_uri=" + wechatUrl
                        + "&response_type=code&scope=snsapi_base&state=STATE&connect_redirect=1#wechat_redirect";
                LogUtil.testDebug("Url.shareUrl == " + url);
                hospitalOfficialIdVo.share_url = url;
                // Kept on the activity because weChat, wechatMoments and copyLink read share_url
                // when the dialog, given this activity as its listener, calls back.
                activity.share_url = url;
                activity.dialog = WXShareDialog.Companion.getInstance().init(ContextHandler.currentActivity(), activity);
                activity.dialog.show();
            } catch (Exception e) {
                ToastUtil.showToast("数据查询异常");
            }
        }
    }


    /**
     * Finds the first schedule whose date equals today, ignoring case, records its hospital name
     * and returns whether its type is B. It returns false for a null or empty list or when nothing
     * matches, and leaves hospitalName unchanged in those cases.
     */
    boolean isOfflinelineSchedule() {
        if ((scheduleVoList != null) && (scheduleVoList.size() > 0)) {
            for (ScheduleVo vo : scheduleVoList) {

                if (vo.scheduleDate.equalsIgnoreCase(today)) {
                    hospitalName = vo.scheduleHospitalName;
                    return vo.scheduleType.equalsIgnoreCase("B");
                }
            }
        }
        return false;
    }

    /**
     * Called by the component's callBack; finishes the current activity through ContextHandler.
     */
    void back() {
        ContextHandler.finish();
    }


    /**
     * Asks for camera and audio permissions first. Only when they are granted does it pass
     * visitRoomVo on and open VisitRoomNewActivity; a refusal does nothing.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = 2131296508)
    void open_visit_room(View view) {
        PermissionUtil.requestPermission(ContextHandler.currentActivity(),
                Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION,
                Content.PermissionParam.cameraAndrecordAudioPermissionName,
                new PermissionUtil.PermissionResultListener() {
                    @Override
                    public void permissionResult(boolean granted) {
                        if (granted) {
                            state.post.put("VisitRoomVo", visitRoomVo);
                            ContextHandler.goForward(VisitRoomNewActivity.class, state);
                        }
                    }
                });
    }

    /**
     * Uses the dayNum and servId that mount puts into state.data.
     */
    @AopDispatcher(QScheduleBySevenDateDispatcher.class)
    void querySchedule() {
        JoinPoint point = Factory.makeJP(querySchedulePart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ScheduleClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Keeps the previous scheduleVoList when the I24 result object is null, and always goes on to
     * queryVisitRoomDetail, so the room list loads even without schedules.
     */
    static final void scheduleBody(QueueVisitTempActivity activity, JoinPoint point) {

        MyServiceVo myServiceVo = (MyServiceVo) activity.state.getOperationData("I24_QUERY_ONLINE_SERVICE").object();
        if (myServiceVo != null) {
            activity.scheduleVoList = myServiceVo.schduleList;
        }

        activity.queryVisitRoomDetail();
    }
}
