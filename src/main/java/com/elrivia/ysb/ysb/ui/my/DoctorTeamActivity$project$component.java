/*
 * Connects DoctorTeamActivity to the framework's layout, lifecycle and service contracts.
 * fillViewBundle creates a SwitchCaseViewBundle, wraps it into the activity's viewBundle field,
 * and returns it alone in a list. fillViewEvent attaches no listeners. The refresh, constructor,
 * mount and back hooks call the matching activity method and return true, while push, render and
 * update return false. autowired builds the RecyclerLayoutViewOper that mount later uses to fill
 * the list, and getLayoutResId returns activity_switch_case, which matches the activity's
 * InjectLayout.
 */
package com.elrivia.ysb.ysb.ui.my;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ViewBundle.SwitchCaseViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorTeamActivity$project$component implements InjectLayoutConstraint<DoctorTeamActivity,View>,
                                                              InjectCycleConstraint<DoctorTeamActivity>,
                                                              InjectServiceConstraint<DoctorTeamActivity> {
                                                                  
    @Override
    public List fillViewBundle(DoctorTeamActivity t) {
        List viewBundles = new ArrayList(); 
        SwitchCaseViewBundle viewBundle_$=new SwitchCaseViewBundle(); 
        // Both constructor() and mount_aroundBody0 dereference viewBundle, so this must run before
        // either of them.
        t.viewBundle =new ViewBundle<SwitchCaseViewBundle>(viewBundle_$); 
        viewBundles.add(viewBundle_$); 
        return viewBundles; 
    }
    
    @Override
    public void fillViewEvent(DoctorTeamActivity t, View view) {
                                                                        
    }
    
    @Override
    public boolean callPush(DoctorTeamActivity t) {
        return false; 
    }
    
    @Override
    public boolean callRefresh(DoctorTeamActivity t) {
        // The activity's refresh() is empty, so this call has no effect other than returning true.
        t.refresh(); 
        return true; 
    }
    
    @Override
    public boolean callConstructor(DoctorTeamActivity t) {
        t.constructor(); 
        return true; 
    }
    
    @Override
    public boolean callRender(DoctorTeamActivity t) {
        return false; 
    }
    
    @Override
    public boolean callUpdate(DoctorTeamActivity t) {
        return false; 
    }
    
    @Override
    public boolean callMount(DoctorTeamActivity t) {
        t.mount(); 
        return true; 
    }
    
    @Override
    public boolean callBack(DoctorTeamActivity t) {
        t.back(); 
        return true; 
    }
    
    @Override
    public void autowired(DoctorTeamActivity t) {
        //注入服务并复制状态
        t.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // The field is assigned before stateCopy runs, so the instance passed to stateCopy is the
        // same one mount_aroundBody0 later calls vertical on.
        FluxHandler.stateCopy(t, t.recyclerLayoutViewOper);
    }
    
    @Override
    public int getLayoutResId() {
        return R.layout.activity_switch_case; 
    }
}
