/*
 * Connects SelectedCaseImageActivity to the framework: it returns the layout id, creates the view
 * bundle and stores its wrapper on the activity, and forwards the constructor, mount and back
 * hooks. No click events are bound here; the adapter click handler is tied through its
 * @InjectDispatcher annotation. autowired supplies the RecyclerLayoutViewOper service that mount
 * uses to fill the image grids.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.SelectedCaseImageImageViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectedCaseImageActivity$project$component implements InjectLayoutConstraint<SelectedCaseImageActivity, View>, InjectCycleConstraint<SelectedCaseImageActivity> , InjectServiceConstraint<SelectedCaseImageActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_selected_case_image;
    }

    /**
     * Single bundle. The activity's constructor hook dereferences viewBundle, so this must run
     * before callConstructor.
     */
    @Override
    public List fillViewBundle(final SelectedCaseImageActivity target) {
        List viewBundles = new ArrayList();
        SelectedCaseImageImageViewBundle bundle = new SelectedCaseImageImageViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        viewBundles.add(bundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(final SelectedCaseImageActivity target, final View view) {
    }

    @Override
    public boolean callConstructor(SelectedCaseImageActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(SelectedCaseImageActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callBack(SelectedCaseImageActivity target) {
        target.back();
        return true;
    }

    /**
     * Returns false for hooks with no counterpart method on the activity, push included.
     */
    @Override
    public boolean callUpdate(SelectedCaseImageActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(SelectedCaseImageActivity target) {
        return false;
    }

    @Override
    public boolean callRender(SelectedCaseImageActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SelectedCaseImageActivity target) {
        return false;
    }

    @Override
    public void autowired(SelectedCaseImageActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}
