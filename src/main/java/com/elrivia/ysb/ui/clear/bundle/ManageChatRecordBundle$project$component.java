/*
 * Fills the list and the two text views of a ManageChatRecordBundle by looking up their ids under
 * the given root view, with no title bar or size label.
 */
package com.elrivia.ysb.ui.clear.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ManageChatRecordBundle$project$component implements InjectViewConstraint<View>{
	public void fillView(Object ui,Object bundle,View view){
		ManageChatRecordBundle injectBundle = (ManageChatRecordBundle)bundle;
			// If an id is absent, findViewById returns null and the field stays null.
			injectBundle.recycleView = (RecyclerView)view.findViewById(R.id.recycleView);
			injectBundle.chooseTv = (TextView)view.findViewById(R.id.chooseTv);
			injectBundle.deleteTv = (TextView)view.findViewById(R.id.deleteTv);
	}
}
