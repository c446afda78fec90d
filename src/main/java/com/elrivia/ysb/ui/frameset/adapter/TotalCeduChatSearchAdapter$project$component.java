/*
 * Wires the row views of TotalCeduChatSearchAdapter for layout item_group_search_cedu_chat.
 * getLayoutResId names the layout. fillView looks up each id under the inflated root and stores
 * it, cast, into the owner's package-private fields, which the owner's bindView then reads.
 * fillViewBundle returns an empty list and fillViewEvent does nothing, so all wiring happens in
 * fillView. Until fillView has run on a row, the owner's view fields stay null.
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
public class TotalCeduChatSearchAdapter$project$component implements InjectLayoutConstraint<TotalCeduChatSearchAdapter, View>, InjectViewConstraint<View> {

	@Override
	public List fillViewBundle(TotalCeduChatSearchAdapter obj) {
		List bundles = new ArrayList();
 		return bundles;
	}

	@Override
	public void fillView(Object bundle, Object obj, View root) {
		// obj must be a TotalCeduChatSearchAdapter; any other type throws ClassCastException here,
		// before any field is set.
		TotalCeduChatSearchAdapter owner = (TotalCeduChatSearchAdapter)obj;
 		// Each cast must fit the view type the layout declares under that id, or this lookup
 		// throws ClassCastException.
 		owner.nine_grid_image_view= (SpecialShapeImageView)root.findViewById(R.id.nine_grid_image_view);
		owner.pll_name_ext_title_1= (PercentLinearLayout)root.findViewById(R.id.pll_name_ext_title_1);
		owner.pll_name_ext_title_2= (PercentLinearLayout)root.findViewById(R.id.pll_name_ext_title_2);
		owner.tv_name_1= (TextView)root.findViewById(R.id.tv_name_1);
		owner.tv_name_2= (TextView)root.findViewById(R.id.tv_name_2);
		owner.pllDouble= (PercentLinearLayout)root.findViewById(R.id.pll_double);
		owner.tvDoubleInclude= (TextView)root.findViewById(R.id.tv_double_include);
		owner.tv_include_hint= (TextView)root.findViewById(R.id.tv_include_hint);
		owner.pll_cedu_chat= (PercentLinearLayout)root.findViewById(R.id.pll_cedu_chat);
		owner.pll_include= (PercentLinearLayout)root.findViewById(R.id.pll_include);
		// view is stored uncast as a plain View, so any view type under this id is accepted.
		owner.view= root.findViewById(R.id.view);
	}

	@Override
	public void fillViewEvent(TotalCeduChatSearchAdapter obj, View root) {
 	}

	@Override
	public int getLayoutResId() {
		return R.layout.item_group_search_cedu_chat;
	}
}
