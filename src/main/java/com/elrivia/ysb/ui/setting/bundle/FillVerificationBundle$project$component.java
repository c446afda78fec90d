/*
 * Casts entity to FillVerificationBundle and assigns its EditText and TextView fields from
 * view.findViewById using the same ids as the bundle's annotations; missing ids leave nulls.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class FillVerificationBundle$project$component implements InjectViewConstraint<View> {
	public void fillView(Object taget, Object entity, View view) {
		FillVerificationBundle inent = (FillVerificationBundle) entity;
		inent.etCode = view.findViewById(R.id.et_verify_code);
		inent.tvComplete = view.findViewById(R.id.tv_complete);
	}
}
