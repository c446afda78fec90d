/*
 * Supplies the framework hooks for ComplaintDetailsFragment: it builds the view bundle, names the
 * layout, injects the RecyclerLayoutViewOper service, and forwards the constructor, render and
 * refresh cycle steps to the fragment. Each call method returns true only where it invokes a
 * method on the target, and returns false where it does nothing. isMarkRefresh returning true
 * matches the fragment's MarkRefresh annotation.
 */
package com.elrivia.ysb.ui.personalhomepage.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.personalhomepage.bundle.ComplaintDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ComplaintDetailsFragment$project$component implements MarkRefreshConstraint, InjectLayoutConstraint<ComplaintDetailsFragment, View>, InjectCycleConstraint<ComplaintDetailsFragment>, InjectServiceConstraint<ComplaintDetailsFragment> {
    @Override
    public List fillViewBundle(ComplaintDetailsFragment target) {
        List viewBundles = new ArrayList<>();
        ComplaintDetailsViewBundle complaintDetailsViewBundle = new ComplaintDetailsViewBundle();
        // The bundle is set on the fragment and also returned in the list, so the fragment's
        // viewBundle.getThis() and the list refer to the same ComplaintDetailsViewBundle instance.
        target.viewBundle = new ViewBundle<>(complaintDetailsViewBundle);
        viewBundles.add(complaintDetailsViewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(ComplaintDetailsFragment target, View targetView) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_complaint_details;
    }

    @Override
    public boolean callConstructor(ComplaintDetailsFragment target) {
        // The fragment's constructor method reads viewBundle.getThis() at once, so the bundle from
        // fillViewBundle must already be set when this runs.
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(ComplaintDetailsFragment target) {
        return false;
    }

    @Override
    public boolean callUpdate(ComplaintDetailsFragment target) {
        return false;
    }

    @Override
    public boolean callRender(ComplaintDetailsFragment target) {
        target.render();
        return true;
    }

    @Override
    public boolean callBack(ComplaintDetailsFragment target) {
        return false;
    }

    @Override
    public boolean callPush(ComplaintDetailsFragment target) {
        return false;
    }

    @Override
    public boolean callRefresh(ComplaintDetailsFragment target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean isMarkRefresh() {
        return true;
    }

    @Override
    public void autowired(ComplaintDetailsFragment target) {
        target.recyclerLayoutViewOper = new com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper();
        // A new service is created for each fragment, then passed together with the fragment to
        // FluxHandler.stateCopy.
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
    }
}
