/*
 * Schedule settings screen for one visit room: it sets the title from the room, shows the online
 * consult and online appointment switches and lists the schedule when appointments are on. The
 * room comes in through state.data under "currentObject"; every request sends its createServId.
 * The switches, the stop-visit menu and the add-schedule buttons send requests or navigate, and
 * each successful request calls refresh again, which goes through QScheduleBySevenDateDispatcher
 * before the closure runs refresh_aroundBody0 to read the "I24_QUERY_ONLINE_SERVICE" result and
 * redraw. Every view change after a callback is posted with runOnUiThread.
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
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.MoreItemVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.view.dialog.OpenPrescriptionBottomMenuDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.QScheduleBySevenDateDispatcher;
import com.elrivia.ysb.ysb.ViewBundle.ServiceViewBundle;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Params;
import com.elrivia.ysb.ysb.ui.work.adapter.ScheduleAdapter;
import com.elrivia.ysb.ysb.vo.MyServiceVo;
import com.elrivia.ysb.ysb.vo.ScheduleVo;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;

/**
 * 日程设置
 */
@InjectLayout(R.layout.activity_service_setting)
public class ServiceSettingActivity extends BaseActivity {
    /**
     * Static join point describing the execution of refresh; built once in the static initializer
     * and reused by every refresh call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Room whose schedule is shown; set in constructor and required by every request and by the
     * add-schedule navigation.
     */
    VisitRoomVo visitRoomVo;
    MyServiceVo myServiceVo;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    ViewBundle<ServiceViewBundle> viewBundle;
    /**
     * state.data carries inputs into this screen and state.post carries values to the next one.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ServiceSettingActivity.java", ServiceSettingActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ysb.ui.work.ServiceSettingActivity", "", "", "",
                        "void"), 98);
    }

    /**
     * Precondition: state.data must hold a VisitRoomVo under "currentObject", or toString below
     * throws a NullPointerException.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        visitRoomVo = (VisitRoomVo) state.data.get("currentObject");
        LogUtil.testDebug("日程设置==visitRoomVo==" + visitRoomVo.toString());
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        // Example: logged-in servId "abc" and room createServId "ABC" match ignoring case, so the
        // title is the own-schedule text; otherwise the room's servName is prefixed.
        if (ServShareData.doctorLoginInfoVo().servId.equalsIgnoreCase(visitRoomVo.createServId)) {
            viewBundle.getThis().titleBar.setTitle("我的日程管理");
        } else {
            viewBundle.getThis().titleBar.setTitle(visitRoomVo.servName + "的日程管理");
        }
        viewBundle.getThis().titleBar.getContentView().findViewById(R.id.lt_more).setVisibility(View.VISIBLE);
        TextView tv_right = viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right);
        tv_right.setText("添加日程");

        // These two entries are only written here; nothing in this class reads them back.
        state.data.put("dayNum", "99");
        state.data.put("servId", visitRoomVo.createServId);
    }

    /**
     * The first load goes through refresh so it passes the dispatcher like every later reload.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        refresh();
    }

    /**
     * Draws nothing when the operation result is null. Otherwise, with appointments on and a
     * non-empty list the list shows; on with a null or empty list the no-data view shows;
     * appointments off hides both.
     */
    static final void refresh_aroundBody0(ServiceSettingActivity activity, JoinPoint point) {
        MyServiceVo myServiceVo = (MyServiceVo) activity.state.getOperationData("I24_QUERY_ONLINE_SERVICE").object();
        if (null != myServiceVo) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.viewBundle.getThis().tb_patient_consult.setChecked("Y".equalsIgnoreCase(myServiceVo.onlineCounselSwitch));
                    activity.viewBundle.getThis().tb_online_appoint.setChecked("Y".equalsIgnoreCase(myServiceVo.onlineAppointSwitch));
                    // Reads the switch just set above, so this follows onlineAppointSwitch being
                    // "Y", not an earlier user tap.
                    if (activity.viewBundle.getThis().tb_online_appoint.isChecked()) {
                        if (null != myServiceVo.schduleList && myServiceVo.schduleList.size() > 0) {
                            activity.viewBundle.getThis().lt_nodata.setVisibility(View.GONE);
                            activity.viewBundle.getThis().recycle_schedule_list.setVisibility(View.VISIBLE);
                            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recycle_schedule_list, ScheduleAdapter.class, myServiceVo.schduleList);
                        } else {
                            activity.viewBundle.getThis().lt_nodata.setVisibility(View.VISIBLE);
                            activity.viewBundle.getThis().recycle_schedule_list.setVisibility(View.GONE);
                        }
                    } else {
                        activity.viewBundle.getThis().lt_nodata.setVisibility(View.GONE);
                        activity.viewBundle.getThis().recycle_schedule_list.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Both mount and the request callbacks call this, so each reload passes through the same
     * dispatcher before the body runs.
     */
    @AopDispatcher(QScheduleBySevenDateDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // runs the schedule dispatcher around refresh_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The closure carries this activity and the join point so the aspect can run
        // refresh_aroundBody0 when it proceeds.
        weave.aopMethodInvoke(new ServiceSettingActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Recurring entries (loopFlag "Y") offer stop once or stop permanently; any other entry goes
     * to the single-date confirmation branch.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_stop_visit)
    void stopVisit(RecyclerViewAdapter<ScheduleVo> adapter) {
        if ("Y".equalsIgnoreCase(adapter.vo().loopFlag)) {//选择循环停诊
            List<MoreItemVo> options = new ArrayList<>();
            options.add(new MoreItemVo("停诊一次(" + adapter.vo().scheduleDate + ")", "1"));
            options.add(new MoreItemVo("永久停诊", "2"));
            OpenPrescriptionBottomMenuDialog periodSelectDialog = new OpenPrescriptionBottomMenuDialog(this);
            // The dialog is set up through flux initialization and service injection before its
            // items, listener, initView and show.
            FluxHandler.initialize(periodSelectDialog);
            ServiceHandler.INSTANCE.autowired(periodSelectDialog);
            periodSelectDialog.setItemVos(options);
            periodSelectDialog.setOnItemClickListener((layoutRes, dto) ->
            {
                switch (dto.getType()) {
                    case "1":
                        // Argument order is date, loop flag, servId; option "1" sends "N" and
                        // option "2" sends "Y".
                        stop_visit(adapter.vo().scheduleDate, "N", visitRoomVo.createServId);
                        break;
                    case "2":
                        stop_visit(adapter.vo().scheduleDate, "Y", visitRoomVo.createServId);
                        break;
                }
            });
            periodSelectDialog.initView(this);
            periodSelectDialog.show();
        } else {
            // Non-recurring entry: confirming sends an empty loop flag for the chosen date.
            CommonCenterDialog commonCenterDialog = new CommonCenterDialog("取消", "确定", "确定停诊(" + adapter.vo().scheduleDate + ")？");
            commonCenterDialog.setiFinish(new CommonCenterDialog.IFinish() {
                @Override
                public void isOk() {
                    stop_visit(adapter.vo().scheduleDate, "", visitRoomVo.createServId);
                }
            });
        }
    }

    /**
     * keys go straight to Params.stopVisit in the caller's order: schedule date, loop flag,
     * servId.
     */
    void stop_visit(String... keys) {
        try {
            OkHttpUtil.sendSyncPostJson(Params.stopVisit(keys), null, new OkHttpUtil.ICallBack() {
                @Override
                public void success(BaseVo baseJo) throws SQLException, IOException, InterruptedException, JSONException {
                    // Toast and reload are posted to the UI thread; on success the list is drawn
                    // again from the data refresh reads.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showCenterToast("停诊成功");
                            refresh();
                        }
                    });
                }

                @Override
                public void error(String errorMessage) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showCenterToast(errorMessage);
                        }
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Date and right-hand title buttons both open AddSchedleActivity; the two switches send their
     * checked state as "Y" or "N".
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_setting_date, R.id.tv_right, R.id.tb_patient_consult, R.id.tb_online_appoint})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_date:
            case R.id.tv_right:
                // The room is handed on under the same "currentObject" key this screen reads on
                // entry.
                state.post.put("currentObject", visitRoomVo);
                ContextHandler.goForward(AddSchedleActivity.class, state);
                break;
            case R.id.tb_patient_consult:
                settingService(viewBundle.getThis().tb_patient_consult.isChecked() ? "Y" : "N",
                        "I26_SETTING_ONLINE_COUNSEL", visitRoomVo.createServId);
                break;
            case R.id.tb_online_appoint:
                settingService(viewBundle.getThis().tb_online_appoint.isChecked() ? "Y" : "N",
                        "I27_SETTING_ONLINE_APPOINT", visitRoomVo.createServId);
                break;
        }
    }

    /**
     * keys go to Params.settingService as value, operation code, servId, e.g. "Y",
     * "I26_SETTING_ONLINE_COUNSEL", room createServId.
     */
    void settingService(String... keys) {
        try {
            OkHttpUtil.sendSyncPostJson(Params.settingService((keys)), null, new OkHttpUtil.ICallBack() {
                @Override
                public void success(BaseVo baseJo) throws SQLException, IOException, InterruptedException, JSONException {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showCenterToast("设置成功");
                            refresh();
                        }
                    });
                }

                @Override
                public void error(String errorMessage) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showCenterToast(errorMessage);
                            // Refreshing on failure too sets the switches again from the service
                            // data, so a switch the user flipped does not stay in a state that was
                            // not saved.
                            refresh();
                        }
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Back closes the screen through ContextHandler.
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

}
