/*
 * Supplies the framework wiring for DepartCommentFragment: its layout, refresh mark, view bundle,
 * service objects and lifecycle hooks. Each callX hook either invokes the fragment's matching
 * lifecycle method and returns true, or returns false where the fragment has none (push, update,
 * back). render dereferences recyclerLayoutViewOper and the bundle's RecyclerView, so autowired
 * and fillViewBundle have to have run before rendering.
 */
package com.elrivia.ysb.ui.education.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.EduCommentViewOper;
import com.elrivia.ysb.ui.education.bundle.EduCommentViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DepartCommentFragment$project$component implements MarkRefreshConstraint,
        InjectLayoutConstraint<DepartCommentFragment, View>,
        InjectCycleConstraint<DepartCommentFragment>,
        InjectServiceConstraint<DepartCommentFragment> {
    @Override
    public boolean isMarkRefresh() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_edu_comment;
    }

    @Override
    public void fillViewEvent(DepartCommentFragment target, View view) {
    }

    @Override
    public List fillViewBundle(DepartCommentFragment target) {
        List viewBundleList = new ArrayList();
        EduCommentViewBundle viewBundle = new EduCommentViewBundle();
        // The fragment keeps the bundle wrapped in a ViewBundle while the bare instance goes into
        // the returned list, so both refer to the same object.
        target.viewBundle = new ViewBundle<>(viewBundle);
        viewBundleList.add(viewBundle);
        return viewBundleList;
    }

    @Override
    public boolean callPush(DepartCommentFragment goFragment) {
        return false;
    }

    @Override
    public boolean callConstructor(DepartCommentFragment constructFragment) {
        constructFragment.constructor();
        return true;
    }

    @Override
    public boolean callRender(DepartCommentFragment renderFragment) {
        renderFragment.render();
        return true;
    }

    @Override
    public boolean callUpdate(DepartCommentFragment updateFragment) {
        return false;
    }

    @Override
    public boolean callMount(DepartCommentFragment mountFragment) {
        mountFragment.mount();
        return true;
    }

    @Override
    public boolean callRefresh(DepartCommentFragment refreshFragment) {
        refreshFragment.refresh();
        return true;
    }

    @Override
    public boolean callBack(DepartCommentFragment backFragment) {
        return false;
    }

    @Override
    public void autowired(DepartCommentFragment autoWiredFragment) {
        // Each new operator is handed to FluxHandler.stateCopy together with the fragment as soon
        // as it is created.
        autoWiredFragment.recyclerLayoutViewOper = new RecyclerLayoutViewOper(); FluxHandler.stateCopy(autoWiredFragment, autoWiredFragment.recyclerLayoutViewOper);
        autoWiredFragment.viewOper = new EduCommentViewOper(); FluxHandler.stateCopy(autoWiredFragment, autoWiredFragment.viewOper);
    }
}
