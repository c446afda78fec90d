/*
 * Supplies the ComplaintImageAdapter layout id and, in fillView, looks up iv_normal in each
 * inflated item view and stores it in the adapter's ivNormal field, which bindView later loads
 * images into.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ComplaintImageAdapter$project$component implements InjectLayoutConstraint<ComplaintImageAdapter, View>, InjectViewConstraint<View> {
public int getLayoutResId(){return R.layout.item_complaint_image;}

@Override
public List fillViewBundle(ComplaintImageAdapter adapter){
	// A new empty list on each call, so no extra bundle views are bound.
	return new ArrayList();
}

/**
 * The cast means target must be a ComplaintImageAdapter.
 */
public void fillView(Object proxy, Object target, View v){
	((ComplaintImageAdapter) target).ivNormal = (ImageView) v.findViewById(R.id.iv_normal);
}

@Override
public void fillViewEvent(ComplaintImageAdapter proxy, View v){}
}
