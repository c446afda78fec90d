/*
 * Connects SendZoneScholarshipActivity to the framework's injection hooks. It builds the
 * activity's view bundle, binds click handlers on three views of the content view, and creates the
 * two view-operation services, passing each one to FluxHandler.stateCopy together with the
 * activity. The constructor and mount hooks call into the activity and return true. The back,
 * refresh, push, render and update hooks return false without touching the activity.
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
import com.elrivia.ysb.ui.redpacket.viewbundle.SendZoneScholarshipViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SendZoneScholarshipActivity$project$component implements InjectLayoutConstraint<SendZoneScholarshipActivity, View>, InjectCycleConstraint<SendZoneScholarshipActivity>, InjectServiceConstraint<SendZoneScholarshipActivity> {

    @Override
    public List fillViewBundle(final SendZoneScholarshipActivity target) {
        // The list holds one bundle, the same instance the activity reaches through its viewBundle
        // wrapper.
        List viewBundleList = new ArrayList();
        SendZoneScholarshipViewBundle tempViewBundle = new SendZoneScholarshipViewBundle();
        // The wrapper and the returned list share tempViewBundle, so views filled into the list's
        // entry are the ones the activity later reads through viewBundle.getThis().
        target.viewBundle = new ViewBundle<>(tempViewBundle);
        viewBundleList.add(tempViewBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(final SendZoneScholarshipActivity target, View contentView) {
        // Each listener forwards to the target activity passed in here, so contentView must
        // contain changeTv, sendTv and rootView.
        contentView.findViewById(R.id.changeTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickChangeType(v);
            }
        });

        contentView.findViewById(R.id.sendTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSend(v);
            }
        });

        contentView.findViewById(R.id.rootView).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickRootView(v);
            }
        });
    }

    @Override
    public boolean callConstructor(SendZoneScholarshipActivity target) {
        // The activity's constructor() and mount() both use viewOper, so autowired must have set
        // the services before these two hooks run.
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(SendZoneScholarshipActivity target) {
        target.mount();
        return true;
    }

    @Override
    public void autowired(SendZoneScholarshipActivity target) {
        // Each service is created first and then handed to stateCopy along with the activity,
        // giving each new instance its own call.
        target.viewOper = new SendRedPacketViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
        target.paymentViewOper = new PaymentViewOper();
        FluxHandler.stateCopy(target, target.paymentViewOper);
    }

    @Override
    public boolean callBack(SendZoneScholarshipActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(SendZoneScholarshipActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SendZoneScholarshipActivity target) {
        return false;
    }

    @Override
    public boolean callRender(SendZoneScholarshipActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(SendZoneScholarshipActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        // This id matches the @InjectLayout value declared on the activity.
        return R.layout.activity_send_zone_scholarship;
    }
}
