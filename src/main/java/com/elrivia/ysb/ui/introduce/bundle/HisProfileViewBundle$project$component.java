/*
 * Finds the title bar and recycler view by resource id and stores them in a HisProfileViewBundle;
 * the bundle argument must be of that class, or the cast throws ClassCastException.
 */
package com.elrivia.ysb.ui.introduce.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * 文件描述：HisProfileViewBundle项目注解生成器
 */
public class HisProfileViewBundle$project$component implements InjectViewConstraint<View>{

	@Override
	public void fillView(Object state, Object bundle, View view) {
		HisProfileViewBundle self = (HisProfileViewBundle)bundle;

		self.titleBar = (CustomTitleBar)view.findViewById(R.id.ctb_title_bar);
		self.recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
	}
}
