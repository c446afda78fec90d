/*
 * Connects LiveVideoDetailActivity to the framework's layout, lifecycle and service injection. It
 * supplies the layout resource and builds the page's single view bundle. It forwards only the
 * mount, refresh and back phases to the activity, returning true exactly for those three phases
 * and false for the rest. autowired creates the LiveViewOper service and passes it, with the
 * activity, to FluxHandler.stateCopy.
 */
package com.elrivia.ysb.ui.live.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.live.LiveViewOper;
import com.elrivia.ysb.ui.live.bundle.LiveVideoDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class LiveVideoDetailActivity$project$component implements InjectLayoutConstraint<LiveVideoDetailActivity, android.view.View>, InjectCycleConstraint<LiveVideoDetailActivity>, InjectServiceConstraint<LiveVideoDetailActivity> {
	@Override
	public int getLayoutResId() {
		return R.layout.activity_live_video_detail;
	}

	@Override
	public List fillViewBundle(LiveVideoDetailActivity activity) {
		List viewBundleList = new ArrayList();
		LiveVideoDetailViewBundle bundle = new LiveVideoDetailViewBundle();
		// The same bundle instance is stored on the activity and returned in the list, so the
		// activity reads the views the framework fills.
		activity.viewBundle = new ViewBundle<>(bundle);
		viewBundleList.add(bundle);
		return viewBundleList;
	}

	@Override
	public void fillViewEvent(LiveVideoDetailActivity activity, View view) {

	}

	@Override
	public boolean callConstructor(LiveVideoDetailActivity activity) {
		return false;
	}

	@Override
	public boolean callPush(LiveVideoDetailActivity activity) {
		return false;
	}

	@Override
	public boolean callMount(LiveVideoDetailActivity activity) {
		activity.mount();
		return true;
	}

	@Override
	public boolean callRefresh(LiveVideoDetailActivity activity) {
		activity.refresh();
		return true;
	}

	@Override
	public boolean callUpdate(LiveVideoDetailActivity activity) {
		return false;
	}

	@Override
	public boolean callRender(LiveVideoDetailActivity activity) {
		return false;
	}

	@Override
	public boolean callBack(LiveVideoDetailActivity activity) {
		activity.back();
		return true;
	}

	@Override
	public void autowired(LiveVideoDetailActivity activity) {
		// The service is assigned before stateCopy so that the call receives a non-null
		// LiveViewOper.
		activity.liveViewOper = new LiveViewOper();
		FluxHandler.stateCopy(activity,activity.liveViewOper);
	}
}
