/*
 * Populates an AcademicDetailViewBundle from an inflated detail layout: fillView looks up each
 * widget by resource id, casts it to the declared field type and assigns it to the matching public
 * field. The state argument is not read. The object passed as activity must be an
 * AcademicDetailViewBundle, or the first cast throws ClassCastException. A different widget type
 * under an id also makes its cast throw, while an id missing from the layout leaves that field
 * null, because findViewById returns null.
 */
package com.elrivia.ysb.ui.admireman.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class AcademicDetailViewBundle$project$component implements InjectViewConstraint<View>  {
	
    
	/**
	 * Field and id names pair one-for-one except pllPart, which receives R.id.pll_like_comment.
	 * Every assignment names its field and id directly, so id or type changes in
	 * AcademicDetailViewBundle must be repeated here.
	 */
	@Override
	public void fillView(Object state,Object activity,View view){
		((AcademicDetailViewBundle)activity).ctb_title_bar = (CustomTitleBar)view.findViewById(R.id.ctb_title_bar);;
		((AcademicDetailViewBundle)activity).scrollview = (NestedScrollView)view.findViewById(R.id.scrollview);;
		((AcademicDetailViewBundle)activity).iv_head = (ImageView)view.findViewById(R.id.iv_head);;
		((AcademicDetailViewBundle)activity).tv_name = (TextView)view.findViewById(R.id.tv_name);;
		((AcademicDetailViewBundle)activity).tv_status = (TextView)view.findViewById(R.id.tv_status);;
		((AcademicDetailViewBundle)activity).tv_index = (TextView)view.findViewById(R.id.tv_index);;
		((AcademicDetailViewBundle)activity).tv_comment = (TextView)view.findViewById(R.id.tv_comment);;
		((AcademicDetailViewBundle)activity).iv_cover = (ImageView)view.findViewById(R.id.iv_cover);;
		((AcademicDetailViewBundle)activity).tv_content = (TextView)view.findViewById(R.id.tv_content);;
		((AcademicDetailViewBundle)activity).tv_report = (TextView)view.findViewById(R.id.tv_report);;
		((AcademicDetailViewBundle)activity).tv_team_num = (TextView)view.findViewById(R.id.tv_team_num);;
		((AcademicDetailViewBundle)activity).tv_time = (TextView)view.findViewById(R.id.tv_time);;
		((AcademicDetailViewBundle)activity).iv_show_more = (ImageView)view.findViewById(R.id.iv_show_more);;
		((AcademicDetailViewBundle)activity).pll_praise_head = (PercentLinearLayout)view.findViewById(R.id.pll_praise_head);;
		((AcademicDetailViewBundle)activity).rv_praise_head = (RecyclerView)view.findViewById(R.id.rv_praise_head);;
		((AcademicDetailViewBundle)activity).view_line = (View)view.findViewById(R.id.view_line);;
		((AcademicDetailViewBundle)activity).pll_comment = (PercentLinearLayout)view.findViewById(R.id.pll_comment);;
		((AcademicDetailViewBundle)activity).rv_comment = (RecyclerView)view.findViewById(R.id.rv_comment);;
		((AcademicDetailViewBundle)activity).pllPart = (PercentLinearLayout)view.findViewById(R.id.pll_like_comment);;
	}

}
