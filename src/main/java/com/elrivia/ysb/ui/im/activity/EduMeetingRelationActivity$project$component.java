/*
 * Wires EduMeetingRelationActivity into the framework's injection contract. It creates the
 * activity's view bundle, attaches click handlers to the confirm and cancel buttons, and reports
 * the layout id. It also forwards the constructor, render, mount and update stages to the
 * activity's matching methods. Each call method returns true when it invoked something on the
 * activity and false when it did not, so back, push and refresh reach nothing here.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.bundle.StaffInviteViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EduMeetingRelationActivity$project$component implements InjectLayoutConstraint<EduMeetingRelationActivity, View>, InjectCycleConstraint<EduMeetingRelationActivity> {

	@Override
	public List fillViewBundle(EduMeetingRelationActivity target) {
		List viewBundles = new ArrayList();
		StaffInviteViewBundle viewBundle = new StaffInviteViewBundle();
		// The wrapper is stored on the activity and the same bundle instance goes into the
		// returned list. Whatever fills the list's entries therefore fills the widgets the
		// activity reads through viewBundle.getThis().
		target.viewBundle = new ViewBundle<>(viewBundle);
		viewBundles.add(viewBundle);
		return viewBundles;
	}

    @Override
	public void fillViewEvent(EduMeetingRelationActivity target, View view) {
		// Both buttons route to the same onclick, which branches on the view id; these ids must
		// match the cases there or a click does nothing.
		view.findViewById(R.id.staff_invite_detail_confirm).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.onclick(v);
			}
		});
		view.findViewById(R.id.staff_invite_detail_cancel).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.onclick(v);
			}
		});
	}

	@Override
	public boolean callConstructor(EduMeetingRelationActivity target) {
		 target.constructor();
		 return true;
	}

	@Override
	public boolean callRender(EduMeetingRelationActivity target) {
		 target.render();
		 return true;
	}

	@Override
	public boolean callMount(EduMeetingRelationActivity target) {
		 target.mount();
		 return true;
	}

	@Override
	public boolean callUpdate(EduMeetingRelationActivity target) {
		 target.update();
		 return true;
	}

	/**
	 * Returning false here and in callPush and callRefresh reports that no activity method was
	 * run.
	 */
	@Override
	public boolean callBack(EduMeetingRelationActivity target) {
		 return false;
	}

	@Override
	public boolean callPush(EduMeetingRelationActivity target) {
		 return false;
	}

	@Override
	public boolean callRefresh(EduMeetingRelationActivity target) {
		 return false;
	}

	@Override
	public int getLayoutResId() {
		// Must stay the same as the @InjectLayout value on the activity, or findViewById above
		// cannot locate the button ids.
		return R.layout.activity_staff_invite;
	}
}
