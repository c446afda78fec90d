/*
 * Binds the eight views of a ContinueEduGrantViewBundle from an inflated layout. fillView casts
 * the target to that bundle and assigns each field with findViewById under the id its @InjectView
 * annotation gives, casting the result to the declared type.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ContinueEduGrantViewBundle$project$component implements InjectViewConstraint<View>{
	@Override
	public void fillView(Object poster, Object target, View view) {
		// A target of any other class fails here with ClassCastException. A view id missing from
		// the hierarchy leaves that field null, so callers cannot assume every field is set.
		ContinueEduGrantViewBundle holder = (ContinueEduGrantViewBundle)target;
		holder.ctb_title_bar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
		holder.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
		holder.tv_balance = (TextView) view.findViewById(R.id.tv_balance);
		holder.ll_unclaimed = (LinearLayout) view.findViewById(R.id.ll_unclaimed);
		holder.tv_unclaimed = (TextView) view.findViewById(R.id.tv_unclaimed);
		holder.ll_received = (LinearLayout) view.findViewById(R.id.ll_received);
		holder.tv_received = (TextView) view.findViewById(R.id.tv_received);
		holder.tv_about_grant = (TextView) view.findViewById(R.id.tv_about_grant);
	}
}
