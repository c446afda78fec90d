/*
 * Supplies the framework hooks for ComplaintReasonFragment: it builds the view bundle, names the
 * fragment_complaint_reason layout and injects a RecyclerLayoutViewOper. Only the render step is
 * forwarded to the fragment and returns true; constructor, mount, update, back, push and refresh
 * do nothing and return false. Unlike the details component, it does not implement
 * MarkRefreshConstraint.
 */
package com.elrivia.ysb.ui.personalhomepage.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.personalhomepage.bundle.ComplaintReasonViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ComplaintReasonFragment$project$component implements InjectLayoutConstraint<ComplaintReasonFragment, View>, InjectCycleConstraint<ComplaintReasonFragment>, InjectServiceConstraint<ComplaintReasonFragment> {
    @Override
    public List fillViewBundle(ComplaintReasonFragment target) {
        List viewBundles = new ArrayList<>();
        ComplaintReasonViewBundle complaintReasonViewBundle = new ComplaintReasonViewBundle();
        // The same ComplaintReasonViewBundle instance is set on the fragment and returned in the
        // list.
        target.viewBundle = new ViewBundle<>(complaintReasonViewBundle);
        viewBundles.add(complaintReasonViewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(ComplaintReasonFragment target, View targetView) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_complaint_reason;
    }

    @Override
    public boolean callConstructor(ComplaintReasonFragment target) {
        return false;
    }

    @Override
    public boolean callMount(ComplaintReasonFragment target) {
        return false;
    }

    @Override
    public boolean callUpdate(ComplaintReasonFragment target) {
        return false;
    }

    @Override
    public boolean callRender(ComplaintReasonFragment target) {
        // render relies on recyclerLayoutViewOper, which autowired sets, and on viewBundle, which
        // fillViewBundle sets.
        target.render();
        return true;
    }

    @Override
    public boolean callBack(ComplaintReasonFragment target) {
        return false;
    }

    @Override
    public boolean callPush(ComplaintReasonFragment target) {
        return false;
    }

    @Override
    public boolean callRefresh(ComplaintReasonFragment target) {
        // No refresh method is called on the fragment, so its list is laid out only in render.
        return false;
    }

    @Override
    public void autowired(ComplaintReasonFragment target) {
        // A new service is created for each fragment, then passed with the fragment to
        // FluxHandler.stateCopy.
        target.recyclerLayoutViewOper = new com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
    }
}
