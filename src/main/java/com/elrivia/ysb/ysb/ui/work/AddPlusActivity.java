/*
 * Screen for booking a follow-up visit for a patient with the doctor held in state.data under
 * "VisitRoomVo". It shows that doctor, the chosen patient and a date picker; picking a day lists
 * its bookable intervals, and clicking one asks for confirmation and books it. Values move through
 * the shared State: state.data carries screen inputs, results coming back from other screens and
 * the inputs the remote dispatchers read, while state.post carries values handed to other screens.
 * The constructor must run before mount, because mount reads visitRoomVo to start the schedule
 * query. The two @AopDispatcher methods only build a join point and closure for
 * DispatcherAspectWeave; their static ...AroundBody methods read the operation result from state
 * and update the screen.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.bundle.PatientPlusViewBundle;
import com.elrivia.ysb.ysb.RemoteDispatcher.AddPatientPlusDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QScheduleBySevenDateDispatcher;
import com.elrivia.ysb.ysb.adapter.ItemSchduleDetailAdapter;
import com.elrivia.ysb.ysb.dialog.ChoseDateDialog;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.vo.DateOfMonthVo;
import com.elrivia.ysb.ysb.vo.MyServiceVo;
import com.elrivia.ysb.ysb.vo.PatientVo;
import com.elrivia.ysb.ysb.vo.ScheduleDetailVo;
import com.elrivia.ysb.ysb.vo.ScheduleVo;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_patient_plus)
public class AddPlusActivity extends BaseActivity {

    /**
     * Built once in the static block and reused by Factory.makeJP on every call of the matching
     * method.
     */
    private static final JoinPoint.StaticPart addPatientPlusPart;
    private static final JoinPoint.StaticPart qScheduleSevenByDatePart;

    // Join point descriptions for the two dispatcher-woven methods
    static {
        Factory factory = new Factory("AddPlusActivity.java", AddPlusActivity.class);
        addPatientPlusPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "AddPatientPlus", "com.elrivia.ysb.ysb.ui.work.AddPlusActivity", "", "", "",
                        "void"), 194);
        qScheduleSevenByDatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "qScheduleSevenByDate", "com.elrivia.ysb.ysb.ui.work.AddPlusActivity", "", "",
                        "", "void"), 244);
    }

    /**
     * Assigned by the component's fillViewBundle before constructor() runs.
     */
    ViewBundle<PatientPlusViewBundle> viewBundle;
    State state;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Must be in state.data when the screen opens, because mount and appointPatient both read its
     * fields.
     */
    VisitRoomVo visitRoomVo;
    /**
     * The patient being booked; null means none has been chosen. In that case the patient row
     * stays hidden and appointPatient refuses to continue.
     */
    PatientBean patientBean;

    List<PatientBean> patientBeanList = new ArrayList<>();
    /**
     * The 99 daily slots built by qScheduleSevenByDateAroundBody. They stay null until a query
     * returns a result, and tv_select_docdate treats null or empty as "not loaded".
     */
    List<ScheduleVo> scheduleDates;

    ChoseDateDialog choseDateDialog;
    /**
     * Date text for the chosen day: the "yyyy-MM-dd" string, two spaces, then the weekday. It is
     * reused in the booking confirmation text.
     */
    String desc = "";


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().title_bar.setTitle("帮患者预约复诊");
        ((TextView) viewBundle.getThis().title_bar.getContentView().findViewById(R.id.tv_right)).setVisibility(View.INVISIBLE);
        visitRoomVo = (VisitRoomVo) state.data.get("VisitRoomVo");
        LogUtil.testDebug("visitRoomVo == " + visitRoomVo);
        if (visitRoomVo != null) {
            ImageLoader.loadHeaderNotSize(visitRoomVo.servIcon).into(viewBundle.getThis().iv_dochead);
            viewBundle.getThis().tv_doctor_name.setText(visitRoomVo.servName);
            viewBundle.getThis().tv_doc_info.setText(visitRoomVo.hospitalName);
        }
        // A patient passed in by the opening screen is copied into a PatientBean, so onResume can
        // show it the same way as a patient picked later.
        PatientVo patientVo = (PatientVo) state.data.get("patientVo");
        if (patientVo != null) {
            // The entry is removed after copying, so it is used only once.
            state.data.remove("patientVo");
            patientBean = new PatientBean();
            patientBean.patientIcon = patientVo.patientIcon;
            patientBean.patientName = patientVo.patientName;
            patientBean.age = patientVo.age;
            patientBean.servPatientId = patientVo.servPatientId;
            patientBean.setGender(patientVo.sex);
            patientBean.officialName = patientVo.officialName;
            patientBean.hospitalOfficialId = patientVo.hospitalOfficialId;
        }
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The dispatcher reads these before the query runs. A dayNum of "99" matches the 99 daily
        // slots that the around body builds.
        state.data.put("servId", visitRoomVo.createServId);
        state.data.put("dayNum", "99");
        qScheduleSevenByDate();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_select_patient)
    void tv_select_patient(View view) {
        // The selection screen receives the doctor through post. The chosen patient comes back in
        // state.data as "PatientBean", and onResume picks it up.
        state.post.put("VisitRoomVo", visitRoomVo);
        ContextHandler.goForward(SelectPatientActivity.class, state);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new selection replaces the current patient and is removed so it is applied once.
        // Without a new one, the earlier patient, including one from the constructor, stays.
        if (state.data.containsKey("PatientBean")) {
            patientBean = ((PatientBean) state.data.get("PatientBean"));
            state.data.remove("PatientBean");
        }

        if (patientBean != null) {
            viewBundle.getThis().rl_patient.setVisibility(View.VISIBLE);
            viewBundle.getThis().patient_line.setVisibility(View.VISIBLE);
            ImageLoader.loadHeaderNotSize(patientBean.patientIcon).into(viewBundle.getThis().iv_head);

            // Only "M", in any case, gives 男; anything else, null included, gives 女. Calling
            // equalsIgnoreCase on the literal avoids a null failure.
            String sex = "M".equalsIgnoreCase(patientBean.gender) ? "男" : "女";
            viewBundle.getThis().tv_patient_info.setText(patientBean.patientName + " " + sex + " " + patientBean.age + "岁");

            // hospitalOfficialId values "1", "2" and "4" get fixed source labels; any other value,
            // null included, shows officialName instead.
            if ("1".equalsIgnoreCase(patientBean.hospitalOfficialId)) {
                viewBundle.getThis().tv_patient_source.setText("来源：星河健康公众号");
            } else if ("2".equalsIgnoreCase(patientBean.hospitalOfficialId)) {
                viewBundle.getThis().tv_patient_source.setText("来源：青松社区诊所全科");
            } else if ("4".equalsIgnoreCase(patientBean.hospitalOfficialId)) {
                viewBundle.getThis().tv_patient_source.setText("来源：云杉门诊部内科");
            } else {
                viewBundle.getThis().tv_patient_source.setText(patientBean.officialName);
            }
        } else {
            viewBundle.getThis().rl_patient.setVisibility(View.GONE);
            viewBundle.getThis().patient_line.setVisibility(View.GONE);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_select_docdate)
    void tv_select_docdate(View view) {
        // With no schedule loaded, the dialog is not opened: the query is started again and the
        // user has to tap once more after it returns.
        if (scheduleDates == null || scheduleDates.size() == 0) {
            ToastUtil.showToast("查询数据失败,请稍后重试");
            qScheduleSevenByDate();
            return;
        }
        choseDateDialog = new ChoseDateDialog(this, scheduleDates, new ChoseDateDialog.SelectDateI() {
            @Override
            public void selectDate(DateOfMonthVo date) {
                choseDateDialog.dismiss();
                // DateUtil parses dayOfMonthPre as "yyyy-MM-dd" to get the weekday, so that string
                // must be in this format.
                desc = date.dayOfMonthPre + "  " + DateUtil.getWeekDate(DateUtil.formatString2Date(date.dayOfMonthPre, "yyyy-MM-dd", false));
                viewBundle.getThis().tv_select_date.setText("出诊日期：" + desc);
                ScheduleVo scheduleVo = date.scheduleVo;
                viewBundle.getThis().lt_date.setVisibility(View.VISIBLE);
                // A day with no ScheduleVo, or with no intervals, shows the empty message instead
                // of the list and the alert.
                if (scheduleVo == null || scheduleVo.scheduleDetailList.size() == 0) {
                    viewBundle.getThis().tv_empty.setVisibility(View.VISIBLE);
                    viewBundle.getThis().recycleview.setVisibility(View.GONE);
                    viewBundle.getThis().tv_alert.setVisibility(View.GONE);
                } else {
                    // The fee is stored per day, but appointPatient reads it from the clicked row,
                    // so each interval gets a copy of the day's fee.
                    for (ScheduleDetailVo vo : scheduleVo.scheduleDetailList) {
                        vo.serviceFee = scheduleVo.serviceFee;
                    }
                    viewBundle.getThis().tv_alert.setVisibility(View.VISIBLE);
                    viewBundle.getThis().tv_empty.setVisibility(View.GONE);
                    viewBundle.getThis().recycleview.setVisibility(View.VISIBLE);
                    recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview, ItemSchduleDetailAdapter.class, scheduleVo.scheduleDetailList);
                }
            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.lt_left)
    void appointPatient(final RecyclerViewAdapter<ScheduleDetailVo> adapter) {
        // Booking needs a chosen patient; otherwise a toast is shown and no dialog opens.
        if (patientBean == null) {
            ToastUtil.showCenterToast("请选择待预约的患者");
            return;
        }
        StringBuffer sb = new StringBuffer("确定预约信息\n\n");
        sb.append("预约患者：" + patientBean.patientName + "\n");
        // desc was set when the day was picked, and interval comes from the clicked row.
        sb.append("预约时段：" + desc + " " + adapter.vo().interval + "\n");
        sb.append("预约医生：" + visitRoomVo.servName + "\n");
        sb.append("患者支付：" + adapter.vo().serviceFee + "元");

        CommonCenterDialog dialog = new CommonCenterDialog("取消", "完成预约", sb.toString());
        dialog.setiFinish(new CommonCenterDialog.IFinish() {
            @Override
            public void isOk() {
                // The dispatcher reads these inputs for the booking call, so they must be in
                // state.data before AddPatientPlus runs.
                state.data.put("servPatientId", patientBean.servPatientId);
                state.data.put("intervalId", adapter.vo().intervalId);
                AddPatientPlus();
            }
        });
    }

    @AopDispatcher(AddPatientPlusDispatcher.class)
    void AddPatientPlus() {
        // Hand the body over to the dispatcher aspect
        JoinPoint jp = Factory.makeJP(addPatientPlusPart, this, this);
        Object[] args = {this, jp};
        // The closure carries this activity and the join point. The aspect decides when the around
        // body runs.
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new AddPlusActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


    static void addPatientPlusAroundBody(final AddPlusActivity activity, JoinPoint jp) {
        // This reads the result stored under "I46_ADD_APPOINT". If operFlag is true, a success
        // dialog is shown; its OK posts isrefresh=true and returns to the previous screen through
        // ContextHandler.response. If operFlag is false, the server message is shown. If there is
        // no result, nothing happens.
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I46_ADD_APPOINT");
        if (baseVo != null && baseVo.operFlag) {
            final CommonCenterDialog dialog = new CommonCenterDialog("", "我知道了", "预约已经成功");
            dialog.hiddenCancleBtn();
            dialog.setiFinish(new CommonCenterDialog.IFinish() {
                @Override
                public void isOk() {
                    activity.state.post.put("isrefresh", true);
                    ContextHandler.response(activity.state);
                }
            });
        } else if (baseVo != null) {
            ToastUtil.showCenterToast(baseVo.message);
        }
    }


    @AopDispatcher(QScheduleBySevenDateDispatcher.class)
    void qScheduleSevenByDate() {
        // Hand the body over to the dispatcher aspect
        JoinPoint jp = Factory.makeJP(qScheduleSevenByDatePart, this, this);
        Object[] args = {this, jp};
        // Same hand-off as AddPatientPlus, through the closure that calls
        // qScheduleSevenByDateAroundBody.
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new AddPlusActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static void qScheduleSevenByDateAroundBody(final AddPlusActivity activity, JoinPoint jp) {
        // If a service result is present, the date list is rebuilt from scratch; if not, an error
        // dialog is shown whose button closes the screen.
        MyServiceVo myServiceVo = (MyServiceVo) activity.state.getOperationData("I24_QUERY_ONLINE_SERVICE").object();
        if (myServiceVo != null) {
            activity.scheduleDates = new ArrayList<>();
            // Each of the 99 slots starts as an empty day, with loopFlag "N" and no intervals, so
            // the picker can show days that have no schedule.
            for (int i = 0; i < 99; i++) {
                ScheduleVo vo = new ScheduleVo();
                vo.scheduleDetailList = new ArrayList<>();
                activity.scheduleDates.add(vo);
                vo.loopFlag = "N";
                // Slot i lies i whole days after now: for i = 2 that is now + 172,800,000 ms. The
                // 24L makes the product a long; for i = 98 it reaches 8,467,200,000, which is
                // beyond the int limit of 2,147,483,647.
                vo.ms = new Date().getTime() + i * 24L * 60 * 60 * 1000;
                vo.scheduleDate = DateUtil.formatDate2String(new Date(vo.ms), "yyyy-MM-dd");
            }
            if (myServiceVo.schduleList != null && myServiceVo.schduleList.size() > 0) {
                // A server schedule is merged into the slot whose "yyyy-MM-dd" string matches its
                // date, which brings in its loopFlag, fee and interval list. Schedules dated
                // outside the 99-day window match no slot and are dropped.
                for (ScheduleVo vo : myServiceVo.schduleList) {
                    for (int i = 0; i < activity.scheduleDates.size(); i++) {
                        if (activity.scheduleDates.get(i).scheduleDate.equals(vo.scheduleDate)) {
                            activity.scheduleDates.get(i).scheduleDate = vo.scheduleDate;
                            activity.scheduleDates.get(i).loopFlag = vo.loopFlag;
                            activity.scheduleDates.get(i).serviceFee = vo.serviceFee;
                            activity.scheduleDates.get(i).scheduleDetailList = vo.schduleIntervalList;
                        }
                    }
                }
            }

        } else {
            CommonCenterDialog dialog = new CommonCenterDialog("", "关闭", "查询日程设置出错，请稍后再试！");
            dialog.hiddenCancleBtn();
            dialog.setiFinish(new CommonCenterDialog.IFinish() {
                @Override
                public void isOk() {
                    ContextHandler.finish();
                }
            });
        }
    }
}
