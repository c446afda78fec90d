/*
 * Fills the view fields of a ManageChatItemRecordBundle from an inflated layout: fillView casts
 * the bundle argument, looks up each id under the given root view, and stores the result in the
 * field whose @InjectView annotation names that id.
 */
package com.elrivia.ysb.ui.clear.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ManageChatItemRecordBundle$project$component implements InjectViewConstraint<View>{
	public void fillView(Object ui,Object bundle,View view){
		// A bundle of any other type throws ClassCastException here, before any field is set.
		ManageChatItemRecordBundle injectBundle = (ManageChatItemRecordBundle)bundle;
			injectBundle.titleBar = (CustomTitleBar)view.findViewById(R.id.titleBar);
			injectBundle.recycleView = (RecyclerView)view.findViewById(R.id.recycleView);
			injectBundle.chooseTv = (TextView)view.findViewById(R.id.chooseTv);
			injectBundle.deleteTv = (TextView)view.findViewById(R.id.deleteTv);
			injectBundle.clearSizeTv = (TextView)view.findViewById(R.id.clearSizeTv);
	}
}
