/*
 * Assigns the refresh layout found under R.id.recycleview to an AcademicInteractionViewBundle;
 * state is unused, and activity must be that bundle type.
 */
package com.elrivia.ysb.ui.admireman.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;

public class AcademicInteractionViewBundle$project$component implements InjectViewConstraint<View>  {
	
    
	@Override
	public void fillView(Object state,Object activity,View view){
		((AcademicInteractionViewBundle)activity).recycleview = (CustomRefreshLayout)view.findViewById(R.id.recycleview);;
	}

}
