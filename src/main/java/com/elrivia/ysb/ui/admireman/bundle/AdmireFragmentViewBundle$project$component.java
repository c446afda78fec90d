/*
 * Looks up the list, its SmartRefreshLayout wrapper and the pfl_none frame in an inflated admire
 * fragment view and stores them in an AdmireFragmentViewBundle. The state argument is unused, and
 * an id missing from the layout leaves its field null.
 */
package com.elrivia.ysb.ui.admireman.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdmireFragmentViewBundle$project$component implements InjectViewConstraint<View>  {
	
    
	@Override
	public void fillView(Object state,Object activity,View view){
		((AdmireFragmentViewBundle)activity).recycleview = (RecyclerView)view.findViewById(R.id.recycleview);;
		((AdmireFragmentViewBundle)activity).smartRefreshLayout = (SmartRefreshLayout)view.findViewById(R.id.smart_refresh_Layout);;
		((AdmireFragmentViewBundle)activity).pflNone = (FrameLayout)view.findViewById(R.id.pfl_none);;
	}

}
