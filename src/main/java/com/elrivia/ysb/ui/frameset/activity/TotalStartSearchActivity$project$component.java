/*
 * Wires TotalStartSearchActivity into the framework. fillViewBundle creates one
 * ColleagueSearchViewBundle as target.viewBundle, which the activity's constructor then reads.
 * fillViewEvent sends clicks on tv_team, tv_editorial, tv_colleague and tv_essay to the same
 * clickSearchIcon. autowired supplies the SearchColleagueViewOper that the constructor
 * initializes. Only the constructor hook reaches the activity; every other cycle hook returns
 * false without calling anything.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.search.SearchColleagueViewOper;
import com.elrivia.ysb.ui.frameset.bundle.ColleagueSearchViewBundle;

import java.util.ArrayList;
import java.util.List;

public class TotalStartSearchActivity$project$component
		implements
		InjectLayoutConstraint<TotalStartSearchActivity, android.view.View>,
		InjectCycleConstraint<TotalStartSearchActivity>,
		InjectServiceConstraint<TotalStartSearchActivity> {

	@Override
	public List fillViewBundle(TotalStartSearchActivity target) {
		List viewBundles = new ArrayList<>();
		ColleagueSearchViewBundle ColleagueSearchViewBundleTemp = new ColleagueSearchViewBundle();
		target.viewBundle = new ViewBundle<>(ColleagueSearchViewBundleTemp);
		viewBundles.add(ColleagueSearchViewBundleTemp);
		return viewBundles;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_total_search;
	}

	@Override
	public void fillViewEvent(final TotalStartSearchActivity target, android.view.View container) {
		container.findViewById(R.id.tv_team).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				target.clickSearchIcon(view);
			}
		});
		container.findViewById(R.id.tv_editorial).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				target.clickSearchIcon(view);
			}
		});
		container.findViewById(R.id.tv_colleague).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				target.clickSearchIcon(view);
			}
		});
		container.findViewById(R.id.tv_essay).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				target.clickSearchIcon(view);
			}
		});
	}

	@Override
	public boolean callConstructor(TotalStartSearchActivity target) {
		target.constructor();
		return true;
	}

	@Override
	public boolean callMount(TotalStartSearchActivity target) {
		// The activity declares no mount step, so nothing runs here.
		return false;
	}

	@Override
	public boolean callBack(TotalStartSearchActivity target) {
		return false;
	}

	@Override
	public boolean callRender(TotalStartSearchActivity target) {
		return false;
	}

	@Override
	public boolean callRefresh(TotalStartSearchActivity target) {
		return false;
	}

	@Override
	public boolean callUpdate(TotalStartSearchActivity target) {
		return false;
	}

	@Override
	public boolean callPush(TotalStartSearchActivity target) {
		return false;
	}

	@Override
	public void autowired(TotalStartSearchActivity target) {
		target.searchColleagueViewOper = new SearchColleagueViewOper();
		// Same order as the assignment above requires: stateCopy receives the new instance, so it
		// must follow it.
		FluxHandler.stateCopy(target, target.searchColleagueViewOper);

	}
}
