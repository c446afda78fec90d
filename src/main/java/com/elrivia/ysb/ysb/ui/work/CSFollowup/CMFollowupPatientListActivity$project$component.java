/*
 * Binds CMFollowupPatientListActivity to the activity_followup_patient_list layout, gives it a
 * CMFolllowupPatientListViewBundle and a RecyclerLayoutViewOper, and runs its constructor and
 * mount steps when the framework asks. The activity's constructor looks up a view through
 * viewBundle, and both mount and each row click use recyclerLayoutViewOper. So fillViewBundle and
 * autowired must come before those calls. Back, push, update, refresh and render are left as hooks
 * that do nothing and return false.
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
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle.CMFolllowupPatientListViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 生成依赖bundle
 */
public class CMFollowupPatientListActivity$project$component
		implements InjectLayoutConstraint<CMFollowupPatientListActivity, View>,
		InjectCycleConstraint<CMFollowupPatientListActivity>,
		InjectServiceConstraint<CMFollowupPatientListActivity> {

	@Override
	public int getLayoutResId() {
		return R.layout.activity_followup_patient_list;
	}

	@Override
	public List fillViewBundle(CMFollowupPatientListActivity activity) {
		List list = new ArrayList();
		CMFolllowupPatientListViewBundle $viewBundle = new CMFolllowupPatientListViewBundle();
		activity.viewBundle = new ViewBundle($viewBundle);
		list.add($viewBundle);
		return list;
	}

	@Override
	public void fillViewEvent(CMFollowupPatientListActivity context, View view) {

	}

	@Override
	public boolean callConstructor(CMFollowupPatientListActivity activity) {
		activity.constructor();
		return true;
	}

	@Override
	public boolean callMount(CMFollowupPatientListActivity activity) {
		activity.mount();
		return true;
	}

	@Override
	public boolean callBack(CMFollowupPatientListActivity target) {
		return false;
	}

	@Override
	public boolean callPush(CMFollowupPatientListActivity target) {
		return false;
	}

	@Override
	public boolean callUpdate(CMFollowupPatientListActivity target) {
		return false;
	}

	@Override
	public boolean callRefresh(CMFollowupPatientListActivity target) {
		return false;
	}

	@Override
	public boolean callRender(CMFollowupPatientListActivity target) {
		return false;
	}

	@Override
	public void autowired(CMFollowupPatientListActivity activity) {
		// Creates one new helper per call, so a second autowired call would replace the instance
		// the activity holds.
		activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(activity,activity.recyclerLayoutViewOper);
	}
}
