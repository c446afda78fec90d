/*
 * Wires SelectAuthenticationActivity into the injection framework without reflection. It creates
 * the view bundle, attaches click listeners that forward to the activity's handler methods, and
 * installs the view service, sharing the activity's state with it. It also reports the layout and
 * group, and calls the lifecycle methods the activity defines. The framework uses the boolean
 * results of the call methods to tell which lifecycle steps the activity handles.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonInputScoreCertViewOper;
import com.elrivia.ysb.ui.commonselect.bundle.SelectAuthenticationBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectAuthenticationActivity$project$component implements InjectLayoutConstraint<SelectAuthenticationActivity, View>, InjectGroupConstraint, InjectCycleConstraint<SelectAuthenticationActivity>, InjectServiceConstraint<SelectAuthenticationActivity> {
    /**
     * Sets the activity's viewBundle field as a side effect. The returned list holds the same
     * bundle, so both refer to one view holder.
     */
    public List fillViewBundle(SelectAuthenticationActivity activity) {
        List viewBundles = new ArrayList<>();
        SelectAuthenticationBundle selectAuthenticationBundle = new SelectAuthenticationBundle();
        activity.viewBundle = new ViewBundle<SelectAuthenticationBundle>(selectAuthenticationBundle);
        viewBundles.add(selectAuthenticationBundle);
        return viewBundles;
    }

    public String getGroup() {
        return "IDENTITY_AUTH_GROUP";
    }

    public void fillViewEvent(SelectAuthenticationActivity target, View view) {
        view.findViewById(R.id.ll_identity).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.selectIdentity(view);
            }
        });
        // These five rows share one handler, which tells them apart by view id.
        view.findViewById(R.id.rl_friend_invite).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickAuth(view);
            }
        });
        view.findViewById(R.id.rl_friend_help).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickAuth(view);
            }
        });
        view.findViewById(R.id.rl_about_certificate).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickAuth(view);
            }
        });
        view.findViewById(R.id.rl_credit_auth).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickAuth(view);
            }
        });
        view.findViewById(R.id.rl_qr_auth).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickAuth(view);
            }
        });
        view.findViewById(R.id.tv_why_authentication).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickWhy(view);
            }
        });
    }

    /**
     * Each call method returns true only when it forwards to an activity method; false means the
     * activity has no handler for that step.
     */
    public boolean callConstructor(SelectAuthenticationActivity activity) {
        activity.constructor();
        return true;
    }

    public boolean callPush(SelectAuthenticationActivity activity) {
        return false;
    }

    public boolean callRefresh(SelectAuthenticationActivity activity) {
        return false;
    }

    /**
     * The back step is routed to clickBack, which is also the title bar's back-arrow action.
     */
    public boolean callBack(SelectAuthenticationActivity activity) {
        activity.clickBack();
        return true;
    }

    public boolean callRender(SelectAuthenticationActivity activity) {
        activity.render();
        return true;
    }

    public boolean callMount(SelectAuthenticationActivity activity) {
        activity.mount();
        return true;
    }

    public boolean callUpdate(SelectAuthenticationActivity activity) {
        return false;
    }

    /**
     * The view service must exist before stateCopy, which links the activity's state with the
     * service.
     */
    public void autowired(SelectAuthenticationActivity activity) {
        activity.viewOper = new CommonInputScoreCertViewOper();
        FluxHandler.stateCopy(activity, activity.viewOper);
    }

    public int getLayoutResId() {
        return R.layout.activity_select_authentication;
    }
}
