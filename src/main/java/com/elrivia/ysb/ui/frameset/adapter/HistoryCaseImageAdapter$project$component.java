/*
 * Binds the item_history_case_type row layout onto a HistoryCaseImageAdapter. fillView looks up
 * the thumbnail image and root layout by id and stores them in the target's public fields.
 * fillViewBundle returns an empty list and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryCaseImageAdapter$project$component implements InjectLayoutConstraint<HistoryCaseImageAdapter, View>, InjectViewConstraint<View> {
	@Override
	public List fillViewBundle(HistoryCaseImageAdapter activity){
		List injectViewBundles = new ArrayList<>();
		return injectViewBundles;
	}
	@Override
	public void fillView(Object injector, Object target, View view){
		// Throws ClassCastException if target is not a HistoryCaseImageAdapter.
		HistoryCaseImageAdapter $target = (HistoryCaseImageAdapter) target;
		$target.thumb = (ImageView) view.findViewById(R.id.iv_photo_picture_history);
		$target.rootView = (RelativeLayout) view.findViewById(R.id.rootViewImage);
	}
	@Override
	public void fillViewEvent(HistoryCaseImageAdapter target, View view){
	}
	@Override
	public int getLayoutResId(){
		return R.layout.item_history_case_type;
	}
}
