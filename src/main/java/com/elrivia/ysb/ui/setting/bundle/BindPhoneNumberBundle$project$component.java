/*
 * Casts entity to BindPhoneNumberBundle and assigns its three TextView fields from
 * view.findViewById; an id absent under view leaves that field null.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class BindPhoneNumberBundle$project$component implements InjectViewConstraint<View> {
	public void fillView(Object taget, Object entity, View view) {
		BindPhoneNumberBundle inent = (BindPhoneNumberBundle) entity;
		inent.tvPhoneNumber = view.findViewById(R.id.tv_your_number);
		// The generic findViewById result is cast to TextView on assignment, so any other view
		// class at this id throws.
		inent.btnDirectory = view.findViewById(R.id.btn_check_directory);
		inent.btnChange = view.findViewById(R.id.btn_change_cell_number);
	}
}
