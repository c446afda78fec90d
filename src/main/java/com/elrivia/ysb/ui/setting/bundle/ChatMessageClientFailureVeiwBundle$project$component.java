/*
 * Fills a ChatMessageClientFailureVeiwBundle with a title bar and three text views, each found by
 * resource id under view.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ChatMessageClientFailureVeiwBundle$project$component implements InjectViewConstraint<View> {
	public void fillView(Object taget, Object entity, View view) {
		ChatMessageClientFailureVeiwBundle inent = (ChatMessageClientFailureVeiwBundle) entity;
		// findViewById's View bound makes CustomTitleBar a View subclass; a different view class
		// at this id throws ClassCastException.
		inent.titleBar = view.findViewById(R.id.ctb_title_bar);
		inent.tv_chat_migrate_failure_sub_desc1 = view.findViewById(R.id.tv_chat_migrate_failure_sub_desc1);
		inent.tv_chat_migrate_failure_sub_desc2 = view.findViewById(R.id.tv_chat_migrate_failure_sub_desc2);
		inent.tv_chat_migrate_failure_main_desc = view.findViewById(R.id.tv_chat_migrate_failure_main_desc);
	}
}
