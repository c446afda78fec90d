/*
 * Binds ColleagueBigSearchActivity into the framework's layout, cycle and service contracts by
 * writing into its package-private fields and calling its hook methods. fillViewBundle builds the
 * view bundle that the activity reads through viewBundle, and autowired creates its two view
 * operators. Of the cycle hooks, only constructor and update are forwarded; the rest report false.
 * The activity's constructor dereferences both viewBundle and searchViewOper, so fillViewBundle
 * and autowired have to run before callConstructor.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.frameset.bundle.BigSearchDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ColleagueBigSearchActivity$project$component implements InjectLayoutConstraint<ColleagueBigSearchActivity, View>, InjectCycleConstraint<ColleagueBigSearchActivity>, InjectServiceConstraint<ColleagueBigSearchActivity> {
    @Override
    public List fillViewBundle(ColleagueBigSearchActivity controller) {
        // The returned list holds the bare BigSearchDetailsViewBundle, while the activity keeps
        // the same instance wrapped in a ViewBundle, so both sides refer to one bundle object.
        List list = new ArrayList();
        BigSearchDetailsViewBundle bigSearchDetailsViewBundle = new BigSearchDetailsViewBundle();
        controller.viewBundle = new ViewBundle(bigSearchDetailsViewBundle);
        list.add(bigSearchDetailsViewBundle);
        return list;
    }

    @Override
    public boolean callConstructor(ColleagueBigSearchActivity controller) {
        // Returning true reports that the hook was handled. callBack, callMount, callPush,
        // callRefresh and callRender return false, and the activity declares no method for any of
        // them.
        controller.constructor();
        return true;
    }

    @Override
    public boolean callBack(ColleagueBigSearchActivity controller) {
        return false;
    }

    @Override
    public boolean callMount(ColleagueBigSearchActivity controller) {
        return false;
    }

    @Override
    public boolean callPush(ColleagueBigSearchActivity controller) {
        return false;
    }

    @Override
    public boolean callRefresh(ColleagueBigSearchActivity controller) {
        return false;
    }

    @Override
    public boolean callRender(ColleagueBigSearchActivity controller) {
        return false;
    }

    @Override
    public boolean callUpdate(ColleagueBigSearchActivity controller) {
        controller.update();
        return true;
    }

    @Override
    public void fillViewEvent(ColleagueBigSearchActivity controller, View baseView) {
    }

    @Override
    public void autowired(ColleagueBigSearchActivity controller) {
        // Each operator is passed to FluxHandler.stateCopy together with the activity straight
        // after it is created.
        controller.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(controller, controller.recyclerLayoutViewOper);
        controller.searchViewOper = new SearchViewOper();
        FluxHandler.stateCopy(controller, controller.searchViewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_colleague_big_search;
    }
}
