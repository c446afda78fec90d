/*
 * Binds the views of DeduAssistantMemberBundle by looking up each resource id under rootView and
 * storing the result in the matching public field. The ids are the same ones that class declares
 * in its @InjectView annotations.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class DeduAssistantMemberBundle$project$component implements InjectViewConstraint<View> {

	@Override
	public void fillView(Object presenter, Object instance, View rootView) {
		// The cast throws ClassCastException for any other instance type. Each findViewById then
		// searches only rootView's subtree and yields null when the id is absent from it.
		DeduAssistantMemberBundle target=(DeduAssistantMemberBundle)instance;
		target.title_bar=rootView.findViewById(R.id.title_bar);
		target.cb_sort_by_name=rootView.findViewById(R.id.cb_sort_by_name);
		target.recycleview=rootView.findViewById(R.id.recycleview);
		target.rl_hint_root=rootView.findViewById(R.id.rl_hint_root);
		target.rl_sort_by_name=rootView.findViewById(R.id.rl_sort_by_name);
		target.tv_no_rostrum_member_hint=rootView.findViewById(R.id.tv_no_rostrum_member_hint);
		target.tv_rostrum_member_hint=rootView.findViewById(R.id.tv_rostrum_member_hint);
		target.tv_rostrum_hint=rootView.findViewById(R.id.tv_rostrum_hint);
	}

}
