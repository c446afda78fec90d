/*
 * Wiring table the framework uses to build SelectEduCanLectureServActivity. It supplies the
 * layout, creates the view bundle, injects the list helper and reports which lifecycle hooks the
 * activity has. Only the constructor and mount hooks call into the activity; the others return
 * false without touching it.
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
import com.elrivia.ysb.ui.im.bundle.SelectEduCanLectureServViewBundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked","unused"})
public class SelectEduCanLectureServActivity$project$component implements InjectLayoutConstraint<SelectEduCanLectureServActivity, View>,
        InjectCycleConstraint<SelectEduCanLectureServActivity>,
        InjectServiceConstraint<SelectEduCanLectureServActivity> {

    public int getLayoutResId() {
        return R.layout.activity_select_edu_can_lecture_serv;
    }


    // Creates one SelectEduCanLectureServViewBundle and stores it, wrapped in a ViewBundle, on the
    // activity's viewBundle field. It returns the same raw bundle as a one-element list.
    public List fillViewBundle(SelectEduCanLectureServActivity target) {
        List viewBundles = new ArrayList();
        SelectEduCanLectureServViewBundle selectEduCanLectureServViewBundle = new SelectEduCanLectureServViewBundle();
        target.viewBundle = new ViewBundle(selectEduCanLectureServViewBundle);
        viewBundles.add(selectEduCanLectureServViewBundle);
        return viewBundles;
    }

    public boolean callConstructor(SelectEduCanLectureServActivity target) {
        target.constructor();
        return true;
    }

    public boolean callRender(SelectEduCanLectureServActivity target) {
        return false;
    }

    // Invokes mount, which then routes mountBody through the dispatcher aspect.
    public boolean callMount(SelectEduCanLectureServActivity target) {
        target.mount();
        return true;
    }

    public boolean callPush(SelectEduCanLectureServActivity target) {
        return false;
    }

    public boolean callUpdate(SelectEduCanLectureServActivity target) {
        return false;
    }

    public boolean callRefresh(SelectEduCanLectureServActivity target) {
        return false;
    }

    public boolean callBack(SelectEduCanLectureServActivity target) {
        return false;
    }

    // Creates a new RecyclerLayoutViewOper for each activity and calls FluxHandler.stateCopy with
    // the activity as source. The field stays null until this runs.
    public void autowired(SelectEduCanLectureServActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    public void fillViewEvent(SelectEduCanLectureServActivity target, View targetView) {
    }
}
