/*
 * Supplies the framework with the layout and the group names for the contacts-selection activity
 * through the layout and group constraint interfaces. It creates no view bundle and binds no view
 * events.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectStrengthenContactsActivity$project$component implements InjectLayoutConstraint<com.elrivia.ysb.ui.im.activity.SelectStrengthenContactsActivity,android.view.View>, InjectGroupConstraint {

	@Override
	public List fillViewBundle(com.elrivia.ysb.ui.im.activity.SelectStrengthenContactsActivity activity) {
	// An empty list means no bundle object is created, and the activity gets no viewBundle field
	// set.
	return new ArrayList();
	}

	@Override
	public void fillViewEvent(com.elrivia.ysb.ui.im.activity.SelectStrengthenContactsActivity activity, android.view.View view) {}

	@Override
	public String getGroup() {
		// Both group names come back as one comma-separated string, the same text as the
		// activity's InjectGroup annotation.
		return "FORWARD_ARTICLE_CLOSE,LAUNCH_FAKE_GROUP";
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_select_strengthen_contacts;
	}

}
