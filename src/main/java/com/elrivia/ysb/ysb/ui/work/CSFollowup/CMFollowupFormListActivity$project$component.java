/*
 * Supplies CMFollowupFormListActivity with its list layout, a CMFollowupFormListViewBundle and a
 * RecyclerLayoutViewOper, and forwards the framework's constructor and mount hooks to the
 * activity. The activity's constructor dereferences viewBundle and its mount uses
 * recyclerLayoutViewOper. Because of that, fillViewBundle must run before callConstructor, and
 * autowired must run before callMount. The remaining lifecycle hooks return false and do nothing.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle.CMFollowupFormListViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 生成依赖bundle
 */
public class CMFollowupFormListActivity$project$component
		implements InjectLayoutConstraint<CMFollowupFormListActivity, View>,
		InjectCycleConstraint<CMFollowupFormListActivity>,
		InjectServiceConstraint<CMFollowupFormListActivity> {

	@Override
	public int getLayoutResId() {
		return R.layout.activity_followup_form_list;
	}

	@Override
	public List fillViewBundle(CMFollowupFormListActivity activity) {
		List list = new ArrayList();
		CMFollowupFormListViewBundle $viewBundle = new CMFollowupFormListViewBundle();
		activity.viewBundle = new ViewBundle($viewBundle);
		list.add($viewBundle);
		return list;
	}

	@Override
	public void fillViewEvent(CMFollowupFormListActivity context, View view) {

	}

	@Override
	public boolean callConstructor(CMFollowupFormListActivity activity) {
		activity.constructor();
		return true;
	}

	@Override
	public boolean callMount(CMFollowupFormListActivity activity) {
		activity.mount();
		return true;
	}

	@Override
	public boolean callBack(CMFollowupFormListActivity target) {
		return false;
	}

	@Override
	public boolean callPush(CMFollowupFormListActivity target) {
		return false;
	}

	@Override
	public boolean callUpdate(CMFollowupFormListActivity target) {
		return false;
	}

	@Override
	public boolean callRefresh(CMFollowupFormListActivity target) {
		return false;
	}

	@Override
	public boolean callRender(CMFollowupFormListActivity target) {
		return false;
	}

	@Override
	public void autowired(CMFollowupFormListActivity activity) {
		// Creates the helper that the activity's mount later uses to show the form list, so it
		// must exist before callMount runs.
		activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(activity,activity.recyclerLayoutViewOper);
	}
}
