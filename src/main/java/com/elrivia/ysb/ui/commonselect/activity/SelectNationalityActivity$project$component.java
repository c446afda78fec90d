/*
 * Wires SelectNationalityActivity into the framework. It builds a SelectNationalityBundle view
 * bundle, reports the layout, installs the recycler service and forwards the constructor, render
 * and mount phases. Update, push, refresh and back return false without touching the activity. No
 * view events are bound here, because the row tap is an adapter event declared on the activity.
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
import com.elrivia.ysb.ui.commonselect.bundle.SelectNationalityBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectNationalityActivity$project$component implements InjectLayoutConstraint<SelectNationalityActivity, View>,InjectCycleConstraint<SelectNationalityActivity>,InjectServiceConstraint<SelectNationalityActivity>{


    /**
     * Wraps a new SelectNationalityBundle in the activity's viewBundle. The activity's constructor
     * and render read title_bar and recyclerView through this wrapper.
     */
    @Override
    public List fillViewBundle(SelectNationalityActivity target){
        List resultList = new ArrayList();
        SelectNationalityBundle _SelectNationalityBundle = new SelectNationalityBundle();
        target.viewBundle = new ViewBundle<>(_SelectNationalityBundle);
        resultList.add(_SelectNationalityBundle);
        return resultList;
    }

    

    @Override
    public boolean callConstructor(SelectNationalityActivity target){
        target.constructor();
        return true;
    }
    @Override
    public boolean callUpdate(SelectNationalityActivity target){
        return false;
    }
    @Override
    public boolean callRender(SelectNationalityActivity target){
        target.render();
        return true;
    }
    /**
     * Forwards mount, which on the activity only calls state.update().
     */
    @Override
    public boolean callMount(SelectNationalityActivity target){
        target.mount();
        return true;
    }
    @Override
    public boolean callPush(SelectNationalityActivity target){
        return false;
    }
    @Override
    public boolean callRefresh(SelectNationalityActivity target){
        return false;
    }

    @Override
    public int getLayoutResId(){
        return R.layout.activity_select_technical;
    }

    
    @Override
    public boolean callBack(SelectNationalityActivity target){
    return false;
    }
    
    @Override
    public void fillViewEvent(SelectNationalityActivity target,View rootView){

    }
    /**
     * Installs a new RecyclerLayoutViewOper on the activity, then passes the activity and that
     * object to FluxHandler.stateCopy.
     */
    @Override
    public void autowired(SelectNationalityActivity target){
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

}
