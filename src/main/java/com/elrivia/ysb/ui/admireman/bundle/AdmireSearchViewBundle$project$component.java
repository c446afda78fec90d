/*
 * Copies the search screen's title bar, no-data text, search EditText and result RecyclerView from
 * the inflated view into an AdmireSearchViewBundle by resource id. The activity argument must be
 * that bundle type or the cast throws. The state argument is ignored, and any id missing from the
 * layout leaves its field null.
 */
package com.elrivia.ysb.ui.admireman.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AdmireSearchViewBundle$project$component implements InjectViewConstraint<View>  {
	
    
	@Override
	public void fillView(Object state,Object activity,View view){
		((AdmireSearchViewBundle)activity).title_bar = (CustomTitleBar)view.findViewById(R.id.title_bar);;
		((AdmireSearchViewBundle)activity).tv_no_data = (TextView)view.findViewById(R.id.tv_no_data);;
		((AdmireSearchViewBundle)activity).etSearch = (EditText)view.findViewById(R.id.et_search);;
		((AdmireSearchViewBundle)activity).rvSearch = (RecyclerView)view.findViewById(R.id.rv_search);;
	}

}
