/*
 * Supplies the wiring for CouponDetailActivity: it names the layout, creates the view bundle and
 * stores it on the activity, binds four click targets to the activity's handlers, and forwards
 * lifecycle stages to the activity's hooks. Each call method returns true only when it actually
 * invoked a hook, and false for the stages the activity leaves empty (mount, update, push).
 * autowired creates the dialog helper and passes it, with the activity, to FluxHandler.stateCopy.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.ui.group.bundle.CouponDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CouponDetailActivity$project$component implements InjectLayoutConstraint<CouponDetailActivity, View>, InjectCycleConstraint<CouponDetailActivity>, InjectServiceConstraint<CouponDetailActivity> {

    @Override
    public List fillViewBundle(CouponDetailActivity activity) {
        List viewBundles = new ArrayList();
        // The same bundle instance is both wrapped into activity.viewBundle and returned, so
        // whatever is later set on it is what the activity reads through viewBundle.getThis().
        CouponDetailViewBundle couponDetailViewBundle= new CouponDetailViewBundle();
        activity.viewBundle = new ViewBundle<>(couponDetailViewBundle);
        viewBundles.add(couponDetailViewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(CouponDetailActivity obj, View event) {
        // Each listener only forwards to the matching activity handler; the ids are looked up on
        // the passed view, so it must contain all four or findViewById returns null and
        // setOnClickListener throws.
        event.findViewById(R.id.meetingDetailLL).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                obj.clickDetail(v);
            }
        });
        event.findViewById(R.id.sourceLL).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                obj.clickSource(v);
            }
        });
        event.findViewById(R.id.giveLL).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                obj.clickGiveLL(v);
            }
        });
        event.findViewById(R.id.buttonTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                obj.clickButton(v);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        // Matches the layout named in the activity's @InjectLayout annotation.
        return R.layout.activity_coupon_detail;
    }

    @Override
    public boolean callConstructor(CouponDetailActivity component) {
        component.constructor();
        return true;
    }

    @Override
    public boolean callMount(CouponDetailActivity component) {
        // false marks that the activity defines no mount hook; update and push below follow the
        // same rule.
        return false;
    }

    @Override
    public boolean callRender(CouponDetailActivity component) {
        component.render();
        return true;
    }

    @Override
    public boolean callUpdate(CouponDetailActivity component) {
        return false;
    }

    @Override
    public boolean callRefresh(CouponDetailActivity component) {
        component.refresh();
        return true;
    }

    @Override
    public boolean callPush(CouponDetailActivity component) {
        return false;
    }

    @Override
    public boolean callBack(CouponDetailActivity component) {
        component.onBack();
        return true;
    }

    @Override
    public void autowired(CouponDetailActivity component) {
        // The helper is created before stateCopy runs, so the activity's commonDialogViewOper
        // field is never null when it is handed over.
        component.commonDialogViewOper = new CommonDialogViewOper();
        FluxHandler.stateCopy(component, component.commonDialogViewOper);
    }
}
