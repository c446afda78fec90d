/*
 * Gives CaseFileAdapter its row layout and assigns its six view fields from the inflated row by
 * id. fillViewBundle returns an empty list and fillViewEvent is empty, so this class contributes
 * only the layout and the lookups.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class CaseFileAdapter$project$component implements InjectLayoutConstraint<CaseFileAdapter, View>, InjectViewConstraint<View> {

	@Override
	public int getLayoutResId() {
		return R.layout.item_case_file;
	}

	@Override
	public List fillViewBundle(CaseFileAdapter o) {
		List wrappers = new ArrayList<>();
		
		return wrappers;
	}

	@Override
	public void fillView(Object context, Object o, View contentView) {
		CaseFileAdapter injectedClass = (CaseFileAdapter)o;
		injectedClass.rl_del_file = (android.widget.RelativeLayout)contentView.findViewById(com.elrivia.ysb.R.id.rl_del_file);
		// Several field names differ from their ids: file_root comes from itemView, iv_file_icon
		// from iv_icon and tv_file_title from tv_title. These ids must match the @InjectView ids
		// in CaseFileAdapter.
		injectedClass.file_root = (android.widget.LinearLayout)contentView.findViewById(com.elrivia.ysb.R.id.itemView);
		injectedClass.iv_file_icon = (android.widget.ImageView)contentView.findViewById(com.elrivia.ysb.R.id.iv_icon);
		injectedClass.tv_file_title = (android.widget.TextView)contentView.findViewById(com.elrivia.ysb.R.id.tv_title);
		injectedClass.tv_file_size = (android.widget.TextView)contentView.findViewById(com.elrivia.ysb.R.id.tv_file_size);
		injectedClass.lineView = (android.view.View)contentView.findViewById(com.elrivia.ysb.R.id.lineView);
	}

	@Override
	public void fillViewEvent(CaseFileAdapter target, View contentView) {
	}

	
	
}
