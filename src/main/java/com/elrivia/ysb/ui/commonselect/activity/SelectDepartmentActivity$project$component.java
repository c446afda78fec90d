/*
 * Wires SelectDepartmentActivity into the framework's injection contracts. It builds the view
 * bundle, forwards the constructor, render and mount cycles to the activity, supplies the recycler
 * helper and names the layout. fillViewBundle creates one SelectDepartmentBundle, stores it in the
 * activity's viewBundle field and returns it as a one-item list. autowired fills
 * recyclerLayoutViewOper, which render uses to bind both lists. Only the three cycles the activity
 * defines call into it and return true; back, push, refresh and update run nothing and return
 * false.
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

public class SelectDepartmentActivity$project$component implements InjectLayoutConstraint<SelectDepartmentActivity, View>, InjectCycleConstraint<SelectDepartmentActivity>, InjectServiceConstraint<SelectDepartmentActivity> {

	public SelectDepartmentActivity$project$component() {
	}

	@Override
	public List fillViewBundle(final SelectDepartmentActivity inject) {
        List list = new ArrayList<>();
        SelectDepartmentBundle bundle = new SelectDepartmentBundle();
        // constructor, render and the click handlers all reach title_bar and the recycler views
        // through viewBundle.getThis(), so they depend on this assignment.
        inject.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
	}

	@Override
	public void fillViewEvent(final SelectDepartmentActivity inject, final View uiContainer) {
	}

	@Override
	public boolean callConstructor(final SelectDepartmentActivity inject) {
        inject.constructor();
        return true;
	}

	@Override
	public boolean callRender(final SelectDepartmentActivity inject) {
        inject.render();
        return true;
	}

	@Override
	public boolean callMount(final SelectDepartmentActivity inject) {
        inject.mount();
        return true;
	}

	@Override
	public boolean callBack(final SelectDepartmentActivity inject) {
		return false;
	}

	@Override
	public boolean callPush(final SelectDepartmentActivity inject) {
		return false;
	}

	@Override
	public boolean callRefresh(final SelectDepartmentActivity inject) {
		return false;
	}

	@Override
	public boolean callUpdate(final SelectDepartmentActivity inject) {
		return false;
	}

	@Override
	public void autowired(final SelectDepartmentActivity inject) {
		inject.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		// The helper is passed to FluxHandler.stateCopy together with the activity as soon as the
		// field is set.
		FluxHandler.stateCopy(inject, inject.recyclerLayoutViewOper);
	}

	@Override
	public int getLayoutResId() {
		// Must name the same layout as the @InjectLayout annotation on SelectDepartmentActivity.
		return R.layout.activity_select_department;
	}


}
