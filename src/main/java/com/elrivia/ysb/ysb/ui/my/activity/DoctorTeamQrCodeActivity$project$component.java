/*
 * Wires DoctorTeamQrCodeActivity into the framework by hand: it builds the view bundle, attaches
 * click listeners, forwards lifecycle calls and creates the injected helper. fillViewBundle must
 * run before callConstructor, because constructor() dereferences viewBundle straight away. Each
 * call* method returns true only when it forwards to an activity method; the ones returning false
 * call nothing.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.personal.MyQrCodeViewOper;
import com.elrivia.ysb.ui.personal.bundle.MyQrCodeBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorTeamQrCodeActivity$project$component implements InjectLayoutConstraint<DoctorTeamQrCodeActivity, View>, InjectCycleConstraint<DoctorTeamQrCodeActivity>, InjectServiceConstraint<DoctorTeamQrCodeActivity> {

    @Override
    public List fillViewBundle(DoctorTeamQrCodeActivity target) {
        List bundles = new ArrayList();

        MyQrCodeBundle myQrCodeBundle = new MyQrCodeBundle();
        target.viewBundle = new ViewBundle(myQrCodeBundle);
        bundles.add(myQrCodeBundle);

        return bundles;
    }

    @Override
    public void fillViewEvent(final DoctorTeamQrCodeActivity target, View layout) {
        layout.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickMore(v);
            }
        });
        layout.findViewById(R.id.rl_back_arrow).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickBack(v);
            }
        });
    }

    @Override
    public boolean callConstructor(DoctorTeamQrCodeActivity target) {
        target.constructor();
        return true;
    }


    @Override
    public boolean callRender(DoctorTeamQrCodeActivity target) {
        return false;
    }

    /**
     * mount() only hands work to the dispatcher aspect; the QR image is set later, in mountWork.
     */
    @Override
    public boolean callMount(DoctorTeamQrCodeActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(DoctorTeamQrCodeActivity target) {
        return false;
    }


    @Override
    public boolean callBack(DoctorTeamQrCodeActivity target) {
        return false;
    }


    @Override
    public boolean callPush(DoctorTeamQrCodeActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(DoctorTeamQrCodeActivity target) {
        return false;
    }

    /**
     * Fills the field that clickMore relies on with a new MyQrCodeViewOper, then passes the
     * activity and the helper to FluxHandler.stateCopy.
     */
    @Override
    public void autowired(DoctorTeamQrCodeActivity target) {
        target.myQrCodeViewOper = new MyQrCodeViewOper();
        FluxHandler.stateCopy(target, target.myQrCodeViewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_doctor_my_qr_code;
    }
}
