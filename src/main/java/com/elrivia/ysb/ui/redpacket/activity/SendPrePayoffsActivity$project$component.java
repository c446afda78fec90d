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
import com.elrivia.ysb.ui.redpacket.viewbundle.SendPrePayoffsViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Wiring of SendPrePayoffsActivity: bundle, clicks (lecturer, date, send, background), payment view-oper,
 * constructor, mount and refresh.
 */
public class SendPrePayoffsActivity$project$component implements InjectLayoutConstraint<SendPrePayoffsActivity, View>, InjectCycleConstraint<SendPrePayoffsActivity>, InjectServiceConstraint<SendPrePayoffsActivity> {

    @Override
    public List fillViewBundle(SendPrePayoffsActivity target) {
        List list = new ArrayList<>();
        SendPrePayoffsViewBundle viewBundle = new SendPrePayoffsViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        list.add(viewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(final SendPrePayoffsActivity target, View view) {
        view.findViewById(R.id.dateTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickDate(v);
            }
        });
        view.findViewById(R.id.teacherTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickTeacher(v);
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
        return R.layout.activity_send_pre_payoffs;
    }

    @Override
    public void autowired(SendPrePayoffsActivity target) {
        target.paymentViewOper = new PaymentViewOper();
        FluxHandler.stateCopy(target, target.paymentViewOper);
    }

    @Override
    public boolean callConstructor(SendPrePayoffsActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(SendPrePayoffsActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRender(SendPrePayoffsActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SendPrePayoffsActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(SendPrePayoffsActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callUpdate(SendPrePayoffsActivity target) {
        return false;
    }

    @Override
    public boolean callBack(SendPrePayoffsActivity target) {
        return false;
    }
}
