package com.elrivia.ysb.ui.commonselect.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.commonselect.bundle.SelectEducationBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects SelectEducationActivity to the framework: the education bundle, its constructor, mount
 * and render hooks and the list view-oper.
 */
public class SelectEducationActivity$project$component implements InjectLayoutConstraint<SelectEducationActivity, View>, InjectCycleConstraint<SelectEducationActivity>, InjectServiceConstraint<SelectEducationActivity> {

    @Override
    public List fillViewBundle(SelectEducationActivity target) {
        List resultList = new ArrayList();
        SelectEducationBundle bundle = new SelectEducationBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        resultList.add(bundle);
        return resultList;
    }

    @Override
    public boolean callConstructor(SelectEducationActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callUpdate(SelectEducationActivity target) {
        return false;
    }

    @Override
    public boolean callRender(SelectEducationActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(SelectEducationActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(SelectEducationActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(SelectEducationActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_education;
    }

    @Override
    public boolean callBack(SelectEducationActivity target) {
        return false;
    }

    @Override
    public void fillViewEvent(SelectEducationActivity target, View rootView) {
    }

    @Override
    public void autowired(SelectEducationActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}
