/*
 * Wires SelectDutyActivity into the framework's injection contracts. It builds the view bundle,
 * forwards the constructor, render and mount cycles to the activity, supplies the recycler helper
 * and names the layout. fillViewBundle creates one SelectTechnicalBundle, stores it in the
 * activity's viewBundle field and returns it as a one-item list. autowired fills
 * recyclerLayoutViewOper for render. Only the three defined cycles call the activity and return
 * true; the other four return false.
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
import com.elrivia.ysb.ui.commonselect.bundle.SelectTechnicalBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectDutyActivity$project$component implements InjectLayoutConstraint<SelectDutyActivity, View>, InjectCycleConstraint<SelectDutyActivity>, InjectServiceConstraint<SelectDutyActivity> {

	public SelectDutyActivity$project$component() {
	}

	@Override
	public List fillViewBundle(final SelectDutyActivity inject) {
        List list = new ArrayList<>();
        SelectTechnicalBundle bundle = new SelectTechnicalBundle();
        // This uses SelectTechnicalBundle, and the activity's viewBundle field is typed to match
        // it, so the bundle type is the same in both places.
        inject.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
	}

	@Override
	public void fillViewEvent(final SelectDutyActivity inject, final View uiContainer) {
	}

	@Override
	public boolean callConstructor(final SelectDutyActivity inject) {
        inject.constructor();
        return true;
	}

	@Override
	public boolean callRender(final SelectDutyActivity inject) {
        inject.render();
        return true;
	}

	@Override
	public boolean callMount(final SelectDutyActivity inject) {
        inject.mount();
        return true;
	}

	@Override
	public boolean callBack(final SelectDutyActivity inject) {
		return false;
	}

	@Override
	public boolean callPush(final SelectDutyActivity inject) {
		return false;
	}

	@Override
	public boolean callRefresh(final SelectDutyActivity inject) {
		return false;
	}

	@Override
	public boolean callUpdate(final SelectDutyActivity inject) {
		return false;
	}

	@Override
	public void autowired(final SelectDutyActivity inject) {
		inject.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		// The helper is passed to FluxHandler.stateCopy together with the activity as soon as the
		// field is set.
		FluxHandler.stateCopy(inject, inject.recyclerLayoutViewOper);
	}

	@Override
	public int getLayoutResId() {
		// Matches the @InjectLayout annotation on SelectDutyActivity, which also names
		// activity_select_technical.
		return R.layout.activity_select_technical;
	}


}
