/*
 * Binds AcademicSpaceDetailsActivity to the framework's layout, lifecycle and service hooks. The
 * framework gets the layout id here, builds the view bundle and assigns it to the activity,
 * attaches the click listener to the root view, and creates the view operator. Each lifecycle hook
 * returns true only when it forwards to an activity method (constructor, mount, back). The other
 * hooks return false and do nothing.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.personalhomepage.AcademicSpaceDetailsViewOper;
import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicSpaceDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AcademicSpaceDetailsActivity$project$component implements
        InjectLayoutConstraint<AcademicSpaceDetailsActivity, View>,
        InjectCycleConstraint<AcademicSpaceDetailsActivity>,
        InjectServiceConstraint<AcademicSpaceDetailsActivity> {
    @Override
    public boolean callConstructor(AcademicSpaceDetailsActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(AcademicSpaceDetailsActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(AcademicSpaceDetailsActivity target) {
        // Push, render, refresh and update have no handler on this activity, so these hooks call
        // nothing and report false.
        return false;
    }

    @Override
    public boolean callRender(AcademicSpaceDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(AcademicSpaceDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(AcademicSpaceDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callBack(AcademicSpaceDetailsActivity target) {
        target.back();
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_academic_space_details;
    }

    @Override
    public List fillViewBundle(AcademicSpaceDetailsActivity target) {
        List viewBundleList = new ArrayList<>();
        AcademicSpaceDetailsViewBundle academicSpaceDetailsViewBundle = new AcademicSpaceDetailsViewBundle();
        // The activity's constructor, mount and finishActivity all call viewBundle.getThis(), so
        // they need this assignment to have been made.
        target.viewBundle = new ViewBundle<>(academicSpaceDetailsViewBundle);
        viewBundleList.add(academicSpaceDetailsViewBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(final AcademicSpaceDetailsActivity target, View rootView) {
        // Only the pll_icon_one view gets a listener, and it routes to clickView, the method whose
        // InjectDispatcher annotation names the same id.
        rootView.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });

    }

    @Override
    public void autowired(AcademicSpaceDetailsActivity target) {
        // The activity's constructor calls viewOper.init, and clickView and finishActivity also
        // use this field, so it must be set before any of them runs.
        target.viewOper = new AcademicSpaceDetailsViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }
}
