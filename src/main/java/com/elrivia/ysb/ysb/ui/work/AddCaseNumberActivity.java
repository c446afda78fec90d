/*
 * Screen for adding an appointment for a patient. On mount it builds the next 14 days, overlays
 * any open schedule held in the stored service result and shows the days in a grid. The user then
 * picks a day, then a time interval within that day, and finally submits the chosen interval. The
 * two dispatched methods do not run their bodies directly: each wraps the activity and a join
 * point in an around closure and hands it to the dispatcher aspect, which runs the matching static
 * body. Selections live in the scheduleVo and scheduleDetailVo fields, and request parameters
 * travel through state.data.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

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
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.bundle.AddCaseNumberViewBundle;
import com.elrivia.ysb.ysb.RemoteDispatcher.AddAppointDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QScheduleBySevenDateDispatcher;
import com.elrivia.ysb.ysb.ui.work.adapter.AddNumberDateAdapter;
import com.elrivia.ysb.ysb.ui.work.adapter.IntervalDateAdapter;
import com.elrivia.ysb.ysb.vo.MyServiceVo;
import com.elrivia.ysb.ysb.vo.ScheduleDetailVo;
import com.elrivia.ysb.ysb.vo.ScheduleVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/*患者加号*/
@InjectLayout(R.layout.activity_addcase_number)
public class AddCaseNumberActivity extends BaseActivity {
    /**
     * Join point static parts for the two dispatched methods. The static initializer fills them
     * through ajc$preClinit, so they exist before any instance calls Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    ViewBundle<AddCaseNumberViewBundle> viewBundle;
    /**
     * Current picks: selectDate sets scheduleVo and selectInterVal sets scheduleDetailVo. While
     * scheduleDetailVo is null, appointPatient refuses to submit.
     */
    ScheduleVo scheduleVo = null;
    ScheduleDetailVo scheduleDetailVo = null;

    static {
        ajc$preClinit();
    }

    /*切面织入所需的连接点静态信息*/
    private static void ajc$preClinit() {
        Factory factory = new Factory("AddCaseNumberActivity.java", AddCaseNumberActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "qScheduleSevenByDate", "com.elrivia.ysb.ysb.ui.work.AddCaseNumberActivity",
                "", "", "", "void"), 191);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "I46_ADD_APPOINT", "com.elrivia.ysb.ysb.ui.work.AddCaseNumberActivity", "",
                "", "", "void"), 285);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        // Relies on viewBundle already being filled. The title bar hides the views with ids line
        // and pll_icon_one and uses the same grey for both the status bar and the background.
        viewBundle.getThis().titleBar.setInVisible(R.id.line);
        viewBundle.getThis().titleBar.setInVisible(R.id.pll_icon_one);
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setTitle("患者加号");
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // dayNum is stored as the string 14, which matches the number of days the query body
        // builds.
        state.data.put("dayNum", "14");
        qScheduleSevenByDate();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
    }


    /**
     * 生成14天的日期列表，并回写服务端返回的日程数据
     */
    static final void qScheduleSevenByDate_aroundBody0(AddCaseNumberActivity activity, JoinPoint point) {

        // Reads the result stored under I24_QUERY_ONLINE_SERVICE. If that result is null, the
        // method returns before rendering and the date grid stays empty.
        MyServiceVo myServiceVo = (MyServiceVo) activity.state.getOperationData("I24_QUERY_ONLINE_SERVICE").object();
        if (myServiceVo == null) {
            return;
        }
        List<ScheduleVo> scheduleDateList = new ArrayList<>();
        // Day i is the current time plus i days in milliseconds. The int product peaks at
        // 86,400,000 × 13 = 1,123,200,000, which is below the int limit, before it is widened to
        // long.
        for (int i = 0; i < 14; i++) {
            ScheduleVo scheduleVo = new ScheduleVo();
            scheduleVo.scheduleDetailList = new ArrayList<>();
            scheduleDateList.add(scheduleVo);
            long ms = new Date().getTime() + (1000 * 60 * 60 * 24) * i;//当前日期加上i天的时间ms
            scheduleVo.ms = ms;
            Date date = new Date(ms);
            scheduleVo.scheduleDate = DateUtil.formatDate2String(date, "yyyy-MM-dd");
            // Only day 0 starts selected and gets a fixed label. Every other day shows just its
            // two-digit day of month, for example 05.
            if (i == 0) {
                scheduleVo.isSelect = true;
                scheduleVo.scheduleDateShow = "今天";
            } else {
                scheduleVo.scheduleDateShow = DateUtil.formatDate2String(date, "dd");
            }
            // Each day defaults to loopFlag N and an empty interval list, so selectDate refuses
            // any day that has no server match.
            scheduleVo.loopFlag = "N";
            LogUtil.testDebug(scheduleVo.toString());
        }
        if (myServiceVo.schduleList.size() > 0) {
            // Days are matched by exact yyyy-MM-dd string. Server entries outside the 14 days are
            // ignored, and when two entries share a date the later one overwrites the earlier.
            for (ScheduleVo vo : myServiceVo.schduleList) {
                for (int m = 0; m < scheduleDateList.size(); m++) {
                    if (scheduleDateList.get(m).scheduleDate.equals(vo.scheduleDate)) {
                        LogUtil.testDebug(" 回写服务数据 ====  " + vo.toString());
                        scheduleDateList.get(m).scheduleDate = vo.scheduleDate;
                        scheduleDateList.get(m).loopFlag = vo.loopFlag;
                        scheduleDateList.get(m).serviceFee = vo.serviceFee;
                        // The day's interval list becomes the server's own list object, so later
                        // changes in selectDate act on those same items.
                        scheduleDateList.get(m).scheduleDetailList = vo.schduleIntervalList;
                    }
                }
            }
        }
        activity.recyclerLayoutViewOper.grid(activity.viewBundle.getThis().recycle_view_date, AddNumberDateAdapter.class, scheduleDateList, 6);
    }

    @AopDispatcher(QScheduleBySevenDateDispatcher.class)
    void qScheduleSevenByDate() {
        // Builds the join point for this call, packs the activity and the join point into the
        // closure's state, and hands the closure to DispatcherAspectWeave. The body runs only when
        // the aspect invokes the closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new AddCaseNumberActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }


    /**
     * 选择预约日期
     *
     * @param adapter
     */
    @InjectDispatcher(id = R.id.rottview_category, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void selectDate(RecyclerViewAdapter<ScheduleVo> adapter) {
        // A day without intervals is refused with a toast, and every selection flag and the
        // scheduleVo field stay unchanged.
        if (adapter.vo().scheduleDetailList.size() == 0) {
            ToastUtil.showToast("所选日期没有开放日程");
            return;
        }
        adapter.vo().isSelect = true;
        // Single selection: every other day is cleared using a case-insensitive date compare, and
        // the tapped day was already set true above.
        for (ScheduleVo scheduleVo : adapter.getList()) {
            if (!scheduleVo.scheduleDate.equalsIgnoreCase(adapter.vo().scheduleDate)) {
                scheduleVo.isSelect = false;
            }
        }
        scheduleVo = adapter.vo();
        adapter.notifyDataChange();
        // Each interval is given the day's serviceFee before the interval list is shown.
        for (ScheduleDetailVo scheduleDetailVo : adapter.vo().scheduleDetailList) {
            scheduleDetailVo.serviceFee = adapter.vo().serviceFee;
        }
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycle_appoint_interval_date, IntervalDateAdapter.class, adapter.vo().scheduleDetailList);
    }


    /**
     * 选择预约时段
     *
     * @param adapter
     */
    @InjectDispatcher(id = R.id.rootIntervalDay, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void selectInterVal(RecyclerViewAdapter<ScheduleDetailVo> adapter) {
        ScheduleDetailVo vo = adapter.vo();
        vo.isSelect = true;
        // Same single-selection rule as for days, but keyed on uuid instead of date.
        for (ScheduleDetailVo intervalVo : adapter.getList()) {
            if (!intervalVo.uuid.equalsIgnoreCase(vo.uuid)) {
                intervalVo.isSelect = false;
            }
        }
        scheduleDetailVo = adapter.vo();
        adapter.notifyDataChange();
    }

    /*选择患者*/
    @InjectDispatcher(id = R.id
            .tv_select_patient, event = InjectDispatcher.EventType.CLICK)
    public void selectPatient(View view) {

    }

    /*预约患者*/
    @InjectDispatcher(id = R.id
            .btn_appoint, event = InjectDispatcher.EventType.CLICK)
    public void appointPatient(View view) {
        if (scheduleDetailVo == null) {
            ToastUtil.showToast(" 未选择预约时段");
            return;
        }
        // servPatientId is sent as an empty string, and intervalId comes from the last interval
        // picked.
        state.data.put("servPatientId", "");
        state.data.put("intervalId", scheduleDetailVo.intervalId);
        I46_ADD_APPOINT();
    }

    /**
     * 添加预约时段
     */
    static final void I46_ADD_APPOINT_aroundBody2(AddCaseNumberActivity activity, JoinPoint point) {
        // Reads the result stored under I46_ADD_APPOINT. Only when operFlag is true does it show a
        // toast and close the screen; otherwise it does nothing.
        BaseVo vo = (BaseVo) activity.state.getOperationData("I46_ADD_APPOINT");
        if (vo.operFlag) {
            ToastUtil.showToast("预约成功，等待患者支付");
            ContextHandler.finish();
        }
    }

    @AopDispatcher(AddAppointDispatcher.class)
    void I46_ADD_APPOINT() {
        // Same dispatch pattern as qScheduleSevenByDate, using the second join point static part
        // and the appointment closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new AddCaseNumberActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
