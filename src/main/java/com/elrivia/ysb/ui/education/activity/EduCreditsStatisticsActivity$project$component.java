/*
 * Connects EduCreditsStatisticsActivity to the framework's layout, cycle and service constraints.
 * fillViewBundle stores the view bundle on the activity, and autowired creates both services and
 * runs FluxHandler.stateCopy on each. The call methods forward constructor, render and mount and
 * return true, while back, push, refresh and update return false without calling the activity.
 * fillViewEvent sends tv_year clicks to clickView. Because constructor uses both viewBundle and
 * viewOper, fillViewBundle and autowired must run before callConstructor.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.EduCreditsStatisticsViewOper;
import com.elrivia.ysb.ui.education.bundle.EduCreditsStatisticsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EduCreditsStatisticsActivity$project$component implements InjectLayoutConstraint<EduCreditsStatisticsActivity, View>, InjectCycleConstraint<EduCreditsStatisticsActivity>, InjectServiceConstraint<EduCreditsStatisticsActivity> {
    @Override
    public List fillViewBundle(EduCreditsStatisticsActivity target) {
        List viewBundles = new ArrayList();
        EduCreditsStatisticsViewBundle bundle = new EduCreditsStatisticsViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        viewBundles.add(bundle);
        return viewBundles;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edu_credits_statistics;
    }

    @Override
    public boolean callConstructor(EduCreditsStatisticsActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(EduCreditsStatisticsActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(EduCreditsStatisticsActivity target) {
        target.mount();
        return true;
    }

    /**
     * Unlike the folder-select page, nothing is forwarded for back; this method and the three
     * after it return false.
     */
    @Override
    public boolean callBack(EduCreditsStatisticsActivity target) {
        return false;
    }

    @Override
    public boolean callPush(EduCreditsStatisticsActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(EduCreditsStatisticsActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(EduCreditsStatisticsActivity target) {
        return false;
    }

    @Override
    public void fillViewEvent(final EduCreditsStatisticsActivity target, View source) {
        source.findViewById(R.id.tv_year).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
    }

    @Override
    public void autowired(EduCreditsStatisticsActivity target) {
        // viewOper is set up first and recyclerLayoutViewOper second, and each assignment is
        // followed by its own stateCopy call.
        target.viewOper = new EduCreditsStatisticsViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}
