/*
 * Connects ChangeHostActivity to the framework. fillViewBundle supplies a
 * SelectorGroupMasterViewBundle and autowired builds the recycler oper and the change-host oper.
 * The call* methods invoke constructor, render and mount, and return false for push, refresh,
 * update and back, because the activity has none of those hooks.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.ChangeHostViewOper;
import com.elrivia.ysb.ui.group.bundle.SelectorGroupMasterViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ChangeHostActivity$project$component implements InjectLayoutConstraint<ChangeHostActivity, View>,
        InjectCycleConstraint<ChangeHostActivity>, InjectServiceConstraint<ChangeHostActivity> {
    @Override
    public List fillViewBundle(final ChangeHostActivity target) {
        // The same bundle instance is stored in target.viewBundle and returned in the list.
        List viewBundleList = new ArrayList();
        SelectorGroupMasterViewBundle vb = new SelectorGroupMasterViewBundle();
        target.viewBundle = new ViewBundle<>(vb);
        viewBundleList.add(vb);
        return viewBundleList;
    }

    /**
     * Left empty because the activity's only dispatcher, clickItem, responds to adapter clicks,
     * not plain view clicks.
     */
    public void fillViewEvent(final ChangeHostActivity target, View binding) {
    }

    @Override
    public boolean callConstructor(final ChangeHostActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callPush(final ChangeHostActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(final ChangeHostActivity target) {
        return false;
    }

    @Override
    public boolean callRender(final ChangeHostActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callUpdate(final ChangeHostActivity target) {
        return false;
    }

    @Override
    public boolean callMount(final ChangeHostActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callBack(final ChangeHostActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_group_master;
    }

    @Override
    public void autowired(final ChangeHostActivity target) {
        // Each oper is created and then passed, with the activity, to FluxHandler.stateCopy. mount
        // later gives viewOper the loaded list and the sidebar views.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);

        target.viewOper = new ChangeHostViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }
}
