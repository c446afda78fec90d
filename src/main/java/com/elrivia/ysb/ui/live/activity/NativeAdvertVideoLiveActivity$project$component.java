/*
 * Connects NativeAdvertVideoLiveActivity to the framework's layout, lifecycle and service
 * injection contracts. It supplies the page layout and creates the single view bundle. It routes
 * only the mount, refresh and back hooks to the activity; each of those returns true, and every
 * other call method returns false without touching the activity. autowired creates the view
 * operator for the page.
 */
package com.elrivia.ysb.ui.live.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.live.NativeAdvertLiveViewOper;
import com.elrivia.ysb.ui.live.bundle.LiveVideoDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class NativeAdvertVideoLiveActivity$project$component implements InjectLayoutConstraint<NativeAdvertVideoLiveActivity, View> ,InjectCycleConstraint<NativeAdvertVideoLiveActivity> ,InjectServiceConstraint<NativeAdvertVideoLiveActivity> {
	@Override
	public void fillViewEvent(NativeAdvertVideoLiveActivity activity, View view) {
	}
	@Override
	public List fillViewBundle(NativeAdvertVideoLiveActivity activity) {
		// The one bundle is returned in the list and also wrapped in a ViewBundle on
		// activity.viewBundle, which initView, initAnim and the mount body later read through
		// getThis().
		List viewBundleList = new ArrayList();
		LiveVideoDetailViewBundle liveVideoDetailViewBundle = new LiveVideoDetailViewBundle();
		activity.viewBundle = new ViewBundle<>(liveVideoDetailViewBundle);
		viewBundleList.add(liveVideoDetailViewBundle);
		return viewBundleList;
	}
	@Override
	public int getLayoutResId() {
		return R.layout.activity_native_advert_video_live;
	}
	public boolean callConstructor(NativeAdvertVideoLiveActivity activity) {
		return false;
	}
	public boolean callMount(NativeAdvertVideoLiveActivity activity) {
		activity.mount();
		return true;
	}
	public boolean callRefresh(NativeAdvertVideoLiveActivity activity) {
		activity.refresh();
		return true;
	}
	public boolean callBack(NativeAdvertVideoLiveActivity activity) {
		activity.back();
		return true;
	}
	public boolean callUpdate(NativeAdvertVideoLiveActivity activity) {
		return false;
	}
	public boolean callPush(NativeAdvertVideoLiveActivity activity) {
		return false;
	}
	public boolean callRender(NativeAdvertVideoLiveActivity activity) {
		return false;
	}
	/**
	 * A new operator is created and assigned on every call, replacing any earlier one. The
	 * activity and the operator are then handed to FluxHandler.stateCopy.
	 */
	public void autowired(NativeAdvertVideoLiveActivity activity) {
		activity.liveViewOper = new NativeAdvertLiveViewOper();
		FluxHandler.stateCopy(activity, activity.liveViewOper);
	}
}
