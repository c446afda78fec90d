/*
 * Connects CaseAcupuncturePicActivity to the framework's injection hooks. It supplies the layout,
 * creates the view bundle and stores it on the activity, and builds the injected service. It also
 * chooses which lifecycle stages reach the activity: only constructor, mount and refresh are
 * forwarded, and their hooks return true, while every other stage returns false without calling
 * anything.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ViewBundle.CaseAcupuncturePicViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CaseAcupuncturePicActivity$project$component implements InjectLayoutConstraint<CaseAcupuncturePicActivity,View>,InjectCycleConstraint<CaseAcupuncturePicActivity>,InjectServiceConstraint<CaseAcupuncturePicActivity> {

	@Override
	public List fillViewBundle(CaseAcupuncturePicActivity target){
		// The returned list holds just the one bundle object, the same one the activity's wrapper
		// is built around.
		List list = new ArrayList();
		CaseAcupuncturePicViewBundle caseAcupuncturePicViewBundle=new CaseAcupuncturePicViewBundle();
		 // The activity reaches every view it uses through this wrapper, so this must run before
		 // the activity's constructor stage touches viewBundle.
		 target.viewBundle= new ViewBundle<CaseAcupuncturePicViewBundle>(caseAcupuncturePicViewBundle);
		list.add(caseAcupuncturePicViewBundle);
		return list;
	}

	@Override
	public void fillViewEvent(CaseAcupuncturePicActivity target,View view){

	}

	@Override
	public int getLayoutResId(){
		return R.layout.activity_case_acupuncture_pic;
	}

	@Override
	public boolean callConstructor(CaseAcupuncturePicActivity target){
		target.constructor();
		return true;
	}

	@Override
	public boolean callRender(CaseAcupuncturePicActivity target){
		// False tells the framework no render handler exists; the activity is left untouched.
		return false;
	}

	@Override
	public boolean callUpdate(CaseAcupuncturePicActivity target){
		return false;
	}

	@Override
	public boolean callMount(CaseAcupuncturePicActivity target){
		target.mount();
		return true;
	}

	@Override
	public boolean callRefresh(CaseAcupuncturePicActivity target){
		target.refresh();
		return true;
	}

	@Override
	public boolean callPush(CaseAcupuncturePicActivity target){
		return false;
	}

	@Override
	public void autowired(CaseAcupuncturePicActivity target){
		// The service is assigned first because FluxHandler.stateCopy receives it as its second
		// argument right after.
		target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
	}

	@Override
	public boolean callBack(CaseAcupuncturePicActivity target){
		return false;
	}
}
