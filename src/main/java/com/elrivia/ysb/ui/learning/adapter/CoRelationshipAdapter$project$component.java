/*
 * Binds CoRelationshipAdapter to item_co_relationship. The framework takes the layout id, then
 * hands the inflated root to fillView, which looks up each child by id into the adapter's public
 * fields, including the three divider views that bindView toggles. The class also implements the
 * paging contract. It supplies no view bundle, no paging entity and no view events.
 */
package com.elrivia.ysb.ui.learning.adapter;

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

public class CoRelationshipAdapter$project$component implements InjectLayoutConstraint<CoRelationshipAdapter,View>,InjectViewConstraint<View>,InjectPagingConstraint {

	@Override
	public List fillViewBundle(CoRelationshipAdapter target){
	return new ArrayList<>();
	}

	@Override
	public int getLayoutResId(){
		return R.layout.item_co_relationship;
	}

	@Override
	public void fillView(Object owner, Object target, View root){
		 // target is cast without a check, so any other type throws ClassCastException. Each
		 // lookup's cast assumes the view with that id has the field's type.
		 CoRelationshipAdapter acTarget = (CoRelationshipAdapter)target;
		acTarget.tvName =(TextView)root.findViewById(R.id.tv_relationship_name);
		acTarget.ivHead =(ImageView)root.findViewById(R.id.iv_relationship_head);
		acTarget.tvKind =(TextView)root.findViewById(R.id.iv_relationship_kind);
		acTarget.tvNumber =(TextView)root.findViewById(R.id.tv_relationship_number);
		acTarget.llItem =(LinearLayout)root.findViewById(R.id.pll_item_co_relationship);
		acTarget.viewLine =(View)root.findViewById(R.id.view_split_line);
		acTarget.thickLine =(View)root.findViewById(R.id.view_thick_line);
		acTarget.matchLine =(View)root.findViewById(R.id.view_match_line);
	}

	@Override
	public PagingEntity getPagingEntity(String methodName) {
		switch(methodName){
			default:
				return null;
		}
	}

	@Override
	public void fillViewEvent(CoRelationshipAdapter target, View root){

	}
}
