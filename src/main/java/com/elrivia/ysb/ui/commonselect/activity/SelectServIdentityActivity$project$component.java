/*
 * Connects SelectServIdentityActivity to the injection framework. It supplies the layout resource
 * and wraps a new SelectServIdentityViewBundle in the activity's viewBundle. It also creates the
 * recycler layout helper and forwards only the constructor and mount hooks. The activity's mount
 * uses both viewBundle and recyclerLayoutViewOper, so fillViewBundle and autowired must have run
 * first.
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
import com.elrivia.ysb.ui.commonselect.bundle.SelectServIdentityViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectServIdentityActivity$project$component implements InjectLayoutConstraint<SelectServIdentityActivity, View>, InjectCycleConstraint<SelectServIdentityActivity>, InjectServiceConstraint<SelectServIdentityActivity> {
    @Override
    public List fillViewBundle(SelectServIdentityActivity _activity) {
        // The list and the activity's ViewBundle wrapper refer to one bundle instance.
        List _list = new ArrayList();
        SelectServIdentityViewBundle _viewBundle = new SelectServIdentityViewBundle();
        _activity.viewBundle = new ViewBundle(_viewBundle);
        _list.add(_viewBundle);
        return _list;
    }

    @Override
    public int getLayoutResId() {
        // Same resource as the activity's @InjectLayout annotation.
        return R.layout.activity_select_serv_identity;
    }

    @Override
    public void fillViewEvent(SelectServIdentityActivity _activity, View _view) {
    }

    @Override
    public boolean callUpdate(SelectServIdentityActivity _activity) {
        return false;
    }

    @Override
    public boolean callRender(SelectServIdentityActivity _activity) {
        // Render, like update, refresh, back and push, returns false without calling the activity.
        return false;
    }

    @Override
    public boolean callMount(SelectServIdentityActivity _activity) {
        // Forwards to mount, which loads the identity list and fills the recycler view.
        _activity.mount();
        return true;
    }

    @Override
    public boolean callConstructor(SelectServIdentityActivity _activity) {
        _activity.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(SelectServIdentityActivity _activity) {
        return false;
    }

    @Override
    public boolean callBack(SelectServIdentityActivity _activity) {
        return false;
    }

    @Override
    public boolean callPush(SelectServIdentityActivity _activity) {
        return false;
    }

    @Override
    public void autowired(SelectServIdentityActivity _activity) {
        // The helper is passed with the activity to FluxHandler.stateCopy immediately after
        // creation.
        _activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(_activity, _activity.recyclerLayoutViewOper);
    }
}
