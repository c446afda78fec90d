/*
 * Casts entity to ChatMigrationQrCodeViewBundle and fills its nine fields, from the title bar
 * through the loading ProgressBar, with findViewById on view using the ids named in the bundle's
 * annotations.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ChatMigrationQrCodeViewBundle$project$component implements InjectViewConstraint<View> {
	public void fillView(Object taget, Object entity, View view) {
		ChatMigrationQrCodeViewBundle inent = (ChatMigrationQrCodeViewBundle) entity;
		inent.titleBar = view.findViewById(R.id.ctb_title_bar);
		inent.ivQrCode = view.findViewById(R.id.iv_qr_code);
		inent.tv_qr_code_hint = view.findViewById(R.id.tv_qr_code_hint);
		inent.ll_transfer_root = view.findViewById(R.id.ll_transfer_root);
		inent.viewMask = view.findViewById(R.id.view_mask);
		// tv_error is a plain View field, so any view class at this id is accepted; the other
		// fields need their declared type.
		inent.tv_error = view.findViewById(R.id.tv_error);
		inent.tv_network_hint = view.findViewById(R.id.tv_network_hint);
		inent.tv_sub_desc_1 = view.findViewById(R.id.tv_sub_desc_1);
		inent.loading = view.findViewById(R.id.loading);
	}
}
