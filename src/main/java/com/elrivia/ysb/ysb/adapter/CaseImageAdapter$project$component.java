/*
 * Gives CaseImageAdapter the item_case_image layout and fills its image and container fields from
 * the inflated row. No bundles or events are set up here.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class CaseImageAdapter$project$component implements InjectLayoutConstraint<CaseImageAdapter, View>, InjectViewConstraint<View> {

	@Override
	public int getLayoutResId() {
		return R.layout.item_case_image;
	}

	@Override
	public List fillViewBundle(CaseImageAdapter o) {
		List wrappers = new ArrayList<>();
		
		return wrappers;
	}

	@Override
	public void fillView(Object context, Object o, View contentView) {
		CaseImageAdapter injectedClass = (CaseImageAdapter)o;
		injectedClass.ivHead = (android.widget.ImageView)contentView.findViewById(com.elrivia.ysb.R.id.iv_head);
		// The container comes from lt_item_image. CaseImageAdapter.onBindViewHolder sets layout
		// params on it, so this lookup must find a view.
		injectedClass.itemView = (android.widget.LinearLayout)contentView.findViewById(com.elrivia.ysb.R.id.lt_item_image);
	}

	@Override
	public void fillViewEvent(CaseImageAdapter target, View contentView) {
	}

	
	
}
