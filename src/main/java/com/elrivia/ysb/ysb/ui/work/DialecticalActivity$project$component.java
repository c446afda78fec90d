/*
 * Supplies the framework hooks for DialecticalActivity: the activity_dialectical layout, the view
 * bundle, the constructor call and the injected RecyclerLayoutViewOper. fillViewBundle must run
 * before callConstructor, because constructor sets up the title bar through holder.viewBundle.
 * autowired must have run before a fetch in onResume succeeds, since the success callback binds
 * the list through recyclerLayoutViewOper.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ViewBundle.DialecticalViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DialecticalActivity$project$component implements InjectLayoutConstraint<DialecticalActivity,View>,InjectCycleConstraint<DialecticalActivity>,InjectServiceConstraint<DialecticalActivity>{
	/**
	 * This hook and the five after it return false without using the holder; only callConstructor
	 * returns true.
	 */
	public  boolean callBack(DialecticalActivity holder){
		return false;
	}
	public  boolean callMount(DialecticalActivity holder){
		return false;
	}
	public  boolean callPush(DialecticalActivity holder){
		return false;
	}
	public  boolean callRefresh(DialecticalActivity holder){
		return false;
	}
	public  boolean callRender(DialecticalActivity holder){
		return false;
	}
	public  boolean callUpdate(DialecticalActivity holder){
		return false;
	}
	public  int getLayoutResId(){
		return R.layout.activity_dialectical;
	}
	public  void fillViewEvent(DialecticalActivity project, View rootView){
	}
	public List fillViewBundle(DialecticalActivity holder){
		List viewBundles=new ArrayList();
		ViewBundle<DialecticalViewBundle> viewBundle=new ViewBundle<>(new DialecticalViewBundle());
		holder.viewBundle=viewBundle;
		viewBundles.add(viewBundle.getThis());
		return viewBundles;
	}

	public  boolean callConstructor(DialecticalActivity holder){
		holder.constructor();
	    return true;
	}
	public  void autowired(DialecticalActivity holder){
		// Here the field is per instance, unlike the static one in CMLungSoundViewActivity, so
		// each activity gets its own helper.
		holder.recyclerLayoutViewOper=new com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper();
		FluxHandler.stateCopy(holder, holder.recyclerLayoutViewOper);
	}
}
