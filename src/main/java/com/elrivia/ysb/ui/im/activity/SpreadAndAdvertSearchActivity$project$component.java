/*
 * Wires the search activity into the framework. fillViewBundle creates the activity's
 * SpreadAdvertSearchBundle and wraps it in a ViewBundle on the activity. autowired creates the two
 * view-operation services and passes each, with the activity, to FluxHandler.stateCopy. The
 * constructor, render and back callbacks forward to the activity's methods of the same stage and
 * return true. The other stages call nothing and return false.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.im.bundle.SpreadAdvertSearchBundle;

import java.util.ArrayList;
import java.util.List;

public class SpreadAndAdvertSearchActivity$project$component implements InjectLayoutConstraint<com.elrivia.ysb.ui.im.activity.SpreadAndAdvertSearchActivity,android.view.View>, InjectGroupConstraint, InjectCycleConstraint<com.elrivia.ysb.ui.im.activity.SpreadAndAdvertSearchActivity>, InjectServiceConstraint<com.elrivia.ysb.ui.im.activity.SpreadAndAdvertSearchActivity> {

	@Override
	public List fillViewBundle(com.elrivia.ysb.ui.im.activity.SpreadAndAdvertSearchActivity activity) {
	List beans = new ArrayList();
	SpreadAdvertSearchBundle bundle0 = new SpreadAdvertSearchBundle();
	// The bundle is set on the activity before it is returned, so activity.viewBundle and the
	// returned list hold the same instance.
	activity.viewBundle = new ViewBundle<>(bundle0);
	beans.add(bundle0);
	return beans;
	}

	@Override
	public boolean callConstructor(com.elrivia.ysb.ui.im.activity.SpreadAndAdvertSearchActivity activity) {
		activity.constructor();
	return true;
	}

	@Override
	public boolean callRender(com.elrivia.ysb.ui.im.activity.SpreadAndAdvertSearchActivity activity) {
		activity.render();
	return true;
	}

	@Override
	public boolean callBack(com.elrivia.ysb.ui.im.activity.SpreadAndAdvertSearchActivity activity) {
		activity.back();
	return true;
	}

	@Override
	public boolean callMount(com.elrivia.ysb.ui.im.activity.SpreadAndAdvertSearchActivity activity) {
	// Mount, push, refresh and update have no matching activity method, so these callbacks do no
	// work and report false instead of true.
	return false;
	}

	@Override
	public boolean callPush(com.elrivia.ysb.ui.im.activity.SpreadAndAdvertSearchActivity activity) {
	return false;
	}

	@Override
	public boolean callRefresh(com.elrivia.ysb.ui.im.activity.SpreadAndAdvertSearchActivity activity) {
	return false;
	}

	@Override
	public boolean callUpdate(com.elrivia.ysb.ui.im.activity.SpreadAndAdvertSearchActivity activity) {
	return false;
	}

	@Override
	public void autowired(com.elrivia.ysb.ui.im.activity.SpreadAndAdvertSearchActivity activity) {
	activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
	 // stateCopy runs right after each service is constructed and before the next one is created,
	 // so each service goes through it once per autowired call.
	 FluxHandler.stateCopy(activity,activity.recyclerLayoutViewOper);
	activity.searchViewOper = new SearchViewOper();
	 FluxHandler.stateCopy(activity,activity.searchViewOper);
	}

	@Override
	public void fillViewEvent(com.elrivia.ysb.ui.im.activity.SpreadAndAdvertSearchActivity activity, android.view.View view) {}

	@Override
	public String getGroup() {
		// A single group name, unlike the contacts activity, which returns two names joined by a
		// comma.
		return "CHAT_GROUP_CLOSE";
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_spread_advert_search;
	}

}
