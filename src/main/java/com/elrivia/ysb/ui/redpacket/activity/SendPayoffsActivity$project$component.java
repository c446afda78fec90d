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
import com.elrivia.ysb.ui.redpacket.viewbundle.SendPayoffsViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Wiring of SendPayoffsActivity: bundle, clicks (date, send, background), payment view-oper,
 * constructor and mount.
 */
public class SendPayoffsActivity$project$component implements InjectLayoutConstraint<SendPayoffsActivity, View>, InjectCycleConstraint<SendPayoffsActivity>, InjectServiceConstraint<SendPayoffsActivity> {

    @Override
    public List fillViewBundle(SendPayoffsActivity target) {
        List list = new ArrayList<>();
        SendPayoffsViewBundle viewBundle = new SendPayoffsViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        list.add(viewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(final SendPayoffsActivity target, View view) {
        view.findViewById(R.id.dateTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickDate(v);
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

    @Override
    public int getLayoutResId() {
        return R.layout.activity_send_payoffs;
    }

    @Override
    public void autowired(SendPayoffsActivity target) {
        target.paymentViewOper = new PaymentViewOper();
        FluxHandler.stateCopy(target, target.paymentViewOper);
    }

    @Override
    public boolean callConstructor(SendPayoffsActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(SendPayoffsActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRender(SendPayoffsActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SendPayoffsActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(SendPayoffsActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(SendPayoffsActivity target) {
        return false;
    }

    @Override
    public boolean callBack(SendPayoffsActivity target) {
        return false;
    }
}
