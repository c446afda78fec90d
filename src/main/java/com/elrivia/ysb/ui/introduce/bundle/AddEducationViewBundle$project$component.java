/*
 * Looks up each widget of the add-education layout by resource id and stores it, cast to the
 * field's type, in the matching public field of an AddEducationViewBundle. Only the school-name
 * BundleEditText gets more: the state passed to FluxHandler.stateCopy, an empty attribute, and the
 * same "non-null" validate type that its field annotation declares.
 */
package com.elrivia.ysb.ui.introduce.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

/**
 * 文件描述：AddEducationViewBundle项目注解生成器
 */
public class AddEducationViewBundle$project$component implements InjectViewConstraint<View>{

	@Override
	public void fillView(Object state, Object bundle, View view) {
		// The bundle argument must be an AddEducationViewBundle; any other object fails here with
		// a ClassCastException.
		AddEducationViewBundle self = (AddEducationViewBundle)bundle;

		self.titleBar = (CustomTitleBar)view.findViewById(R.id.ctb_title_bar);
		self.pllEducation = (LinearLayout)view.findViewById(R.id.pll_main_education);
		self.etSchool = (BundleEditText)view.findViewById(R.id.et_school_name);
		// Runs only after etSchool is assigned; if the layout has no et_school_name view the field
		// is null and fillAttr below throws NullPointerException.
		FluxHandler.stateCopy(state, self.etSchool);
		self.etSchool.fillAttr("");
		self.etSchool.fillValidateType("non-null");
		self.tvEducation = (TextView)view.findViewById(R.id.tv_education);
		self.tvSubject = (TextView)view.findViewById(R.id.tv_subject);
		self.etTutor = (EditText)view.findViewById(R.id.et_tutor_name);
		self.tvEduTime = (TextView)view.findViewById(R.id.tv_education_time);
		self.llTip = (View)view.findViewById(R.id.ll_tip);
		self.recycleview = (RecyclerView)view.findViewById(R.id.recycleview);
		self.tvComplete = (TextView)view.findViewById(R.id.tv_right);
		self.emptyLL = (View)view.findViewById(R.id.emptyLL);
	}
}
