/*
 * Doctor-side screen that lists the patients booked into one visit room for a selected date.
 * Construction reads the VisitRoomVo from state, selects the current date and wires a date picker.
 * Mount loads the schedule, and that handler then loads the room detail. Most actions follow one
 * pattern: request parameters go into state.data, an @AopDispatcher method is called, and its body
 * reads the response from state.getOperationData, then updates patient flags and rebinds the
 * lists. Patient clicks end a visit, ask before switching away from another in-visit patient, or
 * notify a patient to come online; invitations build a WeChat authorization link that the
 * share-dialog callbacks send or copy.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.content.ClipboardManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 功能描述：预约管理 医生端
 * 根据选择日期不同显示不同的数据
 */
@InjectLayout(R.layout.activity_appointment_history)
public class AppointmentManagerActivity extends BaseActivity implements WXShareDialog.StudyShowDialogListener {

    /**
     * Set by the component's autowired; binds a patient list to a RecyclerView with a given
     * adapter class.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Shared store: state.data carries request parameters, state.post carries values for the next
     * screen, and getOperationData returns dispatcher responses by key.
     */
    State state;
    ViewBundle<AppointmentViewBundle> viewBundle;

    /**
     * Read from state during construction; its visitRoomId is put into state before most requests.
     */
    VisitRoomVo visitRoomVo;
    /**
     * Selected schedule date as yyyy-MM-dd. It starts as the current date and is replaced by
     * picker selections, so it can differ from the real current date.
     */
    String today = "";
    AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();
    String hospitalName;

    /**
     * WeChat id of the patient clicked while someone else is in a visit. It is kept here because
     * state's wechatId is overwritten with the in-visit patient's id to end that visit, and
     * beforeAnswerHandOffDispatcher puts this value back.
     */
    String wechatId = "";

    @InjectService
    MyQrCodeViewOper myQrCodeViewOper;

    WXShareDialog dialog;
    /**
     * Empty until QueryOfficialVoDispatcher builds an invite link; read by the share callbacks and
     * copyLink.
     */
    String share_url = "";

    /**
     * Filled by querySchedule and searched by isOfflinelineSchedule; it stays null if no schedule
     * response arrives.
     */
    List<ScheduleVo> scheduleVoList;
    List<PatientsByDateVo> patientsByDateList;

    /**
     * Kept as a field so that the custom layout's button listeners, created inside the builder
     * chain, can reach the picker after build.
     */
    TimePickerView builder;
    /**
     * Holds the patientList that the visit, notice and sort methods change in place.
     */
    VisitRoomDetailVo visitRoomDetailVo;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setTitle("");
        TextView tv_right = (TextView) viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right);
        tv_right.setText("历史预约");

        // Precondition: the launching screen must put a VisitRoomVo under this key, because the
        // next lines dereference it.
        visitRoomVo = (VisitRoomVo) state.data.get("VisitRoomVo");

        LogUtil.testDebug("visitRoomVo== " + visitRoomVo.toString());

        // The first detail query uses the real current date as scheduleDate.
        today = DateUtil.formatDate2String(new Date(), "yyyy-MM-dd");
        state.data.put("visitRoomId", visitRoomVo.visitRoomId);
        state.data.put("scheduleDate", today);

        if (loadingDialog == null) {
            loadingDialog = new AtomicReference<>();
            LogUtil.testDebug("loadingDialog==null");
        }

        // Built on the current activity and shown at once; queryVisitRoomDetail and
        // QueueTreamentNoticeVo dismiss it.
        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity()).setShowMessage(true).setMessage("请求数据...").setCancelable(true).create());
        loadingDialog.get().show();

        // The right title button opens a date picker that reloads the list for another date.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar selectedDate = Calendar.getInstance();
                // The picker opens on the date already selected, or on the real current date when
                // today is empty.
                if (TextUtils.isEmpty(today)) {
                    selectedDate.setTime(new Date());
                } else {
                    selectedDate.setTime(DateUtil.formatString2Date(today, "yyyy-MM-dd"));
                }

                Date currentDate = new Date(System.currentTimeMillis());


                Calendar startDate = Calendar.getInstance();
                // Calendar months count from zero, so month index 1 is the second month of the
                // year.
                startDate.set(2020, 1, 1);
                //endDate的时间
                Calendar endDate = Calendar.getInstance();
                // Month index 11 is December, so the range ends on the last day of the year after
                // the current one; in year Y it ends at 31 December of Y+1.
                endDate.set(endDate.get(Calendar.YEAR) + 1, 11, 31);


                // A pick is reformatted to yyyy-MM-dd and becomes today and scheduleDate before
                // the detail reload. The schedule list is not reloaded, so the offline check still
                // uses the list from mount.
                builder = new TimePickerBuilder(AppointmentManagerActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        today = DateUtil.formatDate2String(date, "yyyy-MM-dd");

                        state.data.put("visitRoomId", visitRoomVo.visitRoomId);
                        state.data.put("scheduleDate", today);
                        queryVisitRoomDetail();
                    }
                })
                        .setLayoutRes(R.layout.dialog_select_appointdate, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                final View tv_complete = v.findViewById(R.id.tv_complete);
                                View tv_cancer = v.findViewById(R.id.tv_cancel);

                                // returnData passes the wheel's current date to the
                                // OnTimeSelectListener; dismiss then closes the picker.
                                tv_complete.setOnClickListener(view -> {
                                    builder.returnData();
                                    builder.dismiss();
                                });

                                tv_cancer.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        builder.dismiss();
                                    }
                                });

                            }
                        })
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setItemVisibleCount(7)
                        .setContentTextSize(16)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .setTextXOffset(0, 0, 0, 0, 0, 0)
                        .isCenterLabel(true)
                        .setTextColorOut(Color.GRAY)
                        .setDividerColor(0x338e8e93)
                        .build();
                // The picker is rebuilt on each click, so it always starts from the latest
                // selected date.
                builder.show();
            }
        });
    }

    /**
     * Sets dayNum and servId for the schedule request. querySchedule's handler then calls
     * queryVisitRoomDetail, so the first list load already sees the schedule that
     * isOfflinelineSchedule needs.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        state.data.put("dayNum", "99");
        state.data.put("servId", visitRoomVo.createServId);
        querySchedule();
    }

    /**
     * Reads the queue-notice response, closes the loading dialog and shows a toast only when
     * operFlag is set; on failure nothing is shown.
     */
    @AopDispatcher(QueueTreamentNoticeDispatcher.class)
    void QueueTreamentNoticeVo() {
        if (loadingDialog != null)
            loadingDialog.get().dismiss();


        BaseVo baseVo = (BaseVo) state.getOperationData("I69_QUEUE_TREAMENT_NOTIC");

        if (baseVo.operFlag) {
            LogUtil.testDebug("排队叫号通知模版消息成功");
            ToastUtil.showToast("排队叫号通知消息成功", this);
        }
    }

    /**
     * Reached from mount through querySchedule and from each picker selection. It switches to the
     * online layout and binds the patient list. The open-room button shows only when the list is
     * non-empty and today equals the real current date.
     */
    @AopDispatcher(QueryVisitRoomDetailDispatcher.class)
    void queryVisitRoomDetail() {
        if (loadingDialog != null)
            loadingDialog.get().dismiss();


        // When object() yields null, only the title and layout visibility change; the list, button
        // and description keep their earlier state.
        visitRoomDetailVo = (VisitRoomDetailVo) state.getOperationData("I32_QUERY_VISIT_ROOM_INFO").object();
        viewBundle.getThis().titleBar.setTitle("预约列表");
        viewBundle.getThis().lt_offline.setVisibility(View.GONE);
        viewBundle.getThis().lt_online.setVisibility(View.VISIBLE);

        if (visitRoomDetailVo != null) {

            if (visitRoomDetailVo.patientList != null && visitRoomDetailVo.patientList.size() > 0) {
                viewBundle.getThis().tv_no_appoint_patient.setVisibility(View.GONE);
                viewBundle.getThis().rv_appointment_list.setVisibility(View.VISIBLE);
                recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_appointment_list, AppointPatientAdapter.class, visitRoomDetailVo.patientList);
                // DateUtil.getCurretnTime is compared with today as a string, so it must use the
                // same yyyy-MM-dd form for the button to appear.
                if (DateUtil.getCurretnTime().equals(today)) {
                    viewBundle.getThis().btn_open_visit_room.setVisibility(View.VISIBLE);
                    // The label comes from the schedule type for the selected date: type B gives
                    // the queue label, and any other type, or no matching entry, gives the
                    // consult-room label.
                    if (isOfflinelineSchedule()) {
                        //离线日程
                        viewBundle.getThis().btn_open_visit_room.setText("排队叫号");
                    } else {
                        viewBundle.getThis().btn_open_visit_room.setText("进入咨询室");
                    }
                }

            } else {
                viewBundle.getThis().btn_open_visit_room.setVisibility(View.GONE);
                viewBundle.getThis().rv_appointment_list.setVisibility(View.GONE);
                viewBundle.getThis().tv_no_appoint_patient.setVisibility(View.VISIBLE);
            }

            // A null list counts as zero patients.
            int patientCount = visitRoomDetailVo.patientList == null ? 0 : visitRoomDetailVo.patientList.size();

            if (DateUtil.getCurretnTime().equals(today)) {
                StringBuffer stringBuffer = new StringBuffer();
                // With two patients on the current date this reads 今天, then the weekday, then
                // 随访患者（2).
                stringBuffer.append("今天 ").append(DateUtil.getWeekOfDate(today, "yyyy-MM-dd")).append(" 随访患者（" + patientCount + ")");

                viewBundle.getThis().tv_desc.setText(stringBuffer.toString());
            } else {
                // A past or future date always hides the button, even when patients exist.
                viewBundle.getThis().btn_open_visit_room.setVisibility(View.GONE);

                StringBuffer stringBuffer = new StringBuffer();
                // Other dates start with the yyyy-MM-dd string instead of 今天.
                stringBuffer.append(today + " ").append(DateUtil.getWeekOfDate(today, "yyyy-MM-dd")).append(" 随访患者（" + patientCount + ")");
                viewBundle.getThis().tv_desc.setText(stringBuffer.toString());
            }
        }
    }

    /**
     * Handles three cases for a clicked patient: that patient is in a visit, another patient is in
     * a visit, or no patient is in a visit.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.lt_right_up)
    void onlinePatient(RecyclerViewAdapter<PatientVo> adapter) {
        PatientVo patientVo = adapter.vo();

        //患者正在就诊中，结束就诊
        if ("Y".equalsIgnoreCase(patientVo.inFlag)) {
            state.data.put("visitRoomId", visitRoomVo.visitRoomId);
            state.data.put("wechatId", adapter.vo().wechatId);
            AnswerHandOffDispatcher(adapter.vo(), adapter);

            return;
        }

        // Skips the clicked patient by imUser and looks for another patient with inFlag Y; the
        // first one found triggers a confirmation.
        for (PatientVo vo : visitRoomDetailVo.patientList) {

            if (vo.imUser.equalsIgnoreCase(adapter.vo().imUser))
                continue;

            if ("Y".equalsIgnoreCase(vo.inFlag)) {

                // The clicked patient's id is saved in the field, while state gets the in-visit
                // patient's id in isOk so that patient's visit can be ended first.
                wechatId = adapter.vo().wechatId;
                CommonCenterDialog commonCenterDialog = new CommonCenterDialog("取消", "确定", "正在就诊【" + vo.no + "号，" + vo.patientName + "】，确定连接下一个患者？");
                commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                    @Override
                    public void isOk() {
                        state.data.put("visitRoomId", visitRoomVo.visitRoomId);
                        state.data.put("wechatId", vo.wechatId);
                        beforeAnswerHandOffDispatcher(vo, adapter);
                    }
                });

                commonCenterDialog.show();

                return;
            }
        }

        // No other patient is in a visit, so the clicked patient is notified directly.
        state.data.put("visitRoomId", visitRoomVo.visitRoomId);
        state.data.put("wechatId", adapter.vo().wechatId);
        noticepatientOnline(adapter.vo());
    }

    /**
     * On success it marks every entry that matches the imUser as not in a visit and as diagnosed,
     * clears the in-treatment label and re-sorts. A null response or an unset operFlag only shows
     * a toast.
     */
    @AopDispatcher(EndVisitDispatcher.class)
    void AnswerHandOffDispatcher(PatientVo patientVo, RecyclerViewAdapter<PatientVo> adapter) {
        BaseVo baseVo = (BaseVo) state.getOperationData("I34_DOC_HANGOFF_VISIT");

        if (baseVo != null && baseVo.operFlag) {

            viewBundle.getThis().tv_treament_patient.setText("暂无患者就诊");

            for (PatientVo vo : visitRoomDetailVo.patientList) {
                if (vo.imUser.equalsIgnoreCase(patientVo.imUser)) {
                    vo.inFlag = "N";
                    vo.diagnosisFlag = "Y";
                }
            }

            refreshSort();

        } else {
            ToastUtil.showToast("通知异常");
        }
    }

    /**
     * Not-yet-visited patients come first, then visited ones. This always rebinds the offline list
     * view and the appointment list.
     */
    void refreshSort() {
        List<PatientVo> patientVoList = visitRoomDetailVo.getNotVisits();
        List<PatientVo> patientVoListVisited = visitRoomDetailVo.getHasVisit();
        List<PatientVo> sortList = new ArrayList<>();
        sortList.addAll(patientVoList);
        sortList.addAll(patientVoListVisited);
        // The offline list gets the sorted copy, while the appointment list is rebound in its
        // original order.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView_patient_offline, AppoinOfflinetPatientAdapter.class, sortList);
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_appointment_list, AppointPatientAdapter.class, visitRoomDetailVo.patientList);
    }

    @AopDispatcher(EndVisitDispatcher.class)
    void beforeAnswerHandOffDispatcher(PatientVo patientVo, RecyclerViewAdapter<PatientVo> adapter) {
        BaseVo baseVo = (BaseVo) state.getOperationData("I34_DOC_HANGOFF_VISIT");

        if (baseVo != null && baseVo.operFlag) {
            for (PatientVo vo : visitRoomDetailVo.patientList) {
                if (vo.imUser.equalsIgnoreCase(patientVo.imUser)) {
                    vo.inFlag = "N";
                    vo.diagnosisFlag = "Y";
                    // Only the first entry whose imUser matches is updated.
                    break;
                }
            }

            // Puts back the clicked patient's wechatId, replacing the in-visit patient's id, so
            // the following notice targets the clicked patient.
            state.data.remove("wechatId");
            state.data.put("wechatId", wechatId);
            state.data.put("visitRoomId", visitRoomVo.visitRoomId);
            noticepatientOnline(adapter.vo());

        } else {
            ToastUtil.showToast("通知异常");
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_sign_in)
    void signIn(RecyclerViewAdapter<PatientVo> adapter) {

        // scheduleDate is set to the real current date rather than today, so sign-in always
        // applies to the current day whatever date is selected.
        state.data.put("patientId", adapter.vo().patientId);
        state.data.put("visitRoomId", visitRoomVo.visitRoomId);
        state.data.put("scheduleDate", DateUtil.formatDate2String(new Date(), "yyyy-MM-dd"));
        sign(adapter);
    }

    @AopDispatcher(SignDispatcher.class)
    void sign(RecyclerViewAdapter<PatientVo> adapter) {
        BaseVo vo = (BaseVo) state.getOperationData("I67_PATIENT_SIGNED_BY_ASSITANCE");

        // A non-null result with operFlag set counts as success.
        if (vo != null && vo.operFlag) {
            // The item is marked signed in place and the adapter is refreshed, with no list
            // reload.
            adapter.vo().signFlag = "Y";
            adapter.notifyDataChange();
            ToastUtil.showToast("签到成功");
        }
    }

    @AopDispatcher(NoticePatientOnlineDispatcher.class)
    void noticepatientOnline(PatientVo vo) {
        // A null response gives no feedback; a response with operFlag unset shows its message.
        BaseVo baseVo = (BaseVo) state.getOperationData("I33_NOTICE_PATIENT_ONLINE");

        if (baseVo != null) {
            if (baseVo.operFlag) {
                ToastUtil.showToast("已通知患者上线就诊", R.drawable.ic_hook_big_white);
                // Exactly the entries that match the notified imUser get inFlag Y and all others
                // get N, so at most that patient counts as in a visit.
                for (PatientVo patientVo : visitRoomDetailVo.patientList) {
                    if (patientVo.imUser.equalsIgnoreCase(vo.imUser))
                        patientVo.inFlag = "Y";
                    else
                        patientVo.inFlag = "N";
                }
                // For number 3 and a patient named P the label reads 3号，P.
                viewBundle.getThis().tv_treament_patient.setText(vo.no + "号，" + vo.patientName);
                refreshSort();
            } else {
                ToastUtil.showToast(baseVo.message);
            }
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_open_prescription1)
    void open_date_prestation(RecyclerViewAdapter<PatientVo> adapter) {
        // Values for the next screen go in state.post; teamId is copied from whatever an earlier
        // screen left in state.data.
        state.post.put("servPatientId", adapter.vo().servPatientId);
        state.post.put("teamId", state.data.get("teamId"));
        ContextHandler.goForward(OpenPrescriptionNewActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_invite_consult)
    void tv_invite_consult(RecyclerViewAdapter<PatientVo> adapter) {
        // The clicked patient's hospitalOfficialId selects which official account the invite link
        // is built for.
        state.data.put("hospitalOfficialId", adapter.vo().hospitalOfficialId);
        QueryOfficialVoDispatcher();
    }

    /**
     * Builds a WeChat OAuth authorize link whose redirect opens the queue page for this visit
     * room, then shows the share dialog.
     */
    @AopDispatcher(QueryOfficialVoDispatcher.class)
    void QueryOfficialVoDispatcher() {
        HospitalOfficialIdVo officialVo = (HospitalOfficialIdVo) state.getOperationData("I58_OFFICIAL_INFO").object();
        if (officialVo != null) {
            try {
                String redirectPath = "http://wechatpage.example/PATH/queueVisitRroom?visitRoomId=VISITROOMID&env=" + Url.getEnv();
                // The PATH and VISITROOMID placeholders are replaced by the account's site path
                // and this room's id; a null value makes replace throw, and the catch below
                // handles it.
                redirectPath = redirectPath.replace("PATH", officialVo.offcisiteUrl);
                redirectPath = redirectPath.replace("VISITROOMID", visitRoomVo.visitRoomId);

                // The redirect must be URL-encoded because it is a query parameter that carries
                // its own query string.
                String shareUrl = "https://open.weixin.qq.com/connect/oauth2/authorize" +
                        "?appid=" + officialVo.appId +
                        "&redirect_uri=" + URLEncoder.encode(redirectPath) +
                        "&response_type=code&scope=snsapi_base&state=STATE&connect_redirect=1#wechat_redirect";

                LogUtil.testDebug("Url.shareUrl == " + shareUrl);

                officialVo.share_url = shareUrl;
                share_url = shareUrl;

                // The activity is passed as the listener, so the dialog's choice arrives at
                // weChat, wechatMoments or copyLink, which read share_url.
                dialog = WXShareDialog.Companion.getInstance().init(ContextHandler.currentActivity(), this);

                dialog.show();
            } catch (Exception e) {
                ToastUtil.showToast("数据查询异常");
            }
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_open_visit_room)
    void open_visit_room(View v) {

        if (isOfflinelineSchedule()) {
            state.post.put("VisitRoomVo", visitRoomVo);
            ContextHandler.goForward(QueueVisitActivity.class, state);
            return;
        }

        //是在线日程 或者不是排队就诊
        PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION, Content.PermissionParam.cameraAndrecordAudioPermissionName, new PermissionUtil.PermissionResultListener() {
            @Override
            public void permissionResult(boolean hasPermission) {
                if (hasPermission) {
                    state.post.put("VisitRoomVo", visitRoomVo);
                    ContextHandler.goForward(VisitRoomNewActivity.class, state);
                }
            }
        });
    }

    /**
     * A null schedule response leaves scheduleVoList unchanged, and the detail load runs in every
     * case.
     */
    @AopDispatcher(QScheduleBySevenDateDispatcher.class)
    void querySchedule() {
        MyServiceVo myService = (MyServiceVo) state.getOperationData("I24_QUERY_ONLINE_SERVICE").object();
        if (myService != null) {
            scheduleVoList = myService.schduleList;
        }

        queryVisitRoomDetail();
    }

    /**
     * The first schedule entry whose date equals today decides: type B, compared ignoring case,
     * means offline. An empty list or no matching entry counts as online. Each match also records
     * that entry's hospital name.
     */
    boolean isOfflinelineSchedule() {

        if (scheduleVoList != null && scheduleVoList.size() > 0) {
            for (ScheduleVo vo : scheduleVoList) {
                if (vo.scheduleDate.equalsIgnoreCase(today)) {
                    hospitalName = vo.scheduleHospitalName;
                    //离线日程
                    return vo.scheduleType.equalsIgnoreCase("B") ? true : false;
                }
            }
        }

        return false;
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

    /**
     * Shares share_url with a title built from the doctor's service name; it differs from
     * wechatMoments only in the scene argument, 0 here and 1 there.
     */
    @Override
    public void weChat() {
        String title = visitRoomVo.servName + "医生邀您进入咨询室";

        String reference = "视频咨询";

        WXShareUtils.shareLink(title, reference, null, share_url, 0, false);
    }

    @Override
    public void wechatMoments() {

        String title = visitRoomVo.servName + "医生邀您进入咨询室";
        String reference = "视频咨询";
        WXShareUtils.shareLink(title, reference, null, share_url, 1, false);

    }

    /**
     * Copies whatever share_url holds, which is empty until an invite link has been built.
     */
    @Override
    public void copyLink() {
        ClipboardManager clipboardManager = (ClipboardManager) ContextHandler.currentActivity().getSystemService(CLIPBOARD_SERVICE);
        clipboardManager.setText(share_url);
        ToastUtil.showToast("复制成功");
    }
}
