/*
 * Supplies the framework hooks for CMLungSoundViewActivity: the layout resource, the view bundle,
 * the constructor call and the injected RecyclerLayoutViewOper. fillViewBundle stores a new
 * ViewBundle in holder.viewBundle and returns a one-element list holding its getThis() value.
 * callConstructor then runs holder.constructor(), which reads views through that bundle, so the
 * bundle must be filled first.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ViewBundle.LungSoundViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CMLungSoundViewActivity$project$component implements InjectLayoutConstraint<CMLungSoundViewActivity,View>,InjectCycleConstraint<CMLungSoundViewActivity>,InjectServiceConstraint<CMLungSoundViewActivity>{
	/**
	 * This hook and the five after it return false without touching the holder; callConstructor is
	 * the only hook here that returns true.
	 */
	public  boolean callBack(CMLungSoundViewActivity holder){
		return false;
	}
	public  boolean callMount(CMLungSoundViewActivity holder){
		return false;
	}
	public  boolean callPush(CMLungSoundViewActivity holder){
		return false;
	}
	public  boolean callRefresh(CMLungSoundViewActivity holder){
		return false;
	}
	public  boolean callRender(CMLungSoundViewActivity holder){
		return false;
	}
	public  boolean callUpdate(CMLungSoundViewActivity holder){
		return false;
	}
	public  int getLayoutResId(){
		return R.layout.lung_sound_view_layout;
	}
	public  void fillViewEvent(CMLungSoundViewActivity project, View rootView){
	}
	public List fillViewBundle(CMLungSoundViewActivity holder){
		List viewBundles=new ArrayList();
		ViewBundle<LungSoundViewBundle> viewBundle=new ViewBundle<>(new LungSoundViewBundle());
		holder.viewBundle=viewBundle;
		viewBundles.add(viewBundle.getThis());
		return viewBundles;
	}

	public  boolean callConstructor(CMLungSoundViewActivity holder){
		holder.constructor();
	    return true;
	}
	public  void autowired(CMLungSoundViewActivity holder){
		// recyclerLayoutViewOper is static in the activity, so each call replaces the one instance
		// shared by every CMLungSoundViewActivity.
		holder.recyclerLayoutViewOper=new com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper();
		FluxHandler.stateCopy(holder, holder.recyclerLayoutViewOper);
	}
}
