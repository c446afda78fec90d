/*
 * Connects ApplyBindOffcialActivity to the framework. It names the layout, creates the view bundle
 * the activity reads, and maps the lifecycle callbacks. Only the constructor and back callbacks
 * call into the activity and return true. The other five callbacks return false without touching
 * it.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.bundle.DoctorWorkstationAddTeamViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ApplyBindOffcialActivity$project$component implements InjectLayoutConstraint<ApplyBindOffcialActivity, View>, InjectCycleConstraint<ApplyBindOffcialActivity>{

    public int getLayoutResId(){
        return R.layout.apply_bind_official_activity;
    }
    
    /**
     * The same new bundle is wrapped into controller.viewBundle and returned in the list, so the
     * caller fills the very object the activity later reads through getThis(). This must run
     * before callConstructor, because constructor() dereferences viewBundle straight away.
     */
    public List fillViewBundle(ApplyBindOffcialActivity controller) {
        List result = new ArrayList();
        DoctorWorkstationAddTeamViewBundle bundle = new DoctorWorkstationAddTeamViewBundle();
        controller.viewBundle = new ViewBundle<>(bundle);
        result.add(bundle);
        return result;
    }
    
    /**
     * No click listeners are attached for this screen.
     */
    @Override
    public void fillViewEvent(ApplyBindOffcialActivity controller, View view) {
        
    }

    @Override
    public boolean callConstructor(ApplyBindOffcialActivity controller) {
    	controller.constructor();
        return true;
    }

    @Override
    public boolean callPush(ApplyBindOffcialActivity controller) {
        return false;
    }

    @Override
    public boolean callMount(ApplyBindOffcialActivity controller) {
        return false;
    }

    @Override
    public boolean callRefresh(ApplyBindOffcialActivity controller) {
        return false;
    }

    @Override
    public boolean callBack(ApplyBindOffcialActivity controller) {
    	 // Back is handed to the activity, which finishes itself.
    	 controller.back();
        return true;
    }

    @Override
    public boolean callRender(ApplyBindOffcialActivity controller) {
        return false;
    }

    @Override
    public boolean callUpdate(ApplyBindOffcialActivity controller) {
        return false;
    }
}
