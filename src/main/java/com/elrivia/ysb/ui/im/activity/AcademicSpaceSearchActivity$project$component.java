/*
 * Wires AcademicSpaceSearchActivity into the framework: it supplies the layout id, creates and
 * wraps the view bundle, and builds the two services on the activity. The constructor, render and
 * mount calls run the annotated activity methods, which dereference viewBundle, viewOper and
 * recyclerLayoutViewOper. For that reason, fillViewBundle and autowired must have run first.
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
import com.elrivia.ysb.service.viewoper.search.AcademicSpaceSearchViewOper;
import com.elrivia.ysb.ui.im.bundle.AcademicSpaceSearchViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AcademicSpaceSearchActivity$project$component implements InjectLayoutConstraint<AcademicSpaceSearchActivity, View>, InjectCycleConstraint<AcademicSpaceSearchActivity>, InjectServiceConstraint<AcademicSpaceSearchActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_academic_space_search;
    }

    @Override
    public List fillViewBundle(AcademicSpaceSearchActivity handler) {
        List ret = new ArrayList();
        // The same instance is stored in the activity's ViewBundle and returned in the list.
        AcademicSpaceSearchViewBundle viewBundle  = new AcademicSpaceSearchViewBundle();
        handler.viewBundle = new ViewBundle<>(viewBundle);
        ret.add(viewBundle);
        return ret;
    }

    /**
     * Left empty, so no view events are bound for this activity here.
     */
    @Override
    public void fillViewEvent(AcademicSpaceSearchActivity handler, View view) {
    }

    @Override
    public boolean callConstructor(AcademicSpaceSearchActivity handler) {
        // This runs viewOper.init, so autowired must already have set viewOper.
        handler.constructor();
        return true;
    }

    @Override
    public boolean callRender(AcademicSpaceSearchActivity handler) {
        handler.render();
        return true;
    }

    @Override
    public boolean callMount(AcademicSpaceSearchActivity handler) {
        handler.mount();
        return true;
    }

    /**
     * Only constructor, render and mount report true; push, update, back and refresh return false
     * without calling the activity.
     */
    @Override
    public boolean callPush(AcademicSpaceSearchActivity handler) {
        return false;
    }

    @Override
    public boolean callUpdate(AcademicSpaceSearchActivity handler) {
        return false;
    }

    @Override
    public boolean callBack(AcademicSpaceSearchActivity handler) {
        return false;
    }

    @Override
    public boolean callRefresh(AcademicSpaceSearchActivity handler) {
        return false;
    }

    @Override
    public void autowired(AcademicSpaceSearchActivity handler) {
        // recyclerLayoutViewOper is built and passed to FluxHandler.stateCopy before viewOper,
        // each together with the activity.
        handler.recyclerLayoutViewOper =  new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(handler, handler.recyclerLayoutViewOper);
        handler.viewOper =  new AcademicSpaceSearchViewOper();
        FluxHandler.stateCopy(handler, handler.viewOper);
    }
}
