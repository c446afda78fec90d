/*
 * Gives the item layout for PhoneContractAdapter and fills its eight view fields by id lookup in
 * the row view, using the ids that class's annotations name. The event hook is empty, and each
 * bundle call returns a new empty list.
 */
package com.elrivia.ysb.ui.authentication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class PhoneContractAdapter$project$component implements InjectLayoutConstraint<PhoneContractAdapter, View>,InjectViewConstraint<View>{
	@Override
	public void fillViewEvent(PhoneContractAdapter adapter,View view) {
		
	}

	@Override
	public int getLayoutResId() {
		return R.layout.item_ask_friend_come;
	}
	@Override
	public void fillView(Object context,Object handler,View view) {
		// handler must be a PhoneContractAdapter, or this cast throws ClassCastException; an id
		// absent from the layout leaves its field null.
		PhoneContractAdapter self = (PhoneContractAdapter)handler;
		self.llLetter= (LinearLayout)view.findViewById(R.id.pll_invite_letter);
		self.tvLetter= (TextView)view.findViewById(R.id.tv_invite_letter);
		self.tvName= (TextView)view.findViewById(R.id.tv_invite_name);
		self.ivHead= (ImageView)view.findViewById(R.id.iv_invite_head);
		self.tvMobile= (TextView)view.findViewById(R.id.tv_invite_mobile);
		self.viewLine= (View)view.findViewById(R.id.view_bottom_line);
		self.matchLine= (View)view.findViewById(R.id.view_bottom_line_match);
		self.button= (TextView)view.findViewById(R.id.button);
	}

	@Override
	public List fillViewBundle(PhoneContractAdapter adapter) {
		return new ArrayList<>();
	}

}
