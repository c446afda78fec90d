/*
 * Connects PersonalInfoActivity to the framework's injection contracts. It builds the activity's
 * view bundle, binds seven row views to their click handlers, and forwards the constructor, mount,
 * refresh and push lifecycle hooks. It also creates the personal-info view service and gives the
 * layout id. In the activity, mount and refresh both end by calling push, so the mount, refresh
 * and push hooks all lead to setAuthFlag.
 */
package com.elrivia.ysb.ui.personal.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.personal.PersonalInfoViewOper;
import com.elrivia.ysb.ui.personal.bundle.PersonalInfoBundle;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoActivity$project$component implements InjectLayoutConstraint<PersonalInfoActivity, View>, InjectCycleConstraint<PersonalInfoActivity>, InjectServiceConstraint<PersonalInfoActivity> {
    @Override
    public List fillViewBundle(final PersonalInfoActivity target) {
        List viewBundles = new ArrayList<>();
        PersonalInfoBundle bundle = new PersonalInfoBundle();
        // Sets the viewBundle field that constructor, refresh and push read through getThis; the
        // same bundle is the only element of the returned list.
        target.viewBundle = new ViewBundle<PersonalInfoBundle>(bundle);
        viewBundles.add(bundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(final PersonalInfoActivity target, View source) {
        // Each of the seven ids must exist in source, or findViewById returns null and the call
        // throws. Each listener calls the activity method whose @InjectDispatcher names the same
        // id.
        source.findViewById(R.id.pll_head).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickHead(v);
            }
        });
        source.findViewById(R.id.pll_name).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickName(v);
            }
        });
        source.findViewById(R.id.pll_phone_number).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickPhoneNumber(v);
            }
        });
        // This row leads to clickMyQrCode, which opens MyQrCodeActivity.
        source.findViewById(R.id.pll_my_qr_code).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickMyQrCode(v);
            }
        });
        source.findViewById(R.id.pll_identity_authentication).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickIdentityAuth(v);
            }
        });
        source.findViewById(R.id.pll_individual_resume).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickMyIntroduce(v);
            }
        });
        source.findViewById(R.id.pll_my_card).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickMyCard(v);
            }
        });
    }

    @Override
    public boolean callConstructor(PersonalInfoActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(PersonalInfoActivity target) {
        target.mount();
        return true;
    }

    /**
     * Unlike on the QR code screen, refresh is forwarded and reported as handled. The activity's
     * refresh re-applies base info and then calls push.
     */
    @Override
    public boolean callRefresh(PersonalInfoActivity target) {
        target.refresh();
        return true;
    }

    /**
     * Render, update and back do not call the activity and return false.
     */
    @Override
    public boolean callRender(PersonalInfoActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(PersonalInfoActivity target) {
        return false;
    }

    @Override
    public boolean callBack(PersonalInfoActivity target) {
        return false;
    }

    @Override
    public boolean callPush(PersonalInfoActivity target) {
        // push is forwarded and returns true; in the activity it only updates the authentication
        // flag views.
        target.push();
        return true;
    }

    @Override
    public void autowired(PersonalInfoActivity target) {
        // A new view service is built on each call, and stateCopy receives the activity first and
        // the service second.
        target.personalInfoViewOper = new PersonalInfoViewOper();
        FluxHandler.stateCopy(target, target.personalInfoViewOper);
    }

    @Override
    public int getLayoutResId() {
        // Matches the activity's @InjectLayout annotation.
        return R.layout.activity_personal_info;
    }
}
