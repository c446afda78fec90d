/*
 * Binds OfflineMeetingSignInServListActivity to the framework. It provides the sign-in list
 * layout, builds and wraps the view bundle, wires the header icon click, forwards the constructor,
 * render and mount hooks, and creates the recycler view operator. The refresh, back, push and
 * update hooks return false, so reloading on this screen comes from the pull-to-refresh and
 * load-more listeners set in constructor.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.bundle.OfflineMeetingSignInServListViewBundle;

import java.util.ArrayList;
import java.util.List;

public class OfflineMeetingSignInServListActivity$project$component implements InjectLayoutConstraint<OfflineMeetingSignInServListActivity, View>, InjectCycleConstraint<OfflineMeetingSignInServListActivity>, InjectServiceConstraint<OfflineMeetingSignInServListActivity> {
	@Override
	public List fillViewBundle(OfflineMeetingSignInServListActivity target) {
		List bundle = new ArrayList();
		OfflineMeetingSignInServListViewBundle viewBundle = new OfflineMeetingSignInServListViewBundle();
		// The raw bundle is added to the returned list and the wrapped one is assigned to the
		// activity, which reads views through viewBundle.getThis().
		target.viewBundle = new ViewBundle(viewBundle);
		bundle.add(viewBundle);
		return bundle;
	}

	@Override
	public void fillViewEvent(OfflineMeetingSignInServListActivity target, View view) {
		// pll_icon_one is the only view bound here. It opens the send-message screen through
		// clickView.
		view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.clickView(v);
			}
		});
	}

	@Override
	public boolean callConstructor(OfflineMeetingSignInServListActivity target) {
		target.constructor();
		return true;
	}

	@Override
	public boolean callRender(OfflineMeetingSignInServListActivity target) {
		target.render();
		return true;
	}

	@Override
	public boolean callMount(OfflineMeetingSignInServListActivity target) {
		target.mount();
		return true;
	}

	@Override
	public boolean callBack(OfflineMeetingSignInServListActivity target) {
		return false;
	}

	@Override
	public boolean callPush(OfflineMeetingSignInServListActivity target) {
		return false;
	}

	@Override
	public boolean callRefresh(OfflineMeetingSignInServListActivity target) {
		// The activity has no refresh hook, so returning false leaves nothing to call when the
		// screen is resumed through this path.
		return false;
	}

	@Override
	public boolean callUpdate(OfflineMeetingSignInServListActivity target) {
		return false;
	}

	@Override
	public void autowired(OfflineMeetingSignInServListActivity target) {
		target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		// Only one operator is created because the activity declares no other @InjectService
		// field.
		FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);

	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_offline_meeting_sign_in_serv_list;
	}
}
