/*
 * Supplies the framework hooks for GroupLuckScholarshipDetailsFragment, so the framework can build
 * the page without reflection on its annotations. fillViewBundle creates the
 * CustomScholarshipFragmentViewBundle and stores it on the fragment. autowired creates the two
 * view helpers. The cycle hooks forward to the fragment's constructor, mount and update methods.
 * The fragment's constructor() reads viewBundle and mount() uses recyclerLayoutViewOper, so
 * fillViewBundle and autowired must run before those hooks.
 */
package com.elrivia.ysb.ui.im.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.RefreshHeadViewOper;
import com.elrivia.ysb.ui.im.bundle.CustomScholarshipFragmentViewBundle;

import java.util.ArrayList;
import java.util.List;

public class GroupLuckScholarshipDetailsFragment$project$component implements
        InjectLayoutConstraint<GroupLuckScholarshipDetailsFragment, View>,
        InjectCycleConstraint<GroupLuckScholarshipDetailsFragment>,
        InjectServiceConstraint<GroupLuckScholarshipDetailsFragment> {


    @Override
    public List fillViewBundle(GroupLuckScholarshipDetailsFragment pageObj) {
        List bundles = new ArrayList<>();
        CustomScholarshipFragmentViewBundle viewBundle = new CustomScholarshipFragmentViewBundle();
        pageObj.viewBundle = new ViewBundle<>(viewBundle);
        bundles.add(viewBundle);
        return bundles;
    }

    @Override
    public boolean callConstructor(GroupLuckScholarshipDetailsFragment pageObj) {
        // Returning true tells the caller that a constructor hook exists and ran, while the unused
        // hooks below return false.
        pageObj.constructor();
        return true;
    }

    @Override
    public boolean callMount(GroupLuckScholarshipDetailsFragment pageObj) {
        pageObj.mount();
        return true;
    }

    @Override
    public boolean callUpdate(GroupLuckScholarshipDetailsFragment pageObj) {
        pageObj.update();
        return true;
    }

    @Override
    public void fillViewEvent(GroupLuckScholarshipDetailsFragment pageObj, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_scholarship_details_group;
    }

    @Override
    public void autowired(GroupLuckScholarshipDetailsFragment pageObj) {
        // Each helper is created and then handed to FluxHandler.stateCopy together with the
        // fragment before the next one is built.
        pageObj.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(pageObj, pageObj.recyclerLayoutViewOper);
        pageObj.refreshHeadViewOper = new RefreshHeadViewOper();
        FluxHandler.stateCopy(pageObj, pageObj.refreshHeadViewOper);
    }

    @Override
    public boolean callBack(GroupLuckScholarshipDetailsFragment pageObj) {
        return false;
    }

    @Override
    public boolean callPush(GroupLuckScholarshipDetailsFragment pageObj) {
        return false;
    }

    @Override
    public boolean callRefresh(GroupLuckScholarshipDetailsFragment pageObj) {
        return false;
    }

    @Override
    public boolean callRender(GroupLuckScholarshipDetailsFragment pageObj) {
        return false;
    }
}
