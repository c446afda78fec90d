/*
 * Supplies the framework with TeamFragment's setup: the refresh mark, the layout id, the view
 * bundle, the lifecycle hooks and the DAO fields. fillViewBundle builds the single
 * EditoriaAndTeamViewBundle and stores it in the fragment. The call* methods forward the
 * constructor, mount and refresh cycles to the matching fragment methods and return true; the
 * other cycles return false without calling anything. autowired creates both DAOs and passes each
 * one, with the fragment, to FluxHandler.stateCopy.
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
import com.elrivia.ysb.ui.teamdetail.bundle.EditoriaAndTeamViewBundle;

import java.util.ArrayList;
import java.util.List;

public class TeamFragment$project$component implements MarkRefreshConstraint, InjectLayoutConstraint<TeamFragment, View>, InjectCycleConstraint<TeamFragment>, InjectServiceConstraint<TeamFragment> {

	@Override
	public boolean isMarkRefresh() {
		// True to match the @MarkRefresh annotation on TeamFragment, which has a refresh() method
		// for callRefresh to invoke.
		boolean markRefresh = true;
		return markRefresh;
	}

	@Override
	public List fillViewBundle(TeamFragment target) {
		// Builds exactly one bundle and returns it in the list. The same bundle is also wrapped
		// into target.viewBundle, which the fragment reads through getThis().
		List result = new ArrayList();
		EditoriaAndTeamViewBundle viewBundle0 = new EditoriaAndTeamViewBundle();
		result.add(viewBundle0);
		target.viewBundle = new ViewBundle<>(viewBundle0);
		return result;
	}

	@Override
	public int getLayoutResId() {
		// Same layout as the @InjectLayout value on TeamFragment.
		return R.layout.fragment_editorial_and_team;
	}

	@Override
	public boolean callBack(TeamFragment target) {
		// A false return means this cycle has no handler on the fragment and nothing was called. A
		// true return means the call was forwarded.
		return false;
	}

	@Override
	public boolean callConstructor(TeamFragment target) {
		target.constructor();
		return true;
	}

	@Override
	public boolean callMount(TeamFragment target) {
		target.mount();
		return true;
	}

	@Override
	public boolean callPush(TeamFragment target) {
		return false;
	}

	@Override
	public boolean callRefresh(TeamFragment target) {
		target.refresh();
		return true;
	}

	@Override
	public boolean callRender(TeamFragment target) {
		return false;
	}

	@Override
	public boolean callUpdate(TeamFragment target) {
		return false;
	}

	@Override
	public void autowired(TeamFragment target) {
		// Each DAO is assigned to the fragment first and then passed with it to stateCopy. The
		// fragment's bridge methods later call these DAOs and read their results back from its
		// state.
		target.communicationDao = new CommunicationDao();
		FluxHandler.stateCopy(target, target.communicationDao);
		target.chatTeamDao = new ChatTeamDao();
		FluxHandler.stateCopy(target, target.chatTeamDao);
	}

	/**
	 * Left empty, so no view events are bound for this fragment.
	 */
	@Override
	public void fillViewEvent(TeamFragment target,View contentView){

	}
}
