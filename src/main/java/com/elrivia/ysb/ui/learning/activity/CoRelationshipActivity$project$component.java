/*
 * Connects CoRelationshipActivity to the framework's layout, lifecycle and service contracts. It
 * supplies the layout resource and creates the view bundle the activity reads. It builds the
 * injected recycler operator and forwards only the render and mount stages to the activity.
 */
package com.elrivia.ysb.ui.learning.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.learning.bundle.CoRelationshipBundle;

import java.util.ArrayList;
import java.util.List;

public class CoRelationshipActivity$project$component implements InjectLayoutConstraint<CoRelationshipActivity, View>, InjectCycleConstraint<CoRelationshipActivity>, InjectServiceConstraint<CoRelationshipActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_co_relationship;
    }

    @Override
    public List fillViewBundle(CoRelationshipActivity target) {
        // The returned list holds the single bundle; the same object is wrapped into
        // target.viewBundle, which render() reads through getThis().
        List bundleList=new ArrayList();
        CoRelationshipBundle bundle0 = new CoRelationshipBundle();
        // This must be assigned before callRender runs, because render() dereferences viewBundle.
        target.viewBundle = new  ViewBundle( bundle0);
        bundleList.add(bundle0);
        return bundleList;
    }

    /**
     * The activity's item click is declared with an adapter-click dispatcher rather than a view
     * listener, so no view listeners are attached here.
     */
    @Override
    public void fillViewEvent(CoRelationshipActivity target, View view) {

    }

    @Override
    public boolean callRender(CoRelationshipActivity target) {
        // Returns true only after delegating; each stage the activity does not handle returns
        // false without calling anything.
        target.render();
        return true;
    }

    @Override
    public boolean callMount(CoRelationshipActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(CoRelationshipActivity target) {
        
        // Push, refresh, update, back and constructor stages have no matching method on the
        // activity.
        return false;
    }

    @Override
    public boolean callRefresh(CoRelationshipActivity target) {
        
        return false;
    }

    @Override
    public boolean callUpdate(CoRelationshipActivity target) {
        
        return false;
    }

    @Override
    public boolean callBack(CoRelationshipActivity target) {
        
        return false;
    }

    @Override
    public boolean callConstructor(CoRelationshipActivity target) {
        
        return false;
    }


    @Override
    public void autowired(CoRelationshipActivity target) {
        // Creates a new operator for each activity and stores it in the field marked
        // @InjectService, then passes both objects to FluxHandler.stateCopy before any lifecycle
        // method uses the operator.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }


}
