/*
 * Connects SignServInfoConfirmActivity to the framework's layout, lifecycle and service-injection
 * contracts. It supplies the layout resource, binds the two panel buttons to the activity's click
 * handlers, and creates the view bundle that the activity reads through its viewBundle field. For
 * lifecycle hooks, only render and mount are called, each returning true; every other hook returns
 * false without calling anything. autowired is the only shown place that sets
 * recyclerLayoutViewOper, which render depends on.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.bundle.SignServInfoConfirmViewBundle;

import java.util.ArrayList;
import java.util.List;

/*************************注解构件，请勿修改代码*****************************/ 

public class SignServInfoConfirmActivity$project$component implements 
        InjectLayoutConstraint<SignServInfoConfirmActivity, View>,
        InjectCycleConstraint<SignServInfoConfirmActivity>,
        InjectServiceConstraint<SignServInfoConfirmActivity>{

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sign_serv_info_confirm;
    }

    /**
     * Binds btn_info_true to clickSignIn and btn_info_false to clickInfoFalse, capturing the
     * target so each click reaches the same activity instance.
     */
    @Override
    public void fillViewEvent(final SignServInfoConfirmActivity target, final View view) {
        view.findViewById(R.id.btn_info_true).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSignIn(v);
            }
        });
        view.findViewById(R.id.btn_info_false).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickInfoFalse(v);
            }
        });
    }

    /**
     * Stores the wrapper on the activity, while the returned list holds the unwrapped bundle
     * object that was passed into that wrapper, so the list always has exactly one element.
     */
    @Override
    public List fillViewBundle(SignServInfoConfirmActivity target) {
        List bundles = new ArrayList();
        SignServInfoConfirmViewBundle viewBundle = new SignServInfoConfirmViewBundle();
        target.viewBundle = new ViewBundle(viewBundle);
        bundles.add(viewBundle);
        return bundles;
    }

    @Override
    public boolean callRender(SignServInfoConfirmActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(SignServInfoConfirmActivity target) {
        target.mount();
        return true;
    }

    /**
     * Here and in the four hooks below, false means the activity was not called.
     */
    @Override
    public boolean callConstructor(SignServInfoConfirmActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SignServInfoConfirmActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(SignServInfoConfirmActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(SignServInfoConfirmActivity target) {
        return false;
    }

    @Override
    public boolean callBack(SignServInfoConfirmActivity target) {
        return false;
    }

    @Override
    public void autowired(SignServInfoConfirmActivity target) {

        // The operator is assigned to the activity before stateCopy receives both, so by the time
        // render runs, recyclerLayoutViewOper is no longer null.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();

        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}
