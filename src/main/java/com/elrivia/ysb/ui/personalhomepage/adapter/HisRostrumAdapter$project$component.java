/*
 * Supplies HisRostrumAdapter's layout id and, in fillView, copies the six views of each inflated
 * item into the adapter's fields. No bundle views, paging entity or event wiring are provided.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class HisRostrumAdapter$project$component implements InjectLayoutConstraint<HisRostrumAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
public int getLayoutResId(){return R.layout.item_his_rostrum;}

@Override
public List fillViewBundle(HisRostrumAdapter adapter){
	// A new empty list on each call, so HisRostrumAdapter binds no bundle views.
	return new ArrayList();
}

/**
 * bindView writes to these fields without null checks, so fillView must run on the item view
 * before it.
 */
public void fillView(Object proxy, Object target, View v){
	HisRostrumAdapter adapter = (HisRostrumAdapter) target;
	adapter.item = (RelativeLayout) v.findViewById(R.id.prl_rostrum_item);
	adapter.ivIcon = (ImageView) v.findViewById(R.id.iv_edu_icon);
	adapter.tvName = (TextView) v.findViewById(R.id.tv_edu_name);
	adapter.tvTitle = (TextView) v.findViewById(R.id.tv_edu_title);
	adapter.view_last_line = v.findViewById(R.id.view_last_line);
	adapter.tvGuest = (TextView) v.findViewById(R.id.tv_guest);
}

@Override
public PagingEntity getPagingEntity(String path){
	// The switch has only a default branch, so every path, including an unknown one, yields null.
	switch(path){
	default:{
		return null;
		}
	}
}

@Override
public void fillViewEvent(HisRostrumAdapter proxy, View v){}
}
