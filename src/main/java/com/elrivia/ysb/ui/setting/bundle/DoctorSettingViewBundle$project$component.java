/*
 * Fills the ten fields of a DoctorSettingViewBundle, five toggle buttons, four text views and a
 * LinearLayout, by findViewById on view with the ids from the bundle's annotations, in declaration
 * order.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class DoctorSettingViewBundle$project$component implements InjectViewConstraint<View> {
	public void fillView(Object taget, Object entity, View view) {
		DoctorSettingViewBundle inent = (DoctorSettingViewBundle) entity;
		// The field toggleButton takes the view with id tb_auto_reflact; unlike the others, its
		// name does not follow its id.
		inent.toggleButton = view.findViewById(R.id.tb_auto_reflact);
		inent.tbPatientPlus = view.findViewById(R.id.tb_patient_plus);
		inent.tb_add_watermark = view.findViewById(R.id.tb_add_watermark);
		inent.tb_scan_case = view.findViewById(R.id.tb_scan_case);
		inent.tbVisit = view.findViewById(R.id.tb_visit);
		inent.tvPlus = view.findViewById(R.id.tvPlus);
		inent.tvVisit = view.findViewById(R.id.tvVisit);
		inent.tvNowVersion = view.findViewById(R.id.tv_now_version);
		inent.tv_version = view.findViewById(R.id.tv_version);
		inent.pll_linkman = view.findViewById(R.id.pll_linkman);
	}
}
