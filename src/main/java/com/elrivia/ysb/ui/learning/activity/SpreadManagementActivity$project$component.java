/*
 * Binds SpreadManagementActivity to the framework's injection contracts. It creates the activity's
 * view bundle, wires two click listeners on the inflated root, supplies the layout id, creates the
 * RecyclerLayoutViewOper service, and forwards the constructor, render and mount lifecycle calls.
 * render reads target.viewBundle and target.recyclerLayoutViewOper, so fillViewBundle and
 * autowired must run before callRender.
 */
package com.elrivia.ysb.ui.learning.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.learning.bundle.SpreadManagementViewBundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class SpreadManagementActivity$project$component implements InjectLayoutConstraint<SpreadManagementActivity, View>, InjectCycleConstraint<SpreadManagementActivity>, InjectServiceConstraint<SpreadManagementActivity> {
    public SpreadManagementActivity$project$component() {
    }

    /**
     * Stores the new bundle on the activity wrapped in a ViewBundle and also returns it alone in a
     * one-element list.
     */
    public List fillViewBundle(final SpreadManagementActivity target) {
        List list = new ArrayList();
        SpreadManagementViewBundle bundle = new SpreadManagementViewBundle();
        target.viewBundle = new ViewBundle(bundle);
        list.add(bundle);
        return list;
    }

    public void fillViewEvent(final SpreadManagementActivity target, View root) {
        // Each id must resolve in root, since findViewById returning null would throw on
        // setOnClickListener; both handlers forward straight to the activity's annotated click
        // methods.
        root.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickMore(v);
            }
        });
        root.findViewById(R.id.tv_spread_index).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSpreadIndex(v);
            }
        });
    }

    /**
     * The three lifecycle hooks return true after calling the activity's method, while the back,
     * push, refresh and update hooks below return false and call nothing.
     */
    public boolean callConstructor(SpreadManagementActivity target) {
        target.constructor();
        return true;
    }

    public boolean callRender(SpreadManagementActivity target) {
        target.render();
        return true;
    }

    public boolean callMount(SpreadManagementActivity target) {
        target.mount();
        return true;
    }

    /**
     * Creates the list helper and passes it to FluxHandler.stateCopy together with the activity,
     * before render uses it.
     */
    public void autowired(SpreadManagementActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    public int getLayoutResId() {
        return R.layout.activity_spread_management;
    }

    public boolean callBack(SpreadManagementActivity target) {
        return false;
    }

    public boolean callPush(SpreadManagementActivity target) {
        return false;
    }

    public boolean callRefresh(SpreadManagementActivity target) {
        return false;
    }

    public boolean callUpdate(SpreadManagementActivity target) {
        return false;
    }
}
