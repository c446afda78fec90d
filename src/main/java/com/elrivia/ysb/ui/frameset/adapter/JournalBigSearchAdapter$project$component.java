/*
 * Injection component for JournalBigSearchAdapter that gives the item layout, creates its
 * ShadeGreenContent service, binds its four view fields from an inflated item view and answers
 * paging lookups. autowired creates the service before bindView can call gainGreenStr on it.
 * fillView must get the item's root view so each id in item_journal_big_search resolves.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.search.ShadeGreenContent;

import java.util.ArrayList;
import java.util.List;

public class JournalBigSearchAdapter$project$component implements InjectServiceConstraint<JournalBigSearchAdapter>,InjectLayoutConstraint<JournalBigSearchAdapter, View>,InjectPagingConstraint,InjectViewConstraint<View> {

	public void autowired(JournalBigSearchAdapter target) {
		 		 target.shadeGreenContent = new ShadeGreenContent();
		 // Passes both the adapter and the new service to FluxHandler.stateCopy, so it must run
		 // after the service is assigned.
		 FluxHandler.stateCopy(target, target.shadeGreenContent);
	}

	public PagingEntity getPagingEntity(String pagingName) {
		// No paging name has its own case, so every name reaches default and gets null.
		switch (pagingName) {
			 
 			default:
 			 return null;
 		 }
	}

	public  int  getLayoutResId(){
		return R.layout.item_journal_big_search;
	}

	/**
	 * Returns a new empty list on each call, because this adapter declares no view bundles.
	 */
	public List fillViewBundle(JournalBigSearchAdapter target) {
		return new ArrayList();
	}

	public void fillView(Object injectCore, Object target, View viewParent) {
		// target must be a JournalBigSearchAdapter or the cast throws; an id missing from
		// viewParent leaves that field null.
		JournalBigSearchAdapter adapter = (JournalBigSearchAdapter) target;
		adapter.iv_cover=(ImageView)viewParent.findViewById(R.id.iv_cover);
		adapter.tv_name=(TextView)viewParent.findViewById(R.id.tv_name);
		adapter.rl_journal=(RelativeLayout)viewParent.findViewById(R.id.rl_journal);
		adapter.view=(View)viewParent.findViewById(R.id.view);
	}

	public void fillViewEvent(JournalBigSearchAdapter target,View viewParent){


 	}
}
