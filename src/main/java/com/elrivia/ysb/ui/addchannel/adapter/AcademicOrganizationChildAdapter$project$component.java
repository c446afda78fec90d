/*
 * Fills an AcademicOrganizationChildAdapter for one editorial row. It reports the
 * item_academic_organization_child layout and looks up the row's eight views by id into the
 * adapter's public fields. It supplies no view bundles, no services and no listeners.
 */
package com.elrivia.ysb.ui.addchannel.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the parent row's class, it omits InjectServiceConstraint, matching a child adapter that
 * declares no injected service.
 */
public class AcademicOrganizationChildAdapter$project$component implements InjectLayoutConstraint<AcademicOrganizationChildAdapter, View>, InjectViewConstraint<View> {
	@Override
	public List fillViewBundle(AcademicOrganizationChildAdapter adapterClass) {
		List bundle$s = new ArrayList<>();
		return bundle$s;
	}
	@Override
	public void fillView(Object init, Object host, View target) {
		AcademicOrganizationChildAdapter host$ = (AcademicOrganizationChildAdapter) host;
		host$.ll_content = (LinearLayout) target.findViewById(R.id.ll_content);
		// riv_head in the layout must be a RoundedImageView for this cast to succeed.
		host$.riv_head = (RoundedImageView) target.findViewById(R.id.riv_head);
		host$.tv_name = (TextView) target.findViewById(R.id.tv_name);
		host$.tv_main_desc = (TextView) target.findViewById(R.id.tv_main_desc);
		host$.tv_sub_desc = (TextView) target.findViewById(R.id.tv_sub_desc);
		host$.cb_select = (CheckBox) target.findViewById(R.id.cb_select);
		host$.view_dim = (View) target.findViewById(R.id.view_dim);
		host$.view_bottom_line = (View) target.findViewById(R.id.view_bottom_line);
	}
	@Override
	public void fillViewEvent(AcademicOrganizationChildAdapter adapterClass, View viewRoot) {

	}
	@Override
	public int getLayoutResId() {
		return R.layout.item_academic_organization_child;
	}
}
