/*
 * Connects SelectCountryActivity to the framework's injection contracts. It supplies the country
 * layout, creates the view bundle and attaches it to the activity, builds the recycler service,
 * and forwards the constructor and mount lifecycle steps. Render, update, back, refresh and push
 * return false without calling the activity, which has no render step of its own.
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
import com.elrivia.ysb.ui.commonselect.bundle.SelectCountryViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 注解注入：布局、生命周期与服务绑定
 */
public class SelectCountryActivity$project$component implements InjectLayoutConstraint<SelectCountryActivity, View>,
        InjectCycleConstraint<SelectCountryActivity>,
        InjectServiceConstraint<SelectCountryActivity> {

    @Override
    public boolean callConstructor(SelectCountryActivity target) {
        // The activity's constructor reads viewBundle, so fillViewBundle must have run first.
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(SelectCountryActivity target) {
        // mount fills the list through recyclerLayoutViewOper, which autowired sets, so autowired
        // must run first.
        target.mount();
        return true;
    }

    @Override
    public boolean callRender(SelectCountryActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(SelectCountryActivity target) {
        return false;
    }

    @Override
    public void fillViewEvent(SelectCountryActivity target, View rootView) {
    }

    @Override
    public List fillViewBundle(SelectCountryActivity target) {
        // Returns one bundle, the same instance that is wrapped into the activity's viewBundle.
        List viewBundles = new ArrayList<>();
        SelectCountryViewBundle bundle = new SelectCountryViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        viewBundles.add(bundle);
        return viewBundles;
    }

    @Override
    public void autowired(SelectCountryActivity target) {
        RecyclerLayoutViewOper  recyclerLayoutViewOper =new RecyclerLayoutViewOper();
        target.recyclerLayoutViewOper = recyclerLayoutViewOper;
        FluxHandler.stateCopy(target, recyclerLayoutViewOper);
    }

    @Override
    public boolean callBack(SelectCountryActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(SelectCountryActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SelectCountryActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        // Matches the @InjectLayout value on the activity.
        return R.layout.activity_select_country;
    }
}
