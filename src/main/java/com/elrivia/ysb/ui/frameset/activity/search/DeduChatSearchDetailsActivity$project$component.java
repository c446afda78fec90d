/*
 * Wires DeduChatSearchDetailsActivity into the injection framework. It supplies its layout, builds
 * the search-details bundle, creates its three services and forwards the constructor and render
 * lifecycle steps to the activity. It registers no view listeners, so fillViewEvent returns at
 * once.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.CommunicationSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.frameset.bundle.SearchDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DeduChatSearchDetailsActivity$project$component implements InjectLayoutConstraint<DeduChatSearchDetailsActivity, View>, InjectCycleConstraint<DeduChatSearchDetailsActivity>, InjectServiceConstraint<DeduChatSearchDetailsActivity> {


	@Override
	public List fillViewBundle(DeduChatSearchDetailsActivity target){
		List<Object> viewBundleList = new ArrayList<Object>();
		SearchDetailsViewBundle searchDetailsViewBundle = new SearchDetailsViewBundle();
		target.searchViewBundle = new ViewBundle<SearchDetailsViewBundle>(searchDetailsViewBundle);
		viewBundleList.add(searchDetailsViewBundle); 
		return viewBundleList;
	}

	@Override
	public void fillViewEvent(DeduChatSearchDetailsActivity target, View targetView){
		return ;
	}

	@Override
	public boolean callBack(DeduChatSearchDetailsActivity target){
		return false;
	}

	@Override
	public boolean callConstructor(DeduChatSearchDetailsActivity target){
		target.constructor();
		return true;
	}

	@Override
	public boolean callMount(DeduChatSearchDetailsActivity target){
		return false;
	}

	@Override
	public boolean callRefresh(DeduChatSearchDetailsActivity target){
		return false;
	}

	@Override
	public boolean callPush(DeduChatSearchDetailsActivity target){
		return false;
	}

	@Override
	public boolean callRender(DeduChatSearchDetailsActivity target){
		target.render();
		return true;
	}

	@Override
	public boolean callUpdate(DeduChatSearchDetailsActivity target){
		return false;
	}

	@Override
	public int getLayoutResId(){
		return R.layout.activity_dedu_chat_search_details;
	}

	@Override
	public void autowired(DeduChatSearchDetailsActivity target){
		target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
		target.searchViewOper = new SearchViewOper();
		FluxHandler.stateCopy(target, target.searchViewOper);
		target.communicationSearchViewOper = new CommunicationSearchViewOper();
		FluxHandler.stateCopy(target, target.communicationSearchViewOper);
	}
}
