/*
 * Connects SelectTrainContentActivity to the injection framework. It supplies the layout resource
 * and wraps a new SelectTrainContentBundle into the activity's viewBundle. It also creates the
 * recycler helper and forwards only the constructor and mount hooks. constructor reads viewBundle
 * and mount also reads recyclerLayoutViewOper, so fillViewBundle and autowired must come before
 * them.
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
import com.elrivia.ysb.ui.commonselect.bundle.SelectTrainContentBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectTrainContentActivity$project$component implements InjectLayoutConstraint<SelectTrainContentActivity, View>, InjectCycleConstraint<SelectTrainContentActivity>, InjectServiceConstraint<SelectTrainContentActivity> {
    @Override
    public List fillViewBundle(SelectTrainContentActivity _activity) {
        // The single-element list and the activity's viewBundle refer to one bundle instance.
        List _list = new ArrayList();
        SelectTrainContentBundle _viewBundle = new SelectTrainContentBundle();
        _activity.viewBundle = new ViewBundle(_viewBundle);
        _list.add(_viewBundle);
        return _list;
    }

    @Override
    public int getLayoutResId() {
        // Same resource as the activity's @InjectLayout annotation.
        return R.layout.activity_select_train_content;
    }

    @Override
    public void fillViewEvent(SelectTrainContentActivity _activity, View _view) {
    }

    @Override
    public boolean callUpdate(SelectTrainContentActivity _activity) {
        return false;
    }

    @Override
    public boolean callRender(SelectTrainContentActivity _activity) {
        // No render hook is forwarded, so this returns false without calling the activity.
        return false;
    }

    @Override
    public boolean callMount(SelectTrainContentActivity _activity) {
        // Forwards to mount, which loads all training contents into the list.
        _activity.mount();
        return true;
    }

    @Override
    public boolean callConstructor(SelectTrainContentActivity _activity) {
        // Forwards to constructor, which sets up the complete button and its enabled state.
        _activity.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(SelectTrainContentActivity _activity) {
        return false;
    }

    @Override
    public boolean callBack(SelectTrainContentActivity _activity) {
        return false;
    }

    @Override
    public boolean callPush(SelectTrainContentActivity _activity) {
        return false;
    }

    @Override
    public void autowired(SelectTrainContentActivity _activity) {
        // The helper is passed with the activity to FluxHandler.stateCopy right after it is
        // assigned.
        _activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(_activity, _activity.recyclerLayoutViewOper);
    }
}
