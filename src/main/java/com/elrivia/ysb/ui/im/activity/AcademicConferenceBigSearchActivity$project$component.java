/*
 * Wires AcademicConferenceBigSearchActivity into the framework: it names the layout, creates the
 * view bundle and the two services, and maps lifecycle phases onto the activity's annotated
 * methods. fillViewBundle and autowired set viewBundle, viewOper and recyclerLayoutViewOper on the
 * activity. The constructor, render and mount methods all dereference those fields, so both setup
 * methods must run before the lifecycle calls, or those calls throw NullPointerException.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.AcademicConferenceBigSearchViewOper;
import com.elrivia.ysb.ui.im.bundle.AcademicConferenceBigSearchViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AcademicConferenceBigSearchActivity$project$component implements InjectLayoutConstraint<AcademicConferenceBigSearchActivity, View>, InjectCycleConstraint<AcademicConferenceBigSearchActivity>, InjectServiceConstraint<AcademicConferenceBigSearchActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_academic_conference_big_search;
    }

    @Override
    public List fillViewBundle(AcademicConferenceBigSearchActivity handler) {
        // The same bundle instance is wrapped in a ViewBundle for the activity and also returned
        // in the list.
        List ret = new ArrayList();
        AcademicConferenceBigSearchViewBundle viewBundle  = new AcademicConferenceBigSearchViewBundle();
        handler.viewBundle = new ViewBundle<>(viewBundle);
        ret.add(viewBundle);
        return ret;
    }

    /**
     * Left empty, so no view events are bound for this activity.
     */
    @Override
    public void fillViewEvent(AcademicConferenceBigSearchActivity handler, View view) {
    }

    @Override
    public boolean callConstructor(AcademicConferenceBigSearchActivity handler) {
        // This runs viewOper.init with viewBundle.getThis(), so autowired and fillViewBundle must
        // already have set both fields.
        handler.constructor();
        return true;
    }

    @Override
    public boolean callRender(AcademicConferenceBigSearchActivity handler) {
        handler.render();
        return true;
    }

    @Override
    public boolean callMount(AcademicConferenceBigSearchActivity handler) {
        handler.mount();
        return true;
    }

    /**
     * Push, update, back and refresh return false without touching the activity; only constructor,
     * render and mount return true.
     */
    @Override
    public boolean callPush(AcademicConferenceBigSearchActivity handler) {
        return false;
    }

    @Override
    public boolean callUpdate(AcademicConferenceBigSearchActivity handler) {
        return false;
    }

    @Override
    public boolean callBack(AcademicConferenceBigSearchActivity handler) {
        return false;
    }

    @Override
    public boolean callRefresh(AcademicConferenceBigSearchActivity handler) {
        return false;
    }

    @Override
    public void autowired(AcademicConferenceBigSearchActivity handler) {
        // Each service is created and then passed, together with the activity, to
        // FluxHandler.stateCopy before the next one is made.
        handler.recyclerLayoutViewOper =  new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(handler, handler.recyclerLayoutViewOper);
        handler.viewOper =  new AcademicConferenceBigSearchViewOper();
        FluxHandler.stateCopy(handler, handler.viewOper);
    }
}
