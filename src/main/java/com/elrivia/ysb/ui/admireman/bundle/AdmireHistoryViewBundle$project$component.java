/*
 * Stores the admire-history screen's list, refresh layout and placeholder text in an
 * AdmireHistoryViewBundle, looking each one up by id in the inflated view. The list comes from
 * R.id.rclv_rclv, so renaming that id means editing this lookup as well.
 */
package com.elrivia.ysb.ui.admireman.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdmireHistoryViewBundle$project$component implements InjectViewConstraint<View>  {
	
    
	@Override
	public void fillView(Object state,Object activity,View view){
		((AdmireHistoryViewBundle)activity).recyclerView = (RecyclerView)view.findViewById(R.id.rclv_rclv);;
		((AdmireHistoryViewBundle)activity).smartRefreshLayout = (SmartRefreshLayout)view.findViewById(R.id.smart_refresh_Layout);;
		((AdmireHistoryViewBundle)activity).tvPlaceHolder = (TextView)view.findViewById(R.id.tv_place_holder);;
	}

}
