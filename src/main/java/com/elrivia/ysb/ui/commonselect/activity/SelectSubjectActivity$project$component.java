/*
 * Connects SelectSubjectActivity to the injection framework. It supplies the layout resource,
 * builds the SelectSubjectViewBundle and creates the recycler layout helper. It forwards only the
 * constructor and mount hooks. mount uses viewBundle and recyclerLayoutViewOper, so fillViewBundle
 * and autowired need to run before it.
 */
package com.elrivia.ysb.ui.commonselect.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.commonselect.bundle.SelectSubjectViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectSubjectActivity$project$component implements InjectLayoutConstraint<SelectSubjectActivity, View>, InjectCycleConstraint<SelectSubjectActivity>, InjectServiceConstraint<SelectSubjectActivity> {
    @Override
    public List fillViewBundle(SelectSubjectActivity _activity) {
        // Returns a one-element list whose bundle is also wrapped into the activity's viewBundle
        // field.
        List _list = new ArrayList();
        SelectSubjectViewBundle _viewBundle = new SelectSubjectViewBundle();
        _activity.viewBundle = new ViewBundle(_viewBundle);
        _list.add(_viewBundle);
        return _list;
    }

    @Override
    public int getLayoutResId() {
        // Same resource as the activity's @InjectLayout annotation.
        return R.layout.activity_select_subject;
    }

    @Override
    public void fillViewEvent(SelectSubjectActivity _activity, View _view) {
    }

    @Override
    public boolean callUpdate(SelectSubjectActivity _activity) {
        return false;
    }

    @Override
    public boolean callRender(SelectSubjectActivity _activity) {
        // Returning false here means no render method is called on the activity.
        return false;
    }

    @Override
    public boolean callMount(SelectSubjectActivity _activity) {
        // Forwards to mount, which fetches subjects and fills the list.
        _activity.mount();
        return true;
    }

    @Override
    public boolean callConstructor(SelectSubjectActivity _activity) {
        _activity.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(SelectSubjectActivity _activity) {
        return false;
    }

    @Override
    public boolean callBack(SelectSubjectActivity _activity) {
        return false;
    }

    @Override
    public boolean callPush(SelectSubjectActivity _activity) {
        return false;
    }

    @Override
    public void autowired(SelectSubjectActivity _activity) {
        // The new helper is passed with the activity to FluxHandler.stateCopy before anything can
        // use it.
        _activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(_activity, _activity.recyclerLayoutViewOper);
    }
}
