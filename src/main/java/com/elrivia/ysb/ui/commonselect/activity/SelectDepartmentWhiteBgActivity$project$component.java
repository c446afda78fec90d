/*
 * Wires SelectDepartmentWhiteBgActivity into the framework's injection contracts. It builds the
 * view bundle, forwards the constructor, render and mount cycles to the activity, supplies the
 * recycler helper and names the white-background layout. fillViewBundle creates one
 * SelectDepartmentBundle, stores it in the activity's viewBundle field and returns it as a
 * one-item list. autowired fills recyclerLayoutViewOper, which render uses for both lists. Only
 * the three defined cycles call the activity and return true; back, push, refresh and update run
 * nothing and return false.
 */
package com.elrivia.ysb.ui.commonselect.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.commonselect.bundle.SelectDepartmentBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectDepartmentWhiteBgActivity$project$component implements InjectLayoutConstraint<SelectDepartmentWhiteBgActivity, View>, InjectCycleConstraint<SelectDepartmentWhiteBgActivity>, InjectServiceConstraint<SelectDepartmentWhiteBgActivity> {

	public SelectDepartmentWhiteBgActivity$project$component() {
	}

	@Override
	public List fillViewBundle(final SelectDepartmentWhiteBgActivity inject) {
        List list = new ArrayList<>();
        SelectDepartmentBundle bundle = new SelectDepartmentBundle();
        // The activity's constructor, mount, render and click handlers all reach their views
        // through viewBundle.getThis(), so they depend on this assignment.
        inject.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
	}

	@Override
	public void fillViewEvent(final SelectDepartmentWhiteBgActivity inject, final View uiContainer) {
	}

	@Override
	public boolean callConstructor(final SelectDepartmentWhiteBgActivity inject) {
        inject.constructor();
        return true;
	}

	@Override
	public boolean callRender(final SelectDepartmentWhiteBgActivity inject) {
        inject.render();
        return true;
	}

	@Override
	public boolean callMount(final SelectDepartmentWhiteBgActivity inject) {
        inject.mount();
        return true;
	}

	@Override
	public boolean callBack(final SelectDepartmentWhiteBgActivity inject) {
		return false;
	}

	@Override
	public boolean callPush(final SelectDepartmentWhiteBgActivity inject) {
		return false;
	}

	@Override
	public boolean callRefresh(final SelectDepartmentWhiteBgActivity inject) {
		return false;
	}

	@Override
	public boolean callUpdate(final SelectDepartmentWhiteBgActivity inject) {
		return false;
	}

	@Override
	public void autowired(final SelectDepartmentWhiteBgActivity inject) {
		inject.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		// The helper is passed to FluxHandler.stateCopy together with the activity as soon as the
		// field is set.
		FluxHandler.stateCopy(inject, inject.recyclerLayoutViewOper);
	}

	@Override
	public int getLayoutResId() {
		// Matches the @InjectLayout value on SelectDepartmentWhiteBgActivity, not the layout of
		// the plain department screen.
		return R.layout.activity_select_department_white_bg;
	}


}
