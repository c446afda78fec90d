/*
 * Supplies ProgrammeListSearchAdapter with its row layout, its two services and its five views.
 * autowired creates a ShadeGreenContent and a RecyclerLayoutViewOper and hands each to
 * FluxHandler.stateCopy together with the adapter. fillView resolves the views from the inflated
 * root. Both must have run before the adapter's bindView, which dereferences
 * recyclerLayoutViewOper and the views.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.ShadeGreenContent;

import java.util.ArrayList;
import java.util.List;

public class ProgrammeListSearchAdapter$project$component implements InjectLayoutConstraint<ProgrammeListSearchAdapter, View>,InjectServiceConstraint<ProgrammeListSearchAdapter>,InjectViewConstraint<View> {

	@Override
	public int getLayoutResId(){
		return R.layout.item_search_programme_list;
	}

	@Override
	public List fillViewBundle(ProgrammeListSearchAdapter context) {
		return new ArrayList<>();
	}

	@Override
	public void autowired(ProgrammeListSearchAdapter context) {
		// The fields are assigned directly, which compiles because both are package-private and
		// this class shares the adapter's package.
		context.shadeGreenContent = new ShadeGreenContent();
		FluxHandler.stateCopy(context,context.shadeGreenContent);
		context.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(context,context.recyclerLayoutViewOper);
	}

	@Override
	public void fillView(Object activity, Object view, View root) {
		ProgrammeListSearchAdapter context = (ProgrammeListSearchAdapter) view;
		context.view_top = root.findViewById(R.id.view_top);
		context.view_bottom = root.findViewById(R.id.view_bottom);
		// Only the two TextViews and the RecyclerView are cast; the spacers stay plain View.
		context.tv_title = (TextView) root.findViewById(R.id.tv_title);
		context.tv_time = (TextView) root.findViewById(R.id.tv_time);
		context.rv_search_content = (RecyclerView) root.findViewById(R.id.rv_search_content);
	}

	@Override
	public void fillViewEvent(ProgrammeListSearchAdapter view, View root) {
	}
}
