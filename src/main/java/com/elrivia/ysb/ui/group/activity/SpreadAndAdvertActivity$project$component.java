/*
 * Connects SpreadAndAdvertActivity to the framework's injection contracts. It creates the view
 * bundle, routes clicks on the view that opens search, and instantiates the recycler helper
 * service. It also declares which lifecycle hooks the activity has. Only the constructor hook
 * calls into the activity; the other call hooks return false without touching it.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.group.bundle.SpreadAndAdvertBundle;

import java.util.ArrayList;
import java.util.List;

public class SpreadAndAdvertActivity$project$component implements
        InjectLayoutConstraint<SpreadAndAdvertActivity, View>,
        InjectCycleConstraint<SpreadAndAdvertActivity >,
        InjectServiceConstraint<SpreadAndAdvertActivity> {

    @Override
    public List fillViewBundle(SpreadAndAdvertActivity target) {
        // The returned list and target.viewBundle refer to the same SpreadAndAdvertBundle
        // instance.
        List bundles = new ArrayList();
        SpreadAndAdvertBundle viewBundle0 = new SpreadAndAdvertBundle ();
        target.viewBundle = new ViewBundle<SpreadAndAdvertBundle >(viewBundle0);
        bundles.add(viewBundle0);
        return bundles;
    }

    @Override
    public void fillViewEvent(SpreadAndAdvertActivity target, View content) {
        // Clicks on pll_icon_one go to the activity's click method, matching the id in its
        // @InjectDispatcher annotation.
        content.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target. click(v);
            }
        });
    }


    @Override
    public boolean callConstructor(SpreadAndAdvertActivity target) {
        // Runs the activity's CONSTRUCTOR-cycle method and returns true, unlike every other call
        // hook here.
        target. constructor(); return true; 
    }


    @Override
    public void autowired(SpreadAndAdvertActivity target) {
        // A new helper is created for each activity, assigned to its field, then passed with the
        // activity to FluxHandler.stateCopy.
        RecyclerLayoutViewOper service_0 = new RecyclerLayoutViewOper();
        target.recyclerLayoutViewOper = service_0;
        FluxHandler.stateCopy(target, service_0);

    }


    /**
     * The activity has no method for this or any of the following hooks, so each returns false and
     * calls nothing.
     */
    @Override
    public  boolean callBack(SpreadAndAdvertActivity target) {
        return false; 
    }


    @Override
    public  boolean  callMount(SpreadAndAdvertActivity target) {
        return false; 
    }


    @Override
    public boolean callPush(SpreadAndAdvertActivity target) {
        return false; 
    }


    @Override
    public boolean callRefresh(SpreadAndAdvertActivity target) {
        return false; 
    }


    @Override
    public  boolean callRender(SpreadAndAdvertActivity target) {
        return false; 
    }


    @Override
    public boolean callUpdate(SpreadAndAdvertActivity target) {
        return false; 
    }

    @Override
    public int getLayoutResId() {
        // Same layout id as the activity's @InjectLayout annotation.
        return R.layout.activity_spread_and_advert;
    }
}
