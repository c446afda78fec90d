/*
 * Connects DoctorWorkstationAddTeamActivity to the injection framework. It supplies the
 * activity_workstation_addteam layout, creates and stores the view bundle, and routes taps on the
 * apply-change text and the apply button to target.click. It maps the constructor, mount, refresh
 * and back hooks to the activity's methods of those names, and each of those forwarding hooks
 * returns true. Push, render and update do nothing and return false.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.bundle.DoctorWorkstationAddTeamViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 该文件标记了依赖注入处理的组件数组
 */
public class DoctorWorkstationAddTeamActivity$project$component implements InjectLayoutConstraint<DoctorWorkstationAddTeamActivity, View>, InjectCycleConstraint<DoctorWorkstationAddTeamActivity> {
	/**
	 * Wraps a new DoctorWorkstationAddTeamViewBundle into target.viewBundle and returns it as the
	 * only list entry. The activity's constructor and later methods read their views through that
	 * field.
	 */
	@Override
	public java.util.List fillViewBundle(DoctorWorkstationAddTeamActivity target) {
		List viewBundleList = new ArrayList();
		DoctorWorkstationAddTeamViewBundle viewBundle = new DoctorWorkstationAddTeamViewBundle();
		target.viewBundle = new ViewBundle(viewBundle);
		viewBundleList.add(viewBundle);
		return viewBundleList;
	}
	
	
	/**
	 * Both views share one handler, and click() tells them apart by view id; only the btn_apply id
	 * leads to navigation.
	 */
	@Override
	public void fillViewEvent(DoctorWorkstationAddTeamActivity target, android.view.View root) {
		root.findViewById(R.id.tv_apply_change).setOnClickListener(new OnCustomClickListener(){
			@Override
			public void onCustomClick(View v) {
				target.click(v);
			}
		});
		root.findViewById(R.id.btn_apply).setOnClickListener(new OnCustomClickListener(){
			@Override
			public void onCustomClick(View v) {
				target.click(v);
			}
		});
	}
	
	/* do noting. */
	@Override
	public boolean callPush(DoctorWorkstationAddTeamActivity target) {
		return false;
	}
	
	@Override
	public boolean callBack(DoctorWorkstationAddTeamActivity target) {
		target.back();
		return true;
	}
	
	/**
	 * Refresh runs the activity's refresh, which applies a picked photo or an official id passed
	 * back through state.data.
	 */
	@Override
	public boolean callRefresh(DoctorWorkstationAddTeamActivity target) {
		target.refresh();
		return true;
	}
	
	/* do noting. */
	@Override
	public boolean callRender(DoctorWorkstationAddTeamActivity target) {
		return false;
	}
	
	/* do noting. */
	@Override
	public boolean callUpdate(DoctorWorkstationAddTeamActivity target) {
		return false;
	}
	
	/**
	 * Mount triggers the activity's official-list load.
	 */
	@Override
	public boolean callMount(DoctorWorkstationAddTeamActivity target) {
		target.mount();
		return true;
	}
	
	@Override
	public boolean callConstructor(DoctorWorkstationAddTeamActivity target) {
		target.constructor();
		return true;
	}
	
	@Override
	public int getLayoutResId() {
		return R.layout.activity_workstation_addteam;
	}
}
