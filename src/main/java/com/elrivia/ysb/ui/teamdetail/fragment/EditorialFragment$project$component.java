/*
 * Tells the injection framework how to build EditorialFragment: which layout to inflate, which
 * services to create, which view bundle to attach, and which lifecycle steps to forward to the
 * fragment, namely constructor and refresh, while the other lifecycle hooks return false.
 */
package com.elrivia.ysb.ui.teamdetail.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.teamdetail.bundle.EditorialViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EditorialFragment$project$component implements MarkRefreshConstraint, InjectLayoutConstraint<EditorialFragment, View>, InjectCycleConstraint<EditorialFragment>, InjectServiceConstraint<EditorialFragment> {
    @Override
	public boolean isMarkRefresh() {
		return true;
	}

    @Override
	public int getLayoutResId() {
		return R.layout.fragment_editorial;
	}

    @Override
	public void fillViewEvent(EditorialFragment object, View view) {
	}

    @Override
	public boolean callConstructor(EditorialFragment object) {
		// constructor() reads viewBundle and recyclerLayoutViewOper, so it relies on
		// fillViewBundle and autowired having already filled those fields.
		object.constructor();
		return true;
	}

    @Override
	public boolean callMount(EditorialFragment object) {
		return false;
	}

    @Override
	public boolean callUpdate(EditorialFragment object) {
		return false;
	}

    @Override
	public boolean callPush(EditorialFragment object) {
		return false;
	}

    @Override
	public boolean callRefresh(EditorialFragment object) {
		// Forwards the refresh step to refresh(), which reloads the page only when the activity's
		// IS_CHANGE flag is true.
		object.refresh();
		return true;
	}

    @Override
	public boolean callRender(EditorialFragment object) {
		return false;
	}

    @Override
	public boolean callBack(EditorialFragment object) {
		return false;
	}

    @Override
	public void autowired(EditorialFragment object) {
		// Each service is created new and then passed with the fragment to FluxHandler.stateCopy;
		// constructor() and the script callbacks call these fields.
		object.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(object, object.recyclerLayoutViewOper);

		object.communicationDao = new CommunicationDao();
		FluxHandler.stateCopy(object, object.communicationDao);

		object.chatTeamDao = new ChatTeamDao();
		FluxHandler.stateCopy(object, object.chatTeamDao);
	}

    @Override
	public List fillViewBundle(EditorialFragment object) {
		List peerBundles = new ArrayList<>();
		EditorialViewBundle editorialViewBundle = new EditorialViewBundle();
		// The same EditorialViewBundle instance is wrapped into the fragment's viewBundle and
		// returned in the list, so both refer to one object.
		object.viewBundle = new ViewBundle<EditorialViewBundle>(editorialViewBundle);
		peerBundles.add(editorialViewBundle);
		return peerBundles;
	}

}
