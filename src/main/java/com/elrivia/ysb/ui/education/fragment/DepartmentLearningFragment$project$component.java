/*
 * Wires DepartmentLearningFragment into the framework's injection contracts. It supplies the
 * layout resource, builds and attaches the view bundle, and injects the recycler operator. It also
 * maps lifecycle steps onto the fragment's constructor, render, mount and refresh methods. Each
 * hook returns true only where it calls a fragment method; push, back and update call nothing and
 * return false.
 */
package com.elrivia.ysb.ui.education.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.bundle.EduGrantPointsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DepartmentLearningFragment$project$component implements InjectLayoutConstraint<DepartmentLearningFragment, View>, InjectCycleConstraint<DepartmentLearningFragment>, InjectServiceConstraint<DepartmentLearningFragment> {
    @Override
    public List fillViewBundle(DepartmentLearningFragment target) {
        List viewBundles = new ArrayList();

        EduGrantPointsViewBundle eduGrantPointsViewBundle = new EduGrantPointsViewBundle();
        // The same instance is both wrapped into target.viewBundle and added to the returned list,
        // so whatever the caller binds into it is reached through the fragment's getThis().
        target.viewBundle = new ViewBundle<>(eduGrantPointsViewBundle);
        viewBundles.add(eduGrantPointsViewBundle);

        return viewBundles;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_edu_grant_points;
    }

    @Override
    public void fillViewEvent(DepartmentLearningFragment target, View eventView) {

    }

    @Override
    public boolean callConstructor(DepartmentLearningFragment target) {
        // The fragment's constructor step dereferences viewBundle, so fillViewBundle must already
        // have run for this target.
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(DepartmentLearningFragment target) {
        target.render();
        return true;
    }

    @Override
    public boolean callPush(DepartmentLearningFragment target) {
        return false;
    }

    @Override
    public boolean callBack(DepartmentLearningFragment target) {
        return false;
    }

    @Override
    public boolean callMount(DepartmentLearningFragment target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(DepartmentLearningFragment target) {
        return false;
    }

    @Override
    public boolean callRefresh(DepartmentLearningFragment target) {
        target.refresh();
        // Returns true even though the fragment's refresh body is empty.
        return true;
    }

    @Override
    public void autowired(DepartmentLearningFragment target) {
        // Assigned before stateCopy, so that call gets the same instance render() later uses for
        // the recycler setup.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}
