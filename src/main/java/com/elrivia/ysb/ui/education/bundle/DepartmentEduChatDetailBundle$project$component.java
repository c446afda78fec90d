/*
 * Fills DepartmentEduChatDetailBundle from an inflated root view. Each field gets the view found
 * under the id its @InjectView annotation names, and the assignment order has no effect on the
 * result.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class DepartmentEduChatDetailBundle$project$component implements InjectViewConstraint<View> {

	@Override
	public void fillView(Object presenter, Object instance, View rootView) {
		// The cast comes first so that every later assignment can target the bundle's fields.
		// Passing another type fails here with ClassCastException, before any field is set.
		DepartmentEduChatDetailBundle target=(DepartmentEduChatDetailBundle)instance;
		target.title_bar=rootView.findViewById(R.id.title_bar);
		// Field and id are spelled differently here: scrollView is filled from scrollview. Lookup
		// goes by id only, so the field name plays no part in finding the view.
		target.scrollView=rootView.findViewById(R.id.scrollview);
		target.tv_edu_chat_hospital_name=rootView.findViewById(R.id.tv_edu_chat_hospital_name);
		target.tv_edu_chat_detail_name=rootView.findViewById(R.id.tv_edu_chat_detail_name);
		target.rl_search_chat_record=rootView.findViewById(R.id.rl_search_chat_record);
		target.tb_on_off_disturb=rootView.findViewById(R.id.tb_on_off_disturb);
		target.tb_on_off_top=rootView.findViewById(R.id.tb_on_off_top);
		target.rl_clear_chat_record=rootView.findViewById(R.id.rl_clear_chat_record);
		target.rl_exit_department=rootView.findViewById(R.id.rl_exit_department);
		target.ll_edu_chat_detail_root=rootView.findViewById(R.id.ll_edu_chat_detail_root);
		target.ll_edu_chat_detail_bottom=rootView.findViewById(R.id.ll_edu_chat_detail_bottom);
	}

}
