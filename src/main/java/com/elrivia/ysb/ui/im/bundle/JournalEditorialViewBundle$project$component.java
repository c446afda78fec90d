/*
 * Fills a JournalEditorialViewBundle's title bar, tab layout and view pager by looking up each id
 * under the given root view and casting it to the field's type.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class JournalEditorialViewBundle$project$component implements InjectViewConstraint<View> {
	@Override
	public void fillView(Object pageContext, Object bundle, View view) {
		JournalEditorialViewBundle viewBundle = (JournalEditorialViewBundle) bundle;
		// Uses ctb_title_bar, not the title_bar id that JournalDetailViewBundle uses, matching
		// this bundle's own annotation.
		viewBundle.titleBar = (CustomTitleBar)view.findViewById(R.id.ctb_title_bar);
		viewBundle.tab_layout = (TabLayout)view.findViewById(R.id.tab_layout);
		viewBundle.viewpager = (ViewPager)view.findViewById(R.id.viewpager);
	}
}
