/*
 * Shows the doctor's wallet detail list. When the mount stage fires, the annotated dispatcher is
 * applied through DispatcherAspectWeave, and the body in mount_aroundBody0 reads the rows stored
 * under the account-detail operation key. A non-empty result is bound to a vertical RecyclerView
 * with DoctorWelletDetailsAcapter. A null or empty result shows the tvStr placeholder instead.
 * Back finishes the current context.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.QueryAcctDetailDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ui.my.adapter.DoctorWelletDetailsAcapter;
import com.elrivia.ysb.ysb.ui.my.bundle.DoctorWelletDetailsViewBundle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 我的钱包明细
 */

@InjectLayout(R.layout.activity_wellet_details)
public class DoctorWelletDetailsActivity extends BaseActivity {
    /**
     * Static description of the mount execution join point, built once in the static initializer
     * and reused on every mount call.
     */
    private static JoinPoint.StaticPart mountStaticPart = null;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<DoctorWelletDetailsViewBundle> viewBundle;
    /**
     * Holds the flux operation results that the mount body reads; this class never assigns it, so
     * it must be set before the body runs.
     */
    State state;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DoctorWelletDetailsActivity.java", DoctorWelletDetailsActivity.class);
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ysb.ui.my.activity.DoctorWelletDetailsActivity", "",
                        "", "", "void"), 44);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
    }

    static final void mount_aroundBody0(DoctorWelletDetailsActivity activity, JoinPoint point) {
        List rows = activity.state.getOperationData("I04_QUERY_ACCT_DETAIL").rows();
        // Null and empty both take the else branch: zero rows hides the list and shows tvStr,
        // while three rows hides tvStr and binds all three.
        if (rows != null && rows.size() > 0) {
            activity.viewBundle.getThis().tvStr.setVisibility(View.GONE);
            activity.viewBundle.getThis().recyclerView.setVisibility(View.VISIBLE);
            //数据绑定展示
            activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, DoctorWelletDetailsAcapter.class, rows);
        } else {
            activity.viewBundle.getThis().tvStr.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().recyclerView.setVisibility(View.GONE);
        }
    }

    @AopDispatcher(QueryAcctDetailDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // the body runs through the dispatcher aspect
        JoinPoint point = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // Rather than running the body directly, mount packs itself and the join point into a
        // closure and hands it to the aspect; the body executes only if the aspect invokes that
        // closure.
        weave.aopMethodInvoke(new DoctorWelletDetailsActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

}
