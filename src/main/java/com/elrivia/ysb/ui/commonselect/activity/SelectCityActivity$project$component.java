/*
 * Connects SelectCityActivity to the framework's injection contracts. It supplies the layout,
 * creates and attaches the view bundle and the recycler service, and forwards the constructor,
 * mount and render lifecycle steps to the activity. The update, back, refresh and push hooks
 * return false without calling the activity.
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
import com.elrivia.ysb.ui.commonselect.bundle.SelectDepartmentBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 注解注入：布局、生命周期与服务绑定
 */
public class SelectCityActivity$project$component implements InjectLayoutConstraint<SelectCityActivity, View>,
        InjectCycleConstraint<SelectCityActivity>,
        InjectServiceConstraint<SelectCityActivity> {

    @Override
    public boolean callConstructor(SelectCityActivity target) {
        // The activity's constructor reads viewBundle, so fillViewBundle must have run before this
        // call.
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(SelectCityActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRender(SelectCityActivity target) {
        // render uses recyclerLayoutViewOper, which autowired sets, so autowired must run first.
        target.render();
        return true;
    }

    @Override
    public boolean callUpdate(SelectCityActivity target) {
        return false;
    }

    @Override
    public void fillViewEvent(SelectCityActivity target, View rootView) {
    }

    @Override
    public List fillViewBundle(SelectCityActivity target) {
        // Returns a one-element list holding the same bundle instance that the activity's
        // viewBundle wraps.
        List viewBundles = new ArrayList<>();
        SelectDepartmentBundle bundle = new SelectDepartmentBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        viewBundles.add(bundle);
        return viewBundles;
    }

    @Override
    public void autowired(SelectCityActivity target) {
        RecyclerLayoutViewOper  recyclerLayoutViewOper =new RecyclerLayoutViewOper();
        target.recyclerLayoutViewOper = recyclerLayoutViewOper;
        FluxHandler.stateCopy(target, recyclerLayoutViewOper);
    }

    @Override
    public boolean callBack(SelectCityActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(SelectCityActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SelectCityActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        // Matches the @InjectLayout value on the activity.
        return R.layout.activity_select_department;
    }
}
