/*
 * Fills a LanguageBundle's title bar and RecyclerView by resource id under view; if entity is not
 * a LanguageBundle, the cast throws before any field is set.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class LanguageBundle$project$component implements InjectViewConstraint<View> {
	public void fillView(Object taget, Object entity, View view) {
		LanguageBundle inent = (LanguageBundle) entity;
		inent.titleBar = view.findViewById(R.id.ctb_title_bar);
		inent.recyclerView = view.findViewById(R.id.recyclerView);
	}
}
