/*
 * Connects IAdmireHistoryActivity to the framework's injection contract. It supplies the layout
 * resource, creates the view bundle, builds the three view-operation services and maps lifecycle
 * hooks onto the activity's methods. Only the constructor, mount and render hooks forward to the
 * activity and return true. Refresh, update, back and push return false and call nothing, and no
 * view events are attached. autowired and fillViewBundle must run before callConstructor, because
 * constructor() reads the fields they set.
 */
package com.elrivia.ysb.ui.admireman.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.RefreshHeadViewOper;
import com.elrivia.ysb.ui.admireman.bundle.AdmireHistoryViewBundle;

import java.util.ArrayList;
import java.util.List;

public class IAdmireHistoryActivity$project$component implements InjectLayoutConstraint<IAdmireHistoryActivity, View>, InjectCycleConstraint<IAdmireHistoryActivity>, InjectServiceConstraint<IAdmireHistoryActivity> {
    @Override
    public List fillViewBundle(IAdmireHistoryActivity target) {
        List list = new ArrayList();
        AdmireHistoryViewBundle bundle;
        // The bundle is kept in a local before wrapping so the same object handed to the
        // ViewBundle can also be returned in the list.
        target.viewBundle = new ViewBundle<>(bundle = new AdmireHistoryViewBundle());
        list.add(bundle);
        return list;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_i_admire_history;
    }

    @Override
    public boolean callConstructor(IAdmireHistoryActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(IAdmireHistoryActivity target) {
        // false marks a hook with no activity method behind it; the refresh, update, back and push
        // hooks all follow this pattern.
        return false;
    }

    @Override
    public boolean callUpdate(IAdmireHistoryActivity target) {
        return false;
    }

    @Override
    public boolean callMount(IAdmireHistoryActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callBack(IAdmireHistoryActivity target) {
        return false;
    }

    @Override
    public boolean callRender(IAdmireHistoryActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callPush(IAdmireHistoryActivity target) {
        return false;
    }

    @Override
    public void autowired(IAdmireHistoryActivity target) {
        RecyclerLayoutViewOper recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // Each service goes through FluxHandler.stateCopy with the activity before it is stored on
        // the field that constructor() and renderBody later read.
        FluxHandler.stateCopy(target, recyclerLayoutViewOper);
        target.recyclerLayoutViewOper = recyclerLayoutViewOper;
        RefreshHeadViewOper refreshHeadViewOper = new RefreshHeadViewOper();
        FluxHandler.stateCopy(target, refreshHeadViewOper);
        target.refreshHeadViewOper = refreshHeadViewOper;
        PlaceHolderViewOper placeHolderViewOper = new PlaceHolderViewOper();
        FluxHandler.stateCopy(target, placeHolderViewOper);
        target.placeHolderViewOper = placeHolderViewOper;
    }

    @Override
    public void fillViewEvent(IAdmireHistoryActivity target, View view) {
    }
}
