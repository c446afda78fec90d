/*
 * Tells the injection framework how to build ServiceNumberBigSearchActivity: its layout, its view
 * bundle, its two view opers and which lifecycle hooks to forward. Only the constructor and update
 * hooks reach the activity, and every other call method returns false without touching it.
 * constructor() reads viewBundle and searchViewOper, so fillViewBundle and autowired must have run
 * before callConstructor.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.frameset.bundle.BigSearchServiceDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ServiceNumberBigSearchActivity$project$component implements InjectLayoutConstraint<ServiceNumberBigSearchActivity, View>, InjectCycleConstraint<ServiceNumberBigSearchActivity>, InjectServiceConstraint<ServiceNumberBigSearchActivity> {
	@Override
	public List fillViewBundle(ServiceNumberBigSearchActivity me) {
		List viewBundles = new ArrayList<>();
		BigSearchServiceDetailsViewBundle detailsViewBundle = new BigSearchServiceDetailsViewBundle();
		// The same BigSearchServiceDetailsViewBundle instance goes into the activity's ViewBundle
		// and into the returned list, so both refer to one set of views.
		me.viewBundle = new ViewBundle(detailsViewBundle);
		viewBundles.add(detailsViewBundle);
		return viewBundles;
	}
	@Override
	public boolean callRender(ServiceNumberBigSearchActivity me) {
		return false;
	}

	@Override
	public boolean callConstructor(ServiceNumberBigSearchActivity me){
		me.constructor();
		return true;
	}

	@Override
	public boolean callRefresh(ServiceNumberBigSearchActivity me) {
		return false;
	}

	@Override
	public boolean callPush(ServiceNumberBigSearchActivity me) {
		return false;
	}

	@Override
	public boolean callUpdate(ServiceNumberBigSearchActivity me){
		me.update();
		return true;
	}

	@Override
	public boolean callBack(ServiceNumberBigSearchActivity me) {
		return false;
	}

	@Override
	public boolean callMount(ServiceNumberBigSearchActivity me) {
		return false;
	}

	@Override
	public void fillViewEvent(ServiceNumberBigSearchActivity me, View itemView) {

	}

	@Override
	public int getLayoutResId() {
		// Same layout as the @InjectLayout annotation on the activity.
		return R.layout.activity_service_number_big_search;
	}

	@Override
	public void autowired(ServiceNumberBigSearchActivity me) {
		me.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		// Each oper is handed to FluxHandler.stateCopy together with the activity right after it
		// is created, before the next one is built.
		FluxHandler.stateCopy(me, me.recyclerLayoutViewOper);
		me.searchViewOper = new SearchViewOper();
		FluxHandler.stateCopy(me, me.searchViewOper);
	}
}
