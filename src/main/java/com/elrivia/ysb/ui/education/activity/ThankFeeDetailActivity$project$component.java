/*
 * Binds ThankFeeDetailActivity to its layout and lifecycle. fillViewBundle creates the
 * THankFeeDetailViewBundle and stores it on the activity. fillViewEvent routes clicks on the head
 * image and the title to the activity's handlers. Only the constructor and mount steps are
 * forwarded to the activity. The activity's constructor step dereferences viewBundle, so
 * fillViewBundle has to run before callConstructor.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.education.bundle.THankFeeDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ThankFeeDetailActivity$project$component implements InjectLayoutConstraint<ThankFeeDetailActivity,View>,InjectCycleConstraint<ThankFeeDetailActivity>{
	@Override
	public List fillViewBundle(final ThankFeeDetailActivity target) {
		// The returned list holds the single bundle, and target.viewBundle wraps that same
		// instance, so both refer to one set of views.
		List views = new ArrayList();
		THankFeeDetailViewBundle viewBundle = new THankFeeDetailViewBundle();
		target.viewBundle = new ViewBundle(viewBundle);
		views.add(viewBundle);
		return views;
	}

	@Override
	public void fillViewEvent(final ThankFeeDetailActivity target, View view) {
		// Each listener only passes the clicked view along; clickIcon and clickTitle decide where
		// to navigate, using the ids in state.post.
		view.findViewById(R.id.iv_head).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View clicked) {
				target.clickIcon(clicked);
			}
		});
		view.findViewById(R.id.tv_title).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View clicked) {
				target.clickTitle(clicked);
			}
		});
	}

	@Override
	public boolean callConstructor(ThankFeeDetailActivity target) {
		target.constructor();
		return true;
	}

	@Override
	public boolean callMount(ThankFeeDetailActivity target) {
		target.mount();
		return true;
	}

	/**
	 * Returning false marks a cycle step that has no handler on the activity; only callConstructor
	 * and callMount return true.
	 */
	@Override
	public boolean callRender(ThankFeeDetailActivity target) {
		return false;
	}

	@Override
	public boolean callUpdate(ThankFeeDetailActivity target) {
		return false;
	}

	@Override
	public boolean callBack(ThankFeeDetailActivity target) {
		return false;
	}

	@Override
	public boolean callRefresh(ThankFeeDetailActivity target) {
		return false;
	}

	@Override
	public boolean callPush(ThankFeeDetailActivity target) {
		return false;
	}

	@Override
	public int getLayoutResId() {
		// Matches the layout named in the activity's InjectLayout annotation.
		return R.layout.activity_thank_fee_detail;
	}
}
