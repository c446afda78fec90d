/*
 * Companion wiring for the continuing-education account information screen, implementing both the
 * layout and cycle constraints for ContinueEduInformationActivity. fillViewBundle creates the
 * ContinueEduInformationViewBundle and stores it in the activity's viewBundle field, which the
 * activity's constructor and refresh methods read through getThis(). The cycle hooks forward only
 * CONSTRUCTOR, REFRESH and BACK to the activity. fillViewEvent routes clicks on three rows to the
 * activity's single clickView handler.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.education.bundle.ContinueEduInformationViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ContinueEduInformationActivity$project$component implements InjectLayoutConstraint<ContinueEduInformationActivity, View>, InjectCycleConstraint<ContinueEduInformationActivity> {
	@Override
	public boolean callConstructor(ContinueEduInformationActivity cls) {
		cls.constructor();
		return true;
	}

	@Override
	public boolean callRender(ContinueEduInformationActivity cls) {
		// Returns false where the activity has no method for this cycle, and true in the hooks
		// that actually invoke one.
		return false;
	}

	@Override
	public boolean callMount(ContinueEduInformationActivity cls) {
		return false;
	}

	@Override
	public boolean callRefresh(ContinueEduInformationActivity cls) {
		cls.refresh();
		return true;
	}

	@Override
	public boolean callUpdate(ContinueEduInformationActivity cls) {
		return false;
	}

	@Override
	public boolean callPush(ContinueEduInformationActivity cls) {
		return false;
	}

	@Override
	public boolean callBack(ContinueEduInformationActivity cls) {
		cls.back();
		return true;
	}

	@Override
	public List fillViewBundle(ContinueEduInformationActivity cls) {
		// The returned list holds the one bundle instance that is also wrapped into
		// cls.viewBundle, so both refer to the same object.
		List diffList = new ArrayList();
		ContinueEduInformationViewBundle continueEduInformationViewBundle = new ContinueEduInformationViewBundle();
		diffList.add(continueEduInformationViewBundle);
		// Must happen before callConstructor, because the activity's constructor dereferences
		// viewBundle immediately.
		cls.viewBundle = new ViewBundle<ContinueEduInformationViewBundle>(continueEduInformationViewBundle);
		return diffList;
	}

	@Override
	public void fillViewEvent(ContinueEduInformationActivity target, View parent) {
		// These three ids match the ids in the activity's @InjectDispatcher annotation, and every
		// listener calls the same clickView, which then branches on v.getId().
		parent.findViewById(R.id.pll_head).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.clickView(v);
			}
		})   ;
		parent.findViewById(R.id.pll_name).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.clickView(v);
			}
		})   ;
		parent.findViewById(R.id.pll_qr_code).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.clickView(v);
			}
		})   ;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_continue_edu_information;
	}

}
