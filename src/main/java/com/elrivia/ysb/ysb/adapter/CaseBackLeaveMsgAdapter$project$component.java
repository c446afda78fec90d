/*
 * Supplies the row layout for CaseBackLeaveMsgAdapter and fills that adapter's view fields from
 * the inflated row. After fillView, the avatar, name, content text, date, delete area and nested
 * list are all assigned, and CaseBackLeaveMsgAdapter.bindView relies on them. No bundles are
 * produced and no events are attached here.
 */
package com.elrivia.ysb.ysb.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class CaseBackLeaveMsgAdapter$project$component implements InjectLayoutConstraint<CaseBackLeaveMsgAdapter, View>, InjectViewConstraint<View> {

	@Override
	public int getLayoutResId() {
		return R.layout.item_case_back_leavemsg;
	}

	@Override
	public List fillViewBundle(CaseBackLeaveMsgAdapter o) {
		List wrappers = new ArrayList<>();
		
		return wrappers;
	}

	@Override
	public void fillView(Object context, Object o, View contentView) {
		CaseBackLeaveMsgAdapter injectedClass = (CaseBackLeaveMsgAdapter)o;
		injectedClass.head = (com.makeramen.roundedimageview.RoundedImageView)contentView.findViewById(com.elrivia.ysb.R.id.head);
		injectedClass.tv_name = (android.widget.TextView)contentView.findViewById(com.elrivia.ysb.R.id.tv_name);
		injectedClass.tv_critical = (android.widget.TextView)contentView.findViewById(com.elrivia.ysb.R.id.tv_critical);
		injectedClass.tv_date = (android.widget.TextView)contentView.findViewById(com.elrivia.ysb.R.id.tv_date);
		// The field is named lt_delete_msg but the layout id is lt_delete_backmsg. A rename on
		// either side must keep this lookup in step with the @InjectView id in
		// CaseBackLeaveMsgAdapter.
		injectedClass.lt_delete_msg = (android.widget.LinearLayout)contentView.findViewById(com.elrivia.ysb.R.id.lt_delete_backmsg);
		injectedClass.recyclerView_backmsg = (android.support.v7.widget.RecyclerView)contentView.findViewById(com.elrivia.ysb.R.id.recyclerView_backmsg);
	}

	@Override
	public void fillViewEvent(CaseBackLeaveMsgAdapter target, View contentView) {
	}

	
	
}
