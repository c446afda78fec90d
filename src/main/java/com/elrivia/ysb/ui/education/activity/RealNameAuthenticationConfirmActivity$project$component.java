/*
 * Connects RealNameAuthenticationConfirmActivity to the framework. It creates the activity's view
 * bundle and sends clicks on tv_about_grant and tv_continue to the activity's single onClick. Of
 * the lifecycle stages, only the constructor is bound, and the other hooks return false so the
 * framework calls nothing for them. autowired installs a ScholarshipManageViewOper and passes it
 * to FluxHandler.stateCopy together with the activity. getGroup reports BANK_CARD_BINDING and
 * getLayoutResId supplies the confirmation layout.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;

import java.util.ArrayList;
import java.util.List;

public class RealNameAuthenticationConfirmActivity$project$component implements InjectLayoutConstraint<RealNameAuthenticationConfirmActivity, View>,InjectGroupConstraint,InjectCycleConstraint<RealNameAuthenticationConfirmActivity>,InjectServiceConstraint<RealNameAuthenticationConfirmActivity>{


	@Override
	public List fillViewBundle(RealNameAuthenticationConfirmActivity target) {
		// This list holds the one bundle instance that was also assigned to target.viewBundle.
		List _refList = new ArrayList<>();
		//view binding
		final com.elrivia.ysb.ui.education.bundle.RealNameAuthenticationConfirmViewBundle _RealNameAuthenticationConfirmViewBundle_ = new com.elrivia.ysb.ui.education.bundle.RealNameAuthenticationConfirmViewBundle();
		target.viewBundle = new ViewBundle<>(_RealNameAuthenticationConfirmViewBundle_);
		_refList.add(_RealNameAuthenticationConfirmViewBundle_);
		return _refList;
	}


	@Override
	public void fillViewEvent(final RealNameAuthenticationConfirmActivity target, View view) {
		//event binding
		//事件注解
		(view.findViewById(com.elrivia.ysb.R.id.tv_about_grant)).setOnClickListener(new OnCustomClickListener() { 
			@Override
			public void onCustomClick(View v) {
				target.onClick(v);
			} 
		});
		(view.findViewById(com.elrivia.ysb.R.id.tv_continue)).setOnClickListener(new OnCustomClickListener() { 
			@Override
			public void onCustomClick(View v) {
				target.onClick(v);
			} 
		});
	}

	/**
	 * @bindCycle
	 */
	@Override
	public boolean callConstructor(RealNameAuthenticationConfirmActivity target) {
		target.constructor();
		return true;
	}
	/**
	 * @bindCycle
	 */
	@Override
	public boolean callRender(RealNameAuthenticationConfirmActivity target) {
		// false for render, mount, push, update, refresh and back means the activity defines no
		// method for these stages.
		return false;
	}
	/**
	 * @bindCycle
	 */
	@Override
	public boolean callMount(RealNameAuthenticationConfirmActivity target) {
		return false;
	}
	/**
	 * @bindCycle
	 */
	@Override
	public boolean callPush(RealNameAuthenticationConfirmActivity target) {
		return false;
	}
	/**
	 * @bindCycle
	 */
	@Override
	public boolean callUpdate(RealNameAuthenticationConfirmActivity target) {
		return false;
	}
	/**
	 * @bindCycle
	 */
	@Override
	public boolean callRefresh(RealNameAuthenticationConfirmActivity target) {
		return false;
	}
	/**
	 * @bindCycle
	 */
	@Override
	public boolean callBack(RealNameAuthenticationConfirmActivity target) {
		return false;
	}


	/**
	 * @bindService
	 */
	@Override
	public void autowired(RealNameAuthenticationConfirmActivity target) {
		// The operator field is set before stateCopy, so the copy targets the fresh instance.
		target.manageViewOper = new com.elrivia.ysb.service.viewoper.scholarship.ScholarshipManageViewOper();
		com.elrivia.framework.flux.FluxHandler.stateCopy(target,target.manageViewOper);
	}


	/**
	 * @bindGroup
	 */
	@Override
	public String getGroup() {
		// This string matches the @InjectGroup value on the activity, so the two must change
		// together.
		return "BANK_CARD_BINDING";
	}

	/**
	 * @bindLayout
	 */
	@Override
	public int getLayoutResId() {
		return com.elrivia.ysb.R.layout.activity_real_name_authentication_confirm;
	}
}
