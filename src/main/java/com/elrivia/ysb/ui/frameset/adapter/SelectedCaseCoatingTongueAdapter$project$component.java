/*
 * Supplies SelectedCaseCoatingTongueAdapter with its row layout and four views found in the
 * inflated root. The bundle hook returns an empty list, and the event hook registers nothing.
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

public class SelectedCaseCoatingTongueAdapter$project$component implements InjectLayoutConstraint<SelectedCaseCoatingTongueAdapter, View>,InjectViewConstraint<View> {

	@Override
	public int getLayoutResId(){
		return R.layout.item_selected_case_picture;
	}

	@Override
	public List fillViewBundle(SelectedCaseCoatingTongueAdapter context) {
		return new ArrayList<>();
	}

	@Override
	public void fillView(Object activity, Object view, View root) {
		// The row uses the same ids as the case-picture row but a different layout. add takes the
		// fl_photo_picture_delete frame and click the iv_photo_click view, so names and ids
		// differ.
		SelectedCaseCoatingTongueAdapter context = (SelectedCaseCoatingTongueAdapter) view;
		context.thumb = (ImageView) root.findViewById(R.id.iv_photo_picture_thumb);
		context.add = (FrameLayout) root.findViewById(R.id.fl_photo_picture_delete);
		context.click = root.findViewById(R.id.iv_photo_click);
		context.pictureDelete = (ImageView) root.findViewById(R.id.iv_photo_picture_delete);
	}

	@Override
	public void fillViewEvent(SelectedCaseCoatingTongueAdapter view, View root) {
	}
}
