/*
 * Wires NewFindPeerActivity into the framework's injection contracts by supplying the layout id,
 * building the view bundle, creating the two view-operation services and forwarding lifecycle
 * hooks to the activity. Constructor, render, mount, refresh and push call through to the activity
 * and return true. callBack and callUpdate return false without touching the activity, and
 * fillViewEvent does nothing.
 */
package com.elrivia.ysb.ui.findpeer.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.findpeer.viewbundle.NewFindPeerViewBundle;

import java.util.ArrayList;
import java.util.List;

public class NewFindPeerActivity$project$component implements InjectLayoutConstraint<NewFindPeerActivity, View>,
        InjectCycleConstraint<NewFindPeerActivity>, InjectServiceConstraint<NewFindPeerActivity> {
    @Override
    public List fillViewBundle(NewFindPeerActivity activity) {
        // The list entry and activity.viewBundle share one NewFindPeerViewBundle instance, so
        // views set on the returned entry are the ones the activity later reads through
        // viewBundle.getThis().
        List list = new ArrayList<>();
        NewFindPeerViewBundle bundle = new NewFindPeerViewBundle();
        activity.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public boolean callConstructor(NewFindPeerActivity activity) {
        activity.constructor();
        return true;
    }

    @Override
    public boolean callRender(NewFindPeerActivity activity) {
        activity.render();
        return true;
    }

    @Override
    public boolean callMount(NewFindPeerActivity activity) {
        activity.mount();
        return true;
    }

    @Override
    public boolean callRefresh(NewFindPeerActivity activity) {
        activity.refresh();
        return true;
    }

    @Override
    public boolean callPush(NewFindPeerActivity activity) {
        activity.push();
        return true;
    }

    @Override
    public void autowired(NewFindPeerActivity activity) {
        // Each service is assigned to its activity field before FluxHandler.stateCopy pairs it
        // with the activity, so the field is never null when stateCopy is called.
        activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
        activity.placeHolderViewOper = new PlaceHolderViewOper();
        FluxHandler.stateCopy(activity, activity.placeHolderViewOper);
    }

    @Override
    public boolean callBack(NewFindPeerActivity activity) {
        return false;
    }

    @Override
    public boolean callUpdate(NewFindPeerActivity activity) {
        return false;
    }

    @Override
    public void fillViewEvent(NewFindPeerActivity activity, View view) {}

    @Override
    public int getLayoutResId() {
        return R.layout.activity_new_find_peer;
    }
}
