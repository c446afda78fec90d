/*
 * Companion wiring for the continuing-education search screen, covering the layout, cycle and
 * service constraints for ContinueEducationSearchActivity. fillViewBundle stores a
 * SearchCommonChatViewBundle in the activity, and autowired creates the activity's two view
 * operators. The cycle hooks forward only CONSTRUCTOR and RENDER. fillViewEvent binds nothing,
 * because the activity's only handler is an adapter click.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.ContinueEduSearchViewOper;
import com.elrivia.ysb.ui.personalhomepage.bundle.SearchCommonChatViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ContinueEducationSearchActivity$project$component implements InjectLayoutConstraint<ContinueEducationSearchActivity, View>, InjectCycleConstraint<ContinueEducationSearchActivity>, InjectServiceConstraint<ContinueEducationSearchActivity> {
	@Override
	public boolean callConstructor(ContinueEducationSearchActivity cls) {
		cls.constructor();
		return true;
	}

	@Override
	public boolean callRender(ContinueEducationSearchActivity cls) {
		// render builds the result list, so it depends on the view bundle and on
		// recyclerLayoutViewOper being set.
		cls.render();
		return true;
	}

	@Override
	public boolean callMount(ContinueEducationSearchActivity cls) {
		return false;
	}

	@Override
	public boolean callRefresh(ContinueEducationSearchActivity cls) {
		return false;
	}

	@Override
	public boolean callUpdate(ContinueEducationSearchActivity cls) {
		return false;
	}

	@Override
	public boolean callPush(ContinueEducationSearchActivity cls) {
		return false;
	}

	@Override
	public boolean callBack(ContinueEducationSearchActivity cls) {
		return false;
	}

	@Override
	public List fillViewBundle(ContinueEducationSearchActivity cls) {
		List diffList = new ArrayList();
		SearchCommonChatViewBundle searchCommonChatViewBundle = new SearchCommonChatViewBundle();
		diffList.add(searchCommonChatViewBundle);
		// The same bundle instance is both returned in the list and wrapped for the activity.
		cls.viewBundle = new ViewBundle<SearchCommonChatViewBundle>(searchCommonChatViewBundle);
		return diffList;
	}

	@Override
	public void autowired(ContinueEducationSearchActivity cls) {
		cls.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(cls, cls.recyclerLayoutViewOper);
		cls.viewOper = new ContinueEduSearchViewOper();
		FluxHandler.stateCopy(cls, cls.viewOper);
	}


	/**
	 * Left empty because the item click on prl_joined is dispatched as an ADAPTER_CLICK, not as a
	 * plain view listener.
	 */
	@Override
	public void fillViewEvent(ContinueEducationSearchActivity target, View parent) {
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_search_common_chat;
	}

}
