/*
 * Binds the row layout of ApplyOfficialAdapter. It names the layout resource to inflate, then
 * finds the avatar, name and apply button in the inflated view and writes them into the adapter's
 * fields. fillViewBundle returns an empty list and fillViewEvent does nothing, so this class
 * supplies only the layout and the view lookups.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ApplyOfficialAdapter$project$component implements InjectLayoutConstraint<ApplyOfficialAdapter, View>, InjectViewConstraint<View> {

	@Override
	public int getLayoutResId() {
		return R.layout.item_official_apply_layout;
	}

	@Override
	public List fillViewBundle(ApplyOfficialAdapter o) {
		List wrappers = new ArrayList<>();
		
		return wrappers;
	}

	@Override
	public void fillView(Object context, Object o, View contentView) {
		ApplyOfficialAdapter injectedClass = (ApplyOfficialAdapter)o;
		// fillView must run before ApplyOfficialAdapter.bindView, which reads these fields. Each
		// cast assumes the view with that id in the layout has this type.
		injectedClass.iv_avatar = (com.elrivia.ysb.view.SpecialShapeImageView)contentView.findViewById(com.elrivia.ysb.R.id.iv_avatar);
		injectedClass.name = (android.widget.TextView)contentView.findViewById(com.elrivia.ysb.R.id.tv_name);
		injectedClass.btn_apply = (android.widget.Button)contentView.findViewById(com.elrivia.ysb.R.id.btn_apply);
	}

	@Override
	public void fillViewEvent(ApplyOfficialAdapter target, View contentView) {
	}

	
	
}
