/*
 * Connects PastEditorialActivity to the framework. It supplies the activity's layout resource and
 * its group key, which is the same string as the activity's @InjectGroup value. It also creates
 * the activity's view bundle, builds and state-links its RecyclerLayoutViewOper service, and maps
 * lifecycle calls onto the activity. Only the constructor and render calls reach the activity and
 * return true; every other call* method returns false without calling anything, and fillViewEvent
 * binds no events.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.teamdetail.bundle.PastEditorialViewBundle;

import java.util.ArrayList;
import java.util.List;

public class PastEditorialActivity$project$component implements
    InjectLayoutConstraint<PastEditorialActivity, View>,
    InjectGroupConstraint,
    InjectCycleConstraint<PastEditorialActivity>,
    InjectServiceConstraint<PastEditorialActivity> {

    

	@Override
	public List fillViewBundle(PastEditorialActivity pastEditorialActivity) {
		// Builds exactly one PastEditorialViewBundle and stores it, wrapped, in
		// activity.viewBundle. constructor() and render() reach every view through
		// viewBundle.getThis(), so this must run before either one or they fail on a null field.
		List viewBundles = new ArrayList();

		PastEditorialViewBundle pastEditorialViewBundle = new PastEditorialViewBundle();
		pastEditorialActivity.viewBundle = new ViewBundle(pastEditorialViewBundle);
		viewBundles.add(pastEditorialViewBundle);
		return viewBundles;
	}

    @Override
    public void fillViewEvent(PastEditorialActivity pastEditorialActivity, View view) {
        

    }

    @Override
    public boolean callPush(PastEditorialActivity pastEditorialActivity) {
        return false;
    }

    @Override
    public boolean callMount(PastEditorialActivity pastEditorialActivity) {
        return false;
    }

    @Override
    public boolean callRefresh(PastEditorialActivity pastEditorialActivity) {
        return false;
    }

    @Override
    public boolean callUpdate(PastEditorialActivity pastEditorialActivity) {
        return false;
    }

    /**
     * Runs before render in practice, because render() passes the list field that constructor()
     * reads out of state.data.
     */
    @Override
    public boolean callConstructor(PastEditorialActivity pastEditorialActivity) {
        pastEditorialActivity.constructor();
        return true;
    }

    @Override
    public boolean callRender(PastEditorialActivity pastEditorialActivity) {
        pastEditorialActivity.render();
        return true;
    }

    @Override
    public boolean callBack(PastEditorialActivity pastEditorialActivity) {
        return false;
    }

	@Override
	public void autowired(PastEditorialActivity pastEditorialActivity) {
				// Each activity gets its own new service instance, and render() calls vertical()
				// on it, so the field must be set here before render runs. The instance is then
				// passed to FluxHandler.stateCopy together with the activity it belongs to.
				pastEditorialActivity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(pastEditorialActivity, pastEditorialActivity.recyclerLayoutViewOper);
	}

    @Override
    public int getLayoutResId() {
        // Must name the same layout as the activity's @InjectLayout annotation, since both
        // describe one screen.
        return R.layout.activity_past_editorial;
    }

    @Override
    public String getGroup() {
        return "CHAT_GROUP_CLOSE";
    }
}
