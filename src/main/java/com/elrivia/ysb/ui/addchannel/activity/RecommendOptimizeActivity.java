/*
 * Screen with a view pager switched by two tab rows, plus a confirm button. construct wires the
 * title bar back arrow and initialises the view operator with the activity, its state and the
 * bundle. mount does not call its body directly. It builds an AspectJ join point from the static
 * part prepared in the static initializer and hands DispatcherAspectWeave a closure wrapping
 * mountBody, where the view operator sets its data.
 */
package com.elrivia.ysb.ui.addchannel.activity;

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
import com.elrivia.ysb.service.dispatcher.data.reference.QueryInterestChannelInfoListDispatcher;
import com.elrivia.ysb.service.viewoper.addchannel.RecommendOptimizeViewOper;
import com.elrivia.ysb.ui.addchannel.bundle.RecommendOptimizeViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_recommend_optimize)
public class RecommendOptimizeActivity extends BaseActivity {
    /**
     * Built once in the static block and reused by every mount call to describe the same join
     * point.
     */
    private static JoinPoint.StaticPart mountStaticPart = null;
    ViewBundle<RecommendOptimizeViewBundle> viewBundle;
    @InjectService
    RecommendOptimizeViewOper viewOper;
    public State state;

    static {
        initStaticParts();
    }

    // mount 的切点描述
    private static void initStaticParts() {
        Factory factory = new Factory("RecommendOptimizeActivity.java", RecommendOptimizeActivity.class);
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.addchannel.activity.RecommendOptimizeActivity",
                        "", "", "", "void"), 43);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void construct() {
        viewBundle.getThis().ctb_title_bar.setBackArrowClick(v -> back());
        viewOper.init(this, state, viewBundle.getThis());
    }

    static final void mountBody(RecommendOptimizeActivity activity, JoinPoint point) {
        activity.viewOper.setDate();
    }

    // 通过分发切面执行 mountBody
    @AopDispatcher(QueryInterestChannelInfoListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        JoinPoint point = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The closure reads the activity from index 0 and the join point from index 1, so this
        // order must match RecommendOptimizeActivityMountClosure.run.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new RecommendOptimizeActivityMountClosure(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.rl_specialty, R.id.rl_organization, R.id.tv_right})
    void clickMessage(View view) {
        // The tab rows select pager page 0 or 1, and tv_right confirms through the view operator.
        // Any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.rl_specialty:
                viewBundle.getThis().viewPager.setCurrentItem(0);
                break;
            case R.id.rl_organization:
                viewBundle.getThis().viewPager.setCurrentItem(1);
                break;
            case R.id.tv_right:
                viewOper.confirm();
                break;
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    public void back() {
        // Finishes through ContextHandler and then overrides the exit transition. Both the title
        // bar back arrow and the framework's back phase end up here.
        ContextHandler.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
