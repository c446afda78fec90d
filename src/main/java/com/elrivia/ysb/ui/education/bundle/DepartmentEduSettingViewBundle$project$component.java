/*
 * Binds the eighteen views of DepartmentEduSettingViewBundle found under rootView, using the ids
 * its annotations declare. Most option rows are fetched together with a separate plain View under
 * a v_ id (for example pllGroup with groupLine), so a caller can reach both through the bundle.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class DepartmentEduSettingViewBundle$project$component implements InjectViewConstraint<View> {

	@Override
	public void fillView(Object presenter, Object instance, View rootView) {
		DepartmentEduSettingViewBundle target=(DepartmentEduSettingViewBundle)instance;
		target.titleBar=rootView.findViewById(R.id.ctb_title_bar);
		target.ll_edu_setting=rootView.findViewById(R.id.ll_edu_setting);
		// iv_head is stored in ivIcon, which the bundle types as SpecialShapeImageView. The
		// element under that id must therefore be of that class.
		target.ivIcon=rootView.findViewById(R.id.iv_head);
		target.tvHospital=rootView.findViewById(R.id.tv_hospital_name);
		target.tvDepartment=rootView.findViewById(R.id.tv_department_desc);
		target.pll_rostrum_member=rootView.findViewById(R.id.pll_rostrum_member);
		target.v_rostrum_member=rootView.findViewById(R.id.v_rostrum_member);
		target.pll_assistant=rootView.findViewById(R.id.pll_assistant);
		target.v_assistant=rootView.findViewById(R.id.v_assistant);
		target.pllGroup=rootView.findViewById(R.id.pll_department_group);
		target.groupLine=rootView.findViewById(R.id.v_line_group);
		target.pllAwardScore=rootView.findViewById(R.id.pll_department_award_score);
		target.scoreLine=rootView.findViewById(R.id.v_line_score);
		target.pllOpenVisit=rootView.findViewById(R.id.pll_open_visit);
		// opneLine is the bundle's field name as spelled. Renaming it means editing both this
		// assignment and the declaration.
		target.opneLine=rootView.findViewById(R.id.v_line_open);
		target.openVisit=rootView.findViewById(R.id.sv_open_visit);
		target.disturb=rootView.findViewById(R.id.sv_disturb);
		target.tv_below_visit_hint=rootView.findViewById(R.id.tv_below_visit_hint);
	}

}
