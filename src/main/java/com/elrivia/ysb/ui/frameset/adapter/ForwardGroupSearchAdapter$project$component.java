/*
 * Binds the item_forward_group_search row layout onto a ForwardGroupSearchAdapter. The layout id
 * comes from getLayoutResId, and fillView looks up each child view by id in the inflated row and
 * stores it in the matching field of the target. fillViewBundle returns a new empty list and
 * fillViewEvent does nothing, so no view bundles or event hookups come from here.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ForwardGroupSearchAdapter$project$component implements InjectLayoutConstraint<ForwardGroupSearchAdapter, View>, InjectViewConstraint<View> {
	@Override
	public List fillViewBundle(ForwardGroupSearchAdapter activity){
		List injectViewBundles = new ArrayList<>();
		return injectViewBundles;
	}
	@Override
	public void fillView(Object injector, Object target, View view){
		// The cast throws ClassCastException if target is anything other than a
		// ForwardGroupSearchAdapter.
		ForwardGroupSearchAdapter $target = (ForwardGroupSearchAdapter) target;
		$target.tvName = (TextView) view.findViewById(R.id.tv_name);
		$target.pllDouble = (PercentLinearLayout) view.findViewById(R.id.pll_double);
		$target.tvDoubleName = (TextView) view.findViewById(R.id.tv_double_name);
		$target.tvDoubleInclude = (TextView) view.findViewById(R.id.tv_double_include);
		$target.nine = (SpecialShapeImageView) view.findViewById(R.id.nine_grid_image_view);
		$target.pllGroup = (PercentLinearLayout) view.findViewById(R.id.pll_group);
	}
	@Override
	public void fillViewEvent(ForwardGroupSearchAdapter target, View view){
	}
	@Override
	public int getLayoutResId(){
		return R.layout.item_forward_group_search;
	}
}
