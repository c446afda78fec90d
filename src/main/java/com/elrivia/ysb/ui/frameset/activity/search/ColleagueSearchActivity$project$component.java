/*
 * Wires ColleagueSearchActivity into the injection framework. It supplies the layout id, builds
 * the view bundle and stores it on the activity, routes clicks on the three search-category views
 * to clickSearchIcon, and creates the search service. Only the constructor step is forwarded to
 * the activity; every other lifecycle hook returns false because the activity declares no method
 * for it.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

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

public class ColleagueSearchActivity$project$component implements InjectLayoutConstraint<ColleagueSearchActivity, View>, InjectCycleConstraint<ColleagueSearchActivity>, InjectServiceConstraint<ColleagueSearchActivity> {


	@Override
	public List fillViewBundle(ColleagueSearchActivity target){
		List<Object> viewBundleList = new ArrayList<Object>();
		ColleagueSearchViewBundle colleagueSearchViewBundle = new ColleagueSearchViewBundle();
		target.viewBundle = new ViewBundle<ColleagueSearchViewBundle>(colleagueSearchViewBundle);
		viewBundleList.add(colleagueSearchViewBundle); 
		return viewBundleList;
	}

	@Override
	public void fillViewEvent(final ColleagueSearchActivity target, View targetView){
		targetView.findViewById(R.id.tv_team).setOnClickListener(new OnCustomClickListener(){
			@Override
			public void onCustomClick(View view) {
				target.clickSearchIcon(view);
			}
		});
		targetView.findViewById(R.id.tv_editorial).setOnClickListener(new OnCustomClickListener(){
			@Override
			public void onCustomClick(View view) {
				target.clickSearchIcon(view);
			}
		});
		targetView.findViewById(R.id.tv_colleague).setOnClickListener(new OnCustomClickListener(){
			@Override
			public void onCustomClick(View view) {
				target.clickSearchIcon(view);
			}
		});
	}

	@Override
	public boolean callBack(ColleagueSearchActivity target){
		return false;
	}

	@Override
	public boolean callConstructor(ColleagueSearchActivity target){
		target.constructor();
		return true;
	}

	@Override
	public boolean callMount(ColleagueSearchActivity target){
		return false;
	}

	@Override
	public boolean callRefresh(ColleagueSearchActivity target){
		return false;
	}

	@Override
	public boolean callPush(ColleagueSearchActivity target){
		return false;
	}

	@Override
	public boolean callRender(ColleagueSearchActivity target){
		return false;
	}

	@Override
	public boolean callUpdate(ColleagueSearchActivity target){
		return false;
	}

	@Override
	public int getLayoutResId(){
		return R.layout.activity_colleague_search;
	}

	@Override
	public void autowired(ColleagueSearchActivity target){
		target.searchColleagueViewOper = new SearchColleagueViewOper();
		FluxHandler.stateCopy(target, target.searchColleagueViewOper);
	}
}
