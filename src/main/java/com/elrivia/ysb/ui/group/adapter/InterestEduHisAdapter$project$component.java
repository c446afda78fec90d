/*
 * Binds an InterestEduHisAdapter instance to its history item layout. fillView looks up each
 * annotated view field by id in the inflated item view. getLayoutResId names the layout that
 * supplies those ids. getPagingEntity gives no paging entity for any dispatcher. Unlike the
 * recommend adapter's component, this one creates no service and copies no state.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class InterestEduHisAdapter$project$component implements InjectLayoutConstraint<InterestEduHisAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {

	public void fillViewEvent(final InterestEduHisAdapter injectTarget, View target_R){
	}

	/**
	 * Every assignment casts injectTarget to InterestEduHisAdapter, so any other type throws
	 * ClassCastException. An id that is missing from target_R leaves its field null.
	 */
	public void fillView(Object actionTarget, final Object injectTarget, View target_R){
		((InterestEduHisAdapter)injectTarget).pll_interested_content_his = (PercentLinearLayout)target_R.findViewById(R.id.pll_interested_content_his);
		((InterestEduHisAdapter)injectTarget).iv_edu_head = (RoundedImageView)target_R.findViewById(R.id.iv_edu_head);
		((InterestEduHisAdapter)injectTarget).tv_edu_title = (TextView)target_R.findViewById(R.id.tv_edu_title);
		((InterestEduHisAdapter)injectTarget).tv_edu_name = (TextView)target_R.findViewById(R.id.tv_edu_name);
		((InterestEduHisAdapter)injectTarget).iv_edu_icon = (ImageView)target_R.findViewById(R.id.iv_edu_icon);
		((InterestEduHisAdapter)injectTarget).tv_relationship_person_num = (TextView)target_R.findViewById(R.id.tv_relationship_person_num);
		((InterestEduHisAdapter)injectTarget).view_line = target_R.findViewById(R.id.view_line);
	}

	/**
	 * Returns a new empty list on each call because this adapter declares no bundled views.
	 */
	public List fillViewBundle(InterestEduHisAdapter fragment){
		List bundles = new ArrayList();
		return bundles;
	}

	public int getLayoutResId(){
		return R.layout.item_interest_edu_history;
	}

	@Override
	public PagingEntity getPagingEntity(String dispatcher) {
		// The switch has only a default branch, so every name yields null. A null name throws
		// NullPointerException from the string switch.
		switch (dispatcher) {
			default:
				return null;
		}
	}
}
