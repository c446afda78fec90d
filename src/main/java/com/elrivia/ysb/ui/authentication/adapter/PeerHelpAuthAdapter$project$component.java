/*
 * Gives the item layout for PeerHelpAuthAdapter and fills its seven view fields by id lookup in
 * the row view, using the ids that class's annotations name. The event hook is empty, each bundle
 * call returns a new empty list, and the paging hook returns null for any key.
 */
package com.elrivia.ysb.ui.authentication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class PeerHelpAuthAdapter$project$component implements InjectLayoutConstraint<PeerHelpAuthAdapter, View>,InjectViewConstraint<View>,InjectPagingConstraint{
	@Override
	public void fillViewEvent(PeerHelpAuthAdapter adapter,View view) {
		
	}

	@Override
	public int getLayoutResId() {
		return R.layout.item_peer_anthentication;
	}
	@Override
	public void fillView(Object context,Object handler,View view) {
		// handler must be a PeerHelpAuthAdapter, or this cast throws ClassCastException; an id
		// absent from the layout leaves its field null.
		PeerHelpAuthAdapter self = (PeerHelpAuthAdapter)handler;
		self.btnAccept= (TextView)view.findViewById(R.id.btn_accept);
		self.pllItem= (LinearLayout)view.findViewById(R.id.pll_peer_item);
		self.viewLine= (View)view.findViewById(R.id.view_bottom_line);
		self.viewLineMatch= (View)view.findViewById(R.id.view_bottom_line_match);
		self.ivHead= (ImageView)view.findViewById(R.id.iv_peer_head);
		self.tvName= (TextView)view.findViewById(R.id.tv_peer_name);
		self.tvMobile= (TextView)view.findViewById(R.id.tv_peer_mobile);
	}

	@Override
	public PagingEntity getPagingEntity(String key) {
		return null;
	}

	@Override
	public List fillViewBundle(PeerHelpAuthAdapter adapter) {
		return new ArrayList<>();
	}

}
