/*
 * Connects EduGrantDetailListFragment to the framework's layout, lifecycle and service contracts.
 * It builds the single item view bundle and creates the RecyclerLayoutViewOper service. It maps
 * the constructor, render, mount and refresh callbacks onto the fragment's methods of those names,
 * and each of these returns true after the call. The back, push and update callbacks run nothing
 * and return false, and fillViewEvent registers no events.
 */
package com.elrivia.ysb.ui.education.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.bundle.EduGrantDetailListItemViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 组件化记录文件
 *
 */
public class EduGrantDetailListFragment$project$component implements InjectLayoutConstraint<EduGrantDetailListFragment, View>, InjectCycleConstraint<EduGrantDetailListFragment>, InjectServiceConstraint<EduGrantDetailListFragment> {



	@Override
	public List fillViewBundle(EduGrantDetailListFragment activity) {
		List bundles = new ArrayList<>();
		EduGrantDetailListItemViewBundle eduGrantDetailListItemViewBundle = new EduGrantDetailListItemViewBundle();
		// One bundle instance is both wrapped into the fragment's viewBundle and returned in the
		// list, so the fragment's views and the framework's list refer to the same object.
		activity.viewBundle = new ViewBundle<>(eduGrantDetailListItemViewBundle);
		bundles.add(eduGrantDetailListItemViewBundle);
		return bundles;
	}

	@Override
	public void fillViewEvent(EduGrantDetailListFragment activity, View layoutView) {

	}

	@Override
	public boolean callBack(EduGrantDetailListFragment activity) {
		return false;
	}

	@Override
	public boolean callPush(EduGrantDetailListFragment activity) {
		return false;
	}

	@Override
	public boolean callUpdate(EduGrantDetailListFragment activity) {
		return false;
	}

	@Override
	public boolean callConstructor(EduGrantDetailListFragment activity) {
		activity.constructor();
		return true;
	}

	@Override
	public boolean callRender(EduGrantDetailListFragment activity) {
		activity.render();
		return true;
	}

	@Override
	public boolean callMount(EduGrantDetailListFragment activity) {
		activity.mount();
		return true;
	}

	@Override
	public boolean callRefresh(EduGrantDetailListFragment activity) {
		activity.refresh();
		return true;
	}



	@Override
	public void autowired(EduGrantDetailListFragment activity) {
		// The fragment does not create this operator itself; render calls vertical on this field,
		// so it must be assigned here first. stateCopy then receives the fragment and the new
		// operator, in that order.
		activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
	}

	@Override
	public int getLayoutResId() {
		// This is the same layout that the @InjectLayout annotation on the fragment names.
		return R.layout.fragment_edu_grant_detail_list;
	}


}
