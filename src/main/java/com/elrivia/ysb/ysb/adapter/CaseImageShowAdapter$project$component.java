/*
 * Gives CaseImageShowAdapter the same item_case_image layout that CaseImageAdapter uses and fills
 * the same two fields by id. No bundles or events are set up here.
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

public class CaseImageShowAdapter$project$component implements InjectLayoutConstraint<CaseImageShowAdapter, View>, InjectViewConstraint<View> {

	@Override
	public int getLayoutResId() {
		return R.layout.item_case_image;
	}

	@Override
	public List fillViewBundle(CaseImageShowAdapter o) {
		List wrappers = new ArrayList<>();
		
		return wrappers;
	}

	@Override
	public void fillView(Object context, Object o, View contentView) {
		CaseImageShowAdapter injectedClass = (CaseImageShowAdapter)o;
		// Both ids must stay in item_case_image, since this class and CaseImageAdapter's binding
		// class share that layout.
		injectedClass.ivHead = (android.widget.ImageView)contentView.findViewById(com.elrivia.ysb.R.id.iv_head);
		injectedClass.itemView = (android.widget.LinearLayout)contentView.findViewById(com.elrivia.ysb.R.id.lt_item_image);
	}

	@Override
	public void fillViewEvent(CaseImageShowAdapter target, View contentView) {
	}

	
	
}
