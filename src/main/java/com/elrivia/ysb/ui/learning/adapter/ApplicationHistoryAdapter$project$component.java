/*
 * Binds ApplicationHistoryAdapter to its item layout. The framework takes the layout resource from
 * getLayoutResId, then hands the inflated root to fillView, which looks up each child view by id
 * and stores it into the adapter's public fields. No extra view bundle and no view events are
 * supplied.
 */
package com.elrivia.ysb.ui.learning.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ApplicationHistoryAdapter$project$component implements InjectLayoutConstraint<ApplicationHistoryAdapter,View>,InjectViewConstraint<View> {

	@Override
	public List fillViewBundle(ApplicationHistoryAdapter target){
	return new ArrayList<>();
	}

	@Override
	public int getLayoutResId(){
		return R.layout.item_apply_history;
	}

	@Override
	public void fillView(Object owner, Object target, View root){
		 // target is cast without a check, so any other type throws ClassCastException. Each
		 // lookup's cast likewise assumes the view with that id has the field's type.
		 ApplicationHistoryAdapter acTarget = (ApplicationHistoryAdapter)target;
		acTarget.pllItem =(LinearLayout)root.findViewById(R.id.pll_item);
		acTarget.tvName =(TextView)root.findViewById(R.id.tv_magazine_name);
		acTarget.ivCover =(ImageView)root.findViewById(R.id.iv_apply_cover);
		acTarget.tvDate =(TextView)root.findViewById(R.id.tv_apply_date);
		acTarget.tvStartEnd =(TextView)root.findViewById(R.id.tv_start_end);
		acTarget.tvTitle =(TextView)root.findViewById(R.id.tv_apply_title);
		acTarget.tvTag =(TextView)root.findViewById(R.id.tv_history_tag);
	}

	@Override
	public void fillViewEvent(ApplicationHistoryAdapter target, View root){

	}
}
