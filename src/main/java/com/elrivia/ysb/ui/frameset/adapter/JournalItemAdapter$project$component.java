/*
 * Injection component for JournalItemAdapter that gives the item_journal layout and binds its
 * image and space fields from the inflated item view. It declares no view bundles, so
 * fillViewBundle returns an empty list.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class JournalItemAdapter$project$component implements InjectLayoutConstraint<JournalItemAdapter, View>,InjectViewConstraint<View> {

	public List fillViewBundle(JournalItemAdapter target) {
		return new ArrayList();
	}

	/**
	 * target must be a JournalItemAdapter; an id missing from viewParent leaves that field null.
	 */
	public void fillView(Object injectCore, Object target, View viewParent) {
		JournalItemAdapter adapter = (JournalItemAdapter) target;
		adapter.biv_journal=(ImageView)viewParent.findViewById(R.id.biv_journal);
		adapter.space=(Space)viewParent.findViewById(R.id.space);
	}

	public void fillViewEvent(JournalItemAdapter target,View viewParent){


 	}

	public  int  getLayoutResId(){
		return R.layout.item_journal;
	}
}
