/*
 * Connects LoginActivity to the framework's injection hooks. fillViewBundle creates the
 * LoginViewBundle and stores it on the activity. fillViewEvent attaches click listeners to the
 * inflated root view; each listener forwards to serviceAgreementClick or onClick. The call*
 * methods run the activity's constructor, mount and back hooks and return true; the other stages
 * call nothing and return false.
 */
package com.elrivia.ysb.ysb.ui.login;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.login.bundle.LoginViewBundle;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity$project$component
        implements InjectLayoutConstraint<LoginActivity, View>,
        InjectCycleConstraint<LoginActivity> {
    /**
     * Assigns target.viewBundle before returning, so the activity's hooks can use
     * viewBundle.getThis(). The returned list holds only the new LoginViewBundle.
     */
    public List fillViewBundle(LoginActivity target) {
        List result = new ArrayList();
        LoginViewBundle loginViewBundle = new LoginViewBundle();
        target.viewBundle = new ViewBundle<>(loginViewBundle);
        result.add(loginViewBundle);
        return result;
    }

    /**
     * Needs the inflated activity_login root. findViewById returns null for an id missing from
     * that layout, so setOnClickListener would then throw. Four of the five ids share onClick,
     * which tells them apart by view id.
     */
    public void fillViewEvent(LoginActivity target, View rootView) {
        rootView.findViewById(R.id.tv_service_agreement).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View ocView) {
                target.serviceAgreementClick(ocView);
            }
        });
        rootView.findViewById(R.id.login_btnLogin).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View ocView) {
                target.onClick(ocView);
            }
        });
        rootView.findViewById(R.id.loginTvGoToVerificationCodeLogin).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View ocView) {
                target.onClick(ocView);
            }
        });
        rootView.findViewById(R.id.rl_smsCaptchaCode).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View ocView) {
                target.onClick(ocView);
            }
        });
        rootView.findViewById(R.id.tv_gister).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View ocView) {
                target.onClick(ocView);
            }
        });
    }

    /**
     * Runs the activity's setup and reports true. Callers can tell handled stages from the
     * false-returning ones.
     */
    public boolean callConstructor(LoginActivity target) {
        target.constructor();
        return true;
    }

    /**
     * This stage and the other false-returning ones do nothing with the target.
     */
    public boolean callUpdate(LoginActivity target) {
        return false;
    }

    public boolean callMount(LoginActivity target) {
        target.mount();
        return true;
    }

    public boolean callPush(LoginActivity target) {
        return false;
    }

    public boolean callRefresh(LoginActivity target) {
        return false;
    }

    public boolean callBack(LoginActivity target) {
        target.back();
        return true;
    }

    public boolean callRender(LoginActivity target) {
        return false;
    }


    public int getLayoutResId() {
        return R.layout.activity_login;
    }
}
