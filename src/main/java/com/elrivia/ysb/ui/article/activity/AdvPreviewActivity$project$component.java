/*
 * Connects AdvPreviewActivity to the injection framework. fillViewBundle creates the
 * AdvPreivewViewBundle and stores it on the activity, fillViewEvent routes clicks on pll_icon_one
 * to the activity's onClick, and callConstructor runs the activity's constructor step.
 * getLayoutResId supplies activity_adv_preview. No service is injected here.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.article.viewbundle.AdvPreivewViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AdvPreviewActivity$project$component implements InjectLayoutConstraint<AdvPreviewActivity, View>, InjectCycleConstraint<AdvPreviewActivity> {
	@Override
	public List fillViewBundle(AdvPreviewActivity target) {
		List list = new ArrayList();
		AdvPreivewViewBundle advPreivewViewBundle = new AdvPreivewViewBundle();
		target.viewBundle = new ViewBundle<>(advPreivewViewBundle);
		list.add(advPreivewViewBundle);
		return list;
	}
	@Override
	public void fillViewEvent(AdvPreviewActivity target, View rootView) {
// Assumes pll_icon_one is present in the inflated layout, because the lookup result is not
// null-checked.
rootView.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
					@Override
					public void onCustomClick(View v) {
						target.onClick(v);
					}
				});
	}
	@Override
	public boolean callConstructor(AdvPreviewActivity target) {
		target.constructor();
		// Only the constructor hook reports true; the others return false without calling the
		// activity.
		return true;
	}
	@Override
	public boolean callBack(AdvPreviewActivity target) {
		return false;
	}
	@Override
	public boolean callMount(AdvPreviewActivity target) {
		return false;
	}
	@Override
	public boolean callUpdate(AdvPreviewActivity target) {
		return false;
	}
	@Override
	public boolean callRender(AdvPreviewActivity target) {
		return false;
	}
	@Override
	public boolean callRefresh(AdvPreviewActivity target) {
		return false;
	}
	@Override
	public boolean callPush(AdvPreviewActivity target) {
		return false;
	}
	@Override
	public int getLayoutResId() {
		return R.layout.activity_adv_preview;
	}
}
