/*
 * Connects ForwardEduListActivity to the framework. It supplies the layout
 * activity_share_edu_list, creates the view bundle, forwards the constructor, mount and render
 * calls, and creates RecyclerLayoutViewOper. All three cycle calls return true here. callMount
 * invokes the activity's mount(), which routes through the dispatcher aspect instead of running
 * its body directly. The remaining steps return false, and no view events are bound because the
 * only click handler reacts to adapter clicks.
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
import com.elrivia.ysb.ui.education.bundle.ForwardEduListViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ForwardEduListActivity$project$component implements InjectLayoutConstraint<ForwardEduListActivity, View> , InjectCycleConstraint<ForwardEduListActivity> , InjectServiceConstraint<ForwardEduListActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_share_edu_list;
    }

    @Override
    public List  fillViewBundle(ForwardEduListActivity target) {
        List viewBundles = new ArrayList<>();
        ForwardEduListViewBundle forwardEduListViewBundle = new ForwardEduListViewBundle();
        target.viewBundle = new ViewBundle(forwardEduListViewBundle);
        viewBundles.add(forwardEduListViewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(ForwardEduListActivity target, View bindView) {

    }

    @Override
    public boolean callConstructor(ForwardEduListActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(ForwardEduListActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRender(ForwardEduListActivity target) {
        target.render();
        return true;
    }

    @Override
    public void autowired(ForwardEduListActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    @Override
    public boolean callBack(ForwardEduListActivity target) {
        return false;
    }

    @Override
    public boolean callPush(ForwardEduListActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ForwardEduListActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ForwardEduListActivity target) {
        return false;
    }
}
