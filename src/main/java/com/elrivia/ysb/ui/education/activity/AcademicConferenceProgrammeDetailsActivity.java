/*
 * Shows the details of one meeting place in a conference programme: a title bar in a fixed grey,
 * title, date and address labels, and a vertical list of items. The constructor step styles the
 * views and wires the back arrow. Mount is tied to a meeting-place query dispatcher and runs
 * through the dispatcher aspect. Its body reads that query's result from the shared state. Back
 * closes the screen with a bottom-out animation.
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v4.content.ContextCompat;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AcademicConferenceProgrammeDetailsVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceProgrammeMeetingplaceInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.ProgrammeMeetingplaceAdapter;
import com.elrivia.ysb.ui.education.bundle.AcademicConferenceProgrammeViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 功能描述: 节目单详情
 */
@InjectLayout(R.layout.activity_academic_conference_programme_details)
public class AcademicConferenceProgrammeDetailsActivity extends BaseActivity {
    /**
     * Static description of mount's execution join point, built once in the static initializer and
     * reused by every mount call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    public ViewBundle<AcademicConferenceProgrammeViewBundle> viewBundle;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AcademicConferenceProgrammeDetailsActivity.java",
                AcademicConferenceProgrammeDetailsActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount",
                "com.elrivia.ysb.ui.education.activity.AcademicConferenceProgrammeDetailsActivity", "", "", "", "void"),
                55);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        //设置统一的头部背景色
        viewBundle.getThis().ctb_title_bar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f2f2f2));
        //设置统一的头部背景色
        viewBundle.getThis().ctb_title_bar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_f2f2f2));
        // Seeds the keyword entry in the screen's data map with an empty string before the mount
        // step runs.
        state.data.put("keyword", "");
        // With focus and nested scrolling turned off, the item list neither takes focus nor
        // scrolls on its own, and scrolls along with its parent instead.
        viewBundle.getThis().recycleView.setFocusable(false);
        viewBundle.getThis().recycleView.setFocusableInTouchMode(false);
        viewBundle.getThis().recycleView.setNestedScrollingEnabled(false);
        // Tapping the back arrow takes the same path as the framework's back callback.
        viewBundle.getThis().ctb_title_bar.setBackArrowClick(view -> back());
    }

    /**
     * Body of mount, reached only through the closure's run; the join point argument is not used.
     * If the query result object is null, nothing is filled in and the labels and list keep their
     * layout state.
     */
    static final void mount_aroundBody0(AcademicConferenceProgrammeDetailsActivity academicConferenceProgrammeDetailsActivity, JoinPoint joinPoint) {
        AcademicConferenceProgrammeDetailsVo academicConferenceProgrammeDetailsVo = (AcademicConferenceProgrammeDetailsVo) academicConferenceProgrammeDetailsActivity.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_INFO").object();
        if (null != academicConferenceProgrammeDetailsVo) {
            academicConferenceProgrammeDetailsActivity.viewBundle.getThis().tv_title.setText(academicConferenceProgrammeDetailsVo.getMeetingplaceTitle());
            academicConferenceProgrammeDetailsActivity.viewBundle.getThis().tv_data.setText(academicConferenceProgrammeDetailsVo.getMeetingplaceDateDesc());
            academicConferenceProgrammeDetailsActivity.viewBundle.getThis().tv_address.setText(academicConferenceProgrammeDetailsVo.getMeetingplaceAddressDesc());
            // Fills the item list vertically with the meeting-place item array, rendered through
            // the meeting-place adapter class.
            academicConferenceProgrammeDetailsActivity.recyclerLayoutViewOper.vertical(academicConferenceProgrammeDetailsActivity.viewBundle.getThis().recycleView, ProgrammeMeetingplaceAdapter.class, academicConferenceProgrammeDetailsVo.getMeetingplaceItemArr());
        }
    }

    /**
     * Calling mount does not run the body directly: it builds a join point from the static part
     * and hands a closure to the dispatcher aspect, which runs mount_aroundBody0 when it invokes
     * that closure.
     */
    @AopDispatcher(QueryAcademicConferenceProgrammeMeetingplaceInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // The body runs through the dispatcher aspect once the query has been made
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new AcademicConferenceProgrammeDetailsActivity$AjcClosure1(os)
                .linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    public void back() {
        // Closes the screen through ContextHandler, then replaces the default transition with the
        // bottom-out animation.
        ContextHandler.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
