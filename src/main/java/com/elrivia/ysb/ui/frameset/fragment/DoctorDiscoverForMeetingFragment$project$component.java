/*
 * Connects DoctorDiscoverForMeetingFragment to the framework's layout, service and cycle
 * contracts: it builds the view bundle, supplies the recycler helper, names the layout and
 * forwards lifecycle phases to the fragment. Each call method returns true when it invoked a
 * fragment method and false when the fragment has no handler for that phase.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.frameset.bundle.DoctorDiscoverMeetingViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
* Class ：进行所有 constraint 注解{@link DoctorDiscoverForMeetingFragment}的注入代码
 *
 * @see InjectLayoutConstraint
 * @see InjectServiceConstraint
 * @see InjectCycleConstraint
 */
public class DoctorDiscoverForMeetingFragment$project$component implements InjectLayoutConstraint<DoctorDiscoverForMeetingFragment, View>, InjectCycleConstraint<DoctorDiscoverForMeetingFragment>, 
 InjectServiceConstraint<DoctorDiscoverForMeetingFragment> {

    /**
     * Creates one DoctorDiscoverMeetingViewBundle, stores it on the fragment wrapped in a
     * ViewBundle, and returns it as the only list element; the fragment's constructor() reads
     * viewBundle, so it depends on this having run first.
     */
    @Override
    public List fillViewBundle(DoctorDiscoverForMeetingFragment target) {
        List viewBundles = new ArrayList();
        DoctorDiscoverMeetingViewBundle viewBundle2425417426 = new DoctorDiscoverMeetingViewBundle();
        target. viewBundle = new ViewBundle( viewBundle2425417426);
        viewBundles.add( viewBundle2425417426);
        return viewBundles;
    }
    /**
     * Binds no view events and ignores the root view passed in.
     */
    @Override
    public void fillViewEvent(DoctorDiscoverForMeetingFragment target, View viewEventRoot) {
    }
    @Override
    public boolean callConstructor(DoctorDiscoverForMeetingFragment target) {
        target.constructor();
        return true;
    }
    @Override
    public boolean callMount(DoctorDiscoverForMeetingFragment target) {
        target.mount();
        return true;
    }
    /**
     * The push, render and update phases have no fragment handler, so these return false without
     * touching the target.
     */
    @Override
    public boolean callPush(DoctorDiscoverForMeetingFragment target) {
        return false;
    }
    @Override
    public boolean callRefresh(DoctorDiscoverForMeetingFragment target) {
        target.refresh();
        return true;
    }
    @Override
    public boolean callRender(DoctorDiscoverForMeetingFragment target) {
        return false;
    }
    @Override
    public boolean callUpdate(DoctorDiscoverForMeetingFragment target) {
        return false;
    }
    @Override
    public boolean callBack(DoctorDiscoverForMeetingFragment target) {
        target.back();
        return true;
    }

    /**
     * Gives the fragment a new RecyclerLayoutViewOper for its InjectService field, then passes
     * both the fragment and that helper to FluxHandler.stateCopy.
     */
    @Override
    public void autowired(DoctorDiscoverForMeetingFragment target) {
        target.viewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy( target,target.viewOper);
    }
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_doctor_discover_meeting;
    }

}
