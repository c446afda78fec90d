/*
 * Wires FriendsAdmireActivity into the framework. It names the activity layout, creates the view
 * bundle, creates the three view helpers, and forwards each supported lifecycle hook to the
 * matching activity method. Every hook that forwards returns true, while the update and back hooks
 * call nothing and return false. The activity's constructor step reads viewBundle and
 * refreshHeadViewOper, so fillViewBundle and autowired must have run before callConstructor.
 */
package com.elrivia.ysb.ui.friendsadmire.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.RefreshHeadViewOper;
import com.elrivia.ysb.ui.friendsadmire.bundle.FriendsAdmireViewBundle;

import java.util.ArrayList;
import java.util.List;

public class FriendsAdmireActivity$project$component implements InjectLayoutConstraint<FriendsAdmireActivity,View>,InjectCycleConstraint<FriendsAdmireActivity>,InjectServiceConstraint<FriendsAdmireActivity>{
 
	@Override
	public int getLayoutResId() {
		return  R.layout.activity_friends_admire;
	}
	@Override
	public List fillViewBundle(FriendsAdmireActivity grip) { 
		// The raw FriendsAdmireViewBundle is the single list entry, while the activity keeps it
		// wrapped in a ViewBundle and reaches it through getThis().
		List list = new ArrayList();
		FriendsAdmireViewBundle $viewBundle = new FriendsAdmireViewBundle() ;
		grip.viewBundle = new ViewBundle($viewBundle);
		list.add($viewBundle);
		return list;
	}
	@Override
	public void fillViewEvent(FriendsAdmireActivity grip, View $view) {
		 
	}
	@Override
	public boolean callConstructor(FriendsAdmireActivity grip) {
		grip.constructor(); 
	return true; 
 }  
	 
		@Override
	public boolean callRender(FriendsAdmireActivity grip) {
		grip.render(); 
	return true; 
 }  
	 
		@Override
	public boolean callMount(FriendsAdmireActivity grip) {
		grip.mount(); 
	return true; 
 }  
	 
		@Override
	public boolean callRefresh(FriendsAdmireActivity grip) {
		grip.refresh(); 
	return true; 
 }  
	 
		@Override
	public boolean callPush(FriendsAdmireActivity grip) {
		grip.push(); 
	return true; 
 }  
	 
		@Override
	public boolean callUpdate(FriendsAdmireActivity grip) {
		 
	return false; 
 }  
	 
		@Override
	public void autowired(FriendsAdmireActivity grip) {
		grip.recyclerLayoutViewOper = new RecyclerLayoutViewOper(); 
		// Each helper is created and given the activity's state through stateCopy in the same
		// step, so no helper field is left without that state.
		FluxHandler.stateCopy(grip,grip.recyclerLayoutViewOper); 
		grip.refreshHeadViewOper = new RefreshHeadViewOper(); 
		FluxHandler.stateCopy(grip,grip.refreshHeadViewOper); 
		grip.placeHolderViewOper = new PlaceHolderViewOper();
		FluxHandler.stateCopy(grip,grip.placeHolderViewOper);
	}
	@Override
	public boolean callBack(FriendsAdmireActivity grip) {
		 
	return false; 
 }  
	 
	}
