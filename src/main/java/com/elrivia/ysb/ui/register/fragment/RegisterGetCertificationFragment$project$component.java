/*
 * Connects RegisterGetCertificationFragment to the framework's injection and lifecycle system.
 * fillViewBundle creates the fragment's view bundle. fillViewEvent binds clicks on two layout
 * views to the fragment's handlers. autowired creates its three service objects. Of the lifecycle
 * hooks, only constructor, mount and render are forwarded to the fragment, and those forwarding
 * hooks return true. The fragment's other methods read viewBundle and the service fields, so they
 * rely on these assignments.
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
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.bundle.RegisterGetCertificationViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

public class RegisterGetCertificationFragment$project$component implements InjectLayoutConstraint<RegisterGetCertificationFragment, View>, InjectCycleConstraint<RegisterGetCertificationFragment>, InjectServiceConstraint<RegisterGetCertificationFragment> {

	/**
	 * Builds exactly one RegisterGetCertificationViewBundle and wraps it in the ViewBundle stored
	 * on the fragment. It returns a one-element list holding that same unwrapped instance, so the
	 * list and target.viewBundle.getThis() refer to one object.
	 */
	public List fillViewBundle(RegisterGetCertificationFragment target) {
		List viewBundles = new ArrayList();
		RegisterGetCertificationViewBundle viewBundle0 = new RegisterGetCertificationViewBundle();
		target.viewBundle = new ViewBundle<RegisterGetCertificationViewBundle>(viewBundle0);
		viewBundles.add(viewBundle0);
		return viewBundles;
	}

	/**
	 * Each view is looked up in the inflated layout. If either id is missing from
	 * R.layout.fragment_register_get_certification, findViewById returns null and
	 * setOnClickListener throws a NullPointerException.
	 */
	public void fillViewEvent(RegisterGetCertificationFragment target, View layout) {
		layout.findViewById(R.id.ll_choose).setOnClickListener(new OnCustomClickListener() {
			public void onCustomClick(View v) {
				target.clickChoose(v);
			}
		});
		layout.findViewById(R.id.btn_good).setOnClickListener(new OnCustomClickListener() {
			public void onCustomClick(View v) {
				target.clickOK(v);
			}
		});
	}

	public int getLayoutResId() {
		return R.layout.fragment_register_get_certification;
	}

	/**
	 * The call* hooks return true only when they invoked a method on the fragment. Here that is
	 * constructor, mount and render; back, push, refresh and update return false without calling
	 * anything.
	 */
	public boolean callConstructor(RegisterGetCertificationFragment target) {
		target.constructor();
		return true;
	}

	public boolean callBack(RegisterGetCertificationFragment target) {
		return false;
	}

	public boolean callMount(RegisterGetCertificationFragment target) {
		target.mount();
		return true;
	}

	public boolean callPush(RegisterGetCertificationFragment target) {
		return false;
	}

	public boolean callRefresh(RegisterGetCertificationFragment target) {
		return false;
	}

	public boolean callRender(RegisterGetCertificationFragment target) {
		target.render();
		return true;
	}

	public boolean callUpdate(RegisterGetCertificationFragment target) {
		return false;
	}

	public void autowired(RegisterGetCertificationFragment target) {
		target.goForwardViewOper = new GoForwardFragmentViewOper();
		FluxHandler.stateCopy(target, target.goForwardViewOper);
		target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
		target.animationViewOper = new RegisterAnimationViewOper();
		FluxHandler.stateCopy(target, target.animationViewOper);
	}
}
