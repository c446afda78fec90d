/*
 * Fills the four fields of DepartmentEduInformationViewBundle (title bar, head image, hospital and
 * department labels) by id lookup under rootView, after casting instance to that bundle type.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class DepartmentEduInformationViewBundle$project$component implements InjectViewConstraint<View> {

	@Override
	public void fillView(Object presenter, Object instance, View rootView) {
		DepartmentEduInformationViewBundle target=(DepartmentEduInformationViewBundle)instance;
		target.title_bar=rootView.findViewById(R.id.title_bar);
		target.iv_head=rootView.findViewById(R.id.iv_head);
		target.tv_hospital=rootView.findViewById(R.id.tv_hospital);
		target.tv_department=rootView.findViewById(R.id.tv_department);
	}

}
