/*
 * Shows today's patients for the current doctor team in a pull-to-refresh list and returns the
 * patient the user picks. constructor sets up the title bar and puts teamId and today's date into
 * state.data. mount runs from the mount cycle, from pull-to-refresh and from tapping the empty
 * view. It wraps mountBody in a closure and passes it to DispatcherAspectWeave, with
 * QueryToadyScanDispatcher named as its dispatcher. mountBody reads the I60_TODAY_SCAN_PATIENTS
 * result from state, keeps patients that have a WeChat value, and then either fills the recycler
 * or shows the empty layout.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.os.Build;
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
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.bundle.TodayScanViewBundle;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryToadyScanDispatcher;
import com.elrivia.ysb.ysb.adapter.TodayScanPatientAdapter;
import com.elrivia.ysb.ysb.ui.fragment.WorkstationFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 今日就诊患者列表，点选患者后将其返回
 */
@InjectLayout(value = R.layout.activity_today_scan_patient)
public class TodayScanPatientActivity extends BaseActivity {

    /**
     * The static initializer fills this once; mount needs it to build each join point.
     */
    private static JoinPoint.StaticPart mountStaticPart = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Shared with the framework: data carries the query parameters, getOperationData returns
     * results, and post carries the reply.
     */
    State state;

    ViewBundle<TodayScanViewBundle> viewBundle;

    static {
        initJoinPoints();
    }

    // 为 mount 准备切面织入所需的连接点信息
    private static void initJoinPoints() {
        Factory factory = new Factory("TodayScanPatientActivity.java", TodayScanPatientActivity.class);
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ysb.ui.work.TodayScanPatientActivity", "", "", "",
                        "void"), 172);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setTitle("今日就诊患者");
        TextView tvRight = viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right);
        tvRight.setVisibility(View.INVISIBLE);
        // WorkstationFragment.doctorTeamInfoVo must already be loaded, or this line throws.
        state.data.put("teamId", WorkstationFragment.doctorTeamInfoVo.teamId);
        // This is set only once, in constructor, so a refresh after midnight still queries the day
        // the screen was opened.
        state.data.put("date", DateUtil.formatDate2String(new Date(),"yyyy-MM-dd"));
        viewBundle.getThis().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh repeats the whole mount path, query included.
                mount();
            }
        });
    }

    static final void mountBody(TodayScanPatientActivity activity, JoinPoint joinPoint) {
        // The spinner is stopped first so it ends on every outcome: failure, an empty list or
        // data.
        activity.viewBundle.getThis().refreshLayout.finishRefresh();
        // The result is cast and read without a null check, so it must be present in state
        // whenever mountBody runs.
        BaseVo baseVo = (BaseVo) activity.state.getOperationData("I60_TODAY_SCAN_PATIENTS");
        if (baseVo.operFlag) {
            List list = null;
            List<PatientBean> patients =
                    (List<PatientBean>) activity.state.getOperationData("I60_TODAY_SCAN_PATIENTS").rows();
            // Filtering uses java.util.stream, which needs API 24 (N). Below that level the list
            // stays null, so the empty layout shows even when patients exist.
            if (patients != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                list = patients.stream().filter(new WechatPatientPredicate(activity)).collect(Collectors.toList());
            }
            // For example, three rows with only one non-empty wechat leave one item and show the
            // list; if no row has wechat, the empty layout shows instead.
            if (list == null || list.isEmpty()) {
                activity.viewBundle.getThis().refreshLayout.setVisibility(View.GONE);
                activity.viewBundle.getThis().lt_empty.setVisibility(View.VISIBLE);
            } else {
                activity.viewBundle.getThis().refreshLayout.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().lt_empty.setVisibility(View.GONE);
                // Only the filtered patients, not every row, are bound to recycle_view through
                // TodayScanPatientAdapter.
                activity.recyclerLayoutViewOper.vertical(
                        activity.viewBundle.getThis().recycle_view,
                        TodayScanPatientAdapter.class,
                        list
                );
            }
        } else {
            // A false operFlag shows the server message and falls back to the empty layout.
            ToastUtil.showToast(baseVo.message);
            activity.viewBundle.getThis().refreshLayout.setVisibility(View.GONE);
            activity.viewBundle.getThis().lt_empty.setVisibility(View.VISIBLE);
        }
    }

    @AopDispatcher(value = QueryToadyScanDispatcher.class)
    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    public void mount() {
        // mount does no work itself. It builds a join point from mountStaticPart and hands
        // mountBody, wrapped with this activity and that join point, to the weave.
        JoinPoint joinPoint = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new TodayScanPatientActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.btn_perfect_case)
    void click(RecyclerViewAdapter<PatientBean> recyclerViewAdapter) {
        // The tapped row's PatientBean is stored under linkPatient, and ContextHandler.response
        // then sends state back, which is how the chosen patient is returned.
        state.post.put("linkPatient", recyclerViewAdapter.vo());
        ContextHandler.response(state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_empty)
    void clickRefrsh(View view) {
        mount();
    }
}
