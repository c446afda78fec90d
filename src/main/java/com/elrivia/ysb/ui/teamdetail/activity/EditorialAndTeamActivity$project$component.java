/*
 * Binds EditorialAndTeamActivity to the injection lifecycle. It supplies the layout resource and
 * group key, creates the view bundle and stores it on the activity, and routes three clickable
 * views to clickView. Only the constructor and mount hooks call into the activity and return true;
 * every other hook returns false without touching it.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.teamdetail.bundle.EditorialAndTeamViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EditorialAndTeamActivity$project$component implements InjectLayoutConstraint<EditorialAndTeamActivity, View>,  InjectGroupConstraint, InjectCycleConstraint<EditorialAndTeamActivity> {


	public EditorialAndTeamActivity$project$component() {

	}


	@Override
	public boolean callBack(EditorialAndTeamActivity target) {return false;}

	@Override
	public boolean callConstructor(EditorialAndTeamActivity target) {
		// construct dereferences target.viewBundle, so fillViewBundle must already have assigned
		// it before this hook runs.
		target.construct();
		return true;
	}

	@Override
	public boolean callMount(EditorialAndTeamActivity target) {
		target.mount();
		return true;
	}

	@Override
	public boolean callUpdate(EditorialAndTeamActivity target) {
		return false;
	}

	@Override
	public boolean callRefresh(EditorialAndTeamActivity target) {return false;}

	@Override
	public boolean callPush(EditorialAndTeamActivity target) {
		return false;
	}

	@Override
	public boolean callRender(EditorialAndTeamActivity target) {return false;}

	@Override
	public String getGroup() {
		// Same value as the activity's @InjectGroup annotation.
		return "CHAT_GROUP_CLOSE";
	}


	@Override
	public int getLayoutResId() {
		// Same layout as the activity's @InjectLayout annotation.
		return R.layout.activity_editorial_and_team;
	}

	@Override
	public List fillViewBundle(EditorialAndTeamActivity target) {
		List viewBundles = new ArrayList<>();
		
		// One bundle instance is both returned in the list and wrapped into the activity's
		// viewBundle, so both sides see the same views.
		EditorialAndTeamViewBundle editorialAndTeamViewBundleThis = new EditorialAndTeamViewBundle();
		viewBundles.add(editorialAndTeamViewBundleThis);
		target.viewBundle = new ViewBundle<>(editorialAndTeamViewBundleThis);
		

		return viewBundles;
	}

	@Override
	public void fillViewEvent(EditorialAndTeamActivity target, View rootLayout) {
		

		// Each of the three listeners forwards to clickView, which branches on the clicked view's
		// id.
		rootLayout.findViewById(R.id.tv_team).setOnClickListener(new OnCustomClickListener(){
			@Override
			public void onCustomClick(View v) {
				target.clickView(v);
			}
		});
		rootLayout.findViewById(R.id.tv_editoria).setOnClickListener(new OnCustomClickListener(){
			@Override
			public void onCustomClick(View v) {
				target.clickView(v);
			}
		});
		rootLayout.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener(){
			@Override
			public void onCustomClick(View v) {
				target.clickView(v);
			}
		});
	}

}
