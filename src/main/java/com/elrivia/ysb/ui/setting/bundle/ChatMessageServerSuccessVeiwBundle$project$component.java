/*
 * Casts entity to ChatMessageServerSuccessVeiwBundle, then sets its title bar and tv_sub_desc text
 * view from findViewById on view; ids missing under view leave those fields null.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ChatMessageServerSuccessVeiwBundle$project$component implements InjectViewConstraint<View> {
	public void fillView(Object taget, Object entity, View view) {
		ChatMessageServerSuccessVeiwBundle inent = (ChatMessageServerSuccessVeiwBundle) entity;
		inent.titleBar = view.findViewById(R.id.ctb_title_bar);
		inent.tv_sub_desc = view.findViewById(R.id.tv_sub_desc);
	}
}
