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
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.service.viewoper.authentication.IdentityConfirmInfoViewOper;
import com.elrivia.ysb.ui.authentication.bundle.IdentityConfirmInfoViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Wires the activity into the framework: layout, view bundle, click events, lifecycle hooks, group
 * and services.
 */
public class IdentityConfirmInfoActivity$project$component implements InjectLayoutConstraint<IdentityConfirmInfoActivity, View>, InjectGroupConstraint,
        InjectCycleConstraint<IdentityConfirmInfoActivity>, InjectServiceConstraint<IdentityConfirmInfoActivity> {
    @Override
    public int getLayoutResId() {
        // Must stay equal to the activity's @InjectLayout value.
        return R.layout.activity_identity_verification;
    }

    @Override
    public List fillViewBundle(IdentityConfirmInfoActivity target) {
        List viewBundles = new ArrayList();
        IdentityConfirmInfoViewBundle identityConfirmInfoViewBundle = new IdentityConfirmInfoViewBundle();
        ViewBundle<IdentityConfirmInfoViewBundle> viewBundle = new ViewBundle<>(identityConfirmInfoViewBundle);
        // The activity's viewBundle field has no injection annotation; this is where it is
        // assigned.
        target.viewBundle = viewBundle;
        // The list holds the raw bundle, not the ViewBundle wrapper.
        viewBundles.add(identityConfirmInfoViewBundle);
        return viewBundles;

    }

    @Override
    public void fillViewEvent(IdentityConfirmInfoActivity component, View view) {

        // Each button id maps to one activity handler. A new click handler needs a matching
        // listener here.
        view.findViewById(R.id.btn_info_true).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                component.clickInfoTrue(v);
            }
        });
        view.findViewById(R.id.btn_info_false).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                component.clickInfoFalse(v);
            }
        });

    }

    @Override
    public boolean callRender(IdentityConfirmInfoActivity component) {
        return false;
    }

    @Override
    public boolean callMount(IdentityConfirmInfoActivity component) {
        // mount is the only lifecycle hook that runs; every other call returns false.
        component.mount();
        return true;
    }

    @Override
    public boolean callUpdate(IdentityConfirmInfoActivity component) {
        return false;
    }

    @Override
    public boolean callPush(IdentityConfirmInfoActivity component) {
        return false;
    }

    @Override
    public boolean callConstructor(IdentityConfirmInfoActivity component) {
        return false;
    }

    @Override
    public boolean callBack(IdentityConfirmInfoActivity component) {
        return false;
    }

    @Override
    public boolean callRefresh(IdentityConfirmInfoActivity component) {
        return false;
    }

    @Override
    public String getGroup() {
        // Must match the activity's @InjectGroup value.
        return "IDENTITY_AUTH_GROUP";
    }

    @Override
    public void autowired(IdentityConfirmInfoActivity component) {
        // Each @InjectService field is created here and followed by FluxHandler.stateCopy from the
        // activity. FriendDao is not among them, because the activity creates it directly.
        component.viewOper = new IdentityConfirmInfoViewOper();
        FluxHandler.stateCopy(component, component.viewOper);

        component.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(component, component.communicationDao);

        component.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(component, component.medchatDao);

        component.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(component, component.servIconDao);

    }
}
