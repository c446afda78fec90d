/*
 * Connects ScholarshipActivity to the framework's injection steps. fillViewBundle creates the
 * screen's only view bundle and stores it in target.viewBundle. getLayoutResId names the layout,
 * and fillViewEvent binds four tappable views to the activity's handlers. autowired creates both
 * services and passes each to FluxHandler.stateCopy. The cycle hooks report true only for
 * constructor, mount and refresh, after calling the matching activity method.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.view.View;

import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.FontFaceViewOper;
import com.elrivia.ysb.service.viewoper.scholarship.ScholarshipManageViewOper;

import java.util.ArrayList;
import java.util.List;

public class ScholarshipActivity$project$component implements InjectLayoutConstraint<ScholarshipActivity,View>, InjectCycleConstraint<ScholarshipActivity>, InjectServiceConstraint<ScholarshipActivity>{
	@Override
	public List fillViewBundle(ScholarshipActivity target) {
		// Holds exactly one bundle, the same instance that is wrapped and assigned to
		// target.viewBundle, so the framework and the activity share it.
		List listViewBundle = new ArrayList();
		//ui
		com.elrivia.ysb.ui.scholarship.bundle.ScholarShipViewBundle ui_scholarShipViewBundle_1 = new com.elrivia.ysb.ui.scholarship.bundle.ScholarShipViewBundle();
		target.viewBundle = new com.elrivia.framework.bundle.ViewBundle<com.elrivia.ysb.ui.scholarship.bundle.ScholarShipViewBundle>(ui_scholarShipViewBundle_1);
		listViewBundle.add(ui_scholarShipViewBundle_1);
		return listViewBundle;
	}
	/**
	 * The back, push, render and update hooks return false and never touch the activity; only the
	 * three hooks below call into it.
	 */
	@Override
	public boolean callBack(ScholarshipActivity target) {
		return false;
	}
	@Override
	public boolean callPush(ScholarshipActivity target) {
		return false;
	}
	@Override
	public boolean callRender(ScholarshipActivity target) {
		return false;
	}
	@Override
	public boolean callUpdate(ScholarshipActivity target) {
		return false;
	}
	@Override
	public int getLayoutResId() {
		return R.layout.activity_scholarship;
	}
	@Override
	public void fillViewEvent(ScholarshipActivity target, View view){
		// Each listener forwards to the handler whose @InjectDispatcher id matches the view id, so
		// renaming a handler means changing it here too.
		view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener(){
			@Override
			public void onCustomClick(View v){
				target.scholarshipSetting(v);
			}
		});
		view.findViewById(R.id.tv_withdraw_deposit).setOnClickListener(new OnCustomClickListener(){
			@Override
			public void onCustomClick(View v){
				target.withdrawDeposit(v);
			}
		});
		view.findViewById(R.id.tv_about_detail).setOnClickListener(new OnCustomClickListener(){
			@Override
			public void onCustomClick(View v){
				target.aboutScholarship(v);
			}
		});
		view.findViewById(R.id.ll_invited).setOnClickListener(new OnCustomClickListener(){
			@Override
			public void onCustomClick(View v){
				target.invitedLecture(v);
			}
		});
	}
	@Override
	public boolean callConstructor(ScholarshipActivity target) {
		// constructor() reads viewBundle and fontFaceViewOper, so fillViewBundle and autowired
		// must already have run on this target.
		target.constructor();
		return true;
	}
	@Override
	public boolean callMount(ScholarshipActivity target) {
		target.mount();
		// The activity's mount() goes through the dispatcher aspect rather than running its body
		// directly.
		return true;
	}
	@Override
	public boolean callRefresh(ScholarshipActivity target) {
		target.refresh();
		return true;
	}
	@Override
	public void autowired(ScholarshipActivity target){
		//inject service
		//----------fontFaceViewOper----------
		target.fontFaceViewOper = new FontFaceViewOper();
		// Each service is handed to stateCopy immediately after creation, before the activity can
		// call it.
		FluxHandler.stateCopy(target,target.fontFaceViewOper);
		//----------manageViewOper----------
		target.manageViewOper = new ScholarshipManageViewOper();
		FluxHandler.stateCopy(target,target.manageViewOper);
	}
}
