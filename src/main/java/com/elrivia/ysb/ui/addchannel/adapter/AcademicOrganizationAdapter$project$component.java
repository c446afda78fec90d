/*
 * Fills an AcademicOrganizationAdapter for one channel row. It reports the
 * item_academic_organization layout and looks up the row's four views by id into the adapter's
 * public fields. It also gives the adapter a new RecyclerLayoutViewOper, which is passed with the
 * adapter to FluxHandler.stateCopy. No view bundles or listeners are supplied.
 */
package com.elrivia.ysb.ui.addchannel.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

import java.util.ArrayList;
import java.util.List;

public class AcademicOrganizationAdapter$project$component implements InjectLayoutConstraint<AcademicOrganizationAdapter, View>, InjectServiceConstraint<AcademicOrganizationAdapter>, InjectViewConstraint<View> {
	@Override
	public List fillViewBundle(AcademicOrganizationAdapter adapterClass) {
		// Always a new, empty list, so this row takes no bundled views.
		List bundle$s = new ArrayList<>();
		return bundle$s;
	}
	@Override
	public void autowired(AcademicOrganizationAdapter adapterClass) {
		// This only works from the same package because the field is package-private; it must be
		// set before bindView calls vertical on it.
		adapterClass.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(adapterClass, adapterClass.recyclerLayoutViewOper);
	}
	@Override
	public void fillView(Object init, Object host, View target) {
		AcademicOrganizationAdapter host$ = (AcademicOrganizationAdapter) host;
		// Each cast must match the view class declared in the layout, or the lookup fails with a
		// ClassCastException.
		host$.ll_content = (LinearLayout) target.findViewById(R.id.ll_content);
		host$.view_top = (View) target.findViewById(R.id.view_top);
		host$.tv_channel_name = (TextView) target.findViewById(R.id.tv_channel_name);
		host$.recycleView = (RecyclerView) target.findViewById(R.id.recycleView);
	}
	@Override
	public void fillViewEvent(AcademicOrganizationAdapter adapterClass, View viewRoot) {

	}
	@Override
	public int getLayoutResId() {
		return R.layout.item_academic_organization;
	}
}
