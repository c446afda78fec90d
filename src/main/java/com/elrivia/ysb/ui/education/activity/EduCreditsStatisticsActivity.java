/*
 * Shows training credit statistics built from one DeduScoreInfoVo. mount passes its body to
 * DispatcherAspectWeave; that body reads the QUERY_DEDU_SCORE_INFO result, hands a non-null result
 * to viewOper.setData and calls state.update. render lists getServScoreInfoArr through
 * DeduScoreInfoAdapter, and tapping tv_year calls viewOper.showData.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.DeduScoreInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryDeduScoreInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.EduCreditsStatisticsViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.DeduScoreInfoAdapter;
import com.elrivia.ysb.ui.education.bundle.EduCreditsStatisticsViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @描述 研修学分统计界面
 */
@InjectLayout(R.layout.activity_edu_credits_statistics)
public class EduCreditsStatisticsActivity extends BaseActivity {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    EduCreditsStatisticsViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    ViewBundle<EduCreditsStatisticsViewBundle> viewBundle;
    /**
     * Set only in mount_aroundBody0; it is null until then, and null again whenever the query
     * result object is null.
     */
    private DeduScoreInfoVo deduScoreInfoVo;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EduCreditsStatisticsActivity.java", EduCreditsStatisticsActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.education.activity.EduCreditsStatisticsActivity",
                "", "", "", "void"), 64);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewOper.init(viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // If mount has not yet stored a result, or stored null, no list adapter is set up.
        if (deduScoreInfoVo != null) {
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview, DeduScoreInfoAdapter.class, deduScoreInfoVo.getServScoreInfoArr());
        }
    }

    static final void mount_aroundBody0(EduCreditsStatisticsActivity activity, JoinPoint point) {
        activity.deduScoreInfoVo = (DeduScoreInfoVo) activity.state.getOperationData("QUERY_DEDU_SCORE_INFO").object();
        // A null result leaves the view data as it was, but state.update still runs.
        if (activity.deduScoreInfoVo != null) {
            activity.viewOper.setData(activity.deduScoreInfoVo);
        }
        activity.state.update();
    }

    @AopDispatcher(
            value = QueryDeduScoreInfoDispatcher.class
    )
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // As on the folder-select page, the body runs only through the closure passed to
        // DispatcherAspectWeave.aopMethodInvoke, with this activity and the join point in its
        // state.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new EduCreditsStatisticsActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(
            event = InjectDispatcher.EventType.CLICK,
            id = R.id.tv_year
    )
    void clickView(View v) {
        viewOper.showData();
    }
}
