/*
 * Connects EduRelationActivity to the framework's injection contracts. It creates and attaches the
 * view bundle, sends clicks on both relation rows to clickView, reports the layout and the group,
 * and injects the recycler helper. Constructor, render, mount, refresh and back are each called on
 * the activity and return true. push and update return false and do nothing.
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
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.bundle.EduRelationViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EduRelationActivity$project$component implements InjectLayoutConstraint<EduRelationActivity, View>, InjectGroupConstraint, InjectCycleConstraint<EduRelationActivity>, InjectServiceConstraint<EduRelationActivity> {

	
	public List fillViewBundle(EduRelationActivity target) {
		List viewBundleList = new ArrayList();
        EduRelationViewBundle bundle;
        bundle = new EduRelationViewBundle();
        target.viewBundle = new ViewBundle(bundle);
        viewBundleList.add(bundle);
        return viewBundleList;}

	
	public void fillViewEvent(EduRelationActivity target, View rootView) {
		// The add and cancel rows share clickView, which tells them apart by view id.
		rootView.findViewById(R.id.ll_add_relation).setOnClickListener(new OnCustomClickListener(){
            
            public void onCustomClick(View view){
            target.clickView( view);}});
		rootView.findViewById(R.id.ll_cancle_relation).setOnClickListener(new OnCustomClickListener(){
            
            public void onCustomClick(View view){
            target.clickView( view);}});}

	
	public int getLayoutResId() {
		return R.layout.activity_edu_relation;}

	
	public boolean callConstructor(EduRelationActivity target){
        target.constructor();
        return true;}

	
	public boolean callRender(EduRelationActivity target){
        // render attaches the list adapter before mount reads the dispatched rows.
        target.render();
        return true;}

	
	public boolean callMount(EduRelationActivity target){
        target.mount();
        return true;}

	
	public boolean callRefresh(EduRelationActivity target){
        target.refresh();
        return true;}

	
	public boolean callBack(EduRelationActivity target){
        // The framework's back hook goes through the activity's back method, which finishes with
        // the bottom-out animation.
        target.back();
        return true;}

	
	public boolean callPush(EduRelationActivity target){
        return false;}

	
	public boolean callUpdate(EduRelationActivity target){
        return false;}

	
	public void autowired(EduRelationActivity target){
        RecyclerLayoutViewOper  service1;
        service1 = new RecyclerLayoutViewOper();
        target.recyclerLayoutViewOper = service1;
		FluxHandler.stateCopy(target, service1);}

	
	/**
	 * Must equal the InjectGroup value on the activity.
	 */
	public String getGroup() {
		return "EDU_DELETE_OR_EXIT";}}
