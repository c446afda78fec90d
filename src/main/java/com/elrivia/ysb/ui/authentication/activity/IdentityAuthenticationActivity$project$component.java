/*
 * Connects IdentityAuthenticationActivity to the framework's injection contracts. It supplies the
 * layout and a single IdentityVerificationBundle, attaches click listeners to five views, maps
 * lifecycle hooks and creates the activity's AuthenticationViewOper. Each call method either
 * invokes the matching activity method and returns true, or returns false where the activity has
 * none, as for render and update. constructor reads viewBundle first and passes viewOper to init,
 * so fillViewBundle and autowired must both have run before callConstructor.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.personal.AuthenticationViewOper;
import com.elrivia.ysb.ui.authentication.bundle.IdentityVerificationBundle;

import java.util.ArrayList;
import java.util.List;

public class IdentityAuthenticationActivity$project$component implements InjectLayoutConstraint<IdentityAuthenticationActivity, View>, InjectCycleConstraint<IdentityAuthenticationActivity>, InjectServiceConstraint<IdentityAuthenticationActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_identity_authentication;
    }

    @Override
    public List fillViewBundle(IdentityAuthenticationActivity target) {
        List list = new ArrayList<>();
        IdentityVerificationBundle bundle = new IdentityVerificationBundle();
        // The wrapper is kept on the activity for getThis() access, while the raw bundle goes back
        // as the list's only element.
        target.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public void fillViewEvent(final IdentityAuthenticationActivity target, View view) {
        view.findViewById(R.id.iv_servIcon).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickServIcon(v);
            }
        });
        // iv_image_one, iv_image_two and fl_qr_code all go to clickShow, which tells them apart by
        // view id.
        view.findViewById(R.id.iv_image_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickShow(v);
            }
        });
        view.findViewById(R.id.iv_image_two).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickShow(v);
            }
        });
        view.findViewById(R.id.fl_qr_code).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickShow(v);
            }
        });
        view.findViewById(R.id.tv_change_auth).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickChangeAuth(v);
            }
        });
    }

    @Override
    public boolean callConstructor(IdentityAuthenticationActivity target) {
        // Unlike the help-you screen, this one runs a constructor step, which sets up the
        // no-network panel, the dialog, the title bar and viewOper.
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(IdentityAuthenticationActivity target) {
        return false;
    }

    @Override
    public boolean callMount(IdentityAuthenticationActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(IdentityAuthenticationActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(IdentityAuthenticationActivity target) {
        target.back();
        // Back goes to the activity's back(), which either opens the frameset screen or finishes
        // this one, depending on IS_REGISTER_AUTH.
        return true;
    }

    @Override
    public boolean callPush(IdentityAuthenticationActivity target) {
        target.push();
        return true;
    }

    @Override
    public boolean callUpdate(IdentityAuthenticationActivity target) {
        return false;
    }

    @Override
    public void autowired(final IdentityAuthenticationActivity target) {
        // The operator is created and passed to stateCopy with the activity, so it is in place
        // before constructor calls viewOper.init.
        target.viewOper = new AuthenticationViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }

}
