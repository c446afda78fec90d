/*
 * Wires SendGrantsActivity into the framework's injection hooks: layout id, lifecycle calls, view
 * bundle creation, click bindings and service objects. Only the constructor and mount hooks reach
 * the activity; every other lifecycle hook does nothing and returns false. The activity's
 * constructor and mount both read target.viewBundle and viewOper, so they depend on fillViewBundle
 * and autowired having filled those fields first. Each click binding calls the activity method
 * whose @InjectDispatcher id matches the view id.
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

public class SendGrantsActivity$project$component implements InjectLayoutConstraint<SendGrantsActivity, View>,InjectCycleConstraint<SendGrantsActivity>,InjectServiceConstraint<SendGrantsActivity>{
    @Override
    public int getLayoutResId() {
        return R.layout.activity_send_grants;
    }

    @Override
    public boolean callConstructor(SendGrantsActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(SendGrantsActivity target) {
        return false;
    }

    @Override
    public boolean callMount(SendGrantsActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(SendGrantsActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(SendGrantsActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SendGrantsActivity target) {
        return false;
    }

    @Override
    public boolean callBack(SendGrantsActivity target) {
        return false;
    }

    @Override
    public List fillViewBundle(SendGrantsActivity target) {
        // One SendGrantsViewBundle is built; the activity gets it wrapped in a ViewBundle, while
        // the returned list holds the raw instance.
        List viewBundles = new ArrayList<>();
        SendGrantsViewBundle viewBundle0 = new SendGrantsViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle0);
        viewBundles.add(viewBundle0);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(SendGrantsActivity target, View rootView) {
        // findViewById must find changeTv, sendTv and rootView in the inflated layout, or
        // setOnClickListener is called on null.
        rootView.findViewById(R.id.changeTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickChangeType(v);
            }
        });
        rootView.findViewById(R.id.sendTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSend(v);
            }
        });
        rootView.findViewById(R.id.rootView).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickRootView(v);
            }
        });

    }
    @Override
    public void autowired(SendGrantsActivity target) {
        // Each operator is created before FluxHandler.stateCopy is called with it, so the copy
        // always targets the new instance.
        target.viewOper = new SendRedPacketViewOper();
        FluxHandler.stateCopy(target,target.viewOper );
        target.paymentViewOper = new PaymentViewOper();
        FluxHandler.stateCopy(target,target.paymentViewOper );
    }
}
