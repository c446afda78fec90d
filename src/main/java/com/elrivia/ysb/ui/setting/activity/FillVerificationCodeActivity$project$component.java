/*
 * Connects the verification-code screen to the framework. It creates the FillVerificationBundle
 * and stores it on the activity, binds the complete and resend views to their handlers, builds the
 * FillVerificationCodeViewOper service with the activity's state handed to it, and reports the
 * layout. Only the constructor stage has a handler on the activity; every other lifecycle callback
 * returns false without calling anything.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.setting.FillVerificationCodeViewOper;
import com.elrivia.ysb.ui.setting.bundle.FillVerificationBundle;

import java.util.ArrayList;
import java.util.List;

public class FillVerificationCodeActivity$project$component implements InjectLayoutConstraint<FillVerificationCodeActivity, View>, InjectCycleConstraint<FillVerificationCodeActivity>, InjectServiceConstraint<FillVerificationCodeActivity> {

    @Override
    public List fillViewBundle(FillVerificationCodeActivity activity) {
        List viewBundles = new ArrayList();
        FillVerificationBundle viewBundle = new FillVerificationBundle();
        // The activity's constructor reaches tvComplete through viewBundle.getThis(), so this
        // wrapper has to be set before that stage runs.
        activity.viewBundle = new ViewBundle<>(viewBundle);
        viewBundles.add(viewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(final FillVerificationCodeActivity target, View view) {
        view.findViewById(R.id.tv_complete).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View widget) {
                target.clickComplete(widget);
            }
        });
        // Resend binding: clicks here go to clickgetCode, which asks viewOper for the SMS code
        // dialog.
        view.findViewById(R.id.tv_get_code_again).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View widget) {
                target.clickgetCode(widget);
            }
        });
    }

    @Override
    public boolean callConstructor(FillVerificationCodeActivity activity) {
        activity.constructor();
        return true;
    }

    @Override
    public boolean callRender(FillVerificationCodeActivity activity) {
        return false;
    }

    @Override
    public boolean callMount(FillVerificationCodeActivity activity) {
        return false;
    }

    @Override
    public boolean callPush(FillVerificationCodeActivity activity) {
        return false;
    }

    @Override
    public boolean callRefresh(FillVerificationCodeActivity activity) {
        return false;
    }

    @Override
    public boolean callBack(FillVerificationCodeActivity activity) {
        return false;
    }

    @Override
    public boolean callUpdate(FillVerificationCodeActivity activity) {
        return false;
    }

    @Override
    public void autowired(FillVerificationCodeActivity activity) {
        activity.viewOper = new FillVerificationCodeViewOper();
        // Runs right after the service is created, so the service is given the activity's state
        // before any handler uses viewOper.
        FluxHandler.stateCopy(activity, activity.viewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fill_verification_code;
    }
}
