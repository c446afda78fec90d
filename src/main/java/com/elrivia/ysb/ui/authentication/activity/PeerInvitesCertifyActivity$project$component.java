/*
 * Wires PeerInvitesCertifyActivity into the framework directly. It creates and assigns the
 * activity's two view bundles, binds the next button to clickNext, builds the six injected
 * services, and reports the activity's group and layout. The call hooks forward to the activity's
 * constructor, render, mount and refresh methods and answer true, while push, back and update
 * answer false without calling anything. The group and layout returned here repeat the activity's
 * InjectGroup and InjectLayout values, so a change on one side must be made on the other.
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
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.service.viewoper.authentication.IdentityInfoViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.authentication.bundle.AuthInfoViewBundle;
import com.elrivia.ysb.ui.authentication.bundle.PeerInvitesCertifyBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 自动生成的.
 */
public class PeerInvitesCertifyActivity$project$component implements InjectLayoutConstraint<PeerInvitesCertifyActivity, View>, InjectGroupConstraint, InjectCycleConstraint<PeerInvitesCertifyActivity>, InjectServiceConstraint<PeerInvitesCertifyActivity> {

    @Override
    public List fillViewBundle(PeerInvitesCertifyActivity target) {
        // The returned list holds the raw bundles in the same order as the ViewBundle wrappers are
        // assigned: the certify bundle first, then the auth-info bundle.
        List viewBundleList = new ArrayList();

        PeerInvitesCertifyBundle peerInvitesCertifyBundle = new PeerInvitesCertifyBundle();
        target.viewBundle = new ViewBundle<>(peerInvitesCertifyBundle);
        viewBundleList.add(peerInvitesCertifyBundle);

        AuthInfoViewBundle authInfoViewBundle = new AuthInfoViewBundle();
        target.infoViewBundle = new ViewBundle<>(authInfoViewBundle);
        viewBundleList.add(authInfoViewBundle);

        return viewBundleList;
    }


    @Override
    public void fillViewEvent(PeerInvitesCertifyActivity target, View nativeView) {
        View btnNext = nativeView.findViewById(R.id.btn_next);
        // The anonymous listener captures target, so each tap calls that activity's clickNext with
        // the tapped view.
        btnNext.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickNext(v);
            }
        });

    }

    @Override
    public boolean callConstructor(PeerInvitesCertifyActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(PeerInvitesCertifyActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callPush(PeerInvitesCertifyActivity target) {
        return false;
    }

    @Override
    public boolean callMount(PeerInvitesCertifyActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callBack(PeerInvitesCertifyActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(PeerInvitesCertifyActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(PeerInvitesCertifyActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public void autowired(PeerInvitesCertifyActivity target) {
        // Each service is created and then passed, together with the activity, to
        // FluxHandler.stateCopy before the next one is made. The activity's lifecycle hooks
        // dereference the three view operators, and insertConversation uses the two chat DAOs, so
        // those calls fail if this method has not run.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.buttonEnableViewOper = new CommonButtonEnableViewOper();
        FluxHandler.stateCopy(target, target.buttonEnableViewOper);
        target.identityInfoViewOper = new IdentityInfoViewOper();
        FluxHandler.stateCopy(target, target.identityInfoViewOper);
        target.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(target, target.communicationDao);
        target.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(target, target.medchatDao);
        target.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(target, target.servIconDao);
    }

    @Override
    public String getGroup() {
        // The activity's finishGroup and goForwardFinishGroup calls use this same literal.
        return "IDENTITY_AUTH_GROUP";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_peer_invites_certify;
    }
}
