/*
 * Wires SelectHospitalTitleActivity into the framework's layout, lifecycle and service contracts.
 * It creates the view bundle, reports the layout resource, installs the recycler service and
 * forwards the constructor, render and mount phases to the activity. Each call method returns true
 * only when it actually invoked an activity method, and false for phases the activity has no hook
 * for. No view events are bound here, since row taps are adapter events declared on the activity
 * itself.
 */
package com.elrivia.ysb.ui.commonselect.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.commonselect.bundle.SelectTechnicalBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectHospitalTitleActivity$project$component implements InjectLayoutConstraint<SelectHospitalTitleActivity, View>,InjectCycleConstraint<SelectHospitalTitleActivity>,InjectServiceConstraint<SelectHospitalTitleActivity>{


    /**
     * Wraps one new SelectTechnicalBundle in the activity's viewBundle and returns it as the only
     * list element. The activity's constructor and render read title_bar and recyclerView through
     * viewBundle.getThis(), so they fail with a null pointer if this has not run first.
     */
    @Override
    public List fillViewBundle(SelectHospitalTitleActivity target){
        List resultList = new ArrayList();
        SelectTechnicalBundle _SelectTechnicalBundle = new SelectTechnicalBundle();
        target.viewBundle = new ViewBundle<>(_SelectTechnicalBundle);
        resultList.add(_SelectTechnicalBundle);
        return resultList;
    }

    

    @Override
    public boolean callConstructor(SelectHospitalTitleActivity target){
        target.constructor();
        return true;
    }
    /**
     * The activity declares no update hook, so nothing is called and false is reported.
     */
    @Override
    public boolean callUpdate(SelectHospitalTitleActivity target){
        return false;
    }
    @Override
    public boolean callRender(SelectHospitalTitleActivity target){
        target.render();
        return true;
    }
    @Override
    public boolean callMount(SelectHospitalTitleActivity target){
        target.mount();
        return true;
    }
    @Override
    public boolean callPush(SelectHospitalTitleActivity target){
        return false;
    }
    @Override
    public boolean callRefresh(SelectHospitalTitleActivity target){
        return false;
    }

    @Override
    public int getLayoutResId(){
        return R.layout.activity_select_technical;
    }

    
    @Override
    public boolean callBack(SelectHospitalTitleActivity target){
    return false;
    }
    
    @Override
    public void fillViewEvent(SelectHospitalTitleActivity target,View rootView){

    }
    /**
     * Assigns a fresh RecyclerLayoutViewOper to the activity and then passes the activity and that
     * object to FluxHandler.stateCopy. render uses this field, so it must be set before render
     * runs.
     */
    @Override
    public void autowired(SelectHospitalTitleActivity target){
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

}
