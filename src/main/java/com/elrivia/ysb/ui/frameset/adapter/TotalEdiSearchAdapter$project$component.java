/*
 * Wires the row views of TotalEdiSearchAdapter for layout item_group_search_edi. fillView finds
 * each id under the inflated root and stores it, cast, into the owner's fields, including the view
 * field that the owner's bindView toggles by position. getLayoutResId names the layout,
 * fillViewBundle returns an empty list and fillViewEvent does nothing.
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

/**
 * 注册关系映射O^O
 * 
 */
@SuppressWarnings( { "unchecked", "rawtypes" })
public class TotalEdiSearchAdapter$project$component implements InjectLayoutConstraint<TotalEdiSearchAdapter, View>, InjectViewConstraint<View> {

	@Override
	public List fillViewBundle(TotalEdiSearchAdapter obj) {
		List bundles = new ArrayList();
 		return bundles;
	}

	@Override
	public void fillView(Object bundle, Object obj, View root) {
		// obj must be a TotalEdiSearchAdapter, or the cast throws ClassCastException before any
		// field is set.
		TotalEdiSearchAdapter owner = (TotalEdiSearchAdapter)obj;
 		owner.tvName= (TextView)root.findViewById(R.id.tv_name);
		owner.pllDouble= (PercentLinearLayout)root.findViewById(R.id.pll_double);
		owner.tvDoubleName= (TextView)root.findViewById(R.id.tv_double_name);
		owner.tvDoubleInclude= (TextView)root.findViewById(R.id.tv_double_include);
		owner.pllEdi= (PercentLinearLayout)root.findViewById(R.id.pll_edi);
		owner.view= root.findViewById(R.id.view);
		owner.nine_grid_image_view= (SpecialShapeImageView)root.findViewById(R.id.nine_grid_image_view);
	}

	@Override
	public void fillViewEvent(TotalEdiSearchAdapter obj, View root) {
 	}

	@Override
	public int getLayoutResId() {
		return R.layout.item_group_search_edi;
	}
}
