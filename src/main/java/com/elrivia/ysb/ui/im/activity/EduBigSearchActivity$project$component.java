/*
 * Connects EduBigSearchActivity to the framework's injection contracts by supplying its layout,
 * its view bundle, its lifecycle calls and its two services. fillViewBundle and autowired set the
 * fields that the activity's constructor and render stages then read, so both must have run before
 * those stages.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.EduBigSearchViewOper;
import com.elrivia.ysb.ui.im.bundle.EduBigSearchViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EduBigSearchActivity$project$component implements InjectLayoutConstraint<EduBigSearchActivity, View>, InjectCycleConstraint<EduBigSearchActivity>, InjectServiceConstraint<EduBigSearchActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edu_big_search;
    }

    @Override
    public List fillViewBundle(final EduBigSearchActivity target) {
        List bundles = new ArrayList();
        EduBigSearchViewBundle viewBundle = new EduBigSearchViewBundle();
        // The bundle is wrapped for the activity and also returned, so both sides share one
        // instance.
        target.viewBundle = new ViewBundle<>(viewBundle);
        bundles.add(viewBundle);
        return bundles;
    }

    @Override
    public void fillViewEvent(final EduBigSearchActivity target, View drawer) {

    }

    @Override
    public boolean callBack(EduBigSearchActivity target) {
        return false;
    }

    @Override
    public boolean callPush(EduBigSearchActivity target) {
        return false;
    }

    @Override
    public boolean callConstructor(EduBigSearchActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(EduBigSearchActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(EduBigSearchActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(EduBigSearchActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(EduBigSearchActivity target) {
        return false;
    }

    @Override
    public void autowired(EduBigSearchActivity target) {
        // Each service field is assigned and then passed at once to FluxHandler.stateCopy together
        // with the activity.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.viewOper = new EduBigSearchViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }
}
