/*
 * Gives the framework EduGrantPointsFragment's layout, lifecycle hooks, view bundle and service.
 * Only the constructor and mount hooks reach the fragment; every other lifecycle call returns
 * false. The fragment's viewBundle and recyclerLayoutViewOper fields are both assigned here, by
 * fillViewBundle and autowired, and the fragment never assigns them itself.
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

public class EduGrantPointsFragment$project$component implements InjectLayoutConstraint<EduGrantPointsFragment, View>, InjectCycleConstraint<EduGrantPointsFragment>, InjectServiceConstraint<EduGrantPointsFragment> {
    public int getLayoutResId() {
        return R.layout.fragment_edu_grant_points;
    }

    public boolean callConstructor(EduGrantPointsFragment eduGrantPointsFragment) {
        eduGrantPointsFragment.constructor();
        return true;
    }

    public boolean callMount(EduGrantPointsFragment eduGrantPointsFragment) {
        eduGrantPointsFragment.mount();
        return true;
    }

    /**
     * No update, refresh, render, push or back hook is forwarded, so each of these returns false
     * without touching the fragment.
     */
    public boolean callUpdate(EduGrantPointsFragment eduGrantPointsFragment) {
        return false;
    }

    public boolean callRefresh(EduGrantPointsFragment eduGrantPointsFragment) {
        return false;
    }

    public boolean callRender(EduGrantPointsFragment eduGrantPointsFragment) {
        return false;
    }

    public boolean callPush(EduGrantPointsFragment eduGrantPointsFragment) {
        return false;
    }

    public boolean callBack(EduGrantPointsFragment eduGrantPointsFragment) {
        return false;
    }

    public List fillViewBundle(EduGrantPointsFragment eduGrantPointsFragment) {
        ArrayList arrayList = new ArrayList();
        // Wraps a new EduGrantPointsViewBundle in the fragment's viewBundle field and also returns
        // it in a one-element list, so getViewBundle later reads this same instance.
        EduGrantPointsViewBundle eduGrantPointsViewBundle = new EduGrantPointsViewBundle();
        eduGrantPointsFragment.viewBundle = new ViewBundle(eduGrantPointsViewBundle);
        arrayList.add(eduGrantPointsViewBundle);
        return arrayList;
    }

    public void fillViewEvent(EduGrantPointsFragment eduGrantPointsFragment, View view) {
    }

    public void autowired(EduGrantPointsFragment eduGrantPointsFragment) {
        // Each fragment gets its own new RecyclerLayoutViewOper, and FluxHandler.stateCopy is then
        // called with the fragment and that helper.
        eduGrantPointsFragment.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(eduGrantPointsFragment, eduGrantPointsFragment.recyclerLayoutViewOper);
    }
}
