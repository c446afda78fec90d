/*
 * Wires UnitPeerActivity into the framework: it names the layout, builds the view bundle, creates
 * the three services and forwards lifecycle calls. Only the mount, constructor and render callers
 * reach the activity, and they return true; push, refresh, back and update return false without
 * touching it. fillViewBundle and autowired must run before the forwarded hooks, since
 * constructor, render and mount all dereference viewBundle and the services.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personalhomepage.UnitPeerViewOper;
import com.elrivia.ysb.ui.personalhomepage.bundle.UnitPeerViewBundle;

import java.util.ArrayList;
import java.util.List;

public class UnitPeerActivity$project$component implements InjectLayoutConstraint<UnitPeerActivity, View>, InjectCycleConstraint<UnitPeerActivity>, InjectServiceConstraint<UnitPeerActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_unit_peer;
    }

    @Override
    public boolean callMount(UnitPeerActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(UnitPeerActivity target) {
        return false;
    }

    /**
     * Creates one UnitPeerViewBundle and wraps it in target.viewBundle, so the activity reaches it
     * through getThis(). The same instance is returned as the only list entry.
     */
    @Override
    public List fillViewBundle(UnitPeerActivity target) {
        List list = new ArrayList();
        UnitPeerViewBundle unitPeerViewBundle = new UnitPeerViewBundle();
        //默认加载model
        target.viewBundle = new ViewBundle<>(unitPeerViewBundle);
        list.add(unitPeerViewBundle);
        return list;
    }

    @Override
    public boolean callRefresh(UnitPeerActivity target) {
        return false;
    }

    @Override
    public boolean callConstructor(UnitPeerActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(UnitPeerActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callBack(UnitPeerActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(UnitPeerActivity target) {
        return false;
    }

    /**
     * Each service is created and then passed to FluxHandler.stateCopy with the activity before
     * the next one is built; a hook that ran before this would find these fields null.
     */
    @Override
    public void autowired(UnitPeerActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
        target.unitPeerViewOper = new UnitPeerViewOper();
        FluxHandler.stateCopy(target,target.unitPeerViewOper);
        target.placeHolderViewOper = new PlaceHolderViewOper();
        FluxHandler.stateCopy(target,target.placeHolderViewOper);
    }

    @Override
    public void fillViewEvent(UnitPeerActivity target, View view) {
    }
}
