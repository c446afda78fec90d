/*
 * Framework component that wires DoctorCaseProjectActivity. It creates the recycler helper and
 * passes it with the activity to FluxHandler.stateCopy, supplies the layout and one view bundle,
 * and routes lifecycle hooks. The constructor, back and mount hooks call the matching activity
 * methods and return true. The render, refresh, push and update hooks return false without calling
 * anything. Through getValue and getIntercept, the remote aspect learns that only mount is
 * intercepted and that it is tied to V11_CASE_LIST.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ui.my.bundle.DoctorCaseProjectViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorCaseProjectActivity$project$component implements InjectLayoutConstraint<DoctorCaseProjectActivity,View>, InjectCycleConstraint<DoctorCaseProjectActivity>, InjectServiceConstraint<DoctorCaseProjectActivity>, AopRemoteConstraint {
	@Override
	public void autowired(DoctorCaseProjectActivity context) {
		// The helper is created before stateCopy because stateCopy receives it as an argument
		// together with the activity.
		context.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(context,context.recyclerLayoutViewOper);
	}
	@Override
	public int getLayoutResId() {
		return  R.layout.activity_doctor_case_project;
	}

	@Override
	public List fillViewBundle(DoctorCaseProjectActivity context){
		// A single bundle instance is both wrapped in context.viewBundle and returned in the list,
		// so both refer to the same object.
		List bundles = new ArrayList();
		DoctorCaseProjectViewBundle viewBundle$DoctorCaseProjectViewBundle = new DoctorCaseProjectViewBundle();
		context.viewBundle = new ViewBundle<DoctorCaseProjectViewBundle>(viewBundle$DoctorCaseProjectViewBundle);
		bundles.add(viewBundle$DoctorCaseProjectViewBundle);
		return bundles;
	}

	@Override
	public void fillViewEvent(DoctorCaseProjectActivity context,View rootView){
	}

	@Override
	public boolean callConstructor(DoctorCaseProjectActivity context){
		context.constructor();
		return true;
	}

	@Override
	public boolean callRender(DoctorCaseProjectActivity context){
			return false;
	}

	@Override
	public boolean callRefresh(DoctorCaseProjectActivity context){
			return false;
	}

	@Override
	public boolean callBack(DoctorCaseProjectActivity context){
		context.back();
		return true;
	}

	@Override
	public boolean callPush(DoctorCaseProjectActivity context){
			return false;
	}

	@Override
	public boolean callMount(DoctorCaseProjectActivity context){
		context.mount();
		return true;
	}

	@Override
	public boolean callUpdate(DoctorCaseProjectActivity context){
			return false;
	}

	@Override
	public String getValue(String method){
		// The hash switch only narrows the candidates, and the equals test confirms the exact
		// name. Any other string, including one whose hash collides, yields an empty string.
		switch (method.hashCode()){
			case 104086553:return "mount".equals(method) ? "V11_CASE_LIST" : "";
			default:return "";
		}
	}

	@Override
		public boolean getIgnoreError(String method){
			// Returns false for every method name, whichever branch is taken.
			switch (method.hashCode()){
				case 104086553:return false;
				default:return false;
			}
		}

	@Override
		public boolean getIntercept(String method){
			// Only the exact name mount is intercepted; every other name returns false.
			switch (method.hashCode()){
				case 104086553:return "mount".equals(method);
				default:return false;
			}
		}

}
