/*
 * Populates a ContinueEduGrantDetailInfoViewBundle from an inflated View. fillView casts the
 * target, then resolves each of its eleven fields with findViewById and casts each result to the
 * declared type, including SmartRefreshLayout and SpecialShapeImageView. The ids match the
 * bundle's @InjectView annotations.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContinueEduGrantDetailInfoViewBundle$project$component implements InjectViewConstraint<View>{
	@Override
	public void fillView(Object poster, Object target, View view) {
		// Any target other than this bundle class throws ClassCastException before a field is set.
		ContinueEduGrantDetailInfoViewBundle holder = (ContinueEduGrantDetailInfoViewBundle)target;
		holder.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
		// The layout must hold a SmartRefreshLayout under this id. A view of another class here
		// makes the cast throw, while a missing id just leaves the field null.
		holder.smart_refresh_Layout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_Layout);
		holder.scrollview = (NestedScrollView) view.findViewById(R.id.scrollview);
		holder.iv_send_head = (SpecialShapeImageView) view.findViewById(R.id.iv_send_head);
		holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
		holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
		holder.iv_spell = (ImageView) view.findViewById(R.id.iv_spell);
		holder.tv_receive_content = (TextView) view.findViewById(R.id.tv_receive_content);
		holder.recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
		holder.tv_stop_time = (TextView) view.findViewById(R.id.tv_stop_time);
		holder.space = (Space) view.findViewById(R.id.space);
	}
}
