/*
 * Supplies ComplianActivity's wiring: the complaint layout, one ComplainViewBundle wrapped into
 * viewBundle, no view click bindings, injection of a RecyclerLayoutViewOper, and cycle callbacks.
 * Constructor, mount and back forward to the activity and report true; push, refresh, render and
 * update report false.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ui.my.bundle.ComplainViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ComplianActivity$project$component implements InjectLayoutConstraint<ComplianActivity,View>,InjectCycleConstraint<ComplianActivity>,InjectServiceConstraint<ComplianActivity>{
	   @Override
	   public int getLayoutResId(){
		   return R.layout.activity_complain;
	   }

	   @Override
	   public List fillViewBundle(ComplianActivity target){
		   List viewBundles = new ArrayList();
		   ComplainViewBundle viewBundle0 = new ComplainViewBundle();
		   target.viewBundle = new ViewBundle<ComplainViewBundle>(viewBundle0);
		   viewBundles.add(viewBundle0);

		   return viewBundles;
	   }

	   /**
	    * Left empty. The submit button gets its listener inside ComplianActivity.constructor, and
	    * the activity's click method carries its own adapter-click annotation instead.
	    */
	   @Override
	   public void fillViewEvent(ComplianActivity target,View view){
	   }


	   @Override
	   public boolean callConstructor(ComplianActivity target){
		   target.constructor();
		   return true;
	   }

	   @Override
	   public boolean callMount(ComplianActivity target){
		   target.mount();
		   return true;
	   }

	   @Override
	   public boolean callBack(ComplianActivity target){
		   target.back();
		   return true;
	   }

	   @Override
	   public void autowired(ComplianActivity target){
		   // mount passes this field to grid, so autowired has to run before callMount; otherwise
		   // mount calls grid on a null field.
		   target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		   FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
	   }

	   @Override
	   public boolean callPush(ComplianActivity target){
		   return false;
	   }

	   @Override
	   public boolean callRefresh(ComplianActivity target){
		   return false;
	   }

	   @Override
	   public boolean callRender(ComplianActivity target){
		   return false;
	   }

	   @Override
	   public boolean callUpdate(ComplianActivity target){
		   return false;
	   }

}
