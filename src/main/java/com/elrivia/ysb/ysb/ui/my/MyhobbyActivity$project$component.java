/*
 * Connects MyhobbyActivity to the framework. It creates a YourNameBundle view holder, names the
 * activity_your_name layout and the IDENTITY_AUTH_GROUP group, and forwards only the constructor
 * hook. autowired creates a new YourNameViewOper for the activity's viewOper field and passes the
 * activity and the operator to FluxHandler.stateCopy. constructor() then initialises that operator
 * with the view bundle, so it depends on both fillViewBundle and autowired having run.
 */
package com.elrivia.ysb.ysb.ui.my;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.personal.YourNameViewOper;
import com.elrivia.ysb.ui.authentication.bundle.YourNameBundle;

import java.util.ArrayList;
import java.util.List;

public class MyhobbyActivity$project$component implements InjectLayoutConstraint<MyhobbyActivity, View>, InjectGroupConstraint, InjectCycleConstraint<MyhobbyActivity>, InjectServiceConstraint<MyhobbyActivity> {
    /**
     * constructor() hands activity.viewBundle to viewOper.init, so this assignment and autowired
     * must both happen before callConstructor.
     */
    public List fillViewBundle(final MyhobbyActivity activity) {
        List list = new ArrayList<>();
        YourNameBundle bundle = new YourNameBundle();
        activity.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    public boolean callRender(final MyhobbyActivity activity) {
        return false;
    }

    public void fillViewEvent(final MyhobbyActivity activity, final View view) {
    }

    public boolean callUpdate(final MyhobbyActivity activity) {
        return false;
    }

    public boolean callPush(final MyhobbyActivity activity) {
        return false;
    }

    public boolean callBack(final MyhobbyActivity activity) {
        return false;
    }

    public boolean callRefresh(final MyhobbyActivity activity) {
        return false;
    }

    public boolean callConstructor(final MyhobbyActivity activity) {
        activity.constructor();
        return true;
    }

    public int getLayoutResId() {
        return R.layout.activity_your_name;
    }

    public String getGroup() {
        return "IDENTITY_AUTH_GROUP";
    }

    /**
     * Returns false without calling anything, because MyhobbyActivity defines no mount method.
     */
    public boolean callMount(final MyhobbyActivity activity) {
        return false;
    }

    public void autowired(final MyhobbyActivity activity) {
        // A new operator is created on each call and stored in the activity's @InjectService field
        // before the state is passed along with it.
        activity.viewOper = new YourNameViewOper();
        FluxHandler.stateCopy(activity, activity.viewOper);
    }
}
