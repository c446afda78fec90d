/*
 * Fills a MyIntroductionListViewBundle with three widgets found by id: the title bar, the recycler
 * view and the pll_no_network linear layout. Each lookup is cast to the field's type, so a view of
 * another type under one of these ids throws ClassCastException.
 */
package com.elrivia.ysb.ui.introduce.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * 文件描述：MyIntroductionListViewBundle项目注解生成器
 */
public class MyIntroductionListViewBundle$project$component implements InjectViewConstraint<View>{

	@Override
	public void fillView(Object state, Object bundle, View view) {
		MyIntroductionListViewBundle self = (MyIntroductionListViewBundle)bundle;

		self.titleBar = (CustomTitleBar)view.findViewById(R.id.ctb_title_bar);
		self.recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
		self.pllNoNet = (LinearLayout)view.findViewById(R.id.pll_no_network);
	}
}
