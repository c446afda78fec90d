/*
 * Connects PublishEduPicWordActivity to the framework's injection contracts. It creates the
 * activity's view bundle, sends the title-bar right button's clicks to clickSend, and maps
 * lifecycle stages to the activity's methods. It also installs the view operator and supplies the
 * layout id. Each lifecycle call returns true when it invoked an activity method and false when
 * the stage has no handler, which here is push and update. autowired first assigns a new operator
 * and then passes the activity and that operator to FluxHandler.stateCopy, so the operator has to
 * exist before the copy call.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;

import java.util.ArrayList;
import java.util.List;

public class PublishEduPicWordActivity$project$component implements InjectLayoutConstraint<PublishEduPicWordActivity, View>,InjectCycleConstraint<PublishEduPicWordActivity>,InjectServiceConstraint<PublishEduPicWordActivity>{


	@Override
	public List fillViewBundle(PublishEduPicWordActivity target) {
		// The caller gets back the bundle instance that was just wrapped into target.viewBundle,
		// as the only element of this list.
		List _refList = new ArrayList<>();
		//view binding
		final com.elrivia.ysb.ui.education.bundle.PublishPicWordViewBundle _PublishPicWordViewBundle_ = new com.elrivia.ysb.ui.education.bundle.PublishPicWordViewBundle();
		target.viewBundle = new ViewBundle<>(_PublishPicWordViewBundle_);
		_refList.add(_PublishPicWordViewBundle_);
		return _refList;
	}


	@Override
	public void fillViewEvent(final PublishEduPicWordActivity target, View view) {
		//event binding
		//事件注解
		(view.findViewById(com.elrivia.ysb.R.id.btn_title_right)).setOnClickListener(new OnCustomClickListener() { 
			@Override
			public void onCustomClick(View v) {
				target.clickSend(v);
			} 
		});
	}

	/**
	 * @bindCycle
	 */
	@Override
	public boolean callConstructor(PublishEduPicWordActivity target) {
		target.constructor();
		return true;
	}
	/**
	 * @bindCycle
	 */
	@Override
	public boolean callRender(PublishEduPicWordActivity target) {
		target.render();
		return true;
	}
	/**
	 * @bindCycle
	 */
	@Override
	public boolean callMount(PublishEduPicWordActivity target) {
		target.mount();
		return true;
	}
	/**
	 * @bindCycle
	 */
	@Override
	public boolean callPush(PublishEduPicWordActivity target) {
		// false tells the framework that the activity binds no push handler, so nothing is called
		// for that stage.
		return false;
	}
	/**
	 * @bindCycle
	 */
	@Override
	public boolean callUpdate(PublishEduPicWordActivity target) {
		return false;
	}
	/**
	 * @bindCycle
	 */
	@Override
	public boolean callRefresh(PublishEduPicWordActivity target) {
		target.refresh();
		return true;
	}
	/**
	 * @bindCycle
	 */
	@Override
	public boolean callBack(PublishEduPicWordActivity target) {
		target.back();
		return true;
	}


	/**
	 * @bindService
	 */
	@Override
	public void autowired(PublishEduPicWordActivity target) {
		// The operator is created before stateCopy runs, so the copy works on this new instance
		// rather than on an earlier value of the field.
		target.viewOper = new com.elrivia.ysb.service.viewoper.education.PublishPicWordViewOper();
		com.elrivia.framework.flux.FluxHandler.stateCopy(target,target.viewOper);
	}


	/**
	 * @bindLayout
	 */
	@Override
	public int getLayoutResId() {
		return com.elrivia.ysb.R.layout.activity_publish_pic_word;
	}
}
