/*
 * Casts entity to FeedbackViewBundle and sets its title bar, RecyclerView, LinearLayout, TextView
 * and plain View by findViewById on view; an id not present under view yields a null field.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class FeedbackViewBundle$project$component implements InjectViewConstraint<View> {
	public void fillView(Object taget, Object entity, View view) {
		FeedbackViewBundle inent = (FeedbackViewBundle) entity;
		inent.titleBar = view.findViewById(R.id.ctb_title_bar);
		inent.recyclerView = view.findViewById(R.id.recyclerView);
		inent.llDelete = view.findViewById(R.id.ll_delete);
		inent.tvDelete = view.findViewById(R.id.tv_delete);
		inent.viewRightLine = view.findViewById(R.id.view_right_line);
	}
}
