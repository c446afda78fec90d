/*
 * Fills an AccountAndSecurityBundle's view fields by finding each by resource id under the given
 * view; entity must be that bundle type or the cast throws.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class AccountAndSecurityBundle$project$component implements InjectViewConstraint<View> {
	public void fillView(Object taget, Object entity, View view) {
		AccountAndSecurityBundle inent = (AccountAndSecurityBundle) entity;
		inent.tvMobile = view.findViewById(R.id.tv_mobile);
		inent.tbMobile = view.findViewById(R.id.tb_mobile);
		inent.tbAdmire = view.findViewById(R.id.tb_cloaking_admire);
	}
}
