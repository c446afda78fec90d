/*
 * Supplies AddBankCardActivity's wiring: the bank-card layout, one DoctorAddBankViewBundle wrapped
 * into the activity's viewBundle, and click bindings for the add button and the bank selector.
 * Constructor, mount, refresh and back forward to the activity and report true; push, render and
 * update report false.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.my.bundle.DoctorAddBankViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AddBankCardActivity$project$component implements InjectLayoutConstraint<AddBankCardActivity,View>,InjectCycleConstraint<AddBankCardActivity>{
	   @Override
	   public int getLayoutResId(){
		   return R.layout.activity_doctor_add_bankcard;
	   }

	   @Override
	   public List fillViewBundle(AddBankCardActivity target){
		   List viewBundles = new ArrayList();
		   DoctorAddBankViewBundle viewBundle0 = new DoctorAddBankViewBundle();
		   // Must be set before callConstructor, because constructor attaches text watchers to
		   // et_number and et_id through this field.
		   target.viewBundle = new ViewBundle<DoctorAddBankViewBundle>(viewBundle0);
		   viewBundles.add(viewBundle0);

		   return viewBundles;
	   }

	   @Override
	   public void fillViewEvent(AddBankCardActivity target,View view){
		   // The request is sent only if every field passes addBankClick's checks.
		   view.findViewById(R.id.btn_add_bank).setOnClickListener(new OnCustomClickListener(){
	           @Override
	           public void onCustomClick(View v){
	               target.addBankClick(v);
	           }
	       });
		   view.findViewById(R.id.ll_select_bank).setOnClickListener(new OnCustomClickListener(){
	           @Override
	           public void onCustomClick(View v){
	               target.selectBankClick(v);
	           }
	       });
	   }


	   @Override
	   public boolean callConstructor(AddBankCardActivity target){
		   target.constructor();
		   return true;
	   }

	   @Override
	   public boolean callMount(AddBankCardActivity target){
		   // mount is empty in the activity but is still reported as handled.
		   target.mount();
		   return true;
	   }

	   @Override
	   public boolean callRefresh(AddBankCardActivity target){
		   // Forwards to refresh, which shows and then removes a pending BANK_NAME_KEY entry in
		   // state.
		   target.refresh();
		   return true;
	   }

	   @Override
	   public boolean callBack(AddBankCardActivity target){
		   target.back();
		   return true;
	   }

	   @Override
	   public boolean callPush(AddBankCardActivity target){
		   return false;
	   }

	   @Override
	   public boolean callRender(AddBankCardActivity target){
		   return false;
	   }

	   @Override
	   public boolean callUpdate(AddBankCardActivity target){
		   return false;
	   }

}
