/*
 * Fills an AdmireManViewBundle from the inflated screen with the title bar, a TextView and a View
 * for each of admire_me and i_admire, the ViewPager and the red tip view. Each found view is cast
 * to its field type, so a different widget under one of these ids throws ClassCastException, and
 * an absent id leaves the field null. The state argument is not read.
 */
package com.elrivia.ysb.ui.admireman.bundle;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AdmireManViewBundle$project$component implements InjectViewConstraint<View>  {
	
    
	@Override
	public void fillView(Object state,Object activity,View view){
		((AdmireManViewBundle)activity).title_bar = (CustomTitleBar)view.findViewById(R.id.title_bar);;
		((AdmireManViewBundle)activity).tv_admire_me = (TextView)view.findViewById(R.id.tv_admire_me);;
		((AdmireManViewBundle)activity).v_admire_me = (View)view.findViewById(R.id.v_admire_me);;
		((AdmireManViewBundle)activity).tv_i_admire = (TextView)view.findViewById(R.id.tv_i_admire);;
		((AdmireManViewBundle)activity).v_i_admire = (View)view.findViewById(R.id.v_i_admire);;
		((AdmireManViewBundle)activity).viewpager = (ViewPager)view.findViewById(R.id.viewpager);;
		((AdmireManViewBundle)activity).iAdmireRedTipView = (View)view.findViewById(R.id.iAdmireRedTipView);;
	}

}
