/*
 * Connects ComplaintActivity to the framework's layout, lifecycle and service contracts: it
 * supplies the layout id, builds the view bundle and creates the view operator. Of the lifecycle
 * hooks, only callConstructor calls into the activity and returns true; the rest return false
 * without touching it. The activity's constructor calls viewOper.init, and viewOper is assigned
 * only in autowired, so autowired has to run before callConstructor or that call meets a null
 * field.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.myself.ComplaintViewOper;
import com.elrivia.ysb.ui.personalhomepage.bundle.ComplaintViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ComplaintActivity$project$component implements InjectLayoutConstraint<ComplaintActivity, View>, InjectCycleConstraint<ComplaintActivity>, InjectServiceConstraint<ComplaintActivity> {
    @Override
    public boolean callConstructor(ComplaintActivity target) {
        target.constructor();
        return true;
    }


    @Override
    public boolean callMount(ComplaintActivity complaintActivity) {
        return false;
    }

    @Override
    public boolean callRender(ComplaintActivity complaintActivity) {
        return false;
    }

    @Override
    public boolean callPush(ComplaintActivity complaintActivity) {
        return false;
    }

    @Override
    public boolean callRefresh(ComplaintActivity complaintActivity) {
        return false;
    }

    @Override
    public boolean callUpdate(ComplaintActivity complaintActivity) {
        return false;
    }

    @Override
    public boolean callBack(ComplaintActivity complaintActivity) {
        return false;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_complaint;
    }

    /**
     * Binds no listeners, since the activity declares no dispatcher methods for its views.
     */
    @Override
    public void fillViewEvent(ComplaintActivity arg, View view) {

    }

    @Override
    public List fillViewBundle(ComplaintActivity target) {
        // The list holds the same ComplaintViewBundle object that is wrapped into
        // target.viewBundle, so whatever fills the listed bundle is what the activity's getters
        // later read.
        List viewBundleList = new ArrayList();
        ComplaintViewBundle viewBundle = new ComplaintViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        viewBundleList.add(viewBundle);
        return viewBundleList;
    }

    @Override
    public void autowired(ComplaintActivity arg) {
        arg.viewOper= new ComplaintViewOper();
        FluxHandler.stateCopy(arg,  arg.viewOper);
    }
}
