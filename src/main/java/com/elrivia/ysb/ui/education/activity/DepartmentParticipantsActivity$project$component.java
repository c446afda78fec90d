/*
 * Wires DepartmentParticipantsActivity into the framework with its layout, two view opers and its
 * view bundle. Only the constructor and back stages reach the activity; the other stages return
 * false. fillViewEvent attaches no listeners and, unlike the settings screen's component, this
 * class reports no group.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.ui.education.bundle.DepartmentParticipantsBundle;

import java.util.ArrayList;
import java.util.List;

public class DepartmentParticipantsActivity$project$component implements InjectLayoutConstraint<DepartmentParticipantsActivity, View> , InjectCycleConstraint<DepartmentParticipantsActivity> , InjectServiceConstraint<DepartmentParticipantsActivity> {
	public boolean callBack(DepartmentParticipantsActivity target) {
		target.back();
		return true;
	}
	
	public boolean callPush(DepartmentParticipantsActivity target) {
		return false;
	}
	
	public boolean callMount(DepartmentParticipantsActivity target) {
		return false;
	}
	
	public boolean callUpdate(DepartmentParticipantsActivity target) {
		return false;
	}
	
	public boolean callRefresh(DepartmentParticipantsActivity target) {
		return false;
	}
	
	public boolean callConstructor(DepartmentParticipantsActivity target) {
		target.constructor();
		return true;
	}
	
	public boolean callRender(DepartmentParticipantsActivity target) {
		return false;
	}
	
	/**
	 * Creates both view opers and passes each, together with the activity, to
	 * FluxHandler.stateCopy; these are the only assignments of the two fields.
	 */
	public void autowired(DepartmentParticipantsActivity target) {
		target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
		target.gridViewDragViewOper = new GridViewDragViewOper();
		FluxHandler.stateCopy(target, target.gridViewDragViewOper);
	}
	
	/**
	 * The constructor reads this bundle through getThis() to reach title_bar. The returned list
	 * holds the same instance.
	 */
	public List fillViewBundle(DepartmentParticipantsActivity target) {
		List Entitys = new ArrayList();
		DepartmentParticipantsBundle departmentParticipantsBundle;
		departmentParticipantsBundle = new DepartmentParticipantsBundle();
		target.departmentParticipantsBundle = new ViewBundle(departmentParticipantsBundle);
		Entitys.add(departmentParticipantsBundle);
		return Entitys;
	}
	
	/**
	 * Left empty because the activity's constructor wires the back arrow itself.
	 */
	public void fillViewEvent(DepartmentParticipantsActivity target, View view) {
	}
	
	public int getLayoutResId() {
		return R.layout.activity_department_participants;
	}
}
