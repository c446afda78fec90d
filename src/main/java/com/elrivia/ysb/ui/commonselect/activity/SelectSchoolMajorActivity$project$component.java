/*
 * Connects SelectSchoolMajorActivity to the injection framework. It supplies the layout resource
 * and builds the SelectMajorBundle view holder. It also creates the two view-oper services and
 * forwards only the constructor and render lifecycle hooks to the activity. The activity's
 * constructor dereferences viewBundle, viewOper and recyclerLayoutViewOper, so fillViewBundle and
 * autowired must run before callConstructor.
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
import com.elrivia.ysb.service.viewoper.common.SelectSchoolMajorForAuthViewOper;
import com.elrivia.ysb.ui.commonselect.bundle.SelectMajorBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectSchoolMajorActivity$project$component implements InjectLayoutConstraint<SelectSchoolMajorActivity, View>, InjectCycleConstraint<SelectSchoolMajorActivity>, InjectServiceConstraint<SelectSchoolMajorActivity> {
    @Override
    public List fillViewBundle(SelectSchoolMajorActivity _activity) {
        // The returned one-element list and the activity's ViewBundle wrapper hold the same
        // SelectMajorBundle instance.
        List _list = new ArrayList();
        SelectMajorBundle _viewBundle = new SelectMajorBundle();
        _activity.viewBundle = new ViewBundle(_viewBundle);
        _list.add(_viewBundle);
        return _list;
    }

    @Override
    public int getLayoutResId() {
        // Matches the resource named in the activity's @InjectLayout annotation, so the two should
        // be changed together.
        return R.layout.activity_select_school_major;
    }

    @Override
    public void fillViewEvent(SelectSchoolMajorActivity _activity, View _view) {
    }

    @Override
    public boolean callUpdate(SelectSchoolMajorActivity _activity) {
        // Hooks that return false call nothing on the activity. Only callRender and
        // callConstructor forward a call, and both then return true.
        return false;
    }

    @Override
    public boolean callRender(SelectSchoolMajorActivity _activity) {
        // Runs render, which asks the view oper to refresh the shown majors.
        _activity.render();
        return true;
    }

    @Override
    public boolean callMount(SelectSchoolMajorActivity _activity) {
        return false;
    }

    @Override
    public boolean callConstructor(SelectSchoolMajorActivity _activity) {
        _activity.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(SelectSchoolMajorActivity _activity) {
        return false;
    }

    @Override
    public boolean callBack(SelectSchoolMajorActivity _activity) {
        return false;
    }

    @Override
    public boolean callPush(SelectSchoolMajorActivity _activity) {
        return false;
    }

    @Override
    public void autowired(SelectSchoolMajorActivity _activity) {
        // Each service is created fresh and passed, together with the activity, to
        // FluxHandler.stateCopy right after it is assigned. Both fields must be set here because
        // constructor passes recyclerLayoutViewOper into viewOper.
        _activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(_activity, _activity.recyclerLayoutViewOper);
        _activity.viewOper = new SelectSchoolMajorForAuthViewOper();
        FluxHandler.stateCopy(_activity, _activity.viewOper);
    }
}
