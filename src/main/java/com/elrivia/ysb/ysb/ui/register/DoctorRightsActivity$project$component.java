/*
 * Binds DoctorRightsActivity to the framework with its layout and a view bundle, and forwards only
 * the constructor hook. All other lifecycle hooks call nothing and return false. No click events
 * are wired here, because the activity sets the listener on its start button itself in
 * constructor().
 */
package com.elrivia.ysb.ysb.ui.register;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class DoctorRightsActivity$project$component implements InjectLayoutConstraint<com.elrivia.ysb.ysb.ui.register.DoctorRightsActivity, android.view.View>, InjectCycleConstraint<com.elrivia.ysb.ysb.ui.register.DoctorRightsActivity>{

    @Override
    public int getLayoutResId() {
        // Must match the layout in the @InjectLayout annotation on the activity.
        return R.layout.activity_doctor_right;
    }
	@Override
    public boolean callConstructor(com.elrivia.ysb.ysb.ui.register.DoctorRightsActivity target) {
        target.constructor();
		return true;
    }
	@Override
    public boolean callMount(com.elrivia.ysb.ysb.ui.register.DoctorRightsActivity target) {
        return false;
    }
	@Override
    public boolean callPush(com.elrivia.ysb.ysb.ui.register.DoctorRightsActivity target) {
        return false;
    }
	@Override
    public boolean callUpdate(com.elrivia.ysb.ysb.ui.register.DoctorRightsActivity target) {
        return false;
    }
	@Override
    public boolean callRender(com.elrivia.ysb.ysb.ui.register.DoctorRightsActivity target) {
        return false;
    }
	@Override
    public boolean callRefresh(com.elrivia.ysb.ysb.ui.register.DoctorRightsActivity target) {
        return false;
    }
	@Override
    public boolean callBack(com.elrivia.ysb.ysb.ui.register.DoctorRightsActivity target) {
        return false;
    }
	@Override
    public List fillViewBundle(com.elrivia.ysb.ysb.ui.register.DoctorRightsActivity target) {
    	List viewBundleList = new ArrayList<>();
		// The bundle type is DoctorRegisterViewBundle, which is also the type of the activity's
		// viewBundle field.
		com.elrivia.ysb.ysb.ViewBundle.DoctorRegisterViewBundle doctorregisterviewbundle = new com.elrivia.ysb.ysb.ViewBundle.DoctorRegisterViewBundle();
		target.viewBundle = new ViewBundle<>(doctorregisterviewbundle);
		viewBundleList.add(doctorregisterviewbundle);
		return viewBundleList;
    }

	/**
	 * Left empty: tv_go's listener is set in the activity's constructor().
	 */
	@Override
    public void fillViewEvent(com.elrivia.ysb.ysb.ui.register.DoctorRightsActivity target, android.view.View viewRoot) {
    }

}
