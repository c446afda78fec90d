/*
 * Binds SendArticleGrantsActivity to the framework's injection contracts. It supplies the layout
 * id, builds the SendGrantsViewBundle and stores it on the activity, creates the two view
 * operators, attaches the three click handlers, and forwards the constructor and mount cycles.
 * Only callConstructor and callMount return true; the other cycle hooks report that the activity
 * has no handler. constructor() reads both viewBundle and viewOper, so fillViewBundle and
 * autowired must both run before callConstructor.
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

public class SendArticleGrantsActivity$project$component implements
		InjectLayoutConstraint<SendArticleGrantsActivity, View>,
		InjectCycleConstraint<SendArticleGrantsActivity>,
		InjectServiceConstraint<SendArticleGrantsActivity> {
    @Override
    public List fillViewBundle(SendArticleGrantsActivity target) {
        List list = new ArrayList<>();
        SendGrantsViewBundle viewBundle;
        viewBundle = new SendGrantsViewBundle();
        // The same bundle is wrapped on target.viewBundle, which the activity reads through
        // getThis(), and is also returned in the list.
        target.viewBundle = new ViewBundle<SendGrantsViewBundle>(viewBundle);
        list.add(viewBundle);
        return list;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_send_arcitle_grants;
    }

    @Override
    public boolean callConstructor(SendArticleGrantsActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(SendArticleGrantsActivity target) {
        target.mount();
        return true;
    }

    /**
     * Returning false here and in the following hooks invokes nothing on the activity for update,
     * refresh, push, render or back.
     */
    @Override
    public boolean callUpdate(SendArticleGrantsActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(SendArticleGrantsActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SendArticleGrantsActivity target) {
        return false;
    }

    @Override
    public boolean callRender(SendArticleGrantsActivity target) {
        return false;
    }

    @Override
    public boolean callBack(SendArticleGrantsActivity target) {
        return false;
    }

    /**
     * Each id must exist in the inflated view passed in: if findViewById returns null, the
     * setOnClickListener call throws.
     */
    @Override
    public void fillViewEvent(final SendArticleGrantsActivity target, View view) {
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
     * Each operator is created fresh and then passed with the activity to FluxHandler.stateCopy.
     */
    @Override
    public void autowired(SendArticleGrantsActivity target) {
        target.viewOper = new SendRedPacketViewOper();
        FluxHandler.stateCopy(target,target.viewOper);
        target.paymentViewOper = new PaymentViewOper();
        FluxHandler.stateCopy(target,target.paymentViewOper);
    }
}
