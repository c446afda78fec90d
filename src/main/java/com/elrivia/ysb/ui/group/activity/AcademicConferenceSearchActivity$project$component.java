/*
 * Wires AcademicConferenceSearchActivity to the framework. It supplies the layout id, stores a new
 * view bundle on the activity and creates the list helper. Of the lifecycle stages, only the
 * constructor runs activity code, and no view click listeners are attached.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.group.bundle.AcademicConferenceSearchViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AcademicConferenceSearchActivity$project$component implements InjectLayoutConstraint<AcademicConferenceSearchActivity, View>, InjectCycleConstraint<AcademicConferenceSearchActivity>, InjectServiceConstraint<AcademicConferenceSearchActivity> {
    public AcademicConferenceSearchActivity$project$component() {
    }

    public int getLayoutResId() {
        return R.layout.activity_academic_conference_search;
    }

    /**
     * The bundle is wrapped onto target.viewBundle and also returned. The activity's constructor
     * reads viewBundle, so this has to come first.
     */
    public List fillViewBundle(AcademicConferenceSearchActivity target) {
        ArrayList result = new ArrayList();
        AcademicConferenceSearchViewBundle bundle = new AcademicConferenceSearchViewBundle();
        target.viewBundle = new ViewBundle(bundle);
        result.add(bundle);
        return result;
    }

    /**
     * Nothing is attached here, so the activity's ADAPTER_CLICK handler gets no listener from this
     * method.
     */
    public void fillViewEvent(AcademicConferenceSearchActivity target, View view) {
    }

    public boolean callBack(AcademicConferenceSearchActivity activity) {
        return false;
    }

    public boolean callConstructor(AcademicConferenceSearchActivity activity) {
        activity.constructor();
        return true;
    }

    public boolean callMount(AcademicConferenceSearchActivity activity) {
        return false;
    }

    public boolean callPush(AcademicConferenceSearchActivity activity) {
        return false;
    }

    public boolean callRefresh(AcademicConferenceSearchActivity activity) {
        return false;
    }

    /**
     * Returns false because the activity has no render method. The list is bound only when the
     * search text changes.
     */
    public boolean callRender(AcademicConferenceSearchActivity activity) {
        return false;
    }

    public boolean callUpdate(AcademicConferenceSearchActivity activity) {
        return false;
    }

    /**
     * The helper is created with new and passed with the activity to FluxHandler.stateCopy before
     * the constructor's text listener can call vertical on it.
     */
    public void autowired(AcademicConferenceSearchActivity activity) {
        activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
    }
}
