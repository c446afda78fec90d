/*
 * Binds MedchatConfirmSingActivity to its layout, view bundle, lifecycle hooks, click handlers and
 * remote-call metadata. fillViewBundle wraps a new MedChatConfirmSingViewBundle in the activity's
 * viewBundle field and returns it in a one-item list. The constructor, render and mount hooks are
 * forwarded and return true; back, push, refresh and update call nothing and return false.
 * fillViewEvent sends clicks on the tv_right and sing_buttom views to click, which picks the
 * action by view id. publishPlanAudit and publishPlanBack each map to their remote key with
 * intercept on, and no method ignores errors.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.bundle.MedChatConfirmSingViewBundle;

import java.util.ArrayList;
import java.util.List;

public class MedchatConfirmSingActivity$project$component implements InjectLayoutConstraint<MedchatConfirmSingActivity, View>, InjectCycleConstraint<MedchatConfirmSingActivity>, AopRemoteConstraint {
	@Override
	public int getLayoutResId() {
		return R.layout.activity_medchat_confirm_sing;
	}

	@Override
	public List fillViewBundle(MedchatConfirmSingActivity component) {
		List viewBundle = new ArrayList();
		MedChatConfirmSingViewBundle viewBundle1 = new MedChatConfirmSingViewBundle();
		component.viewBundle = new ViewBundle(viewBundle1);
		viewBundle.add(viewBundle1);
		return viewBundle;
	}

	@Override
	public boolean callConstructor(MedchatConfirmSingActivity component) {
		component.constructor();
		return true;
	}

	@Override
	public boolean callRender(MedchatConfirmSingActivity component) {
		component.render();
		return true;
	}

	@Override
	public boolean callMount(MedchatConfirmSingActivity component) {
		component.mount();
		return true;
	}

	@Override
	public boolean callBack(MedchatConfirmSingActivity component) {
		return false;
	}

	@Override
	public boolean callPush(MedchatConfirmSingActivity component) {
		return false;
	}

	@Override
	public boolean callRefresh(MedchatConfirmSingActivity component) {
		return false;
	}

	@Override
	public boolean callUpdate(MedchatConfirmSingActivity component) {
		return false;
	}

	@Override
	public void fillViewEvent(MedchatConfirmSingActivity component, View view) {
		// findViewById returns null for an id missing from the layout, so both ids must exist in
		// activity_medchat_confirm_sing or setting the listener throws.
		view.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				// Both listeners forward the clicked view so that click can switch on its id.
				component.click(view);
			}
		});
		view.findViewById(R.id.sing_buttom).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				component.click(view);
			}
		});
	}

	@Override
	public String getValue(String methodName) {
		String remoteValue = "";
		switch(methodName) {
		// These keys match the @AopRemote values on the two activity methods; any other name
		// returns an empty string.
		case "publishPlanAudit":
			remoteValue = "PUBLISH_PLAN_AUDIT";
			break;
		case "publishPlanBack":
			remoteValue = "PUBLISH_PLAN_BACK";
			break;
		}
		return remoteValue;
	}

	@Override
	public boolean getIntercept(String methodName) {
		boolean result = false;
		switch(methodName) {
		// Only the two publish methods are intercepted; mount has no case and gets false.
		case "publishPlanAudit":
			result = true;
			break;
		case "publishPlanBack":
			result = true;
			break;
		}
		return result;
	}

	@Override
	public boolean getIgnoreError(String methodName) {
		boolean result = false;
		// The switch has no cases, so getIgnoreError is false for every name.
		switch(methodName) {
		}
		return result;
	}
}
