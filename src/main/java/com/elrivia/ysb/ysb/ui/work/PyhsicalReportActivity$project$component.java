/*
 * Connects PyhsicalReportActivity to the framework by giving it its layout, its view bundle and
 * its lifecycle hooks. Only the constructor and back hooks call into the activity and return true.
 * Every other hook does nothing and returns false.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ViewBundle.PhysicalReportViewBundle;

import java.util.ArrayList;
import java.util.List;

public class PyhsicalReportActivity$project$component implements InjectLayoutConstraint<PyhsicalReportActivity, View>, InjectCycleConstraint<PyhsicalReportActivity> {
    @Override
    public boolean callConstructor(PyhsicalReportActivity activity) {
        activity.constructor();
        return true;
    }

    @Override
    public boolean callMount(PyhsicalReportActivity activity) {
        return false;
    }

    @Override
    public boolean callBack(PyhsicalReportActivity activity) {
        activity.back();
        return true;
    }

    @Override
    public boolean callPush(PyhsicalReportActivity activity) {
        return false;
    }

    @Override
    public boolean callRefresh(PyhsicalReportActivity activity) {
        return false;
    }

    @Override
    public boolean callRender(PyhsicalReportActivity activity) {
        return false;
    }

    @Override
    public boolean callUpdate(PyhsicalReportActivity activity) {
        return false;
    }

    @Override
    public void fillViewEvent(PyhsicalReportActivity activity, View view) {
    }

    /**
     * Creates the report bundle, wraps it in a ViewBundle on the activity and returns the bundle
     * in a one-element list. The activity's constructor reads activity.viewBundle, and in the code
     * shown only this method sets it, so this method has to run first.
     */
    @Override
    public List fillViewBundle(PyhsicalReportActivity activity) {
        // The list holds the raw bundle, as the other components' lists do.
        List viewBundles = new ArrayList<>();
        PhysicalReportViewBundle physicalReportViewBundle = new PhysicalReportViewBundle();
        activity.viewBundle = new ViewBundle(physicalReportViewBundle);
        viewBundles.add(physicalReportViewBundle);
        return viewBundles;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_physical_report;
    }

}
