/*
 * Framework component that wires DoctorClassicPrescriptionActivity. It creates the recycler helper
 * as viewOper and passes it with the activity to FluxHandler.stateCopy, supplies the classic
 * prescription layout and a DoctorPrescriptionEditViewBundle, and routes lifecycle hooks. The
 * constructor, back and mount hooks call the matching activity methods and return true. The
 * render, refresh, push and update hooks return false without calling anything. Unlike the case
 * list component, it implements no remote constraint, and its mount goes through the dispatcher
 * aspect instead.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ui.my.bundle.DoctorPrescriptionEditViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorClassicPrescriptionActivity$project$component implements InjectLayoutConstraint<DoctorClassicPrescriptionActivity,View>, InjectCycleConstraint<DoctorClassicPrescriptionActivity>, InjectServiceConstraint<DoctorClassicPrescriptionActivity> {
	@Override
	public void autowired(DoctorClassicPrescriptionActivity context) {
		context.viewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(context,context.viewOper);
	}
	@Override
	public int getLayoutResId() {
		return  R.layout.activity_doctor_classic_prescription;
	}

	@Override
	public List fillViewBundle(DoctorClassicPrescriptionActivity context){
		List bundles = new ArrayList();
		// A single bundle instance is both wrapped in context.viewBundle and returned, so both
		// refer to the same object.
		DoctorPrescriptionEditViewBundle viewBundle$DoctorPrescriptionEditViewBundle = new DoctorPrescriptionEditViewBundle();
		context.viewBundle = new ViewBundle<DoctorPrescriptionEditViewBundle>(viewBundle$DoctorPrescriptionEditViewBundle);
		bundles.add(viewBundle$DoctorPrescriptionEditViewBundle);
		return bundles;
	}

	@Override
	public void fillViewEvent(DoctorClassicPrescriptionActivity context,View rootView){
	}

	@Override
	public boolean callConstructor(DoctorClassicPrescriptionActivity context){
		// The activity's constructor reads viewBundle and state to attach its text watcher, so
		// both must already be set when this hook runs.
		context.constructor();
		return true;
	}

	@Override
	public boolean callRender(DoctorClassicPrescriptionActivity context){
			return false;
	}

	@Override
	public boolean callRefresh(DoctorClassicPrescriptionActivity context){
			return false;
	}

	@Override
	public boolean callBack(DoctorClassicPrescriptionActivity context){
		context.back();
		return true;
	}

	@Override
	public boolean callPush(DoctorClassicPrescriptionActivity context){
			return false;
	}

	@Override
	public boolean callMount(DoctorClassicPrescriptionActivity context){
		context.mount();
		return true;
	}

	@Override
	public boolean callUpdate(DoctorClassicPrescriptionActivity context){
			return false;
	}

}
