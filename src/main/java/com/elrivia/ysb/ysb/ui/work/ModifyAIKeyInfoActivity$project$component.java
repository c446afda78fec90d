/*
 * Wires ModifyAIKeyInfoActivity into the framework by supplying its layout resource, its view
 * bundle and its lifecycle hooks. fillViewBundle creates one ModifyAIKeyViewBundle, stores it
 * wrapped in the activity's viewBundle field and returns that same instance in a one-element list.
 * Of the lifecycle hooks, only callConstructor does work or returns true. It runs the activity's
 * constructor(), which reads viewBundle, so fillViewBundle must have run first.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ViewBundle.ModifyAIKeyViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ModifyAIKeyInfoActivity$project$component implements InjectLayoutConstraint<ModifyAIKeyInfoActivity, View>, InjectCycleConstraint<ModifyAIKeyInfoActivity> {
	@Override
	public boolean callBack(ModifyAIKeyInfoActivity t) {
		return false;
	}

	@Override
	public boolean callConstructor(ModifyAIKeyInfoActivity t) {
		// Delegates to the activity's own setup method, which fills the form and attaches the
		// button listener.
		t.constructor();	return true;
	}

	@Override
	public boolean callMount(ModifyAIKeyInfoActivity t) {
	return false;	}

	@Override
	public boolean callPush(ModifyAIKeyInfoActivity t) {
		return false;
	}

	@Override
	public boolean callRefresh(ModifyAIKeyInfoActivity t) {
		return false;
	}

	@Override
	public boolean callRender(ModifyAIKeyInfoActivity t) {
		return false;	}

	@Override
	public boolean callUpdate(ModifyAIKeyInfoActivity t) {
	return false;	}

	@Override
	public List fillViewBundle(ModifyAIKeyInfoActivity t) {
		List bundles = new ArrayList();
		ModifyAIKeyViewBundle viewBundle = new ModifyAIKeyViewBundle();
		// The activity reaches its views through this wrapper, so this assignment is what makes
		// viewBundle non-null.
		t.viewBundle = new ViewBundle<>(viewBundle);
		bundles.add(viewBundle);
		return bundles;
	}

	@Override
	public void fillViewEvent(ModifyAIKeyInfoActivity t, View view) {

	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_modify_ai_key_ifno;
	}
}
