/*
 * Connects OfflineMeetingActivity to the framework's layout, lifecycle and service contracts. It
 * supplies the layout id, builds and wraps the view bundle, binds two click listeners, forwards
 * the constructor, render, mount and refresh hooks, and creates both view operators. The back,
 * push and update hooks return false because the activity defines none of them. constructor and
 * render use viewBundle, viewOper and recyclerLayoutViewOper, so fillViewBundle and autowired have
 * to have run before those hooks.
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
import com.elrivia.ysb.service.viewoper.education.OfflineMeetingViewOper;
import com.elrivia.ysb.ui.education.bundle.OfflineMeetingViewBundle;

import java.util.ArrayList;
import java.util.List;

public class OfflineMeetingActivity$project$component implements InjectLayoutConstraint<OfflineMeetingActivity, View>, InjectCycleConstraint<OfflineMeetingActivity>, InjectServiceConstraint<OfflineMeetingActivity> {
	@Override
	public List fillViewBundle(OfflineMeetingActivity target) {
		List bundle = new ArrayList();
		OfflineMeetingViewBundle viewBundle = new OfflineMeetingViewBundle();
		// The raw bundle is added to the returned list and is also wrapped for the activity's
		// viewBundle field. The hooks read views through getThis().
		target.viewBundle = new ViewBundle(viewBundle);
		bundle.add(viewBundle);
		return bundle;
	}

	@Override
	public void fillViewEvent(OfflineMeetingActivity target, View view) {
		// Both buttons route to the same clickView handler. clickView does not branch on the view,
		// so either button opens the create-meeting screen.
		view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.clickView(v);
			}
		});
		view.findViewById(R.id.tv_create_activity).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.clickView(v);
			}
		});
	}

	@Override
	public boolean callConstructor(OfflineMeetingActivity target) {
		target.constructor();
		return true;
	}

	@Override
	public boolean callRender(OfflineMeetingActivity target) {
		target.render();
		return true;
	}

	@Override
	public boolean callMount(OfflineMeetingActivity target) {
		target.mount();
		return true;
	}

	@Override
	public boolean callBack(OfflineMeetingActivity target) {
		return false;
	}

	@Override
	public boolean callPush(OfflineMeetingActivity target) {
		return false;
	}

	@Override
	public boolean callRefresh(OfflineMeetingActivity target) {
		// Refresh is forwarded here, unlike in the sign-in list component. The activity uses it to
		// react to flags left in state.data by the screens it opened.
		target.refresh();
		return true;
	}

	@Override
	public boolean callUpdate(OfflineMeetingActivity target) {
		return false;
	}

	@Override
	public void autowired(OfflineMeetingActivity target) {
		target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		// Each operator is passed to FluxHandler.stateCopy together with the activity right after
		// it is constructed, before any lifecycle hook uses it.
		FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);

		target.viewOper = new OfflineMeetingViewOper();
		FluxHandler.stateCopy(target, target.viewOper);

	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_offline_meeting;
	}
}
