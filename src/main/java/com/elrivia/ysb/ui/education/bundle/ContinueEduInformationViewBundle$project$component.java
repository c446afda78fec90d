/*
 * Fills the four fields of a ContinueEduInformationViewBundle. fillView casts the target, then
 * finds each view by resource id and casts it to the field's type, which is SpecialShapeImageView
 * for iv_head.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class ContinueEduInformationViewBundle$project$component implements InjectViewConstraint<View>{
	@Override
	public void fillView(Object poster, Object target, View view) {
		// Any target other than this bundle class throws ClassCastException before a field is set.
		ContinueEduInformationViewBundle holder = (ContinueEduInformationViewBundle)target;
		holder.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
		holder.iv_head = (SpecialShapeImageView) view.findViewById(R.id.iv_head);
		holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
		holder.tv_type = (TextView) view.findViewById(R.id.tv_type);
	}
}
