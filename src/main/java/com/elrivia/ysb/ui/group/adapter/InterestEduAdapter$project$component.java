/*
 * Binds an InterestEduAdapter instance to its item layout. autowired creates the
 * EduRecommendViewOper service and then copies the adapter's flux state into it. fillView looks up
 * each annotated view field by id in the inflated item view and assigns it. getLayoutResId names
 * the layout that supplies those ids. fillViewEvent and fillViewBundle add nothing for this
 * adapter.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.group.EduRecommendViewOper;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class InterestEduAdapter$project$component implements InjectLayoutConstraint<InterestEduAdapter, View>, InjectServiceConstraint<InterestEduAdapter>, InjectViewConstraint<View> {

	public void autowired(InterestEduAdapter injectTarget){
		injectTarget.viewOper = new EduRecommendViewOper();
		// Runs after the service field is assigned, so the state copy always has a non-null
		// target.
		FluxHandler.stateCopy(injectTarget, injectTarget.viewOper);

	}

	public void fillViewEvent(final InterestEduAdapter injectTarget, View target_R){
	}

	/**
	 * Every assignment casts injectTarget to InterestEduAdapter, so any other target type throws
	 * ClassCastException. An id that is absent from target_R leaves its field null.
	 */
	public void fillView(Object actionTarget, final Object injectTarget, View target_R){
		((InterestEduAdapter)injectTarget).pll_content = (LinearLayout)target_R.findViewById(R.id.pll_content);
		((InterestEduAdapter)injectTarget).rv_edu_bg = (RoundedImageView)target_R.findViewById(R.id.rv_edu_bg);
		((InterestEduAdapter)injectTarget).iv_edu_head = (RoundedImageView)target_R.findViewById(R.id.iv_edu_head);
		((InterestEduAdapter)injectTarget).iv_delete = (ImageView)target_R.findViewById(R.id.iv_delete);
		((InterestEduAdapter)injectTarget).tv_edu_title = (TextView)target_R.findViewById(R.id.tv_edu_title);
		((InterestEduAdapter)injectTarget).tv_edu_name = (TextView)target_R.findViewById(R.id.tv_edu_name);
		((InterestEduAdapter)injectTarget).ll_member_friend = (LinearLayout)target_R.findViewById(R.id.ll_member_friend);
	}

	/**
	 * Returns a new empty list on each call because this adapter declares no bundled views.
	 */
	public List fillViewBundle(InterestEduAdapter fragment){
		List bundles = new ArrayList();
		return bundles;
	}

	public int getLayoutResId(){
		return R.layout.item_interest_edu_now;
	}
}
