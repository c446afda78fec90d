/*
 * Wires RegisterSuccessActivity into the framework's injection contract. It builds the activity's
 * view bundle, attaches the next-button click, creates the three view operators and links each to
 * the activity's state, and maps lifecycle hooks onto the activity's annotated methods. Each call
 * method returns true when it invoked a hook and false when the activity has no hook for that
 * phase, which is the case for update, push and refresh. The layout id and group name returned
 * here match the activity's InjectLayout and InjectGroup annotations. That group name is also the
 * one loginSystem_aroundBody0 passes to finishGroup.
 */
package com.elrivia.ysb.ui.register.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonSystemBarViewOper;
import com.elrivia.ysb.service.viewoper.common.MobileBookUploadViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.register.bundle.RegisterSuccessViewBundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class RegisterSuccessActivity$project$component implements InjectLayoutConstraint<RegisterSuccessActivity,View>,InjectGroupConstraint,InjectCycleConstraint<RegisterSuccessActivity>,InjectServiceConstraint<RegisterSuccessActivity>{

    @Override
    public List fillViewBundle(RegisterSuccessActivity target){
        // The returned list holds one RegisterSuccessViewBundle, the same object that
        // target.viewBundle wraps, so render and getFriend read the views filled into it.
        List viewObjs = new ArrayList();
        RegisterSuccessViewBundle viewModel = new RegisterSuccessViewBundle();
        target.viewBundle = new ViewBundle(viewModel);
        viewObjs.add(viewModel);
        return viewObjs;
    }

    @Override
    public void fillViewEvent(RegisterSuccessActivity target , View $view){
        // A tap on btn_next goes to clickNext, which the activity marks with an InjectDispatcher
        // carrying the same id.
        $view.findViewById(R.id.btn_next).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickNext(v);
            }
        });
    }

    @Override
    public boolean callConstructor(RegisterSuccessActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(RegisterSuccessActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callUpdate(RegisterSuccessActivity target) {
        return false;
    }

    @Override
    public boolean callMount(RegisterSuccessActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(RegisterSuccessActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(RegisterSuccessActivity target) {
        return false;
    }

    @Override
    public boolean callBack(RegisterSuccessActivity target) {
        target.onback();
        return true;
    }

    @Override
    public void autowired(RegisterSuccessActivity target) {
        // Each operator is created and then handed the activity's state by stateCopy. constructor
        // and render dereference these fields, so the fields are null until this method has run.
        target.systemBarViewOper = new CommonSystemBarViewOper();
        FluxHandler.stateCopy(target,target.systemBarViewOper);
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
        target.mobileBookUploadViewOper = new MobileBookUploadViewOper();
        FluxHandler.stateCopy(target,target.mobileBookUploadViewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register_success;
    }

    @Override
    public String getGroup() {
        return "REGISTER_SUCCESS_GROUP";
    }
}
