/*
 * Connects RegisterHelloFragment to the framework's injection and lifecycle system. fillViewBundle
 * creates the view bundle, fillViewEvent binds the single OK button to clickOkay, and autowired
 * creates its two services. Only the constructor hook is forwarded to the fragment; every other
 * hook reports false.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.bundle.RegisterHelloViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

public class RegisterHelloFragment$project$component implements InjectLayoutConstraint<RegisterHelloFragment, View>, InjectCycleConstraint<RegisterHelloFragment>, InjectServiceConstraint<RegisterHelloFragment> {

	/**
	 * Creates one RegisterHelloViewBundle, stores it wrapped on the fragment, and returns a
	 * one-element list with the same instance.
	 */
	public List fillViewBundle(RegisterHelloFragment target) {
		List viewBundles = new ArrayList();
		RegisterHelloViewBundle viewBundle0 = new RegisterHelloViewBundle();
		target.viewBundle = new ViewBundle<RegisterHelloViewBundle>(viewBundle0);
		viewBundles.add(viewBundle0);
		return viewBundles;
	}

	/**
	 * btn_ok must exist in R.layout.fragment_register_hello; otherwise findViewById returns null
	 * and the listener setup throws.
	 */
	public void fillViewEvent(RegisterHelloFragment target, View layout) {
		layout.findViewById(R.id.btn_ok).setOnClickListener(new OnCustomClickListener() {
			public void onCustomClick(View v) {
				target.clickOkay(v);
			}
		});
	}

	public int getLayoutResId() {
		return R.layout.fragment_register_hello;
	}

	public boolean callConstructor(RegisterHelloFragment target) {
		target.constructor();
		return true;
	}

	public boolean callBack(RegisterHelloFragment target) {
		return false;
	}

	/**
	 * Returns false because the fragment defines no mount method; push, refresh, render, update
	 * and back behave the same way.
	 */
	public boolean callMount(RegisterHelloFragment target) {
		return false;
	}

	public boolean callPush(RegisterHelloFragment target) {
		return false;
	}

	public boolean callRefresh(RegisterHelloFragment target) {
		return false;
	}

	public boolean callRender(RegisterHelloFragment target) {
		return false;
	}

	public boolean callUpdate(RegisterHelloFragment target) {
		return false;
	}

	/**
	 * Creates goForwardViewOper, then animationViewOper, passing each to FluxHandler.stateCopy
	 * with the fragment right after creation.
	 */
	public void autowired(RegisterHelloFragment target) {
		target.goForwardViewOper = new GoForwardFragmentViewOper();
		FluxHandler.stateCopy(target, target.goForwardViewOper);
		target.animationViewOper = new RegisterAnimationViewOper();
		FluxHandler.stateCopy(target, target.animationViewOper);
	}
}
