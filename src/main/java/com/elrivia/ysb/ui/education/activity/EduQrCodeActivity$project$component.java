/*
 * Wires EduQrCodeActivity to its layout, views, click event, lifecycle steps and helper object.
 * fillViewBundle creates one EduQrCodeViewBundle and stores it in the activity's viewBundle. The
 * activity's constructor step reads that field, and its mount step uses qrCodeViewOper, which in
 * the shown code only autowired sets. Only the constructor and mount hooks call into the activity
 * and return true; the update, refresh, render, push and back hooks do nothing and return false.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.education.QrCodeViewOper;

import java.util.ArrayList;
import java.util.List;

/**
 * 继续教育二维码
 */
public class EduQrCodeActivity$project$component implements InjectLayoutConstraint<EduQrCodeActivity, View>, InjectCycleConstraint<EduQrCodeActivity>, InjectServiceConstraint<EduQrCodeActivity> {

    @Override
    public List fillViewBundle(EduQrCodeActivity inject) {
        // The list holds exactly one element, the same bundle object that the activity's
        // ViewBundle wraps.
        List list = new ArrayList();

        EduQrCodeViewBundle bundle = new EduQrCodeViewBundle();
        inject.viewBundle = new ViewBundle<EduQrCodeViewBundle>(bundle);
        list.add(bundle);

        return list;
    }

    @Override
    public void fillViewEvent(EduQrCodeActivity inject, View view) {
        // A tap on pll_icon_one is handed, with its view, to clickMore, which opens the share,
        // save and collect menu.
        view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                inject.clickMore(v);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edu_qr_code;
    }

    @Override
    public boolean callConstructor(EduQrCodeActivity inject) {
        inject.constructor();
        return true;
    }

    @Override
    public boolean callMount(EduQrCodeActivity inject) {
        inject.mount();
        return true;
    }

    @Override
    public boolean callUpdate(EduQrCodeActivity inject) {
        // Returns false without calling the activity, which defines no update step.
        return false;
    }

    @Override
    public void autowired(EduQrCodeActivity inject) {
        // A new helper is created each time this runs, and FluxHandler.stateCopy is then given
        // both the activity and that helper.
        inject.qrCodeViewOper = new QrCodeViewOper();
        FluxHandler.stateCopy(inject, inject.qrCodeViewOper);
    }

    @Override
    public boolean callRefresh(EduQrCodeActivity inject) {
        return false;
    }

    @Override
    public boolean callRender(EduQrCodeActivity inject) {
        return false;
    }

    @Override
    public boolean callPush(EduQrCodeActivity inject) {
        return false;
    }

    @Override
    public boolean callBack(EduQrCodeActivity inject) {
        return false;
    }
}
