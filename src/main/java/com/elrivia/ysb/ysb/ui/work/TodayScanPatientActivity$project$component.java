/*
 * Wires TodayScanPatientActivity into the framework's injection cycle. It builds the view bundle,
 * hooks the empty view's click, creates the list service and names the layout. Of the cycle hooks,
 * only callConstructor and callMount call into the activity and return true; the others return
 * false. The activity's constructor reads target.viewBundle, which fillViewBundle is what assigns.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.frameset.bundle.TodayScanViewBundle;

import java.util.ArrayList;
import java.util.List;

public class TodayScanPatientActivity$project$component implements
        InjectLayoutConstraint<TodayScanPatientActivity, View>,
        InjectCycleConstraint<TodayScanPatientActivity>,
        InjectServiceConstraint<TodayScanPatientActivity> {

    @Override
    public List fillViewBundle(TodayScanPatientActivity target) {
        // The same TodayScanViewBundle object is wrapped for the activity and also returned in the
        // list, so both sides work on one instance.
        List viewBundleList = new ArrayList();
        TodayScanViewBundle todayScanViewBundle = new TodayScanViewBundle();
        target.viewBundle = new ViewBundle(todayScanViewBundle);
        viewBundleList.add(todayScanViewBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(TodayScanPatientActivity target, View targetView) {
        // If tv_empty is not in the inflated layout, findViewById returns null and this line
        // throws; tapping the view reloads the list through clickRefrsh.
        targetView.findViewById(R.id.tv_empty).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickRefrsh(v);
            }
        });
    }

    @Override
    public boolean callBack(TodayScanPatientActivity target) {
        return false;
    }

    @Override
    public boolean callPush(TodayScanPatientActivity target) {
        return false;
    }

    @Override
    public boolean callConstructor(TodayScanPatientActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(TodayScanPatientActivity target) {
        return false;
    }

    @Override
    public boolean callRender(TodayScanPatientActivity target) {
        return false;
    }

    @Override
    public boolean callMount(TodayScanPatientActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(TodayScanPatientActivity target) {
        return false;
    }

    @Override
    public void autowired(TodayScanPatientActivity target) {
        // Each activity gets its own RecyclerLayoutViewOper, which is then passed with the
        // activity to FluxHandler.stateCopy. mountBody later calls vertical on this instance, so
        // it must be set before mount runs.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_today_scan_patient;
    }
}
