/*
 * Wires SelectMajorActivity into the framework contracts. It builds a SelectDepartmentBundle view
 * bundle, names activity_select_department as the layout, installs the RecyclerLayoutViewOper
 * service and forwards the constructor and render phases. It also binds the btn_info_true button
 * to clickInfoTrue. The mount, update, push, refresh and back phases return false without calling
 * the activity, because it declares no hook for them.
 */
package com.elrivia.ysb.ui.commonselect.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.commonselect.bundle.SelectDepartmentBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectMajorActivity$project$component implements InjectLayoutConstraint<SelectMajorActivity, View>,InjectCycleConstraint<SelectMajorActivity>,InjectServiceConstraint<SelectMajorActivity>{


    /**
     * Wraps a new SelectDepartmentBundle in the activity's viewBundle field and returns it as the
     * single list element.
     */
    @Override
    public List fillViewBundle(SelectMajorActivity target){
        List resultList = new ArrayList();
        SelectDepartmentBundle _SelectDepartmentBundle = new SelectDepartmentBundle();
        target.viewBundle = new ViewBundle<>(_SelectDepartmentBundle);
        resultList.add(_SelectDepartmentBundle);
        return resultList;
    }

    

    @Override
    public boolean callConstructor(SelectMajorActivity target){
        target.constructor();
        return true;
    }
    @Override
    public boolean callUpdate(SelectMajorActivity target){
        return false;
    }
    @Override
    public boolean callRender(SelectMajorActivity target){
        target.render();
        return true;
    }
    /**
     * Unlike the hospital title and nationality screens, this activity has no MOUNT method, so
     * nothing is forwarded here.
     */
    @Override
    public boolean callMount(SelectMajorActivity target){
    return false;
    }
    @Override
    public boolean callPush(SelectMajorActivity target){
        return false;
    }
    @Override
    public boolean callRefresh(SelectMajorActivity target){
        return false;
    }

    @Override
    public int getLayoutResId(){
        return R.layout.activity_select_department;
    }

    
    @Override
    public boolean callBack(SelectMajorActivity target){
    return false;
    }
    
    @Override
    public void fillViewEvent(SelectMajorActivity target,View rootView){

        // Realizes the CLICK dispatcher declared on clickInfoTrue. The id looked up here must
        // match the id in that annotation, and the clicked view is passed through unchanged.
        rootView.findViewById(R.id.btn_info_true).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(final View v) {
                target.clickInfoTrue(v);
            }
        });
    }
    /**
     * Installs a new RecyclerLayoutViewOper on the activity, then passes the activity and that
     * object to FluxHandler.stateCopy.
     */
    @Override
    public void autowired(SelectMajorActivity target){
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

}
