/*
 * Supplies CaseHistoryTypeAdapter's layout and assigns its date text and its two nested lists from
 * the inflated view, with no bundles and no event wiring.
 */
package com.elrivia.ysb.ysb.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class CaseHistoryTypeAdapter$project$component implements InjectLayoutConstraint<CaseHistoryTypeAdapter, View>, InjectViewConstraint<View> {

	@Override
	public int getLayoutResId() {
		return R.layout.layout_history_case_type;
	}

	@Override
	public List fillViewBundle(CaseHistoryTypeAdapter o) {
		List wrappers = new ArrayList<>();
		
		return wrappers;
	}

	@Override
	public void fillView(Object context, Object o, View contentView) {
		CaseHistoryTypeAdapter injectedClass = (CaseHistoryTypeAdapter)o;
		injectedClass.tv_date = (android.widget.TextView)contentView.findViewById(com.elrivia.ysb.R.id.tv_date);
		// recyclerView_iamge is spelled as in the layout id. Both lists must exist in the layout,
		// because CaseHistoryTypeAdapter.bindView sets their visibility on every bind.
		injectedClass.recyclerView_iamge = (android.support.v7.widget.RecyclerView)contentView.findViewById(com.elrivia.ysb.R.id.recyclerView_iamge);
		injectedClass.recyclerView_file = (android.support.v7.widget.RecyclerView)contentView.findViewById(com.elrivia.ysb.R.id.recyclerView_file);
	}

	@Override
	public void fillViewEvent(CaseHistoryTypeAdapter target, View contentView) {
	}

	
	
}
