/*
 * Prepares CMFollowupProgressActivity for the framework: it returns the task progress layout,
 * creates a CMFollowupProgressViewBundle, injects a RecyclerLayoutViewOper and passes the
 * constructor and mount hooks through to the activity. The activity's mount needs both the wrapped
 * bundle in activity.viewBundle and the injected helper, because it reads the recycler view from
 * the bundle and fills it through the helper. Every other lifecycle hook here returns false
 * without acting on the activity.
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
import com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle.CMFollowupProgressViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 生成依赖bundle
 */
public class CMFollowupProgressActivity$project$component
		implements InjectLayoutConstraint<CMFollowupProgressActivity, View>,
		InjectCycleConstraint<CMFollowupProgressActivity>,
		InjectServiceConstraint<CMFollowupProgressActivity> {

	@Override
	public int getLayoutResId() {
		return R.layout.activity_followup_task_progress;
	}

	@Override
	public List fillViewBundle(CMFollowupProgressActivity activity) {
		List list = new ArrayList();
		CMFollowupProgressViewBundle $viewBundle = new CMFollowupProgressViewBundle();
		activity.viewBundle = new ViewBundle($viewBundle);
		list.add($viewBundle);
		return list;
	}

	@Override
	public void fillViewEvent(CMFollowupProgressActivity context, View view) {

	}

	@Override
	public boolean callConstructor(CMFollowupProgressActivity activity) {
		activity.constructor();
		return true;
	}

	@Override
	public boolean callMount(CMFollowupProgressActivity activity) {
		activity.mount();
		return true;
	}

	@Override
	public boolean callBack(CMFollowupProgressActivity target) {
		return false;
	}

	@Override
	public boolean callPush(CMFollowupProgressActivity target) {
		return false;
	}

	@Override
	public boolean callUpdate(CMFollowupProgressActivity target) {
		return false;
	}

	@Override
	public boolean callRefresh(CMFollowupProgressActivity target) {
		return false;
	}

	@Override
	public boolean callRender(CMFollowupProgressActivity target) {
		return false;
	}

	@Override
	public void autowired(CMFollowupProgressActivity activity) {
		activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(activity,activity.recyclerLayoutViewOper);
	}
}
