/*
 * Binds the single PhotoView of PreviewShareCaseImageAdapter. getLayoutResId supplies the row
 * layout, and fillView looks the view up in the inflated root and stores it on the adapter
 * instance. The bundle and event hooks add nothing.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PreviewShareCaseImageAdapter$project$component implements InjectLayoutConstraint<PreviewShareCaseImageAdapter, View>,InjectViewConstraint<View> {

	@Override
	public int getLayoutResId(){
		return R.layout.item_previewshare_case_picture;
	}

	@Override
	public List fillViewBundle(PreviewShareCaseImageAdapter context) {
		return new ArrayList<>();
	}

	@Override
	public void fillView(Object activity, Object view, View root) {
		// The adapter instance arrives in the second parameter, not the first, so the cast is
		// applied to view.
		PreviewShareCaseImageAdapter context = (PreviewShareCaseImageAdapter) view;
		context.iv_photo_picture = (PhotoView) root.findViewById(R.id.iv_photo_picture);
	}

	@Override
	public void fillViewEvent(PreviewShareCaseImageAdapter view, View root) {
	}
}
