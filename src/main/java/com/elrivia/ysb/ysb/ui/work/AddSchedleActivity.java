/*
 * Lets a user set a visit room's consultation schedule day by day over a window of dates, then
 * posts the days that have a fee to the server. mount() stores the query inputs in state and calls
 * qScheduleSevenByDate. That method builds one ScheduleVo per day from today, merges the schedules
 * the server returned, and shows the first day. The date dialog, visit-way menu, fee field and
 * interval list all edit currentSchedule, which usually points into scheduleDates. saveSchedule
 * serialises the chosen official accounts and the days that have a fee into state.data, then calls
 * addSchedule, which reads the result and closes the screen on success.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.MoreItemVo;
import com.elrivia.ysb.model.vo.workstation.CreateListVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.activity.SelectHospitalActivity;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.view.dialog.OpenBottomMenuDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.AddScheduleDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QScheduleBySevenDateDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QuerySystemTeamDispatcher;
import com.elrivia.ysb.ysb.ViewBundle.AddScheduleViewBundle;
import com.elrivia.ysb.ysb.adapter.ScheduleIntervalAdapter;
import com.elrivia.ysb.ysb.dialog.ChoseDateDialog;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.dialog.SelectDateIntervalDialog;
import com.elrivia.ysb.ysb.ui.work.adapter.SchduleVisibleAdapter;
import com.elrivia.ysb.ysb.vo.DateOfMonthVo;
import com.elrivia.ysb.ysb.vo.IntervalVo;
import com.elrivia.ysb.ysb.vo.MyServiceVo;
import com.elrivia.ysb.ysb.vo.ScheduleDetailVo;
import com.elrivia.ysb.ysb.vo.ScheduleVo;
import com.elrivia.ysb.ysb.vo.StatusVo;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@InjectLayout(R.layout.activity_add_schedule)
public class AddSchedleActivity extends BaseActivity {

    /**
     * Holds the view references, such as titleBar, the recyclers and et_service_fee, that every
     * handler reaches through getThis().
     */
    ViewBundle<AddScheduleViewBundle> viewBundle;
    State state;
    /**
     * The day being edited. It is set by qScheduleSevenByDate and by the date dialog, and most
     * handlers dereference it without a null check.
     */
    ScheduleVo currentSchedule = null;
    /**
     * The day window built by qScheduleSevenByDate. It stays null until that query returns service
     * data, and lt_chose_date re-queries while it is null or empty.
     */
    List<ScheduleVo> scheduleDates;
    ChoseDateDialog choseDateDialog;
    VisitRoomVo visitRoomVo;
    @InjectService
    LearningManageViewOper diagOper;
    @InjectService
    public static RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Stays null until the first createLoading call. addSchedule checks for null before it
     * dismisses.
     */
    AtomicReference<LoadingDialog> loadingDialog = null;

    // 公众号列表
    List<CreateListVo> systemTeams = new ArrayList<>();

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        // visitRoomVo is dereferenced straight away, so state.data must already hold
        // "currentObject" when this screen opens.
        visitRoomVo = (VisitRoomVo) state.data.get("currentObject");
        LogUtil.testDebug("日程设置==visitRoomVo==" + visitRoomVo.toString());
        // The title says "my schedule" when the logged-in servId equals the room's createServId
        // (case ignored), and names the room's servName otherwise.
        if (ServShareData.doctorLoginInfoVo().servId.equalsIgnoreCase(visitRoomVo.createServId)) {
            viewBundle.getThis().titleBar.setTitle("设置我的日程");
        } else {
            viewBundle.getThis().titleBar.setTitle("设置" + visitRoomVo.servName + "的日程");
        }
        ((View) viewBundle.getThis().titleBar.getContentView().findViewById(R.id.lt_more)).setVisibility(View.INVISIBLE);
        ((TextView) viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right)).setText("保存");
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Both keys are inputs for the schedule query; saveSchedule removes "dayNum" and sets
        // "servId" again before saving.
        state.data.put("dayNum", "99");
        state.data.put("servId", visitRoomVo.createServId);
        qScheduleSevenByDate();
        viewBundle.getThis().recycle_schedule_interval.setNestedScrollingEnabled(false);
        viewBundle.getThis().recycle_official_visible.setNestedScrollingEnabled(false);
        viewBundle.getThis().et_service_fee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is written to the current day first. The later checks only undo it
                // for unauthenticated rooms.
                currentSchedule.serviceFee = s.toString().trim();
                //未认证时只允许设置免费
                if(!"N".equalsIgnoreCase(visitRoomVo.authFlag)){
                    return;
                }
                // Setting the text to "0" below triggers this watcher again; it then returns here,
                // which stops the reset from looping.
                if(TextUtils.isEmpty(s.toString()) || "0".equalsIgnoreCase(s.toString().trim())){
                    //未收费不验证
                    return;
                }

                currentSchedule.serviceFee = "0";
                viewBundle.getThis().et_service_fee.setText("0");
                // Only type "M" rooms get a dialog whose confirm button opens
                // DocIdentificateActivity. Other rooms get a single-button notice.
                if("M".equalsIgnoreCase(visitRoomVo.type)){
                    new CommonCenterDialog("先体验一下", "去认证",visitRoomVo.servName+"医生暂未认证，只允许设置免费").setiFinish(new CommonCenterDialog.IFinish() {
                        @Override
                        public void isOk() {
                            ContextHandler.goForward(DocIdentificateActivity.class);
                        }
                    });
                }else {
                    new CommonCenterDialog("", "先体验一下",visitRoomVo.servName+"医生暂未认证，只允许设置免费\n如果需要请联系医生完成医生身份确认").hiddenCancleBtn();
                }
            }
        });
    }


    /**
     * 选择日期
     */
    @InjectDispatcher(id = R.id.lt_chose_date, event = InjectDispatcher.EventType.CLICK)
    void lt_chose_date(View view) {
        // Without loaded dates the picker cannot be built, so the query runs again and the tap is
        // dropped.
        if (scheduleDates == null || scheduleDates.size() == 0) {
            ToastUtil.showToast("查询数据失败,请稍后重试");
            this.qScheduleSevenByDate();
            return;
        }
        //如果当前显示日期不为空,先进行自动保存
        if (currentSchedule != null) {
            // Before switching days, the visit-way label's value is stored on the day being left:
            // "线上咨询" means type A and anything else means B.
            for (ScheduleVo scheduleDate : scheduleDates) {
                if (scheduleDate.scheduleDate.equalsIgnoreCase(currentSchedule.scheduleDate)) {
                    if ("线上咨询".equalsIgnoreCase(viewBundle.getThis().tv_visitway.getText().toString())) {
                        currentSchedule.scheduleType = "A";
                    } else {
                        currentSchedule.scheduleType = "B";
                    }
                }
            }
        }
        // The dialog receives scheduleDates and hands back the tapped day; the callback makes that
        // day the new currentSchedule and refreshes every field from it.
        choseDateDialog = new ChoseDateDialog(this, scheduleDates, new ChoseDateDialog.SelectDateI() {
            @Override
            public void selectDate(DateOfMonthVo dateOfMonthVo) {
                choseDateDialog.dismiss();
                viewBundle.getThis().tv_chose_date.setText(dateOfMonthVo.dayOfMonthPre + " " + DateUtil.getWeekOfDate(dateOfMonthVo.dayOfMonthPre, "yyyy-MM-dd"));
                currentSchedule = dateOfMonthVo.scheduleVo;
                if (currentSchedule == null) {
                    // A fresh ScheduleVo is not put into scheduleDates. saveSchedule only includes
                    // it by matching its date against the entries there.
                    currentSchedule = new ScheduleVo();
                    currentSchedule.scheduleDate = dateOfMonthVo.dayOfMonthPre;
                }
                viewBundle.getThis().tv_chose_date.setText(currentSchedule.scheduleDate + " " + DateUtil.getWeekOfDate(currentSchedule.scheduleDate, "yyyy-MM-dd"));
                // An empty day gets one blank interval row, so the list always has something to
                // edit; the button then reads "确定" rather than "修改日程".
                if (currentSchedule.scheduleDetailList.size() == 0) {
                    currentSchedule.scheduleDetailList.add(new ScheduleDetailVo());
                    viewBundle.getThis().btnSave.setText("确定");
                } else {
                    viewBundle.getThis().btnSave.setText("修改日程");
                }
                recyclerLayoutViewOper.vertical(viewBundle.getThis().recycle_schedule_interval, ScheduleIntervalAdapter.class, currentSchedule.scheduleDetailList);
                // A missing type counts as online, the same as the default that
                // qScheduleSevenByDate applies to server entries.
                if ("A".equalsIgnoreCase(currentSchedule.scheduleType) || TextUtils.isEmpty(currentSchedule.scheduleType)) {
                    viewBundle.getThis().tv_hospital.setVisibility(View.GONE);
                    viewBundle.getThis().tv_visitway.setText("线上咨询");
                } else {
                    viewBundle.getThis().tv_hospital.setVisibility(View.VISIBLE);
                    viewBundle.getThis().tv_hospital.setText(currentSchedule.scheduleHospitalName);
                    viewBundle.getThis().tv_visitway.setText("线下咨询");
                }
                // setText triggers the fee watcher, which writes the same value back into
                // currentSchedule. A null fee clears the field and sets serviceFee to "".
                if(!TextUtils.isEmpty(currentSchedule.serviceFee)){
                    viewBundle.getThis().et_service_fee.setText(currentSchedule.serviceFee);
                    viewBundle.getThis().et_service_fee.setSelection(currentSchedule.serviceFee.length());
                }else {
                    viewBundle.getThis().et_service_fee.setText(null);
                }

            }
        });
    }


    /**
     * 就诊方式选择
     */
    @InjectDispatcher(id = R.id.rl_tv_visitway, event = InjectDispatcher.EventType.CLICK)
    void rl_tv_visitway(View view) {
        List<MoreItemVo> moreItemVo = new ArrayList<>();
        MoreItemVo itemVo = new MoreItemVo();
        // The type strings "online" and "offline" are the keys the switch in onItemClick matches;
        // the titles are only shown to the user.
        itemVo.title = "线上咨询（采用视频咨询方式）";
        itemVo.type = "online";
        moreItemVo.add(itemVo);
        MoreItemVo itemVo1 = new MoreItemVo();
        itemVo1.title = "线下咨询（设置线下就诊位置）";
        itemVo1.type = "offline";
        moreItemVo.add(itemVo1);
        OpenBottomMenuDialog openBottomMenuDialog = new OpenBottomMenuDialog(this);
        // The dialog is given flux state and services before it is configured, as the activity
        // gets them through its component.
        FluxHandler.initialize(openBottomMenuDialog);
        ServiceHandler.INSTANCE.autowired(openBottomMenuDialog);
        openBottomMenuDialog.setItemVos(moreItemVo);
        openBottomMenuDialog.setOnItemClickListener(new OpenBottomMenuDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position, MoreItemVo itemVo) {
                switch (itemVo.type) {
                    case "online":
                        viewBundle.getThis().tv_hospital.setVisibility(View.GONE);
                        viewBundle.getThis().tv_visitway.setText("线上咨询");
                        if (null != currentSchedule) {
                            currentSchedule.scheduleType = "A";
                            // Switching to online clears the hospital id so that a type-A day does
                            // not carry an old hospital.
                            currentSchedule.scheduleHospitalId = "";
                        }
                        break;
                    case "offline":
                        // Offline does not change currentSchedule here. The hospital page leaves
                        // hospitalId and hospitalName in state.data, and refresh() applies them
                        // when this screen returns.
                        state.post.put("sourcePage", "AddSchedleActivity");
                        ContextHandler.goForward(SelectHospitalActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
        openBottomMenuDialog.initView(ContextHandler.currentActivity());
        openBottomMenuDialog.show();
    }


    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        //选择就诊医院完成之后回填
        if (state.data.get("hospitalName") != null && state.data.get("hospitalId") != null) {
            String hospitalId = (String) state.data.get("hospitalId");
            // The id is cut at the first dot, so "123.0" becomes "123"; an id with no dot is kept
            // unchanged.
            if (hospitalId.contains(".")) {
                hospitalId = hospitalId.substring(0, hospitalId.indexOf("."));
            }
            currentSchedule.scheduleType = "B";
            currentSchedule.scheduleHospitalId = hospitalId;
            currentSchedule.scheduleHospitalName = (String) state.data.get("hospitalName");
            viewBundle.getThis().tv_hospital.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_hospital.setText(currentSchedule.scheduleHospitalName);
            viewBundle.getThis().tv_visitway.setText("线下出诊");
            // Removing both keys stops a later refresh from applying the same hospital again.
            state.data.remove("hospitalId");
            state.data.remove("hospitalName");
        }
    }


    /**
     * 保存日程
     */
    @InjectDispatcher(id = R.id.btnSave, event = InjectDispatcher.EventType.CLICK)
    void saveSchedule(View view) {
        JsonArray arrayIds = new JsonArray();
        // At least one official account must be ticked; otherwise the save stops before anything
        // else is checked.
        for (CreateListVo systemTeam : systemTeams) {
            if (systemTeam.isShow)
                arrayIds.add(systemTeam.hospitalOfficialId);
        }
        if (arrayIds.size() == 0) {
            ToastUtil.showToast("请选择日程发布的公众号");
            return;
        }

        KeyBoardUtils.hideSoftInput(ContextHandler.currentActivity(), view);
        // isCanSwitch() returns a list whose element 0 is a boolean gate and element 1 is the
        // message shown when the gate is false.
        if (!(boolean) currentSchedule.isCanSwitch().get(0)) {
            this.alertDialog(currentSchedule.isCanSwitch().get(1).toString());
            return;
        }
        // The visit-way label is the source of truth for the type at save time, as in
        // lt_chose_date.
        if ("线上咨询".equalsIgnoreCase(viewBundle.getThis().tv_visitway.getText().toString())) {
            currentSchedule.scheduleType = "A";
        } else {
            currentSchedule.scheduleType = "B";
        }

        List<ScheduleVo> list = new ArrayList<>();
        // Reassigning the loop variable only swaps in currentSchedule for the output list.
        // scheduleDates itself keeps its own entry for that date.
        for (ScheduleVo scheduleDate : scheduleDates) {
            if (scheduleDate.scheduleDate.equalsIgnoreCase(currentSchedule.scheduleDate)) {
                scheduleDate = currentSchedule;
            }
            // Only days with a non-empty fee are sent. "0" counts as set, so free days are saved
            // and days with no fee are skipped.
            if (!TextUtils.isEmpty(scheduleDate.serviceFee)) {
                scheduleDate.loopFlag = "N";
                list.add(scheduleDate);
            }
        }

        //确定数据
        if (list.size() > 0) {
            // Each day becomes one JSON object with a nested scheduleDetailList of interval and
            // diagnosisCount pairs.
            JsonArray JA_arraySchedle = new JsonArray();
            for (ScheduleVo scheduleVo : list) {
                JsonObject jo_ScheduleVo = new JsonObject();
                JA_arraySchedle.add(jo_ScheduleVo);
                try {
                    jo_ScheduleVo.addProperty("loopFlag", scheduleVo.loopFlag);
                    jo_ScheduleVo.addProperty("scheduleDate", scheduleVo.scheduleDate);
                    jo_ScheduleVo.addProperty("scheduleType", scheduleVo.scheduleType);
                    // Only type-B (offline) days carry scheduleHospitalId.
                    if ("B".equalsIgnoreCase(scheduleVo.scheduleType)) {
                        jo_ScheduleVo.addProperty("scheduleHospitalId", scheduleVo.scheduleHospitalId);
                    }
                    jo_ScheduleVo.addProperty("serviceFee", scheduleVo.serviceFee);
                    JsonArray jo_ScheduleDetailVo = new JsonArray();
                    jo_ScheduleVo.add("scheduleDetailList", jo_ScheduleDetailVo);
                    for (ScheduleDetailVo scheduleDetailVo : scheduleVo.scheduleDetailList) {
                        JsonObject jo_scheduleDetail = new JsonObject();
                        jo_ScheduleDetailVo.add(jo_scheduleDetail);
                        jo_scheduleDetail.addProperty("interval", scheduleDetailVo.interval);
                        jo_scheduleDetail.addProperty("diagnosisCount", scheduleDetailVo.diagnosisCount);
                    }
                    // The account ids go in as the array's JSON text, a string property rather
                    // than a nested array, and are repeated on every day object.
                    jo_ScheduleVo.addProperty("hospitalOfficialIdArr", arrayIds.toString());
                } catch (JsonParseException e) {
                    throw new RuntimeException(e);
                }
            }
            // The loading dialog is shown before addSchedule runs; addSchedule dismisses it when
            // it returns. If no day has a fee, nothing is sent and no message appears.
            createLoading();
            state.data.remove("dayNum");
            state.data.put("scheduleList", JA_arraySchedle);
            state.data.put("servId", visitRoomVo.createServId);
            addSchedule();
        }
    }

    @AopDispatcher(AddScheduleDispatcher.class)
    void addSchedule() {
        // The holder exists only after createLoading, so the null check skips dismissal when save
        // never showed a dialog.
        if(null!=loadingDialog && loadingDialog.get().isShowing())
            loadingDialog.get().dismiss();

        // The add-schedule result is read from state. A false operFlag shows the server message,
        // and success closes the screen.
        BaseVo baseVo = (BaseVo) state.getOperationData("I25_ADD_SCHEDULE");
        if (baseVo != null && baseVo.operFlag) {
            ToastUtil.showCenterToast("添加日程成功");
            ContextHandler.finish();
        } else {
            this.alertDialog(baseVo.message);
        }
    }

    /**
     * 增加时间段
     */
    @InjectDispatcher(id = R.id.tv_add_interval, event = InjectDispatcher.EventType.CLICK)
    void addSchedule(View view) {
        // The new blank row goes into the current day's list, and the recycler is bound again to
        // that same list.
        KeyBoardUtils.hideSoftInput(ContextHandler.currentActivity(), view);
        currentSchedule.scheduleDetailList.add(new ScheduleDetailVo());
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycle_schedule_interval, ScheduleIntervalAdapter.class, currentSchedule.scheduleDetailList);
    }

    /**
     * 复诊 设置
     */
    @InjectDispatcher(id = R.id.tb_loop_visit, event = InjectDispatcher.EventType.CLICK)
    void setLoopVisit(View view) {
        // Only the current day's loopFlag changes; saveSchedule sets loopFlag to "N" on every day
        // it sends.
        currentSchedule.loopFlag = viewBundle.getThis().tb_loop_visit.isChecked() ? "Y" : "N";
    }


    /**
     * 查询公众号，只展示有二维码的公众号
     */
    @AopDispatcher(QuerySystemTeamDispatcher.class)
    void QuerySystemTeamDispatcher() {
        // systemTeams keeps all rows, but the list shows only rows with a QR code. Both hold the
        // same objects, so ticking a row updates the entry that saveSchedule reads.
        systemTeams = state.<CreateListVo>getOperationData("I51_SYS_TEAM_LIST").rows();
        List<CreateListVo> createList = new ArrayList<>();
        if (systemTeams != null && systemTeams.size() > 0) {
            for (CreateListVo vo : systemTeams) {
                if (!TextUtils.isEmpty(vo.wechatQrcode))
                    createList.add(vo);
            }
        }
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycle_official_visible, SchduleVisibleAdapter.class, createList);
    }

    /**
     * 选中公众状态
     *
     * @param adapter
     */
    @InjectDispatcher(id = R.id.tb_scan_case, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void click(RecyclerViewAdapter<CreateListVo> adapter) {
        // Flips the tapped account's isShow flag, which decides whether saveSchedule includes its
        // hospitalOfficialId.
        adapter.vo().isShow = !adapter.vo().isShow;
        adapter.notifyDataChange();
    }

    @AopDispatcher(QScheduleBySevenDateDispatcher.class)
    void qScheduleSevenByDate() {
        // The official-account query runs first, so the account list loads even when the schedule
        // query fails.
        QuerySystemTeamDispatcher();

        MyServiceVo myServiceVo = (MyServiceVo) state.<MyServiceVo>getOperationData("I24_QUERY_ONLINE_SERVICE").object();
        if (myServiceVo != null) {
            // The window starts at today's date on the device; nothing here reads the date from
            // the server.
            Calendar c = Calendar.getInstance();
            scheduleDates = new ArrayList<>();
            //从今天起生成93天的日期
            for (int i = 0; i < 31 * 3; i++) {
                ScheduleVo tempScheduleVo = new ScheduleVo();
                tempScheduleVo.scheduleDetailList = new ArrayList<>();
                scheduleDates.add(tempScheduleVo);
                if (i == 0) {
                    c.add(Calendar.DAY_OF_MONTH, 0);
                    currentSchedule = tempScheduleVo;
                } else {
                    c.add(Calendar.DAY_OF_MONTH, 1);
                }
                tempScheduleVo.loopFlag = "N";
                StringBuffer date = new StringBuffer();
                // The day and month are zero-padded to two digits, and Calendar.MONTH is
                // zero-based, hence the +1. Month index 2 and day 5 give "-03-05", matching the
                // "yyyy-MM-dd" pattern used for ms and getWeekOfDate.
                String cDay = c.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + c.get(Calendar.DAY_OF_MONTH) : c.get(Calendar.DAY_OF_MONTH) + "";
                String cMonth = c.get(Calendar.MONTH) + 1 < 10 ? "0" + (c.get(Calendar.MONTH) + 1) : (c.get(Calendar.MONTH) + 1) + "";
                tempScheduleVo.scheduleDate = date.append(c.get(Calendar.YEAR) + "").append("-").append(cMonth).append("-").append(cDay).toString();
                tempScheduleVo.ms = DateUtil.formatString2Date(tempScheduleVo.scheduleDate, "yyyy-MM-dd").getTime();
                LogUtil.testDebug(" i== " + i + tempScheduleVo.toString());
            }

            // Server days are matched by exact date string. Days outside the 93-day window are
            // dropped, and a matched day takes the server's intervals list in place of its empty
            // one.
            if (myServiceVo.schduleList != null && myServiceVo.schduleList.size() > 0) {
                for (ScheduleVo itemSchedule : myServiceVo.schduleList) {
                    for (int i = 0; i < scheduleDates.size(); i++) {
                        if (scheduleDates.get(i).scheduleDate.equals(itemSchedule.scheduleDate)) {
                            scheduleDates.get(i).scheduleDate = itemSchedule.scheduleDate;
                            scheduleDates.get(i).loopFlag = itemSchedule.loopFlag;
                            scheduleDates.get(i).serviceFee = itemSchedule.serviceFee;
                            scheduleDates.get(i).scheduleType = itemSchedule.scheduleType;
                            scheduleDates.get(i).scheduleHospitalId = itemSchedule.scheduleHospitalId;
                            scheduleDates.get(i).scheduleHospitalName = itemSchedule.scheduleHospitalName;
                            if (TextUtils.isEmpty(scheduleDates.get(i).scheduleType)) {
                                scheduleDates.get(i).scheduleType = "A";
                            }
                            scheduleDates.get(i).scheduleDetailList = itemSchedule.schduleIntervalList;
                        }
                    }
                }
            }
            // The first day is always selected, so currentSchedule is never null after a
            // successful query.
            currentSchedule = scheduleDates.get(0);
            viewBundle.getThis().tv_chose_date.setText(currentSchedule.scheduleDate + " " + DateUtil.getWeekOfDate(currentSchedule.scheduleDate, "yyyy-MM-dd"));
            if (currentSchedule.scheduleDetailList.size() == 0) {
                currentSchedule.scheduleDetailList.add(new ScheduleDetailVo());
                viewBundle.getThis().btnSave.setText("保存日程");
            } else {
                viewBundle.getThis().btnSave.setText("修改日程");
            }
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recycle_schedule_interval, ScheduleIntervalAdapter.class, currentSchedule.scheduleDetailList);
            // Unlike the date-dialog path, hospital visibility here depends on whether the
            // hospital name is empty, not on the schedule type.
            if (!TextUtils.isEmpty(currentSchedule.scheduleHospitalName)) {
                viewBundle.getThis().tv_hospital.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_hospital.setText(currentSchedule.scheduleHospitalName);
            } else {
                viewBundle.getThis().tv_hospital.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(currentSchedule.serviceFee)){
                viewBundle.getThis().et_service_fee.setText(currentSchedule.serviceFee);
                viewBundle.getThis().et_service_fee.setSelection(currentSchedule.serviceFee.length());
            }else {
                viewBundle.getThis().et_service_fee.setText(null);
            }
        } else {
            // Without service data the screen cannot build its dates, so the dialog's OK button
            // closes the activity.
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

    /**
     * 打开时长选择
     *
     * @param adapter
     */
    @InjectDispatcher(id = R.id.tv_date_interval, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void choseInterValDilog(final RecyclerViewAdapter<ScheduleDetailVo> adapter) {
        // A row whose hasAppontCount is non-empty and not zero already has appointments, so its
        // duration is locked. An empty value counts as none.
        if (!TextUtils.isEmpty(adapter.vo().hasAppontCount) && Integer.parseInt(adapter.vo().hasAppontCount) != 0) {
            ToastUtil.showToast("已有" + adapter.vo().hasAppontCount + "个患者预约,无法修改");
            return;
        }
        KeyBoardUtils.hideSoftInput(ContextHandler.currentActivity(), adapter.clickView);
        // The dialog gets the current day and the row's existing interval. The chosen interval
        // comes back through select, and diagnosisCount is read from the dialog's static count at
        // that moment.
        SelectDateIntervalDialog selectDateDialog = new SelectDateIntervalDialog(recyclerLayoutViewOper, currentSchedule, adapter.vo().interval);
        selectDateDialog.setSetOnSelectShop(new SelectDateIntervalDialog.OnSelectListener() {
            @Override
            public void select(final String interval) {
                // The adapter row is updated and redrawn on the UI thread, because select may be
                // called from another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.vo().interval = interval;
                        adapter.vo().diagnosisCount = SelectDateIntervalDialog.count + "";
                        adapter.notifyDataChange();
                    }
                });


            }
        });
    }


    /**
     * 选择时间段
     *
     * @param adapter
     */
    @InjectDispatcher(id = R.id.popup_view, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void selectInterval(RecyclerViewAdapter<IntervalVo> adapter) {
        KeyBoardUtils.hideSoftInput(ContextHandler.currentActivity(), adapter.clickView);
        // Slots marked hasSelect belong to another interval and cannot be picked. The rest works
        // as a range picker with one start, an optional end and middle slots between them.
        if (adapter.vo().type == StatusVo.hasSelect) {
            return;
        }
        boolean hasBegin = false, hasEnd = false;
        IntervalVo begin = null, end = null;

        for (IntervalVo intervalVo : adapter.getList()) {
            if (intervalVo.type == StatusVo.start) {
                begin = intervalVo;
                hasBegin = true;
            }
            if (intervalVo.type == StatusVo.end) {
                end = intervalVo;
                hasEnd = true;
            }
        }
        // With no range yet, the tapped slot becomes the start, and the branches below are skipped
        // because hasBegin and hasEnd were read before this change.
        if (!hasBegin && !hasEnd) adapter.vo().type = StatusVo.start;
        // Middle marks are cleared before the range is redrawn, so each tap repaints the middle
        // slots from scratch.
        for (IntervalVo intervalVo : adapter.getList()) {
            if (intervalVo.type == StatusVo.middle) {
                intervalVo.type = StatusVo.normal;
            }
        }
        // With only a start, a later tap becomes the end. An earlier tap becomes the start and the
        // old start becomes the end. Tapping the start again clears it.
        if (hasBegin && !hasEnd) {
            int beginIndex = adapter.getList().indexOf(begin);
            int dataIndex = adapter.getList().indexOf(adapter.vo());
            if (beginIndex < dataIndex) {
                for (int i = beginIndex + 1; i < dataIndex; i++) {
                    // If any slot between the two ends is hasSelect, the tap stops at that slot,
                    // because ranges must not overlap.
                    if (adapter.getList().get(i).type == StatusVo.hasSelect) {
                        ToastUtil.showCenterToast("时段不能交叉选中");
                        return;
                    }
                    adapter.getList().get(i).type = StatusVo.middle;
                }
                end = adapter.vo();
                end.type = StatusVo.end;
            } else if (beginIndex > dataIndex) {
                for (int i = dataIndex + 1; i < beginIndex; i++) {
                    if (adapter.getList().get(i).type == StatusVo.hasSelect) {
                        ToastUtil.showCenterToast("时段不能交叉选中");
                        return;
                    }
                    adapter.getList().get(i).type = StatusVo.middle;
                }
                adapter.getList().get(beginIndex).type = StatusVo.end;
                adapter.getList().get(dataIndex).type = StatusVo.start;
            } else {
                begin.type = StatusVo.normal;
            }
        }
        // With start and end both set, tapping the start clears both. A tap before the end moves
        // the start there, and a tap after the end moves the end there. Tapping the end clears
        // only the end.
        if (hasBegin && hasEnd) {
            int beginIndex = adapter.getList().indexOf(begin);
            int endIndex = adapter.getList().indexOf(end);
            int dataIndex = adapter.getList().indexOf(adapter.vo());
            if (dataIndex == beginIndex) {
                begin.type = StatusVo.normal;
                end.type = StatusVo.normal;
            } else if (dataIndex < endIndex) {
                for (int i = dataIndex + 1; i < endIndex; i++) {
                    if (adapter.getList().get(i).type == StatusVo.hasSelect) {
                        ToastUtil.showCenterToast("时段不能交叉选中");
                        return;
                    }
                    adapter.getList().get(i).type = StatusVo.middle;
                }
                // Example with start 2 and end 5: tapping 0 marks slots 1 to 4 as middle,
                // including old start 2, and 0 becomes the start. Tapping 3 marks 4 as middle,
                // resets 2 to normal, and 3 becomes the start.
                if (dataIndex < beginIndex) {
                    begin.type = StatusVo.middle;
                } else {
                    begin.type = StatusVo.normal;
                }
                adapter.vo().type = StatusVo.start;
            } else if (dataIndex > endIndex) {
                for (int i = beginIndex + 1; i < dataIndex; i++) {
                    if (adapter.getList().get(i).type == StatusVo.hasSelect) {
                        ToastUtil.showCenterToast("时段不能交叉选中");
                        return;
                    }
                    adapter.getList().get(i).type = StatusVo.middle;
                }
                end.type = StatusVo.middle;
                adapter.vo().type = StatusVo.end;
            } else {
                adapter.vo().type = StatusVo.normal;
            }
        }
        adapter.notifyDataChange();
        // The static updateTime runs after every completed tap so the interval dialog can refresh
        // its time from the new marks.
        SelectDateIntervalDialog.updateTime();

    }


    /**
     * 删除时间段
     *
     * @param adapter
     */
    @InjectDispatcher(id = R.id.iv_del, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void delInterValDilog(final RecyclerViewAdapter<ScheduleDetailVo> adapter) {
        KeyBoardUtils.hideSoftInput(ContextHandler.currentActivity(), adapter.clickView);
        LogUtil.testDebug(adapter.vo().toString());
        // The row is removed by its position in the adapter's list. The appointment check used
        // before editing the duration is not applied here.
        adapter.getList().remove(adapter.position);
        adapter.notifyDataChange();
    }

    void alertDialog(String errorMessage) {
        // The single-button dialog used for save and switch errors and for server failure
        // messages.
        new CommonCenterDialog("", "去设置", errorMessage).hiddenCancleBtn();
    }
    void createLoading() {
        // The holder is created once and then reused. Each call builds and shows a new cancelable
        // dialog, and the reference keeps only the newest one.
        if (null == loadingDialog) {
            loadingDialog = new AtomicReference<>();
        }
        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
            .setShowMessage(true)
            .setMessage(ContextHandler.currentActivity().getString(R.string.str_load_ing))
            .setCancelable(true)
            .create());

        loadingDialog.get().show();
    }
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back(){
        // The back action only closes the activity; unsaved edits to the schedule are dropped.
        ContextHandler.finish();
    }
}
