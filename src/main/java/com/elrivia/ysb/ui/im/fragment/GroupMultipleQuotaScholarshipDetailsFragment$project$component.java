/*
 * Supplies the framework hooks for the group scholarship details fragment: its layout id, its view
 * bundle, its injected services and the lifecycle calls it handles. Only callConstructor and
 * callMount forward to the fragment and return true; the other five call hooks return false and do
 * nothing. The fragment's constructor step reads viewBundle and its mount path uses
 * recyclerLayoutViewOper. So fillViewBundle and autowired must have run before those steps, or
 * they fail on null.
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

public class GroupMultipleQuotaScholarshipDetailsFragment$project$component implements InjectLayoutConstraint<GroupMultipleQuotaScholarshipDetailsFragment, View>, InjectCycleConstraint<GroupMultipleQuotaScholarshipDetailsFragment>, InjectServiceConstraint<GroupMultipleQuotaScholarshipDetailsFragment> {
    public boolean callBack(GroupMultipleQuotaScholarshipDetailsFragment obj) {
        return false;
    }

    public boolean callConstructor(GroupMultipleQuotaScholarshipDetailsFragment obj) {
        obj.constructor();
        return true;
    }

    public boolean callMount(GroupMultipleQuotaScholarshipDetailsFragment obj) {
        obj.mount();
        return true;
    }

    public boolean callPush(GroupMultipleQuotaScholarshipDetailsFragment obj) {
        return false;
    }

    public boolean callRefresh(GroupMultipleQuotaScholarshipDetailsFragment obj) {
        return false;
    }

    public boolean callRender(GroupMultipleQuotaScholarshipDetailsFragment obj) {
        return false;
    }

    public boolean callUpdate(GroupMultipleQuotaScholarshipDetailsFragment obj) {
        return false;
    }

    public List fillViewBundle(GroupMultipleQuotaScholarshipDetailsFragment obj) {
        List viewBundleList = new ArrayList<>();
        CustomScholarshipFragmentViewBundle sviewBundle = new CustomScholarshipFragmentViewBundle();
        // One bundle instance is both wrapped in ViewBundle on the fragment and returned in the
        // list, so the framework and the fragment share the same views object.
        obj.viewBundle = new ViewBundle(sviewBundle);
        viewBundleList.add(sviewBundle);
        return viewBundleList;
    }

    /**
     * Binds nothing from the layout. The fragment's clicks come from its adapter click handler and
     * from listeners set in findView.
     */
    public void fillViewEvent(GroupMultipleQuotaScholarshipDetailsFragment obj, View view) {
    }

    public int getLayoutResId() {
        return R.layout.fragment_scholarship_details_group;
    }

    /**
     * Each service is created and then passed to FluxHandler.stateCopy together with the fragment
     * before the fragment can use it. Of the two, the fragment only calls recyclerLayoutViewOper.
     */
    public void autowired(GroupMultipleQuotaScholarshipDetailsFragment obj) {
        obj.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(obj, obj.recyclerLayoutViewOper);
        obj.refreshHeadViewOper = new RefreshHeadViewOper();
        FluxHandler.stateCopy(obj, obj.refreshHeadViewOper);
    }
}
