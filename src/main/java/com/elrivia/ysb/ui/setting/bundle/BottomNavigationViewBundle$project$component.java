/*
 * Assigns the single RecyclerView field of a BottomNavigationViewBundle from
 * view.findViewById(R.id.recyclerView); if no such view exists under view, the field becomes null
 * without error.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class BottomNavigationViewBundle$project$component implements InjectViewConstraint<View> {
	public void fillView(Object taget, Object entity, View view) {
		BottomNavigationViewBundle inent = (BottomNavigationViewBundle) entity;
		inent.recyclerView = view.findViewById(R.id.recyclerView);
	}
}
