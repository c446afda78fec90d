/*
 * Academic space detail screen. constructor wires the back arrow to finishActivity and initialises
 * the view operator. mount runs through the dispatcher aspect with QueryZoneInfoDispatcher. Its
 * body picks the zone query result from state according to a flag, then shows either the details
 * panel or the plain content layout. The icon click opens a popup for the loaded data. Leaving the
 * screen either sends updated data back through ContextHandler.response or simply finishes.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.text.TextUtils;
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
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryZoneInfoDispatcher;
import com.elrivia.ysb.service.viewoper.personalhomepage.AcademicSpaceDetailsViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicSpaceDetailsViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @desc 学术空间详情activity
 */
@InjectLayout(R.layout.activity_academic_space_details)
public class AcademicSpaceDetailsActivity extends BaseActivity {
    /**
     * Describes the execution of mount. It is built once in the static initializer, and each mount
     * call uses it to create its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    AcademicSpaceDetailsViewOper viewOper;

    ViewBundle<AcademicSpaceDetailsViewBundle> viewBundle;
    State state;
    /**
     * Stays null until the mount body runs. finishActivity checks for null to choose its exit
     * path, and clickView passes the value to the popup as it is.
     */
    private AcademicSpaceListVo detailInfoVo;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AcademicSpaceDetailsActivity.java", AcademicSpaceDetailsActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "mount",
                "com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity", "", "", "", "void"), 62);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The title-bar arrow and back() both go through finishActivity, so either way out gets
        // the same handling of the result.
        viewBundle.getThis().titleBar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        setStatusBarIconGray();
        viewOper.init(this, viewBundle.getThis());
    }

    /**
     * Real body of mount, reached through AcademicSpaceDetailsActivity$AjcClosure1.run. The flag
     * is unboxed from state.data, so it must be stored there as a Boolean under
     * FieldContent.isMyAcademicSpace.
     */
    static final void mount_aroundBody0(AcademicSpaceDetailsActivity activity, JoinPoint point) {
        if ((boolean) activity.state.data.get(FieldContent.isMyAcademicSpace)) {
            // If the flag is true, the result of QUERY_SELF_ZONE_INFO is read, otherwise the
            // result of QUERY_OTHER_ZONE_INFO. The two branches are otherwise identical.
            activity.detailInfoVo = (AcademicSpaceListVo) activity.state.getOperationData("QUERY_SELF_ZONE_INFO").object();
            // TextUtils.isEmpty is true for both null and "". A zone id such as "12" shows the
            // details panel and the right icon and fills the content. A missing id hides the
            // details and shows ll_content, and leaves the right icon as it was.
            if (!TextUtils.isEmpty(activity.detailInfoVo.getServZoneId())) {
                activity.viewBundle.getThis().fl_details.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().ll_content.setVisibility(View.GONE);
                activity.viewBundle.getThis().titleBar.setRightIconVisibility(true);
                activity.viewOper.setContent(activity.detailInfoVo);
            } else {
                activity.viewBundle.getThis().fl_details.setVisibility(View.GONE);
                activity.viewBundle.getThis().ll_content.setVisibility(View.VISIBLE);
            }
        } else {

            activity.detailInfoVo = (AcademicSpaceListVo) activity.state.getOperationData("QUERY_OTHER_ZONE_INFO").object();
            if (!TextUtils.isEmpty(activity.detailInfoVo.getServZoneId())) {
                activity.viewBundle.getThis().fl_details.setVisibility(View.VISIBLE);
                activity.viewBundle.getThis().ll_content.setVisibility(View.GONE);
                activity.viewBundle.getThis().titleBar.setRightIconVisibility(true);
                activity.viewOper.setContent(activity.detailInfoVo);
            } else {
                activity.viewBundle.getThis().fl_details.setVisibility(View.GONE);
                activity.viewBundle.getThis().ll_content.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A fresh join point is made on every call, and the closure wraps this activity and that join
     * point for DispatcherAspectWeave.
     */
    @AopDispatcher(QueryZoneInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Body runs through the dispatcher aspect once the zone info has been queried
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AcademicSpaceDetailsActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 返回键
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        finishActivity();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_icon_one})
    void clickView(View view) {
        // detailInfoVo is null if the icon is tapped before the mount body has stored a value.
        viewOper.showPopup(detailInfoVo);
    }

    /**
     * Picks one of three exits. With loaded data and a non-null result from viewOper.getNewData,
     * the new data goes back through ContextHandler.response. With loaded data but no new data,
     * the screen finishes and fragments are cleared. With no loaded data, fragments are cleared
     * and then the screen finishes.
     */
    public void finishActivity() {
        if (detailInfoVo != null) {
            AcademicSpaceListVo newData = viewOper.getNewData(detailInfoVo);
            if (newData != null) {
                // The result is sent back with the updated item under "content" and without any
                // "position" entry.
                state.post.put("content", newData);
                state.post.remove("position");
                ContextHandler.fragmentClear();
                ContextHandler.response(state);
            } else {
                ContextHandler.finish();
                ContextHandler.fragmentClear();
            }
        } else {
            ContextHandler.fragmentClear();
            ContextHandler.finish();
        }
    }

}
