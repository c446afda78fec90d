/*
 * Wires DepartmentEduSettingActivity into the framework: it names the layout, attaches the
 * screen's click listeners, reports the activity's group, forwards lifecycle stages to the
 * activity's own methods and creates its services and view bundle. autowired builds the view oper
 * and the chat team DAO and hands each, together with the activity, to FluxHandler.stateCopy.
 * fillViewBundle creates the bundle and stores its wrapper on the activity's viewBundle field,
 * which constructor and mount later read through getThis().
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.service.viewoper.education.DepartmentEduSettingViewOper;
import com.elrivia.ysb.ui.education.bundle.DepartmentEduSettingViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DepartmentEduSettingActivity$project$component implements InjectLayoutConstraint<DepartmentEduSettingActivity, View> , InjectGroupConstraint , InjectCycleConstraint<DepartmentEduSettingActivity> , InjectServiceConstraint<DepartmentEduSettingActivity> {
	public int getLayoutResId() {
		return R.layout.activity_department_edu_setting;
	}
	
	/**
	 * All eight listeners send the clicked view to the same onclickListener method, which picks
	 * the action by view id, so an id added here also needs a case there. The layout must contain
	 * each of these ids, because the result of findViewById is used without a null check.
	 */
	public void fillViewEvent(DepartmentEduSettingActivity target, View view) {
		(view.findViewById(R.id.pll_head_item)).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.onclickListener(v);
			}
		});
		(view.findViewById(R.id.pll_rostrum_member)).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.onclickListener(v);
			}
		});
		(view.findViewById(R.id.pll_department_conferee)).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.onclickListener(v);
			}
		});
		(view.findViewById(R.id.pll_assistant)).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.onclickListener(v);
			}
		});
		(view.findViewById(R.id.pll_department_group)).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.onclickListener(v);
			}
		});
		(view.findViewById(R.id.pll_department_award_score)).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.onclickListener(v);
			}
		});
		(view.findViewById(R.id.pll_icon_one)).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.onclickListener(v);
			}
		});
		(view.findViewById(R.id.pll_edu_search_root)).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.onclickListener(v);
			}
		});
	}
	
	public String getGroup() {
		return "EDU_DELETE_OR_EXIT";
	}
	
	/**
	 * The stages the activity implements (back, mount, refresh and constructor) call its method
	 * and return true; push, update and render call nothing and return false.
	 */
	public boolean callBack(DepartmentEduSettingActivity target) {
		target.back();
		return true;
	}
	
	public boolean callPush(DepartmentEduSettingActivity target) {
		return false;
	}
	
	public boolean callMount(DepartmentEduSettingActivity target) {
		target.mount();
		return true;
	}
	
	public boolean callUpdate(DepartmentEduSettingActivity target) {
		return false;
	}
	
	public boolean callRefresh(DepartmentEduSettingActivity target) {
		target.refresh();
		return true;
	}
	
	public boolean callConstructor(DepartmentEduSettingActivity target) {
		target.constructor();
		return true;
	}
	
	public boolean callRender(DepartmentEduSettingActivity target) {
		return false;
	}
	
	/**
	 * Creates each service and pairs it with the activity through FluxHandler.stateCopy; the
	 * activity's two service fields are assigned only here.
	 */
	public void autowired(DepartmentEduSettingActivity target) {
		target.viewOper = new DepartmentEduSettingViewOper();
		FluxHandler.stateCopy(target, target.viewOper);
		target.chatTeamDao = new ChatTeamDao();
		FluxHandler.stateCopy(target, target.chatTeamDao);
	}
	
	/**
	 * Returns a one-element list holding the bundle object, which is the same instance the
	 * ViewBundle wrapper on the activity holds.
	 */
	public List fillViewBundle(DepartmentEduSettingActivity target) {
		List Entitys = new ArrayList();
		DepartmentEduSettingViewBundle departmentEduSettingViewBundle;
		departmentEduSettingViewBundle = new DepartmentEduSettingViewBundle();
		target.viewBundle = new ViewBundle(departmentEduSettingViewBundle);
		Entitys.add(departmentEduSettingViewBundle);
		return Entitys;
	}
}
