/*
 * Connects EduQrConfirmActivity to the framework's injection contracts. It builds the one view
 * bundle and stores it on the activity, sends clicks on the enter button to the activity, reports
 * the layout, and injects the recycler helper. Of the lifecycle hooks, only constructor and mount
 * are called on the activity and return true; render, refresh, back, push and update return false
 * and do nothing.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.bundle.EduQrConfirmViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EduQrConfirmActivity$project$component implements InjectLayoutConstraint<EduQrConfirmActivity, View>, InjectCycleConstraint<EduQrConfirmActivity>, InjectServiceConstraint<EduQrConfirmActivity> {

	
	public List fillViewBundle(EduQrConfirmActivity target) {
		List viewBundleList = new ArrayList();
        EduQrConfirmViewBundle bundle;
        bundle = new EduQrConfirmViewBundle();
        // mount and setEduInviteConfirm read their views through this field, so it must be filled
        // before callMount runs.
        target.viewBundle = new ViewBundle(bundle);
        viewBundleList.add(bundle);
        return viewBundleList;}

	
	public void fillViewEvent(EduQrConfirmActivity target, View rootView) {
		// Sends clicks on tv_entry_edu to onClickEnterEdu, the id named in that method's
		// InjectDispatcher annotation.
		rootView.findViewById(R.id.tv_entry_edu).setOnClickListener(new OnCustomClickListener(){
            
            public void onCustomClick(View view){
            target.onClickEnterEdu( view);}});}

	
	public int getLayoutResId() {
		return R.layout.activity_edu_qr_confirm;}

	
	public boolean callConstructor(EduQrConfirmActivity target){
        target.constructor();
        return true;}

	
	public boolean callRender(EduQrConfirmActivity target){
        return false;}

	
	public boolean callMount(EduQrConfirmActivity target){
        target.mount();
        return true;}

	
	public boolean callRefresh(EduQrConfirmActivity target){
        return false;}

	
	public boolean callBack(EduQrConfirmActivity target){
        return false;}

	
	public boolean callPush(EduQrConfirmActivity target){
        return false;}

	
	public boolean callUpdate(EduQrConfirmActivity target){
        return false;}

	
	/**
	 * A new RecyclerLayoutViewOper is made for each activity instance; setEduInviteConfirm needs
	 * this field set before mount binds the service list.
	 */
	public void autowired(EduQrConfirmActivity target){
        RecyclerLayoutViewOper  service1;
        service1 = new RecyclerLayoutViewOper();
        target.recyclerLayoutViewOper = service1;
		FluxHandler.stateCopy(target, service1);}}
