/*
 * Connects EduTransferActivity to the framework's injection contract. It creates and assigns the
 * activity's view bundle, gives four views one shared click route, and reports the layout id. Only
 * the render and mount stages are forwarded. Constructor, update, back, push and refresh return
 * false, since the activity defines no methods for them.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.bundle.EduTransferViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EduTransferActivity$project$component implements InjectLayoutConstraint<EduTransferActivity, View>, InjectCycleConstraint<EduTransferActivity> {

	@Override
	public List fillViewBundle(EduTransferActivity target) {
		List viewBundles = new ArrayList();
		EduTransferViewBundle viewBundle = new EduTransferViewBundle();
		// The same bundle instance is both stored on the activity and returned, so filling the
		// list's entries fills what the activity sees.
		target.viewBundle = new ViewBundle<>(viewBundle);
		viewBundles.add(viewBundle);
		return viewBundles;
	}

    @Override
	public void fillViewEvent(EduTransferActivity target, View view) {
		// All four listeners call one onClick that branches on the view id; the icon and name
		// views share a branch there.
		view.findViewById(R.id.edu_transfer_rel1).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.onClick(v);
			}
		});
		view.findViewById(R.id.edu_transfer_rel2).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.onClick(v);
			}
		});
		view.findViewById(R.id.edu_transfer_icon).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.onClick(v);
			}
		});
		view.findViewById(R.id.edu_transfer_name).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public boolean callConstructor(EduTransferActivity target) {
		 // Returns false because the activity has no constructor method, unlike
		 // EduMeetingRelationActivity.
		 return false;
	}

	@Override
	public boolean callRender(EduTransferActivity target) {
		 target.render();
		 return true;
	}

	@Override
	public boolean callMount(EduTransferActivity target) {
		 target.mount();
		 return true;
	}

	@Override
	public boolean callUpdate(EduTransferActivity target) {
		 return false;
	}

	@Override
	public boolean callBack(EduTransferActivity target) {
		 return false;
	}

	@Override
	public boolean callPush(EduTransferActivity target) {
		 return false;
	}

	@Override
	public boolean callRefresh(EduTransferActivity target) {
		 return false;
	}

	@Override
	public int getLayoutResId() {
		// Must match the activity's @InjectLayout value so the four ids above can be found.
		return R.layout.activity_edu_transfer;
	}
}
