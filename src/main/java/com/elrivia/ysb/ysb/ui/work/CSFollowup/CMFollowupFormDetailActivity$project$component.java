/*
 * Connects CMFollowupFormDetailActivity to the framework's layout, lifecycle and service hooks: it
 * names the layout, builds the activity's view bundle, injects a RecyclerLayoutViewOper and
 * forwards the constructor and mount steps to the activity. fillViewBundle assigns
 * activity.viewBundle and autowired assigns activity.recyclerLayoutViewOper, so any activity code
 * that reads those fields needs both to have run first. Only the constructor and mount hooks act
 * on the activity; the back, push, update, refresh and render hooks do nothing and return false.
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
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle.CMFollowupDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 生成依赖bundle
 */
public class CMFollowupFormDetailActivity$project$component
		implements InjectLayoutConstraint<CMFollowupFormDetailActivity, View>,
		InjectCycleConstraint<CMFollowupFormDetailActivity>,
		InjectServiceConstraint<CMFollowupFormDetailActivity> {

	@Override
	public int getLayoutResId() {
		return R.layout.activity_followup_detail_view;
	}

	@Override
	public List fillViewBundle(CMFollowupFormDetailActivity activity) {
		List list = new ArrayList();
		CMFollowupDetailViewBundle $viewBundle = new CMFollowupDetailViewBundle();
		activity.viewBundle = new ViewBundle($viewBundle);
		list.add($viewBundle);
		return list;
	}

	@Override
	public void fillViewEvent(CMFollowupFormDetailActivity context, View view) {

	}

	@Override
	public boolean callConstructor(CMFollowupFormDetailActivity activity) {
		activity.constructor();
		return true;
	}

	@Override
	public boolean callMount(CMFollowupFormDetailActivity activity) {
		activity.mount();
		return true;
	}

	@Override
	public boolean callBack(CMFollowupFormDetailActivity target) {
		return false;
	}

	@Override
	public boolean callPush(CMFollowupFormDetailActivity target) {
		return false;
	}

	@Override
	public boolean callUpdate(CMFollowupFormDetailActivity target) {
		return false;
	}

	@Override
	public boolean callRefresh(CMFollowupFormDetailActivity target) {
		return false;
	}

	@Override
	public boolean callRender(CMFollowupFormDetailActivity target) {
		return false;
	}

	@Override
	public void autowired(CMFollowupFormDetailActivity activity) {
		activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(activity,activity.recyclerLayoutViewOper);
	}
}
