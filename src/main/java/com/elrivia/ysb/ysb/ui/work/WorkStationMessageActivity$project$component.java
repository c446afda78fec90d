/*
 * Gives the framework WorkStationMessageActivity's layout, injected services, view bundle,
 * lifecycle hooks and per-method remote settings. autowired creates the two view operators and
 * runs FluxHandler.stateCopy from the activity into each one. fillViewBundle builds the
 * WorkstationMessageViewBundle, wraps it into target.viewBundle and returns it in a one-item list.
 * The call methods forward constructor, mount, refresh and back to the activity and return true;
 * render, update and push call nothing and return false.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ViewBundle.WorkstationMessageViewBundle;

import java.util.ArrayList;
import java.util.List;

public class WorkStationMessageActivity$project$component implements InjectLayoutConstraint<WorkStationMessageActivity,View>,
        InjectCycleConstraint<WorkStationMessageActivity>, InjectServiceConstraint<WorkStationMessageActivity>,
        AopRemoteConstraint {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_workstation_message;
    }

    @Override
    public void autowired(WorkStationMessageActivity target) {

        // Each operator gets stateCopy right after it is created, before it is used by the
        // activity's lifecycle methods.
        target.commonDialogViewOper = new CommonDialogViewOper();
        FluxHandler.stateCopy(target, target.commonDialogViewOper);
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);

    }

    @Override
    public void fillViewEvent(WorkStationMessageActivity target, View source) {

    }

    @Override
    public List fillViewBundle(WorkStationMessageActivity target) {
        List viewBundles = new ArrayList();
        WorkstationMessageViewBundle workstationMessageViewBundle = new WorkstationMessageViewBundle();
        // constructor and mount both read target.viewBundle through getThis(), so this assignment
        // has to happen before either one runs.
        target.viewBundle = new ViewBundle(workstationMessageViewBundle);
        viewBundles.add(workstationMessageViewBundle);
        return viewBundles;
    }

    @Override
    public boolean callConstructor(WorkStationMessageActivity target) {
        // Returning true reports that the activity defines this hook; the false returns below mark
        // hooks the activity lacks.
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(WorkStationMessageActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRender(WorkStationMessageActivity target) {
        // The activity has no render method, so nothing is called here.
        return false;
    }

    @Override
    public boolean callRefresh(WorkStationMessageActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(WorkStationMessageActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callUpdate(WorkStationMessageActivity target) {
        return false;
    }

    @Override
    public boolean callPush(WorkStationMessageActivity target) {
        return false;
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "cleanTeamMessage":
                // This key matches the @AopRemote value on cleanTeamMessage; any other method name
                // gets an empty string.
                return "G15_CLEAN_TEAM_NESSAGE";
            default:
                return "";
        }
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "cleanTeamMessage":
                // Errors from cleanTeamMessage are not ignored, and every other name also returns
                // false.
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "cleanTeamMessage":
                // Only cleanTeamMessage is intercepted, so a name such as "mount" returns false.
                return true;
            default:
                return false;
        }
    }

}
