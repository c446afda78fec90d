/*
 * Binds ScholarshipDetailActivity to its layout, its view bundle and its constructor lifecycle
 * hook for the injection framework. fillViewBundle must run before callConstructor: it stores the
 * wrapped ScholarshipDetailsViewBundle in the activity's viewBundle field, and the activity's
 * constructor() dereferences that field straight away. Of the lifecycle hooks, only
 * callConstructor does any work, and fillViewEvent attaches no listeners.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.article.viewbundle.ScholarshipDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ScholarshipDetailActivity$project$component implements InjectLayoutConstraint<ScholarshipDetailActivity,View>, InjectCycleConstraint<ScholarshipDetailActivity> {
    /**
     * Creates one bundle and shares it two ways: wrapped in a ViewBundle on the activity's field,
     * and raw in the returned single-element list, so both refer to the same instance.
     */
    @Override
    public List fillViewBundle(ScholarshipDetailActivity scholarshipDetailActivity) {
        List list = new ArrayList();
        ScholarshipDetailsViewBundle scholarshipDetailsViewBundle = new ScholarshipDetailsViewBundle();
        scholarshipDetailActivity.viewBundle = new ViewBundle<ScholarshipDetailsViewBundle>(scholarshipDetailsViewBundle);
        list.add(scholarshipDetailsViewBundle);
        return list;

    }

    @Override
    public void fillViewEvent(ScholarshipDetailActivity scholarshipDetailActivity, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_scholarship_detail;
    }

    @Override
    public boolean callBack(ScholarshipDetailActivity scholarshipDetailActivity) {
        return false;
    }

    /**
     * The only hook that returns true, and the only one that runs a method on the activity.
     */
    @Override
    public boolean callConstructor(ScholarshipDetailActivity scholarshipDetailActivity) {
        scholarshipDetailActivity.constructor();
        return true;
    }

    @Override
    public boolean callMount(ScholarshipDetailActivity scholarshipDetailActivity) {
        return false;
    }

    @Override
    public boolean callPush(ScholarshipDetailActivity scholarshipDetailActivity) {
        return false;
    }

    @Override
    public boolean callRefresh(ScholarshipDetailActivity scholarshipDetailActivity) {
        return false;
    }

    @Override
    public boolean callRender(ScholarshipDetailActivity scholarshipDetailActivity) {
        return false;
    }

    @Override
    public boolean callUpdate(ScholarshipDetailActivity scholarshipDetailActivity) {
        return false;
    }

}
