/*
 * Lists evaluators in a vertical recycler layout. The component class fills viewBundle, injects
 * the two view operators and runs constructor, render and mount. constructor hands the activity
 * and bundle to EvaluatorViewOper, and render sets up the refresh layout with EvaluatorAdapter.
 * mount passes its body to the dispatcher aspect as a closure, and that body calls state.update().
 */
package com.elrivia.ysb.ui.exponent.activity;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleScoreInfoCommentServDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.index.EvaluatorViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.exponent.adapter.EvaluatorAdapter;
import com.elrivia.ysb.ui.exponent.bundle.EvaluatorViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_evaluator)
public class EvaluatorActivity extends BaseActivity {
    /**
     * Built once in the static initializer and reused on every call to mount.
     */
    private static JoinPoint.StaticPart mountJoinPoint;
    ViewBundle<EvaluatorViewBundle> viewBundle;
    State state;
    @InjectService
    EvaluatorViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EvaluatorActivity.java", EvaluatorActivity.class);
        // Describes mount as a method execution with no parameters and a void return, matching the
        // annotated method the aspect intercepts.
        mountJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.exponent.activity.EvaluatorActivity", "", "", "", "void"), 59);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Needs viewOper and viewBundle to be set already; both come from the component class.
        viewOper.init(this,viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().refresh_layout, EvaluatorAdapter.class,null);
    }

    static final void mountBody(EvaluatorActivity activity, JoinPoint point) {
        // Updating the shared State is the whole mount body; it runs only when the aspect runs the
        // closure.
        activity.state.update();
    }

    // The mount body runs through the dispatcher aspect, which loads the data first.
    @AopDispatcher(ArticleScoreInfoCommentServDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The join point uses this activity as both this and target, together with the static
        // descriptor.
        JoinPoint point = Factory.makeJP(mountJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The closure carries the activity and join point, and its run method calls mountBody, so
        // when the body runs depends on the aspect.
        weave.aopMethodInvoke(new EvaluatorActivity$MountClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131298619)
    void clickItem(RecyclerViewAdapter adapter) {
        // Shows a toast made of a fixed prefix followed by the adapter's vo() value.
        ToastUtil.showToast("进入" + adapter.vo());
    }
}
