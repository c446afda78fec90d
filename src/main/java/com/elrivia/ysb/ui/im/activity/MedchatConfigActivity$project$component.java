/*
 * Binds MedchatConfigActivity to its layout, view bundle, lifecycle hooks, injected dao and
 * remote-call metadata. fillViewBundle creates one MedchatConfigViewBundle, stores it on the
 * activity wrapped in a ViewBundle, and returns it in a one-item list. Only the constructor and
 * mount hooks are forwarded; the other hooks call nothing and return false. autowired gives the
 * activity a new CommunicationDao and hands both to FluxHandler.stateCopy. For the method name
 * mount, the lookups return the QUERY_CHAT_INTERACTION_CONFIG_INFO key with intercept on, and
 * every other name gets an empty key and false.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.ui.im.bundle.MedchatConfigViewBundle;

import java.util.ArrayList;
import java.util.List;

public class MedchatConfigActivity$project$component implements InjectLayoutConstraint<MedchatConfigActivity, View>, InjectCycleConstraint<MedchatConfigActivity>, InjectServiceConstraint<MedchatConfigActivity>, AopRemoteConstraint {
	@Override
	public int getLayoutResId() {
		return R.layout.activity_medchat_config;
	}

	@Override
	public List fillViewBundle(MedchatConfigActivity component) {
		// constructor and mountBody both read component.viewBundle.getThis(), so this assignment
		// is what gives them their views.
		List viewBundle = new ArrayList();
		MedchatConfigViewBundle viewBundle1 = new MedchatConfigViewBundle();
		component.viewBundle = new ViewBundle(viewBundle1);
		viewBundle.add(viewBundle1);
		return viewBundle;
	}

	@Override
	public boolean callConstructor(MedchatConfigActivity component) {
		component.constructor();
		return true;
	}

	@Override
	public boolean callRender(MedchatConfigActivity component) {
		// MedchatConfigActivity has no render method, so nothing is called and false is returned.
		return false;
	}

	@Override
	public boolean callMount(MedchatConfigActivity component) {
		component.mount();
		return true;
	}

	@Override
	public boolean callBack(MedchatConfigActivity component) {
		return false;
	}

	@Override
	public boolean callPush(MedchatConfigActivity component) {
		return false;
	}

	@Override
	public boolean callRefresh(MedchatConfigActivity component) {
		return false;
	}

	@Override
	public boolean callUpdate(MedchatConfigActivity component) {
		return false;
	}

	@Override
	public void fillViewEvent(MedchatConfigActivity component, View view) {
	}

	@Override
	public void autowired(MedchatConfigActivity component) {
		component.communicationDao = new CommunicationDao();
		// Called after the dao is assigned, so stateCopy receives the new instance rather than
		// null.
		FluxHandler.stateCopy(component,component.communicationDao);
	}

	@Override
	public String getValue(String methodName) {
		// Names without a case, such as changeMedchatConfig, fall through the switch and keep this
		// default.
		String remoteValue = "";
		switch(methodName) {
		case "mount":
			// Matches the @AopRemote value on MedchatConfigActivity.mount, and is the key
			// mountBody reads its result under.
			remoteValue = "QUERY_CHAT_INTERACTION_CONFIG_INFO";
			break;
		}
		return remoteValue;
	}

	@Override
	public boolean getIntercept(String methodName) {
		boolean result = false;
		switch(methodName) {
		case "mount":
			result = true;
			break;
		}
		return result;
	}

	@Override
	public boolean getIgnoreError(String methodName) {
		boolean result = false;
		// The switch has no cases, so every method name returns false.
		switch(methodName) {
		}
		return result;
	}
}
