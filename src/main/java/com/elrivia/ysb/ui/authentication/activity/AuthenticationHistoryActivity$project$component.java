/*
 * Connects AuthenticationHistoryActivity to the framework's injection contracts. It supplies the
 * layout resource and creates the view bundle. It forwards the constructor, render and mount
 * lifecycle calls and builds the RecyclerLayoutViewOper service. Each call method returns whether
 * the activity handles that stage. Refresh, update, back and push return false and call nothing on
 * the activity.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.authentication.bundle.AuthenticationHistoryBundle;

import java.util.ArrayList;
import java.util.List;

public class AuthenticationHistoryActivity$project$component implements InjectLayoutConstraint<AuthenticationHistoryActivity,View>,
        InjectCycleConstraint<AuthenticationHistoryActivity>,InjectServiceConstraint<AuthenticationHistoryActivity> {

    @Override
    public List fillViewBundle(AuthenticationHistoryActivity that) {
        List<Object> bundles= new ArrayList<>();
        AuthenticationHistoryBundle bundle = new AuthenticationHistoryBundle();
        // The same bundle object is wrapped in the activity's viewBundle and also returned in the
        // list, so the framework and the activity share one instance.
        that.viewBundle = new ViewBundle<>(bundle);
        bundles.add(bundle);
        return bundles;
    }

    /**
     * Left empty because this screen binds no view events here.
     */
    @Override
    public void fillViewEvent(AuthenticationHistoryActivity that, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_authentication_history;
    }

    @Override
    public boolean callConstructor(AuthenticationHistoryActivity that) {
        that.constructor();
        return true;
    }

    @Override
    public boolean callRender(AuthenticationHistoryActivity that) {
        that.render();
        return true;
    }

    @Override
    public boolean callRefresh(AuthenticationHistoryActivity that) {
        return false;
    }

    @Override
    public boolean callMount(AuthenticationHistoryActivity that) {
        that.mount();
        return true;
    }

    @Override
    public boolean callUpdate(AuthenticationHistoryActivity that) {
        return false;
    }

    @Override
    public boolean callBack(AuthenticationHistoryActivity that) {
        return false;
    }

    @Override
    public boolean callPush(AuthenticationHistoryActivity that) {
        return false;
    }

    @Override
    public void autowired(AuthenticationHistoryActivity that) {
        that.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
        // The service is assigned before stateCopy runs, so stateCopy receives the new instance
        // rather than null; render later depends on this field being set.
        FluxHandler.stateCopy(that,that.recyclerLayoutViewOper);
    }

}
