/*
 * Fills the seven view fields of a StorageMainBundle from a root view, looking each one up by the
 * id its @InjectView annotation declares and casting it to the field's type.
 */
package com.elrivia.ysb.ui.clear.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class StorageMainBundle$project$component implements InjectViewConstraint<View>{
	public void fillView(Object ui,Object bundle,View view){
		StorageMainBundle injectBundle = (StorageMainBundle)bundle;
			// Fields typed as plain View accept any widget at their id, while the TextView fields
			// need a matching widget or the cast fails.
			injectBundle.loadingLL = (View)view.findViewById(R.id.loadingLL);
			injectBundle.usedCountTv = (TextView)view.findViewById(R.id.usedCountTv);
			injectBundle.chatRecordCountTv = (TextView)view.findViewById(R.id.chatRecordCountTv);
			injectBundle.appRecordCountTv = (TextView)view.findViewById(R.id.appRecordCountTv);
			injectBundle.yinxinUsedIv = (View)view.findViewById(R.id.yinxinUsedIv);
			injectBundle.otherUsedIv = (View)view.findViewById(R.id.otherUsedIv);
			injectBundle.clearTv = (View)view.findViewById(R.id.clearTv);
	}
}
