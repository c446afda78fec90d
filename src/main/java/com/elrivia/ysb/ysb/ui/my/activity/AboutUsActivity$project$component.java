/*
 * Supplies AboutUsActivity's wiring: the layout id, a single ComplainViewBundle wrapped into the
 * activity's viewBundle field, click bindings for four views, and cycle callbacks. Only the
 * constructor and back cycles forward to the activity and report true. Mount, push, refresh,
 * render and update report false because the activity has no handler for them. fillViewBundle has
 * to run before callConstructor, since the activity's constructor dereferences viewBundle.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.my.bundle.ComplainViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AboutUsActivity$project$component implements InjectLayoutConstraint<AboutUsActivity,View>,InjectCycleConstraint<AboutUsActivity>{
	   @Override
	   public int getLayoutResId(){
		   return R.layout.activity_about_us;
	   }

	   @Override
	   public List fillViewBundle(AboutUsActivity target){
		   List viewBundles = new ArrayList();
		   ComplainViewBundle viewBundle0 = new ComplainViewBundle();
		   // The same ComplainViewBundle instance is both wrapped for the activity and returned in
		   // the list, so both sides work on one set of views.
		   target.viewBundle = new ViewBundle<ComplainViewBundle>(viewBundle0);
		   viewBundles.add(viewBundle0);

		   return viewBundles;
	   }

	   @Override
	   public void fillViewEvent(AboutUsActivity target,View view){
		   view.findViewById(R.id.rl_cancle_account).setOnClickListener(new OnCustomClickListener(){
	           @Override
	           public void onCustomClick(View v){
	               target.rl_cancle_account(v);
	           }
	       });
		   view.findViewById(R.id.rl_link_us).setOnClickListener(new OnCustomClickListener(){
	           @Override
	           public void onCustomClick(View v){
	               target.rl_link_us(v);
	           }
	       });
		   // The view id ends in 1 while the handler is named tv_user_agreement; the
		   // private-agreement binding below follows the same pattern.
		   view.findViewById(R.id.tv_user_agreement1).setOnClickListener(new OnCustomClickListener(){
	           @Override
	           public void onCustomClick(View v){
	               target.tv_user_agreement(v);
	           }
	       });
		   view.findViewById(R.id.tv_private_agreement1).setOnClickListener(new OnCustomClickListener(){
	           @Override
	           public void onCustomClick(View v){
	               target.tv_private_agreement(v);
	           }
	       });
	   }


	   @Override
	   public boolean callConstructor(AboutUsActivity target){
		   target.constructor();
		   return true;
	   }

	   @Override
	   public boolean callBack(AboutUsActivity target){
		   target.back();
		   return true;
	   }

	   @Override
	   public boolean callMount(AboutUsActivity target){
		   return false;
	   }

	   @Override
	   public boolean callPush(AboutUsActivity target){
		   return false;
	   }

	   @Override
	   public boolean callRefresh(AboutUsActivity target){
		   return false;
	   }

	   @Override
	   public boolean callRender(AboutUsActivity target){
		   return false;
	   }

	   @Override
	   public boolean callUpdate(AboutUsActivity target){
		   return false;
	   }

}
