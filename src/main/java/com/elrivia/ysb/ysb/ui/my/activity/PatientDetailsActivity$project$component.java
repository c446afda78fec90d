/*
 * Wires PatientDetailsActivity into the framework through its constraint interfaces. It creates
 * the view bundle, binds eight click targets to the activity's handlers, and names the close group
 * and layout. It also forwards the constructor, mount, refresh and back lifecycle calls, creates
 * the four services and copies state into each. Three lookups map remote method names to an
 * operation code, an intercept flag and an ignore-error flag. The codes and the group name repeat
 * the activity's own annotations, so renaming either side needs the same change on the other.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.DisturbDao;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ysb.ui.my.bundle.PatientDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class PatientDetailsActivity$project$component implements
		InjectLayoutConstraint<PatientDetailsActivity,View>,
		InjectGroupConstraint,
		InjectCycleConstraint<PatientDetailsActivity>,
		InjectServiceConstraint<PatientDetailsActivity>,
		AopRemoteConstraint {

	/**
	 * The one PatientDetailsViewBundle is both wrapped into t.viewBundle and returned in the list.
	 * Whatever fills the list's entry therefore fills the same object the activity reads through
	 * viewBundle.getThis().
	 */
	public List fillViewBundle(PatientDetailsActivity t) {
		List viewBundles = new ArrayList<>();
		PatientDetailsViewBundle viewBundle0 = new PatientDetailsViewBundle();
		t.viewBundle = new ViewBundle<PatientDetailsViewBundle>(viewBundle0);
		viewBundles.add(viewBundle0);
		return viewBundles;
	}

	/**
	 * Each listener finds its view by id under the given root and forwards the click to the
	 * matching activity handler. Every id must exist in the layout, because a null lookup throws
	 * on setOnClickListener.
	 */
	public void fillViewEvent(final PatientDetailsActivity target,final View view) {
		view.findViewById(R.id.rl_add_lable).setOnClickListener(new OnCustomClickListener() {
			public void onCustomClick(View view) {
				target.addLableClick(view);
			}

		});

		view.findViewById(R.id.ll_leaving_message).setOnClickListener(new OnCustomClickListener() {
			public void onCustomClick(View view) {
				target.leavingMessageClick(view);
			}

		});

		view.findViewById(R.id.tv_mobile).setOnClickListener(new OnCustomClickListener() {
			public void onCustomClick(View view) {
				target.dialPhone(view);
			}

		});

		view.findViewById(R.id.ll_prescribing).setOnClickListener(new OnCustomClickListener() {
			public void onCustomClick(View view) {
				target.openPrescribingClick(view);
			}

		});

		view.findViewById(R.id.ll_prescription).setOnClickListener(new OnCustomClickListener() {
			public void onCustomClick(View view) {
				target.prescriptionClick(view);
			}

		});

		view.findViewById(R.id.ll_case).setOnClickListener(new OnCustomClickListener() {
			public void onCustomClick(View view) {
				target.caseClick(view);
			}

		});

		view.findViewById(R.id.ll_project).setOnClickListener(new OnCustomClickListener() {
			public void onCustomClick(View view) {
				target.projectClick(view);
			}

		});

		view.findViewById(R.id.ll_complain).setOnClickListener(new OnCustomClickListener() {
			public void onCustomClick(View view) {
				target.complainClick(view);
			}

		});

	}

	public String getGroup() {
		return "CLOSE_PATIENT_DETAILS";
	}

	public int getLayoutResId() {
		return R.layout.activity_patient_details;
	}

	public boolean callConstructor(PatientDetailsActivity t) {
		 t.constructor();
		 return true;
	}

	public boolean callMount(PatientDetailsActivity t) {
		 t.mount();
		 return true;
	}

	public boolean callRefresh(PatientDetailsActivity t) {
		 t.refresh();
		 return true;
	}

	public boolean callBack(PatientDetailsActivity t) {
		 t.back();
		 return true;
	}

	/**
	 * Update, push and render return false without calling the activity, unlike constructor,
	 * mount, refresh and back, which call it and return true.
	 */
	public boolean callUpdate(PatientDetailsActivity t) {
		return false;
	}

	public boolean callPush(PatientDetailsActivity t) {
		return false;
	}

	public boolean callRender(PatientDetailsActivity t) {
		return false;
	}

	/**
	 * Each service is created and then receives the activity's state through
	 * FluxHandler.stateCopy. disturbDao is also initialized and autowired again in the activity's
	 * constructor cycle.
	 */
	public void autowired(PatientDetailsActivity t) {
		t.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(t,t.recyclerLayoutViewOper);
		t.viewOper = new LearningManageViewOper();
		FluxHandler.stateCopy(t,t.viewOper);
		t.commonDialogViewOper = new CommonDialogViewOper();
		FluxHandler.stateCopy(t,t.commonDialogViewOper);
		t.disturbDao = new DisturbDao();
		FluxHandler.stateCopy(t,t.disturbDao);
	}

	/**
	 * Maps a method name to its remote operation code. For example, "delPatient" gives
	 * "V04_DEL_PATIENT". Any name not listed, such as queryPatientInfoByServPatientId, gives an
	 * empty string.
	 */
	public String getValue(String methodDesc) {
		String code = "";
		switch(methodDesc){
			case "delLable":code = "V03_DEL_LABET";break;
			case "exportCase":code = "I47_EXPORT_CASE_APPLY";break;
			case "applyOpenPrestation":code = "G23_APPLY_OPEN_PRESTATION";break;
			case "addLable":code = "V02_CREATE_LABET";break;
			case "delPatient":code = "V04_DEL_PATIENT";break;
			case "queryPatientInfoByICHatId":code = "G23_IS_MY_PATIENT";break;
			default:break;
		}
		return code;
	}

	/**
	 * True for exactly the six names that getValue maps, and false for any other name.
	 */
	public boolean getIntercept(String methodDesc) {
		boolean code = true;
		switch(methodDesc){
			case "delLable":code = true;break;
			case "exportCase":code = true;break;
			case "applyOpenPrestation":code = true;break;
			case "addLable":code = true;break;
			case "delPatient":code = true;break;
			case "queryPatientInfoByICHatId":code = true;break;
			default:code = false;break;
		}
		return code;
	}

	/**
	 * False for every name, listed or not, because each case and the default leave the initial
	 * false in place.
	 */
	public boolean getIgnoreError(String methodDesc) {
		boolean code = false;
		switch(methodDesc){
			case "delLable":code = false;break;
			case "exportCase":code = false;break;
			case "applyOpenPrestation":code = false;break;
			case "addLable":code = false;break;
			case "delPatient":code = false;break;
			case "queryPatientInfoByICHatId":code = false;break;
			default:break;
		}
		return code;
	}

}
