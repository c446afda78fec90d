/*
 * Connects ScholarshipManagementActivity to the framework. It creates the screen's single view
 * bundle and names its layout. It binds four rows to the activity's handlers and creates its one
 * service through autowired. Unlike the main screen's component it implements no cycle constraint,
 * so no lifecycle hooks are routed here.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.scholarship.ScholarshipManageViewOper;

import java.util.ArrayList;
import java.util.List;

public class ScholarshipManagementActivity$project$component implements InjectLayoutConstraint<ScholarshipManagementActivity,View>, InjectServiceConstraint<ScholarshipManagementActivity>{
	@Override
	public List fillViewBundle(ScholarshipManagementActivity target) {
		// Holds one bundle, the same instance that is wrapped into target.viewBundle.
		List listViewBundle = new ArrayList();
		//ui
		com.elrivia.ysb.ui.scholarship.bundle.ScholarshipManagementViewBundle ui_scholarshipManagementViewBundle_1 = new com.elrivia.ysb.ui.scholarship.bundle.ScholarshipManagementViewBundle();
		target.viewBundle = new com.elrivia.framework.bundle.ViewBundle<com.elrivia.ysb.ui.scholarship.bundle.ScholarshipManagementViewBundle>(ui_scholarshipManagementViewBundle_1);
		listViewBundle.add(ui_scholarshipManagementViewBundle_1);
		return listViewBundle;
	}
	@Override
	public int getLayoutResId() {
		return R.layout.activity_scholarship_management;
	}
	@Override
	public void fillViewEvent(ScholarshipManagementActivity target, View view){
		// Each row id matches the id in the handler's @InjectDispatcher, so the bindings must be
		// kept in step with it.
		view.findViewById(R.id.pll_scholarship_detail).setOnClickListener(new OnCustomClickListener(){
			@Override
			public void onCustomClick(View v){
				target.scholarshipDetail(v);
			}
		});
		view.findViewById(R.id.pll_change_psw).setOnClickListener(new OnCustomClickListener(){
			@Override
			public void onCustomClick(View v){
				target.changePassward(v);
			}
		});
		view.findViewById(R.id.pll_forgot_psw).setOnClickListener(new OnCustomClickListener(){
			@Override
			public void onCustomClick(View v){
				target.forgotPassward(v);
			}
		});
		view.findViewById(R.id.pll_bank_management).setOnClickListener(new OnCustomClickListener(){
			@Override
			public void onCustomClick(View v){
				target.bankCardManagement(v);
			}
		});
	}
	@Override
	public void autowired(ScholarshipManagementActivity target){
		//inject service
		//----------manageViewOper----------
		target.manageViewOper = new ScholarshipManageViewOper();
		// The service goes to stateCopy before any click handler can use it.
		FluxHandler.stateCopy(target,target.manageViewOper);
	}
}
