/*
 * Connects RegisterIDCertificationFragment to the framework's injection and lifecycle system.
 * fillViewBundle creates the view bundle before the fragment's constructor hook runs, because that
 * hook writes text into it. fillViewEvent binds two buttons, btn_friend_ensure and
 * btn_after_ensure, to clickDoctor and clickStudent. autowired creates the two services. Only the
 * constructor hook is forwarded; every other lifecycle hook returns false.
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
import com.elrivia.ysb.ui.register.bundle.RegisterIdCertificationViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

public class RegisterIDCertificationFragment$project$component implements InjectLayoutConstraint<RegisterIDCertificationFragment, View>, InjectCycleConstraint<RegisterIDCertificationFragment>, InjectServiceConstraint<RegisterIDCertificationFragment> {

	/**
	 * Creates one RegisterIdCertificationViewBundle and wraps it on the fragment. It returns a
	 * one-element list containing the same instance, which constructor later reads through
	 * viewBundle.getThis().
	 */
	public List fillViewBundle(RegisterIDCertificationFragment target) {
		List viewBundles = new ArrayList();
		RegisterIdCertificationViewBundle viewBundle0 = new RegisterIdCertificationViewBundle();
		target.viewBundle = new ViewBundle<RegisterIdCertificationViewBundle>(viewBundle0);
		viewBundles.add(viewBundle0);
		return viewBundles;
	}

	/**
	 * Both ids must exist in R.layout.fragment_register_id_certification; a missing id makes
	 * findViewById return null and setOnClickListener throw.
	 */
	public void fillViewEvent(RegisterIDCertificationFragment target, View layout) {
		layout.findViewById(R.id.btn_friend_ensure).setOnClickListener(new OnCustomClickListener() {
			public void onCustomClick(View v) {
				target.clickDoctor(v);
			}
		});
		layout.findViewById(R.id.btn_after_ensure).setOnClickListener(new OnCustomClickListener() {
			public void onCustomClick(View v) {
				target.clickStudent(v);
			}
		});
	}

	public int getLayoutResId() {
		return R.layout.fragment_register_id_certification;
	}

	/**
	 * Returns true because it invoked the fragment's constructor method; the remaining hooks
	 * return false and invoke nothing.
	 */
	public boolean callConstructor(RegisterIDCertificationFragment target) {
		target.constructor();
		return true;
	}

	public boolean callBack(RegisterIDCertificationFragment target) {
		return false;
	}

	public boolean callMount(RegisterIDCertificationFragment target) {
		return false;
	}

	public boolean callPush(RegisterIDCertificationFragment target) {
		return false;
	}

	public boolean callRefresh(RegisterIDCertificationFragment target) {
		return false;
	}

	public boolean callRender(RegisterIDCertificationFragment target) {
		return false;
	}

	public boolean callUpdate(RegisterIDCertificationFragment target) {
		return false;
	}

	/**
	 * goForwardViewOper is created first, then animationViewOper, each immediately passed with the
	 * fragment to FluxHandler.stateCopy.
	 */
	public void autowired(RegisterIDCertificationFragment target) {
		target.goForwardViewOper = new GoForwardFragmentViewOper();
		FluxHandler.stateCopy(target, target.goForwardViewOper);
		target.animationViewOper = new RegisterAnimationViewOper();
		FluxHandler.stateCopy(target, target.animationViewOper);
	}
}
