/*
 * Connects EduSearchByMemberActivity to the framework's injection contracts. It supplies the
 * layout id, builds the view bundle the activity reads, creates the recycler helper and routes
 * lifecycle callbacks. Only the mount callback reaches the activity; each other callX method
 * returns false without calling anything, and no view events are bound.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.bundle.EduSearchByMemberViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EduSearchByMemberActivity$project$component implements InjectLayoutConstraint<EduSearchByMemberActivity, View>, InjectCycleConstraint<EduSearchByMemberActivity>, InjectServiceConstraint<EduSearchByMemberActivity> {
    public EduSearchByMemberActivity$project$component(){}

    public boolean callConstructor(EduSearchByMemberActivity target) {
        return false;
    }

    public boolean callMount(EduSearchByMemberActivity target) {
        target.mount();
        return true;
    }

    public boolean callPush(EduSearchByMemberActivity target) {
        return false;
    }

    public boolean callRefresh(EduSearchByMemberActivity target) {
        return false;
    }

    public boolean callBack(EduSearchByMemberActivity target) {
        return false;
    }

    public boolean callRender(EduSearchByMemberActivity target) {
        return false;
    }

    public boolean callUpdate(EduSearchByMemberActivity target) {
        return false;
    }

    /**
     * Creates one bundle, wraps it in the ViewBundle that the activity reads through getThis(),
     * and returns the raw bundle in a single-element list.
     */
    public List fillViewBundle(EduSearchByMemberActivity v) {
        ArrayList list = new ArrayList();
        EduSearchByMemberViewBundle bundle = new EduSearchByMemberViewBundle();
        v.viewBundle = new ViewBundle(bundle);
        list.add(bundle);
        return list;
    }

    public void fillViewEvent(EduSearchByMemberActivity root, View v) {
    }

    public void autowired(EduSearchByMemberActivity v) {
        RecyclerLayoutViewOper viewOper = new RecyclerLayoutViewOper();
        v.recyclerLayoutViewOper = viewOper;
        FluxHandler.stateCopy(v, viewOper);
    }

    public int getLayoutResId() {
        return R.layout.activity_edu_search_by_member;
    }
}
