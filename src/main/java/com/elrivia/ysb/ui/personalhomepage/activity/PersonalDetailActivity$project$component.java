/*
 * Connects PersonalDetailActivity to the framework's injection contracts. It supplies the layout
 * id, creates the activity's view bundle, attaches click listeners that forward to the activity's
 * click methods, maps lifecycle calls onto the activity's annotated methods, and creates its
 * service and dao fields. The activity's constructor dereferences both viewBundle and
 * personalDetailViewOper. So fillViewBundle and autowired must run before callConstructor, or that
 * call throws a NullPointerException. callRender and callUpdate call nothing and return false,
 * while the other lifecycle calls forward and return true.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.service.viewoper.personalhomepage.PersonalDetailViewOper;
import com.elrivia.ysb.ui.im.util.RTCErrorMenger;
import com.elrivia.ysb.ui.personalhomepage.bundle.PersonalDetailBundle;

import java.util.ArrayList;
import java.util.List;

public class PersonalDetailActivity$project$component implements InjectLayoutConstraint<PersonalDetailActivity, View>, InjectCycleConstraint<PersonalDetailActivity>, InjectServiceConstraint<PersonalDetailActivity> {
	/**
	 * Creates exactly one PersonalDetailBundle and wraps it in a ViewBundle on target.viewBundle,
	 * which constructor, mount and the click methods read through getThis(). It also returns the
	 * same bundle in a one-element list.
	 */
	@Override public List fillViewBundle(PersonalDetailActivity target) { 
     List list = new ArrayList<ViewBundle>();
     PersonalDetailBundle $personalDetailBundle = new PersonalDetailBundle(); 
     target.viewBundle = new com.elrivia.framework.bundle.ViewBundle($personalDetailBundle); 
     list.add($personalDetailBundle); 
     return list; } 
	/**
	 * Every id must exist in the inflated view, because findViewById returns null for a missing id
	 * and the chained setOnClickListener would throw. Both the send and call buttons go to
	 * clickButton, which picks the action from the button's current text.
	 */
	@Override public void fillViewEvent(PersonalDetailActivity target, View view) { 
     view.findViewById(R.id.iv_detail_head).setOnClickListener(new OnCustomClickListener() { 
	 	@Override public void onCustomClick(View v) { target.clickHead(v); } }); 
     view.findViewById(R.id.pll_phone_number).setOnClickListener(new OnCustomClickListener() { 
	 	@Override public void onCustomClick(View v) { target.clickMobileNumber(v); } }); 
     view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() { 
	 	@Override public void onCustomClick(View v) { target.clickIcon(v); } }); 
     view.findViewById(R.id.btn_detail_send).setOnClickListener(new OnCustomClickListener() { 
	 	@Override public void onCustomClick(View v) { target.clickButton(v); } }); 
     view.findViewById(R.id.btn_detail_call).setOnClickListener(new OnCustomClickListener() { 
	 	@Override public void onCustomClick(View v) { target.clickButton(v); } }); }
 	@Override public boolean callConstructor(PersonalDetailActivity target) { 
 			target.constructor();
 			return true; }
 	@Override public boolean callMount(PersonalDetailActivity target) { 
 			target.mount();
 			return true; }
 	@Override public boolean callRender(PersonalDetailActivity target) {return false;  }
 	@Override public boolean callUpdate(PersonalDetailActivity target) {return false;  }
 	@Override public boolean callRefresh(PersonalDetailActivity target) { 
 			target.refresh();
 			return true; }
 	@Override public boolean callBack(PersonalDetailActivity target) { 
 			target.back();
 			return true; }
 	@Override public boolean callPush(PersonalDetailActivity target) { 
 			target.push();
 			return true; }
 	@Override public int getLayoutResId() {
 			return R.layout.activity_personal_detail; }
 	/**
 	 * Gives each injected field a fresh instance and passes the activity and that instance to
 	 * FluxHandler.stateCopy right after creating it. This runs in field order: view operator,
 	 * communication dao, medchat dao, icon dao, then error handler.
 	 */
 	@Override public void autowired(PersonalDetailActivity target) { 
		 target.personalDetailViewOper = new PersonalDetailViewOper();
		 FluxHandler.stateCopy(target,target.personalDetailViewOper);
		 target.communicationDao = new CommunicationDao();
		 FluxHandler.stateCopy(target,target.communicationDao);
		 target.medchatDao = new MedchatDao();
		 FluxHandler.stateCopy(target,target.medchatDao);
		 target.servIconDao = new ServIconDao();
		 FluxHandler.stateCopy(target,target.servIconDao);
		 target.errorMenger = new RTCErrorMenger();
		 FluxHandler.stateCopy(target,target.errorMenger); } }
