/*
 * Supplies YourWorkUnitActivity's layout id, group name, view bundle and lifecycle hooks through
 * the framework's injection interfaces. fillViewBundle creates a YourNameBundle, stores it in the
 * activity's viewBundle field and returns it in a list. callConstructor then runs the activity's
 * constructor(), which reads that field, so fillViewBundle has to run before it. The remaining
 * call methods return false without touching the activity.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.authentication.bundle.YourNameBundle;

import java.util.ArrayList;
import java.util.List;

public class YourWorkUnitActivity$project$component implements InjectLayoutConstraint<YourWorkUnitActivity, View>, InjectCycleConstraint<YourWorkUnitActivity>, InjectGroupConstraint {
	@Override
	public int getLayoutResId() {
		// Same layout as the activity's @InjectLayout annotation.
		return R.layout.activity_your_work_unit;
	}

	@Override
	public String getGroup() {
		// Same group string as the activity's @InjectGroup annotation.
		return "IDENTITY_AUTH_GROUP";
	}

	@Override
	public List fillViewBundle(YourWorkUnitActivity $this) {
		List bundles = new ArrayList<>();

		YourNameBundle bundle0 = new YourNameBundle();
		// constructor() reaches every view through this field's getThis(), so it has to be set
		// before callConstructor.
		$this.viewBundle = new ViewBundle<>(bundle0);
		bundles.add(bundle0);

		return bundles;
	}

	@Override
	public boolean callMount(YourWorkUnitActivity $this) {
		return false;
	}

	@Override
	public boolean callConstructor(YourWorkUnitActivity $this) {
		$this.constructor();
		// This is the only call method here that invokes the activity and returns true.
		return true;
	}

	@Override
	public boolean callRender(YourWorkUnitActivity $this) {
		return false;
	}

	@Override
	public boolean callUpdate(YourWorkUnitActivity $this) {
		return false;
	}

	@Override
	public boolean callBack(YourWorkUnitActivity $this) {
		return false;
	}

	@Override
	public boolean callRefresh(YourWorkUnitActivity $this) {
		return false;
	}

	@Override
	public boolean callPush(YourWorkUnitActivity $this) {
		return false;
	}

	@Override
	public void fillViewEvent(YourWorkUnitActivity $this, View root) {
	}
}
