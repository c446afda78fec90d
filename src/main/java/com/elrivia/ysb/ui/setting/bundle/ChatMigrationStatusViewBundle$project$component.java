/*
 * Fills a ChatMigrationStatusViewBundle with its title bar and two text views, looking each up by
 * id under view; entity must be that bundle or the cast throws.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ChatMigrationStatusViewBundle$project$component implements InjectViewConstraint<View> {
	public void fillView(Object taget, Object entity, View view) {
		ChatMigrationStatusViewBundle inent = (ChatMigrationStatusViewBundle) entity;
		inent.titleBar = view.findViewById(R.id.ctb_title_bar);
		inent.tvStatusDesc = view.findViewById(R.id.tv_status_desc);
		inent.tv_select_chat_log = view.findViewById(R.id.tv_select_chat_log);
	}
}
