/*
 * Wires a CollectVoiceActivity into the framework: it builds the CollectVoiceViewBundle and stores
 * it on the activity, binds clicks on the more icon to clickMore, runs the constructor and mount
 * hooks, creates the CollectVoiceViewOper service and names the layout to inflate. Unlike the
 * video screen there is a single click binding, matching the single dispatcher this activity
 * declares.
 */
package com.elrivia.ysb.ui.collect.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.collect.CollectVoiceViewOper;
import com.elrivia.ysb.ui.collect.bundle.CollectVoiceViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CollectVoiceActivity$project$component implements InjectLayoutConstraint<CollectVoiceActivity, View>, InjectCycleConstraint<CollectVoiceActivity>, InjectServiceConstraint<CollectVoiceActivity> {

    @Override
    public List fillViewBundle(CollectVoiceActivity instance) {
        // One bundle goes both into the returned list and, wrapped in a ViewBundle, into the
        // activity's viewBundle field.
        List viewBundles = new ArrayList();

        CollectVoiceViewBundle collectVoiceViewBundle0 = new CollectVoiceViewBundle();

        instance.viewBundle = new ViewBundle(collectVoiceViewBundle0);

        viewBundles.add(collectVoiceViewBundle0);
        return viewBundles;
    }


    @Override
    public void fillViewEvent(CollectVoiceActivity target, View contentView) {
        contentView.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickMore(view);
            }
        });

    }

    public boolean callConstructor(CollectVoiceActivity instance) {
        instance.constructor();
        return true;
    }

    public boolean callMount(CollectVoiceActivity instance) {
        instance.mount();
        return true;
    }

    /**
     * Update, render, push, back and refresh have no hook on the activity, so each of these
     * returns false without calling it.
     */
    public boolean callUpdate(CollectVoiceActivity instance) {
        return false;
    }

    public boolean callRender(CollectVoiceActivity instance) {
        return false;
    }

    public boolean callPush(CollectVoiceActivity instance) {
        return false;
    }

    public boolean callBack(CollectVoiceActivity instance) {
        return false;
    }

    public boolean callRefresh(CollectVoiceActivity instance) {
        return false;
    }


    @Override
    public void autowired(CollectVoiceActivity activity) {
        // The constructor hook and onDestroy both dereference viewOper, so this assignment must
        // happen before they run; stateCopy then receives the activity and the new service.
        activity.viewOper = new CollectVoiceViewOper();
        FluxHandler.stateCopy(activity, activity.viewOper);
    }

    @Override
    public int getLayoutResId() {
        // This matches the @InjectLayout value on the activity.
        return R.layout.activity_collect_voice;
    }

}
