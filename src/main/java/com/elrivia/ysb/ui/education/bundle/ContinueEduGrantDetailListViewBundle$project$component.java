/*
 * Fills the five fields of a ContinueEduGrantDetailListViewBundle by casting the target and
 * looking up each view under the resource id its @InjectView annotation names.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContinueEduGrantDetailListViewBundle$project$component implements InjectViewConstraint<View>{
	@Override
	public void fillView(Object poster, Object target, View view) {
		// Any other target type throws ClassCastException here. Ids absent from view leave their
		// fields null.
		ContinueEduGrantDetailListViewBundle holder = (ContinueEduGrantDetailListViewBundle)target;
		holder.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
		holder.smart_refresh_Layout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_Layout);
		holder.recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
		holder.tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
		holder.tv_invite_lecture = (TextView) view.findViewById(R.id.tv_invite_lecture);
	}
}
