/*
 * Wires SendMeetingGrantsActivity into the framework's injection hooks: it builds the view bundle,
 * binds three clicks to the activity's handlers, creates the two services, and forwards only the
 * constructor and mount lifecycle calls. The activity's own code reads viewBundle and viewOper in
 * constructor(), so fillViewBundle and autowired have to run before callConstructor.
 */
package com.elrivia.ysb.ui.redpacket.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.PaymentViewOper;
import com.elrivia.ysb.service.viewoper.redpacket.SendRedPacketViewOper;
import com.elrivia.ysb.ui.redpacket.viewbundle.SendGrantsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SendMeetingGrantsActivity$project$component implements InjectLayoutConstraint<SendMeetingGrantsActivity, View>, InjectCycleConstraint<SendMeetingGrantsActivity>, InjectServiceConstraint<SendMeetingGrantsActivity> {
    @Override
    public List fillViewBundle(SendMeetingGrantsActivity target) {
        // One SendGrantsViewBundle is created and placed in two spots: wrapped in a ViewBundle on
        // the activity, which reads it through getThis(), and returned alone in the list.
        List bundles = new ArrayList<>();
        SendGrantsViewBundle viewBundle1 = new SendGrantsViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle1);
        bundles.add(viewBundle1);
        return bundles;
    }

    @Override
    public void fillViewEvent(SendMeetingGrantsActivity target, View view) {

        // Each listener only forwards to the activity method whose @InjectDispatcher id matches
        // this view id, so changeTv, sendTv and rootView must all exist in the inflated layout or
        // findViewById gives null here.
        view.findViewById(R.id.changeTv).setOnClickListener(new OnCustomClickListener() {

            @Override
            public void onCustomClick(View v) {
                target.clickChangeType(v);
            }
        });

        view.findViewById(R.id.sendTv).setOnClickListener(new OnCustomClickListener() {

            @Override
            public void onCustomClick(View v) {
                target.clickSend(v);
            }
        });

        view.findViewById(R.id.rootView).setOnClickListener(new OnCustomClickListener() {

            @Override
            public void onCustomClick(View v) {
                target.clickRootView(v);
            }
        });
    }


    /**
     * A hook returns true only when it actually called a method on the activity. Here that is
     * constructor and mount.
     */
    @Override
    public boolean callConstructor(SendMeetingGrantsActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(SendMeetingGrantsActivity target) {
        target.mount();
        return true;
    }

    /**
     * Render, update, push, back and refresh return false without calling anything, because the
     * activity declares no method for those cycles.
     */
    @Override
    public boolean callRender(SendMeetingGrantsActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(SendMeetingGrantsActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SendMeetingGrantsActivity target) {
        return false;
    }

    @Override
    public boolean callBack(SendMeetingGrantsActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_send_meeting_grants;
    }

    @Override
    public void autowired(SendMeetingGrantsActivity target) {
        // Each service is created and assigned to the activity field first, and only then passed
        // with the activity to FluxHandler.stateCopy. The payment service gets the same treatment.
        target.viewOper = new SendRedPacketViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
        target.paymentViewOper = new PaymentViewOper();
        FluxHandler.stateCopy(target, target.paymentViewOper);
    }

    @Override
    public boolean callRefresh(SendMeetingGrantsActivity target) {
        return false;
    }
}
