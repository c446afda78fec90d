/*
 * Assigns all eleven fields of a ChatMessageSyncProcessVeiwBundle, in declaration order, by
 * findViewById on view with the ids the bundle's annotations name; the cast of entity throws if it
 * is another type.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ChatMessageSyncProcessVeiwBundle$project$component implements InjectViewConstraint<View> {
	public void fillView(Object taget, Object entity, View view) {
		ChatMessageSyncProcessVeiwBundle inent = (ChatMessageSyncProcessVeiwBundle) entity;
		inent.titleBar = view.findViewById(R.id.ctb_title_bar);
		inent.ivSyncStatus = view.findViewById(R.id.iv_sync_status);
		inent.ll_desc_1 = view.findViewById(R.id.ll_desc_1);
		inent.tvMainDesc1 = view.findViewById(R.id.tv_main_desc_1);
		inent.tvSubDesc1 = view.findViewById(R.id.tv_sub_desc_1);
		inent.ll_desc_2 = view.findViewById(R.id.ll_desc_2);
		inent.tvMainDesc2 = view.findViewById(R.id.tv_main_desc_2);
		inent.tvSubDesc2 = view.findViewById(R.id.tv_sub_desc_2);
		inent.tv_button = view.findViewById(R.id.tv_button);
		// CircularProgressView must extend View for this to compile; a different view class at
		// R.id.progressbar throws ClassCastException here.
		inent.progressbar = view.findViewById(R.id.progressbar);
		inent.fl_stop_transfer = view.findViewById(R.id.fl_stop_transfer);
	}
}
