/*
 * Connects LearningProcessFragment to the framework's layout, lifecycle and service contracts. It
 * names the fragment_learning_portfolios layout, creates the LearnPortfoliosBundle and stores it
 * in the fragment's viewBundle field, and forwards the constructor, render and mount calls to the
 * fragment's matching methods, each returning true. Refresh, push, update and back calls never
 * reach the fragment and return false. autowired fills the fragment's three view-operator fields,
 * giving each new operator to FluxHandler.stateCopy together with the fragment.
 */
package com.elrivia.ysb.ui.learning.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.AppBarScrollViewOper;
import com.elrivia.ysb.ui.learning.bundle.LearnPortfoliosBundle;

import java.util.ArrayList;
import java.util.List;

public class LearningProcessFragment$project$component
        implements InjectLayoutConstraint<LearningProcessFragment, View>,
        InjectCycleConstraint<LearningProcessFragment>,
        InjectServiceConstraint<LearningProcessFragment> {

    @Override
    public List fillViewBundle(LearningProcessFragment body) {
        List bundles = new ArrayList();
        LearnPortfoliosBundle bundle = new LearnPortfoliosBundle();
        // The same bundle object is both wrapped into body.viewBundle and returned in the list, so
        // whatever the caller does to the returned bundle is what the fragment later reads through
        // viewBundle.getThis().
        body.viewBundle = new ViewBundle<LearnPortfoliosBundle>(bundle);
        bundles.add(bundle);
        return bundles;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_learning_portfolios;
    }

    @Override
    public void fillViewEvent(LearningProcessFragment body, View view) {

    }

    @Override
    public boolean callConstructor(LearningProcessFragment body) {
        body.constructor();
        return true;
    }

    @Override
    public boolean callRender(LearningProcessFragment body) {
        body.render();
        return true;
    }

    @Override
    public boolean callMount(LearningProcessFragment body) {
        body.mount();
        return true;
    }

    @Override
    public boolean callRefresh(LearningProcessFragment body) {
        return false;
    }

    @Override
    public boolean callPush(LearningProcessFragment body) {
        return false;
    }

    @Override
    public boolean callUpdate(LearningProcessFragment body) {
        return false;
    }

    @Override
    public boolean callBack(LearningProcessFragment body) {
        return false;
    }

    @Override
    public void autowired(LearningProcessFragment body) {
        body.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // render and mountBody dereference these operator fields without null checks, so autowired
        // has to run before either of them.
        FluxHandler.stateCopy(body, body.recyclerLayoutViewOper);
        body.placeHolderViewOper = new PlaceHolderViewOper();
        FluxHandler.stateCopy(body, body.placeHolderViewOper);
        body.appBarScrollViewOper = new AppBarScrollViewOper();
        FluxHandler.stateCopy(body, body.appBarScrollViewOper);
    }
}
