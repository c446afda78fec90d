/*
 * Wires SelectedCaseCaseAdapter to its candidate case-picture row. getLayoutResId names the row
 * layout, fillView stores four views from the inflated root on the adapter, and the bundle and
 * event hooks add nothing.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectedCaseCaseAdapter$project$component implements InjectLayoutConstraint<SelectedCaseCaseAdapter, View>,InjectViewConstraint<View> {

	@Override
	public int getLayoutResId(){
		return R.layout.item__add_case__picture;
	}

	@Override
	public List fillViewBundle(SelectedCaseCaseAdapter context) {
		return new ArrayList<>();
	}

	@Override
	public void fillView(Object activity, Object view, View root) {
		SelectedCaseCaseAdapter context = (SelectedCaseCaseAdapter) view;
		// The field names do not mirror the ids: add holds the fl_photo_picture_delete frame, and
		// click holds the iv_photo_click view.
		context.thumb = (ImageView) root.findViewById(R.id.iv_photo_picture_thumb);
		context.add = (FrameLayout) root.findViewById(R.id.fl_photo_picture_delete);
		context.click = root.findViewById(R.id.iv_photo_click);
		context.pictureDelete = (ImageView) root.findViewById(R.id.iv_photo_picture_delete);
	}

	@Override
	public void fillViewEvent(SelectedCaseCaseAdapter view, View root) {
	}
}
