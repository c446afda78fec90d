/*
 * Fills an EducationExperienceViewBundle with its title bar and recycler view by finding each by
 * resource id in the given view and casting it to the field's type. A bundle of another class, or
 * a view of the wrong type under either id, throws ClassCastException.
 */
package com.elrivia.ysb.ui.introduce.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * 文件描述：EducationExperienceViewBundle项目注解生成器
 */
public class EducationExperienceViewBundle$project$component implements InjectViewConstraint<View>{

	@Override
	public void fillView(Object state, Object bundle, View view) {
		EducationExperienceViewBundle self = (EducationExperienceViewBundle)bundle;

		self.titleBar = (CustomTitleBar)view.findViewById(R.id.ctb_title_bar);
		self.recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
	}
}
