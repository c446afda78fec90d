/*
 * Connects UpdateTeamNameActivity to the framework. It creates the
 * DoctorWorkstationAddTeamViewBundle view holder, stores it on the activity and names the
 * activity_update_team_name layout. It forwards three hooks: constructor, mount and back. callBack
 * routes to the activity's back(), which finishes the screen without sending the edited name.
 */
package com.elrivia.ysb.ysb.ui.my;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.bundle.DoctorWorkstationAddTeamViewBundle;

import java.util.ArrayList;
import java.util.List;

public class UpdateTeamNameActivity$project$component implements InjectLayoutConstraint<UpdateTeamNameActivity, View>, InjectCycleConstraint<UpdateTeamNameActivity> {
    /**
     * The activity's constructor() dereferences activity.viewBundle at once, so this assignment
     * must happen before callConstructor.
     */
    public List fillViewBundle(final UpdateTeamNameActivity activity) {
        List list = new ArrayList<>();
        DoctorWorkstationAddTeamViewBundle bundle = new DoctorWorkstationAddTeamViewBundle();
        activity.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    public boolean callRender(final UpdateTeamNameActivity activity) {
        return false;
    }

    public void fillViewEvent(final UpdateTeamNameActivity activity, final View view) {
    }

    public boolean callUpdate(final UpdateTeamNameActivity activity) {
        return false;
    }

    public boolean callPush(final UpdateTeamNameActivity activity) {
        return false;
    }

    /**
     * Returns true because back() was invoked. Any typed name is dropped, since only the right
     * title-bar button saves it.
     */
    public boolean callBack(final UpdateTeamNameActivity activity) {
        activity.back();
        return true;
    }

    public boolean callRefresh(final UpdateTeamNameActivity activity) {
        return false;
    }

    /**
     * Returns true after constructor() has wired the title bar and preloaded the field.
     */
    public boolean callConstructor(final UpdateTeamNameActivity activity) {
        activity.constructor();
        return true;
    }

    public int getLayoutResId() {
        return R.layout.activity_update_team_name;
    }

    public boolean callMount(final UpdateTeamNameActivity activity) {
        activity.mount();
        return true;
    }
}
