/*
 * Binds VerifyPhoneNumberActivity to the framework by supplying its layout, building its view
 * bundle, wiring four clickable views, creating its VerifyPhoneNumViewOper and forwarding the
 * constructor and refresh hooks. autowired sets verifyPhoneNumViewOper, and the activity's
 * constructor calls init on it, so injection has to happen before the constructor hook. The back,
 * push, mount, update and render hooks are not declared on the activity and return false.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.setting.VerifyPhoneNumViewOper;
import com.elrivia.ysb.ui.setting.bundle.VerifyPhoneNumberBundle;

import java.util.ArrayList;
import java.util.List;

public class VerifyPhoneNumberActivity$project$component implements InjectLayoutConstraint<VerifyPhoneNumberActivity, View>, InjectCycleConstraint<VerifyPhoneNumberActivity>, InjectServiceConstraint<VerifyPhoneNumberActivity> {

    @Override
    public List fillViewBundle(VerifyPhoneNumberActivity target) {
        List list = new ArrayList<>();
        VerifyPhoneNumberBundle viewBundle = new VerifyPhoneNumberBundle();
        // The ViewBundle wrapper on the activity and the list entry refer to the same
        // VerifyPhoneNumberBundle.
        target.viewBundle = new ViewBundle(viewBundle);
        list.add(viewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(VerifyPhoneNumberActivity target, View root) {
        root.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickNext(view);
            }
        });
        root.findViewById(R.id.iv_delete).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickDelete(view);
            }
        });
        // tv_countryCodeDesc and tv_countryCode both route to clickCountryCode, matching the two
        // ids in its @InjectDispatcher annotation.
        root.findViewById(R.id.tv_countryCodeDesc).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickCountryCode(view);
            }
        });
        root.findViewById(R.id.tv_countryCode).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickCountryCode(view);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_verify_phone_number;
    }

    @Override
    public boolean callConstructor(VerifyPhoneNumberActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(VerifyPhoneNumberActivity target) {
        // Returning true marks refresh as present. refresh only acts on the state.data keys that
        // are set.
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(VerifyPhoneNumberActivity target) {
        return false;
    }

    @Override
    public boolean callPush(VerifyPhoneNumberActivity target) {
        return false;
    }

    @Override
    public boolean callMount(VerifyPhoneNumberActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(VerifyPhoneNumberActivity target) {
        return false;
    }

    @Override
    public boolean callRender(VerifyPhoneNumberActivity target) {
        return false;
    }

    @Override
    public void autowired(VerifyPhoneNumberActivity target) {
        target.verifyPhoneNumViewOper = new VerifyPhoneNumViewOper();
        // FluxHandler.stateCopy receives both the activity and the new operator. clickNext puts
        // mobile in the activity's state.data before calling verifyPhoneNumber on this operator.
        FluxHandler.stateCopy(target, target.verifyPhoneNumViewOper);
    }
}
