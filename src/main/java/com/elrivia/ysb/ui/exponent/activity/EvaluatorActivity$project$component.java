/*
 * Connects EvaluatorActivity to the framework's layout, lifecycle and service-injection contracts.
 * It builds the activity's view bundle, binds no view events, and runs the constructor, render and
 * mount steps, returning true for each step it ran on the target. autowired creates the two view
 * operators, copies the activity's state into each through FluxHandler and assigns them to the
 * fields that constructor and render use.
 */
package com.elrivia.ysb.ui.exponent.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.index.EvaluatorViewOper;
import com.elrivia.ysb.ui.exponent.bundle.EvaluatorViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EvaluatorActivity$project$component implements InjectLayoutConstraint<EvaluatorActivity, View>,InjectCycleConstraint<EvaluatorActivity>,InjectServiceConstraint<EvaluatorActivity> {  

    @Override
    public List fillViewBundle(EvaluatorActivity target){
        List bundles = new ArrayList();

        EvaluatorViewBundle evaluatorViewBundle = new EvaluatorViewBundle();
        // Assigning the bundle on the target gives constructor and render access to the refresh
        // layout through viewBundle.getThis().
        target.viewBundle = new ViewBundle<>(evaluatorViewBundle);
        bundles.add(evaluatorViewBundle);

        return bundles;
    }
    @Override
    public void fillViewEvent(final EvaluatorActivity target, final View layout){
    }
    @Override
    public boolean callConstructor(EvaluatorActivity target){
        target.constructor();
        return true;
    }
    @Override
    public boolean callBack(EvaluatorActivity target){
        return false;
    }
    @Override
    public boolean callRender(EvaluatorActivity target){
        target.render();
        return true;
    }
    @Override
    public boolean callPush(EvaluatorActivity target){
        return false;
    }
    @Override
    public boolean callMount(EvaluatorActivity target){
        // mount does not run its body directly; see EvaluatorActivity.mount for how it is handed
        // to the dispatcher aspect.
        target.mount();
        return true;
    }
    @Override
    public boolean callUpdate(EvaluatorActivity target){
        return false;
    }
    @Override
    public boolean callRefresh(EvaluatorActivity target){
        return false;
    }
    @Override
    public int getLayoutResId(){
        return R.layout.activity_evaluator;
    }
    @Override
    public void autowired(final EvaluatorActivity target) {
        RecyclerLayoutViewOper autoRecyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // The operator receives the activity's state before the field is set, so it already has it
        // when constructor or render first uses it.
        FluxHandler.stateCopy(target, autoRecyclerLayoutViewOper);
        target.recyclerLayoutViewOper = autoRecyclerLayoutViewOper;
        EvaluatorViewOper autoEvaluatorViewOper = new EvaluatorViewOper();
        // Same order as above for the evaluator operator, which constructor relies on.
        FluxHandler.stateCopy(target, autoEvaluatorViewOper);
        target.viewOper = autoEvaluatorViewOper;
    }

}
